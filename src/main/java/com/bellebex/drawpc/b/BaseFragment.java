/*
 * Adds listener setup and one-time lazy loading to the tab page base. onLazyLoad() runs the first
 * time the fragment is both resumed and marked visible to the user, whichever of onResume() and
 * setUserVisibleHint() comes second. The lazyLoaded flag keeps it from running again.
 */
package com.bellebex.drawpc.b;

import android.os.Bundle;
import android.view.View;

import com.bellebex.drawpc.d.BaseTabFragment;

/**
 * A tab page that also sets its listeners after initData() and runs onLazyLoad() once, when it is
 * first shown.
 */
public abstract class BaseFragment extends BaseTabFragment {
    private boolean lazyLoaded;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so listeners are set once views are bound and initData() has run.
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager can set the hint before the fragment resumes; in that case this check defers the
        // load to onResume().
        if (isResumed()) {
            lazyLoad();
        }
    }

    private void lazyLoad() {
        if (!lazyLoaded && getUserVisibleHint()) {
            lazyLoaded = true;
            onLazyLoad();
        }
    }

    protected abstract void initListener();

    protected abstract void onLazyLoad();
}
