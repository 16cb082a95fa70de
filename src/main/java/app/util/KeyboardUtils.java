/*
 * Hides or shows the soft keyboard through InputMethodManager. It can act on an activity's focused
 * view, on a given view, or on an EditText that is first made focusable.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.melvevel.project.app.BaseApplication;

public class KeyboardUtils
{
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);

        // Nothing is hidden when no view has focus, because the window token comes from the
        // focused view.
        if (imm.isActive()) {
            View view = activity.getCurrentFocus();
            if (view != null && imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(),
                        0);
            }
        }
    }

    //指定隐藏键盘
    public static void hideKeyboardForView(View view) {
        InputMethodManager imm = (InputMethodManager) BaseApplication.instance.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // With HIDE_NOT_ALWAYS the keyboard is hidden unless it was shown with SHOW_FORCED.
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //显示输入法
    public static void showKeyboard(EditText edText) {
        // Focus is taken before showSoftInput is called, because that call acts on the view that
        // currently holds input focus.
        edText.setFocusable(true);
        edText.setFocusableInTouchMode(true);
        edText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager)
                edText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(edText, 0);
    }
}
