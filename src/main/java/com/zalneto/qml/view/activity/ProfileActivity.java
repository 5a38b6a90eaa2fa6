/*
 * Hosts the profile screen by providing its layout, title and up-navigation flag. init builds a
 * ProfileController over the root content view and installs its toolbar, and every activity result
 * is later forwarded to that controller.
 */
package com.zalneto.qml.view.activity;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.controller.activity.ProfileController;

public class ProfileActivity extends BaseActivity {
    /**
     * Assigned in init and read in onActivityResult, so init must have run before any result
     * arrives.
     */
    private ProfileController controller;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_profile;
    }

    @Override
    protected void init() {
        controller = new ProfileController(findViewById(android.R.id.content), this);
        controller.init(this);
        setToolbar(controller.mToolbar);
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
        return getString(R.string.title_activity_profile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code and result code, including returns with null data, is passed on
        // unfiltered, and the controller decides what to handle.
        controller.handleResult(requestCode, resultCode, data);
    }
}
