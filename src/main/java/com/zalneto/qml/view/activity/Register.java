/*
 * Hosts the registration screen by naming its layout and title and turning on up navigation. init
 * attaches a RegisterController to the root content view and then installs the controller's
 * toolbar.
 */
package com.zalneto.qml.view.activity;

import android.support.v7.app.AppCompatActivity;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.controller.activity.RegisterController;

public class Register extends BaseActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_register;
    }

    @Override
    protected void init() {
        // The controller lives only in this local, and since this activity does not override
        // onActivityResult, nothing is forwarded to it later.
        RegisterController mController = new RegisterController(findViewById(android.R.id.content), this);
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
        return getString(R.string.title_activity_register);
    }

}
