/*
 * Base for the app's activities. It adds an overridable back hook, a context field, empty hooks
 * for subclasses, and EventBus registration that ends in onDestroy.
 */
package com.bellebex.drawpc.base;

import android.content.Context;

import com.bellebex.drawpc.common.BaseSimpleActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * The app's screens: back goes through handleBackPressed(); initData() subscribes a screen with
 * @Subscribe methods to the EventBus while it lives.
 */
public abstract class DrawBaseActivity extends BaseSimpleActivity {
    /**
     * The activity itself, typed as Context, for code that needs one.
     */
    protected Context context = this;

    @Override
    public void onBackPressed() {
        handleBackPressed();
    }

    /**
     * Subclasses override this to intercept back; calling super keeps the default behaviour, which
     * finishes the activity.
     */
    protected void handleBackPressed() {
        super.onBackPressed();
    }

    protected void initData() {
        for (Method method : getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                EventBus.getDefault().register(this);
                return;
            }
        }
    }

    /**
     * By default loading only calls onTabSelected(), which does nothing unless a subclass
     * overrides it.
     */
    protected void loadData() {
        onTabSelected();
    }

    protected void onTabSelected() {
    }

    protected void updateUi() {
    }

    @Override
    protected void onDestroy() {
        // The isRegistered check skips unregistering an activity that never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
