package host;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.database.AppDatabase;
import app.util.SpUtils;

/**
 * Robolectric gives each test a new Application but keeps the app's static singletons: this points
 * them at the new one, so that no test sees another's preferences or database.
 */
public final class FreshApp {

    private FreshApp() {
    }

    public static void reset() {
        SpUtils.getInstance().prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("JinRiCamera", Context.MODE_PRIVATE);
        if (AppDatabase.dbManager != null) {
            try {
                AppDatabase.dbManager.close();
            } catch (Exception ignored) {
            }
            AppDatabase.dbManager = null;
        }
    }
}
