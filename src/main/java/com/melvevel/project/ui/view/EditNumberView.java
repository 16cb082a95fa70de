/*
 * Shows a panel for a count entry identified by a key, with a name field, a number field and auto
 * and highlight switches. Name and switch states are read from and written to CountWatermarkStore
 * under that key, while the number text goes to NumberListener.onNumberConfirmed. setData must run
 * first to set the key. Confirm requires both fields to be non-empty, and close reports the key
 * with a null number.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.wmedit.camera.R;

import app.util.KeyboardUtils;
import app.util.ToastUtil;
import app.watermark.edit.CountWatermarkStore;

public class EditNumberView extends FrameLayout implements View.OnClickListener {
    public NumberListener clickListener;
    public TextView titleView;
    public EditText nameEdit;
    public EditText numberEdit;
    public ImageView numberSwitchImg;

    /**
     * Copy of CountWatermarkStore.isAuto(key) from the last refreshSwitches; a tap writes its
     * negation.
     */
    public boolean numberEnable;
    public ImageView highlightImg;

    public boolean highlightEnable;
    /**
     * Key set by setData; toggles and confirm use the key from the last setData call.
     */
    public String key;

    public EditNumberView(Context context) {
        super(context);
        initView();
    }

    public EditNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void dismiss() {
        if (clickListener != null) {
            clickListener.onNumberConfirmed(key, null);
        }
        setVisibility(GONE);
        KeyboardUtils.hideKeyboardForView(this);
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_editnumber, this);
        findViewById(R.id.view_buildedit_closeImg).setOnClickListener(this);
        findViewById(R.id.view_buildedit_confirm).setOnClickListener(this);
        findViewById(R.id.view_buildnumber_selectLinear).setOnClickListener(this);
        findViewById(R.id.view_buildhighlight_selectLinear).setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.view_buildedit_title);
        nameEdit = (EditText) findViewById(R.id.view_buildnumber_titleEdit);
        numberEdit = (EditText) findViewById(R.id.view_buildnumber_edit);
        numberSwitchImg = findViewById(R.id.view_buildnumber_selectImg);
        highlightImg = findViewById(R.id.view_buildhighlight_selectImg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // If either field is empty, a toast is shown and the method returns, so the panel
            // stays open and the store is unchanged. Otherwise the name is saved under the key
            // before the listener gets the number text, which is not parsed here.
            case R.id.view_buildedit_confirm: {
                String title = nameEdit.getText().toString();
                String number = numberEdit.getText().toString();
                if (TextUtils.isEmpty(title) || TextUtils.isEmpty(number)) {
                    ToastUtil.showShort(getStringById(R.string.noempty_content));
                    return;
                }
                CountWatermarkStore.setTitle(key, title);

                if (clickListener != null) {
                    clickListener.onNumberConfirmed(key, number);
                }

                setVisibility(GONE);
                KeyboardUtils.hideKeyboardForView(this);
            }
            break;
            case R.id.view_buildedit_closeImg: {
                dismiss();
            }
            break;
            case R.id.view_buildnumber_selectLinear: {
                // Writes the flipped cached value, then refreshSwitches reads the store back so
                // the flag and icon show what was stored.
                CountWatermarkStore.setAuto(key, !numberEnable);
                refreshSwitches();
            }
            break;
            case R.id.view_buildhighlight_selectLinear: {
                CountWatermarkStore.setHighlight(key, !highlightEnable);
                refreshSwitches();
            }
            break;
            default: {

            }
            break;
        }
    }

    public String getStringById(int textId) {
        return getResources().getString(textId);
    }

    public void setClickListener(NumberListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setData(String key, String title, String content) {
        this.key = key;
        titleView.setText(title);
        // The name field always comes from the store for this key; the title argument sets only
        // the heading.
        nameEdit.setText(CountWatermarkStore.getTitle(key));

        // A null content defaults the number to "1".
        if (content == null) {
            numberEdit.setText("1");
        } else {
            numberEdit.setText(content);
        }

        refreshSwitches();

        // Focus the number field and open the keyboard after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                numberEdit.setFocusable(true);
                numberEdit.setFocusableInTouchMode(true);
                numberEdit.setSelection(numberEdit.getText().length());
                numberEdit.setCursorVisible(true);
                KeyboardUtils.showKeyboard(numberEdit);
            }
        }, 550);
    }

    /**
     * Reloads both flags for the current key and sets each icon, icon_switch_p for on and
     * icon_switch_n for off.
     */
    public final void refreshSwitches() {
        numberEnable = CountWatermarkStore.isAuto(key);
        if (numberEnable) {
            numberSwitchImg.setImageResource(R.drawable.icon_switch_p);
        } else {
            numberSwitchImg.setImageResource(R.drawable.icon_switch_n);
        }

        highlightEnable = CountWatermarkStore.isHighlight(key);
        if (highlightEnable) {
            highlightImg.setImageResource(R.drawable.icon_switch_p);
        } else {
            highlightImg.setImageResource(R.drawable.icon_switch_n);
        }
    }

    /**
     * number is the entered text on confirm or null on close, always paired with the current key.
     */
    public interface NumberListener {
        void onNumberConfirmed(String key, String number);
    }
}
