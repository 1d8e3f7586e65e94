/*
 * Fragment base: it inflates getLayoutResId() without attaching it, binds the ButterKnife fields
 * to the new view in onViewCreated, then calls initData() with the views already bound.
 */
package com.bellebex.drawpc.d;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A tab page: shows getLayoutResId(), binds its views and runs initData().
 */
public abstract class BaseTabFragment extends Fragment {
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With false, the view is not attached here; the fragment manager adds the returned view
        // to the container itself.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        initData();
    }

    @Override
    public void onDestroyView() {
        // Unbinds when the view is destroyed, because the fragment can outlive its view and binds
        // again in the next onViewCreated.
        unbinder.unbind();
        super.onDestroyView();
    }

    protected abstract int getLayoutResId();

    protected abstract void initData();
}
