/*
 * Shows a consent dialog and reports the user's choice through a callback: OK reports true, while
 * 取消 and back report false. Calling dismiss does not fire the cancel listener, so each button
 * press reports exactly once.
 */
package app.compose;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.wmedit.camera.R;

public class PrivacyDialog {
    public interface ConsentListener {
        void onResult(boolean consent);
    }

    public static void show(Activity activity, final ConsentListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("温馨提示");
        builder.setMessage("若您不同意本隐私政策，很遗憾我们无法将为您服务");
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The listener may be null; the dialog still closes.
                if (listener != null) listener.onResult(true);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) listener.onResult(false);
                dialog.dismiss();
            }
        });
        // Back closes the dialog as 取消 does.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (listener != null) listener.onResult(false);
            }
        });
        // The shown dialog is not kept, so callers cannot dismiss it themselves; only the user's
        // choice or back closes it.
        builder.show();
    }
}
