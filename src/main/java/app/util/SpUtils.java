/*
 * Wraps one private SharedPreferences file in a singleton that is created eagerly and offers typed
 * getters and putters. Each put opens an editor, writes one key and commits synchronously, so it
 * blocks until the write finishes. The prefs field reads BaseApplication.instance when this class
 * first loads, so that must already be set.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.melvevel.project.app.BaseApplication;

public class SpUtils
{
    public static final SpUtils instance = new SpUtils();

    public SharedPreferences prefs = BaseApplication.instance.getSharedPreferences("JinRiCamera",
            Context.MODE_PRIVATE);
    public static SpUtils getInstance() {
        return instance;
    }

    public Float getFloat(String key,float defaultValue) {
        return prefs.getFloat(key,defaultValue);
    }

    public int getInt(String key,int defaultValue) {
        return prefs.getInt(key,defaultValue);
    }

    public long getLong(String key,long defaultValue) {
        return prefs.getLong(key,defaultValue);
    }
    /**
     * Returns null for a missing key. getStringOrDefault lets the caller choose the fallback
     * instead.
     */
    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public String getStringOrDefault(String key,String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putFloat(String key, float value){
        SharedPreferences.Editor localEditor = prefs.edit();
        localEditor.putFloat(key, value);
        // commit writes synchronously and returns whether it succeeded; that result is ignored
        // here.
        localEditor.commit();
    }

    public void putInt(String key, int value){
        SharedPreferences.Editor localEditor = prefs.edit();
        localEditor.putInt(key, value);
        localEditor.commit();
    }

    public void putLong(String key, long value){
        SharedPreferences.Editor localEditor = prefs.edit();
        localEditor.putLong(key, value);
        localEditor.commit();
    }

    public void putString(String key, String value){
        SharedPreferences.Editor localEditor = prefs.edit();
        localEditor.putString(key, value);
        localEditor.commit();
    }
}
