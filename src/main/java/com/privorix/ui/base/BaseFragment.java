/*
 * Fixes the order in which a subclass's screen is built. Subclasses supply the layout id and the
 * setup code. Their bound fields are valid only from onCreateView until onDestroyView.
 */
package com.privorix.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment 基类：onCreateView 加载 setLayoutView() 的布局，绑定 ButterKnife 后调用 initView；
 * onDestroyView 解除绑定。context 为所在的 Activity。
 */
public abstract class BaseFragment extends Fragment {
    protected Context context;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // context is set on attach and is not cleared, so it is non-null from onAttach onward.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment manager adds the
        // returned view to the container itself.
        View view = inflater.inflate(setLayoutView(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView runs after binding, so subclasses can use their @BindView fields inside it.
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Unbinding releases the bound views. Resetting unbinder to null makes a second
            // onDestroyView call harmless.
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * 设置布局
     */
    public abstract int setLayoutView();

    /**
     * 初始化view
     */
    public abstract void initView(View view);
}
