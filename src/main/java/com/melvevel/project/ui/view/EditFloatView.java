/*
 * Shows a panel with one text field whose entry is parsed as a float and passed to
 * FloatListener.onFloatConfirmed on confirm. setData fills the title and text and focuses the
 * field after a delay. Closing hides the panel without notifying the listener.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.os.Handler;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.wmedit.camera.R;

import app.util.KeyboardUtils;

public class EditFloatView extends FrameLayout implements View.OnClickListener {
    public FloatListener clickListener;
    public TextView titleView;
    public EditText floatEdit;

    public EditFloatView(Context context) {
        super(context);
        initView();
    }

    public EditFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void dismiss() {
        setVisibility(GONE);
        KeyboardUtils.hideKeyboardForView(this);
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_editfloat, this);
        findViewById(R.id.view_buildedit_closeImg).setOnClickListener(this);
        findViewById(R.id.view_buildedit_confirm).setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.view_editfloat_floatEditTitle);
        floatEdit = findViewById(R.id.view_editfloat_floatEdit);
        // Phone input type brings up a dial-pad style keyboard; the text is still checked only by
        // parsing on confirm.
        floatEdit.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_buildedit_confirm: {
                // Text such as "2.5" reaches the listener as 2.5f. Empty text or "1,5" throws, is
                // caught and printed, and skips the listener; the panel hides in both cases.
                String floatStr = floatEdit.getText().toString();
                try {
                    float floatNum = Float.parseFloat(floatStr);
                    if (clickListener != null) {
                        clickListener.onFloatConfirmed(floatNum);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                setVisibility(GONE);
                KeyboardUtils.hideKeyboardForView(this);

            }
            break;
            case R.id.view_buildedit_closeImg: {
                dismiss();
            }
            break;
            default: {

            }
            break;
        }
    }

    public void setClickListener(FloatListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The content string is shown as given and is validated only on confirm. The Handler binds to
     * the calling thread's Looper, so call this from the main thread.
     */
    public void setData(String title, String content) {
        titleView.setText(title);
        floatEdit.setText(content);
        // Focus the edit field and open the keyboard after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                floatEdit.setFocusable(true);
                floatEdit.setFocusableInTouchMode(true);
                floatEdit.setSelection(floatEdit.getText().length());
                floatEdit.setCursorVisible(true);
                KeyboardUtils.showKeyboard(floatEdit);
            }
        }, 550);
    }

    /**
     * Called only when confirm parses a float.
     */
    public interface FloatListener {
        void onFloatConfirmed(float num);
    }
}
