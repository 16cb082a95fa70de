/*
 * Shows centered toasts through the application instance, one at a time. Each call cancels the
 * toast held in currentToast before creating and showing a new one, so rapid messages replace each
 * other instead of queueing.
 */
package app.util;

import android.view.Gravity;
import android.widget.Toast;

import com.melvevel.project.app.BaseApplication;

public class ToastUtil {

	public static Toast currentToast;
	
	public static void showLong(String msg){
		if (currentToast != null) {
			currentToast.cancel();
		}
		currentToast = Toast.makeText(BaseApplication.instance, msg, Toast.LENGTH_LONG);
		currentToast.setGravity(Gravity.CENTER, 0, 0);
		currentToast.show();
	}

	public static void showShort(String msg){
		if (currentToast != null) {
			currentToast.cancel();
		}
		currentToast = Toast.makeText(BaseApplication.instance, msg, Toast.LENGTH_SHORT);
		currentToast.setGravity(Gravity.CENTER, 0, 0);
		currentToast.show();
	}
}
