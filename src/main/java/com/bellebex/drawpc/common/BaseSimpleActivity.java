/*
 * Activity base: onCreate sets the layout from getLayoutId(), binds the ButterKnife fields, then
 * calls initViews(), so subclasses can already use bound views there. onDestroy releases the
 * bindings before the platform teardown.
 */
package com.bellebex.drawpc.common;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Shows getLayoutId(), binds its views and runs initViews().
 */
public abstract class BaseSimpleActivity extends FragmentActivity {
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // The content view must be set before binding, or ButterKnife finds no views.
        unbinder = ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();
}
