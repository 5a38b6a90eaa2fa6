/*
 * Hosts the login screen with a LoginController and installs the controller's toolbar during init.
 * The up arrow is off, since BootActivity opens this screen as the starting point for a user who
 * is not signed in.
 */
package com.zalneto.qml.view.activity;

import android.support.v7.app.AppCompatActivity;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.controller.activity.LoginController;

public class Login extends BaseActivity{

    @Override
    protected int getLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void init() {
        LoginController mController = new LoginController(findViewById(android.R.id.content),this);

        mController.init(this);

        setToolbar(mController.mToolbar);

    }

    @Override
    protected AppCompatActivity getInstance() {
        return this;
    }

    @Override
    protected boolean displayHomeAsUp() {
        return false;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_activity_login);
    }
}
