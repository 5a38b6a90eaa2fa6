/*
 * Runs the password-reset screen in two steps. getVerification checks the phone length and asks
 * the user helper to send a reset code. verificationEnsure checks the code and the new password
 * and asks the helper to reset the password. Each tap ends in one toast, either the failed check's
 * message or the loading message. The helper's results go to the RetrieveListener set in init,
 * which also receives this controller and the activity.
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
import com.zalneto.qml.presenter.listener.activity.RetrieveListener;
import com.zalneto.qml.utils.BasicUtil;

public class RetrieveController extends BaseActivityController {
    @Bind(R.id.toolbar)
    public Toolbar mToolbar;

    @Bind(R.id.retrieve_layout_account_password)
    public EditText mRetrieveNewPassword;

    @Bind(R.id.retrieve_layout_account_verification)
    public EditText mRetrieveVerification;

    @Bind(R.id.retrieve_layout_account_phone_number)
    public EditText mRetrievePhone;

    //-------------------Helper-----------------//
    private UserHelper mUserHelper;

    public RetrieveController(View view, AppCompatActivity instance) {
        super(view, instance);
    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.retrieve_layout_get_verification)
    void getVerification() {

        String phone = mRetrievePhone.getText().toString();
        String message;
        // Only the length is tested. Any 11 characters pass, and any other length, including an
        // empty field, gives phone_invalid.
        if (11 != phone.length()) {
            message = mContext.getString(R.string.phone_invalid);
        } else {
            message = mContext.getString(R.string.loading);
            mUserHelper.requestResetCode(phone);
        }
        BasicUtil.makeToast(mContext, message);
    }

    /**
     * 确认修改
     */
    @OnClick(R.id.retrieve_layout_retrieve_ensure)
    void verificationEnsure() {
        // The verification code must be exactly 6 characters. The new password then faces the
        // same length-then-format checks as registration.
        String code = mRetrieveVerification.getText().toString();
        String rePassword = mRetrieveNewPassword.getText().toString();
        String message;
        if (6 != code.length()) {
            message = mContext.getString(R.string.code_invalid);
        } else if (6 > rePassword.length()) {
            message = mContext.getString(R.string.password_less);
        } else if (!BasicUtil.isPassword(rePassword)) {
            message = mContext.getString(R.string.password_invalid);
        } else {
            message = mContext.getString(R.string.loading);
            // The phone number is not passed here; only the code and the new password go to the
            // helper.
            mUserHelper.resetPassword(code, rePassword);
        }
        BasicUtil.makeToast(mContext, message);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // mUserHelper is only assigned here, so init must run before either button can work.
        mUserHelper = new UserInstance().getInstance();
        mUserHelper.setListener(new RetrieveListener(mContext, this, mInstance));
    }

    /**
     * Delegates to the helper. Nothing in this class calls it.
     */
    public void logout(){
        mUserHelper.logout();
    }
}
