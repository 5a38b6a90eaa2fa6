/*
 * Hosts the password-retrieval screen by supplying its layout, title and up-navigation flag. init
 * pairs a RetrieveController with the root content view before taking that controller's toolbar.
 */
package com.zalneto.qml.view.activity;

import android.support.v7.app.AppCompatActivity;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.controller.activity.RetrieveController;

public class RetrievePassword extends BaseActivity {
    @Override
    protected int getLayoutID() {
        return R.layout.activity_retrieve_password;
    }

    @Override
    protected void init() {
        // The controller is kept only as a local, since this activity forwards no later callbacks
        // to it.
        RetrieveController mController = new RetrieveController(findViewById(android.R.id.content), this);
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
        return getString(R.string.title_activity_retrieve_password);
    }
}
