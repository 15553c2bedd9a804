/*
 * Gives every launch-flow screen one build order: after Activity's own onCreate, the subclass's
 * layout becomes the content view, then initAdParams and then initView run, so both can already
 * find views in that layout.
 */
package com.ads;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

/**
 * The screens of the launch flow: the content view comes from getLayoutRes(), then the ad
 * parameters and the views are set up.
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutRes() may request window features, so it runs before any content view is set.
        setContentView(getLayoutRes());
        initAdParams();
        initView();
    }

    protected abstract int getLayoutRes();

    protected abstract void initAdParams();

    protected abstract void initView();

    protected void showTip(String tip) {
        Toast.makeText(this, tip, Toast.LENGTH_SHORT).show();
    }
}
