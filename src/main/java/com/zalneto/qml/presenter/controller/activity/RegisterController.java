/*
 * Runs the registration screen. init fetches the user helper and gives it a RegisterListener.
 * After that, a tap on the confirm button checks the phone and password text and, only if every
 * check passes, asks the helper to sign up. Every tap ends in exactly one toast: either the
 * message for the first failed check or the loading message. The sign-up result reaches the
 * listener, not this class.
 */
package com.zalneto.qml.presenter.controller.activity;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.helper.UserHelper;
import com.zalneto.qml.presenter.instance.UserInstance;
import com.zalneto.qml.presenter.listener.activity.RegisterListener;
import com.zalneto.qml.utils.BasicUtil;

public class RegisterController extends BaseActivityController {
    @Bind(R.id.toolbar)
    public Toolbar mToolbar;

    @Bind(R.id.register_layout_account_phone_number)
    public EditText mRegisterPhone;

    @Bind(R.id.register_layout_account_password)
    public EditText mRegisterPassword;

    //-----------------------Helper--------------------------//
    private UserHelper mUserHelper;

    public RegisterController(View view, AppCompatActivity instance) {
        super(view, instance);
    }

    /**
     * 确认注册按钮
     */
    @OnClick(R.id.register_layout_register_ensure)
    void registerEnsure() {

        String phone = mRegisterPhone.getText().toString();
        String password = mRegisterPassword.getText().toString();
        String message;

        // The checks run in order and stop at the first failure. For example, "1380013800" (10
        // characters) gives phone_invalid even if the password is also too short. Only the length
        // is tested here, not whether the characters are digits.
        if (11 != phone.length()) {
            message = mContext.getString(R.string.phone_invalid);
        } else if (6 > password.length()) {
            message = mContext.getString(R.string.password_less);
        } else if (!BasicUtil.isPassword(password)) {
            message = mContext.getString(R.string.password_invalid);
        } else {
            message = mContext.getString(R.string.loading);
            // signUp also receives a fixed third argument, which is the same for every user.
            mUserHelper.signUp(phone, password, "买买买");
        }

        BasicUtil.makeToast(mContext, message);
    }

    @Override
    public void init(Context context) {
        // super.init runs first, before mContext and mInstance are handed to the listener.
        // registerEnsure needs mUserHelper, which is only assigned in init, so init must run
        // before any click.
        super.init(context);

        mUserHelper = new UserInstance().getInstance();
        mUserHelper.setListener(new RegisterListener(mContext, mInstance));
    }
}
