/*
 * Base class for full-screen dialog fragments. The fullscreen theme, the no-title requests and the
 * window settings in onActivityCreated make the dialog a transparent, undimmed overlay that is
 * full width and screen height. The layout from getLayoutId is inflated in onCreateView.
 * ButterKnife binds it in onViewCreated before initViews runs, and the binding is released in
 * onDestroyView.
 */
package com.melvevel.project.ui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;

import app.compose.WeakHandler;
import app.util.KeyboardUtils;
import app.util.ScreenUtils;

public abstract class BaseDialogFragment extends DialogFragment implements WeakHandler.MessageListener {
    public Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initViews();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        final Window window = getDialog().getWindow();
        // Requested before super, because the superclass call attaches the view to the dialog, and
        // window features cannot be requested once content exists.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        window.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), android.R.color.transparent));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight());
        WindowManager.LayoutParams lp = window.getAttributes();
        // A dim amount of zero keeps whatever is behind the dialog at full brightness.
        lp.dimAmount = 0f;
        window.setAttributes(lp);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        KeyboardUtils.hideKeyboard(getActivity());
        if (getLayoutId() != 0) {
            // Inflated with no parent, so layout parameters on the layout's root element are not
            // applied; the window size set in onActivityCreated decides the size.
            return inflater.inflate(getLayoutId(), null);
        } else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != unbinder) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyboardUtils.hideKeyboard(getActivity());
        // Reported under the base class name, so every subclass appears in Umeng as the same page.
        MobclickAgent.onPageEnd(BaseDialogFragment.class.getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(BaseDialogFragment.class.getName());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens before initViews so subclass code there can use bound fields. Releasing
        // it in onDestroyView lets a recreated view bind afresh.
        unbinder = ButterKnife.bind(this, view);
        new WeakHandler(this);
        initViews();
    }
}
