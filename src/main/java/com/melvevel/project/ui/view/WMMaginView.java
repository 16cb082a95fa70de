/*
 * A margin editor with a left field and a bottom field, persisted through SpUtils under two fixed
 * keys. show loads the stored values into the fields and makes the panel visible. The confirm
 * button parses, stores, hides the panel and closes the keyboard. The empty image only closes the
 * keyboard. The static getters read the same keys, so other code can use the saved margins without
 * an instance.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.wmedit.camera.R;

import app.util.KeyboardUtils;
import app.util.SpUtils;

public class WMMaginView extends FrameLayout implements View.OnClickListener
{
    public EditText leftMarginEdit;
    public EditText bottomMarginEdit;

    public WMMaginView(Context context)
    {
        super(context);
        initViews();
    }


    public WMMaginView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initViews();
    }

    /**
     * Both constructors call this, so the fields and click handlers exist before show or
     * saveMargins can run.
     */
    public final void initViews()
    {
        LayoutInflater.from(getContext()).inflate(R.layout.view_wmmagin, this);
        leftMarginEdit = findViewById(R.id.view_wmmagin_waterMarginLeftEdit);
        bottomMarginEdit = findViewById(R.id.view_wmmagin_waterMarginBottomEdit);
        findViewById(R.id.view_wmmagin_emptyImg).setOnClickListener(this);
        findViewById(R.id.view_wmmagin_sureBtn).setOnClickListener(this);
    }

    public void show()
    {
        setVisibility(VISIBLE);

        int leftMagin = SpUtils.getInstance().getInt
                ("key_wmmaginview_leftmagin_line", 0);
        // Concatenating with an empty string passes a CharSequence; setText(int) would treat the
        // number as a string resource id.
        leftMarginEdit.setText("" + leftMagin);

        int bottomMagin = SpUtils.getInstance().getInt
                ("key_wmmaginview_bottommagin_line", 0);
        bottomMarginEdit.setText("" + bottomMagin);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.view_wmmagin_emptyImg:
                KeyboardUtils.hideKeyboardForView(this);
                break;
            case R.id.view_wmmagin_sureBtn:
                saveMargins();
                break;
            default:
                break;
        }
    }

    /**
     * Each field parses on its own, and any failure leaves that margin at 0. For example, "12a"
     * stores 0 and "-5" stores -5. Values are stored even when they did not change.
     */
    public void saveMargins()
    {
        int leftMagin = 0;
        int bottomMagin = 0;
        try
        {
            leftMagin = Integer.parseInt(leftMarginEdit.getText().toString());
        }
        catch (Exception e)
        {

        }
        try
        {
            bottomMagin = Integer.parseInt(bottomMarginEdit.getText().toString());
        }
        catch (Exception e)
        {

        }
        SpUtils.getInstance().putInt("key_wmmaginview_leftmagin_line", leftMagin);
        SpUtils.getInstance().putInt("key_wmmaginview_bottommagin_line", bottomMagin);
        setVisibility(GONE);
        KeyboardUtils.hideKeyboardForView(this);
    }

    /**
     * Returns 0 until a margin has been saved; the bottom getter behaves the same way.
     */
    public static int getWMLeftMagin()
    {
        return SpUtils.getInstance().getInt
                ("key_wmmaginview_leftmagin_line", 0);
    }

    public static int getWMBottomMagin()
    {
        return SpUtils.getInstance().getInt
                ("key_wmmaginview_bottommagin_line", 0);
    }
}
