/*
 * Panel for typing an altitude by hand. show makes it visible with the given value and, after a
 * delay, focuses the field and opens the keyboard; the confirm buttons parse the input and hand it
 * to LocationManager2, then hide the panel and call the DismissListener. editText and the click
 * handling are wired by AltitudeView_ViewBinding.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.os.Handler;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.ui.base.BaseView;
import com.wmedit.camera.R;

import app.geo.LocationManager2;
import app.util.KeyboardUtils;
import app.util.LanguageUtil;
import app.util.ToastUtil;

public class AltitudeView extends BaseView {

    @BindView(R.id.view_altitude_editText)
    public EditText editText;

    public AltitudeView(@NonNull Context context) {
        super(context);
    }

    public AltitudeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(String value, DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        this.setVisibility(VISIBLE);
        // String concatenation shows a null value as the text null.
        editText.setText("" + value);
        // A Handler built without a Looper uses the calling thread's, so show must run on a Looper
        // thread such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.setSelection(editText.getText().length());
                editText.setCursorVisible(true);
                KeyboardUtils.showKeyboard(editText);
            }
        }, 500);

    }

    @Override
    public int getViewLayoutID() {
        return R.layout.view_altitude;
    }

    @Override
    public void initViews() {
        // Opens a phone keypad; the text is still checked as a float on confirm.
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    public DismissListener dismissListener;

    public interface DismissListener {
        public void onDismiss();
    }

    @OnClick({R.id.view_altitude_okImg, R.id.view_altitude_emptyImg, R.id.view_altitude_closeImg, R.id.view_altitude_sureText})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_altitude_okImg:
            case R.id.view_altitude_sureText:
                KeyboardUtils.hideKeyboardForView(view);
                String s = editText.getText().toString().trim();
                float i1 = 0;
                try {
                    // A failed parse, empty text included, clears the field and leaves the panel
                    // open.
                    i1 = Float.parseFloat(s);
                } catch (Exception e) {
                    editText.setText("");
                    if (LanguageUtil.isChinese()) {
                        ToastUtil.showLong("海拔必须是数字");
                    } else {
                        ToastUtil.showLong("error");
                    }
                    return;
                }
                // Zero is refused like empty input, so 0 or 0.0 cannot be saved.
                if (i1 == 0) {
                    ToastUtil.showShort(BaseApplication.getStringById(R.string.noempty_content));
                    return;
                }
                // Stored both in the static cache and on the singleton instance.
                LocationManager2.cachedAltitude = i1;
                LocationManager2.getInstance().setAltitude(i1);
                setVisibility(GONE);
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                break;
            // Only hides the keyboard; the panel and its text stay.
            case R.id.view_altitude_emptyImg:
                KeyboardUtils.hideKeyboardForView(view);
                break;
            // Closing hides the panel without saving an altitude.
            case R.id.view_altitude_closeImg:
                setVisibility(GONE);
                KeyboardUtils.hideKeyboardForView(view);
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                break;
        }
    }
}
