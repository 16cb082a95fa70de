/*
 * Plays one bundled sound through a SoundPool held by a lazily created shared instance. The
 * constructor builds the pool and loads the raw resource, and playSound plays it. Below API level
 * 21 both do nothing, and soundPool stays null.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.melvevel.project.app.BaseApplication;
import com.wmedit.camera.R;

public class SoundPlayer
{
    /**
     * Created on the first getInstance call and then kept. Later context arguments are ignored.
     */
    public static SoundPlayer instance = null;
    public SoundPool soundPool;
    public int maxVolume;
    public AudioManager audioManager;

    @SuppressLint("NewApi")
    public SoundPlayer(Context context) {
        if (!isSoundPoolSupported()) {
            return;
        }
            SoundPool.Builder builder = new SoundPool.Builder();
            soundPool = builder.build();

        // 加载声音
        soundPool.load(context, R.raw.tcvoice, 1);
        audioManager = (AudioManager) BaseApplication.instance.getSystemService(Context.AUDIO_SERVICE);
        // 获取当前声音的最大值
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int halfVolume = maxVolume * 2/3;
        int currVolume =  audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public static SoundPlayer getInstance(Context context) {
        if (instance == null) {
            instance = new SoundPlayer(context);
        }
        return instance;
    }

    public static boolean isSoundPoolSupported() {
        // LOLLIPOP is API level 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return true;
        }
        return false;
    }

    public void playSound() {
        if (!isSoundPoolSupported()) {
            return;
        }
        if (soundPool != null) {
            // Sound ID 1 refers to the sound loaded in the constructor, the only one this pool
            // loads. It plays at full left and right volume, with priority 0, no loop and normal
            // rate.
            soundPool.play(1, 1, 1, 0, 0, 1);
        }
    }
}
