/*
 * Runs the login screen. login checks the typed phone and password and passes them to a
 * UserHelper. The other two buttons open the registration and password-retrieval activities. init
 * creates a new UserHelper and registers a LoginListener with it, so login and requestCode must
 * not be called before init.
 */
package com.zalneto.qml.presenter.controller.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.helper.UserHelper;
import com.zalneto.qml.presenter.listener.activity.LoginListener;
import com.zalneto.qml.utils.BasicUtil;
import com.zalneto.qml.view.activity.Register;
import com.zalneto.qml.view.activity.RetrievePassword;

public class LoginController extends BaseActivityController {

    @Bind(R.id.username)
    public EditText usernameText;
    @Bind(R.id.password)
    public EditText passwordText;
    @Bind(R.id.toolbar)
    public Toolbar mToolbar;

    private UserHelper mUserHelper;

    @OnClick(R.id.login_ensure)
    void login() {
        String phone = usernameText.getText().toString();
        String password = passwordText.getText().toString();

        String tip;
        // The phone must be exactly 11 characters and the password at least 6. For example, a
        // valid phone with a 5-character password shows password_less and nothing is sent.
        if (11 != phone.length()) {
            tip = mContext.getString(R.string.phone_invalid);
        } else if (password.length() < 6) {
            tip = mContext.getString(R.string.password_less);
        } else {
            // The toast is shown after the login call is made; this method does nothing with the
            // result.
            tip = mContext.getString(R.string.loading);
            mUserHelper.login(phone, password);
        }
        BasicUtil.makeToast(mContext, tip);
    }

    @OnClick(R.id.sign_up)
    void signUp() {
        mContext.startActivity(new Intent(mContext, Register.class));
    }

    @OnClick(R.id.forget_password)
    void forgetPassword() {
        mContext.startActivity(new Intent(mContext, RetrievePassword.class));
    }

    public void requestCode() {
        mUserHelper.requestCode();
    }

    public LoginController(View view, AppCompatActivity instance) {
        super(view, instance);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // A fresh UserHelper, unlike the UserInstance lookup in EnsureController and
        // ExpressController.
        mUserHelper = new UserHelper();
        mUserHelper.setListener(new LoginListener(mContext, this, mInstance));
    }
}
