/*
 * Base class for fragments. onCreateView inflates getLayoutId with the keyboard hidden.
 * onViewCreated binds ButterKnife, creates a WeakHandler that reports back to the fragment, then
 * calls initViews. onDestroyView releases the binding, and onResume and onPause report the
 * concrete class to Umeng as a page.
 */
package com.melvevel.project.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;

import app.compose.WeakHandler;
import app.util.KeyboardUtils;

public abstract class BaseFragment extends Fragment implements WeakHandler.MessageListener {
    public Unbinder unbinder;
    public WeakHandler presenter;
    public abstract int getLayoutId();
    public abstract void initViews();

    /**
     * The host activity, which is a BaseActivity in this app. Null while the fragment is detached.
     */
    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        KeyboardUtils.hideKeyboard(getActivity());
        if (getLayoutId() != 0){
            // Inflated without a parent, so root layout parameters are dropped. A layout ID of 0
            // falls back to the Fragment default.
            return inflater.inflate(getLayoutId(), null);
        }else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != unbinder){
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyboardUtils.hideKeyboard(getActivity());
        MobclickAgent.onPageEnd(this.getClass().getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getName());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        // A new handler is made each time the view is created, so a fragment whose view is rebuilt
        // gets a fresh presenter.
        presenter = new WeakHandler(this);
        initViews();
    }
}
