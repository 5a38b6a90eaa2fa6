/*
 * Hosts the password change screen. BaseActivity inflates activity_alter_password, and init
 * creates an AlterPasswordController over the content root and initialises it. Only then does it
 * install controller.mToolbar, which must be in place when init returns because BaseActivity
 * configures the action bar next.
 */
package com.zalneto.qml.view.activity;

import android.support.v7.app.AppCompatActivity;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.controller.activity.AlterPasswordController;

public class AlterPasswordActivity extends BaseActivity{

    @Override
    protected int getLayoutID() {
        return R.layout.activity_alter_password;
    }

    @Override
    protected void init() {
        AlterPasswordController controller = new AlterPasswordController(
                findViewById(android.R.id.content),this);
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
        return getString(R.string.title_activity_alter_password);
    }
}
