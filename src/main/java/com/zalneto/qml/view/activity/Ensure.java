/*
 * Hosts the screen titled by title_ensure through an EnsureController built over the content root.
 * init initialises the controller before reading mToolbar, and the toolbar is installed before
 * BaseActivity turns on the up arrow that finishes this activity.
 */
package com.zalneto.qml.view.activity;

import android.support.v7.app.AppCompatActivity;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.controller.activity.EnsureController;

public class Ensure extends BaseActivity{

    @Override
    protected int getLayoutID() {
        return R.layout.activity_ensure;
    }

    @Override
    protected void init() {
        EnsureController mController = new EnsureController(findViewById(android.R.id.content),this);

        mController.init(this);

        setToolbar(mController.mToolbar);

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
        return getString(R.string.title_ensure);
    }
}
