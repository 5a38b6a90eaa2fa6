/*
 * Shows the about page. BaseActivity inflates activity_about_us, and then init finds the layout's
 * toolbar directly, without a controller. It installs the toolbar with the about title and an up
 * arrow that closes the screen.
 */
package com.zalneto.qml.view.activity;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.zalneto.qml.R;

public class AboutUsActivity extends BaseActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void init() {

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setToolbar(mToolbar);

    }

    @Override
    protected AppCompatActivity getInstance() {
        return this;
    }

    @Override
    protected boolean displayHomeAsUp() {
        return true;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_activity_about_us);
    }
}
