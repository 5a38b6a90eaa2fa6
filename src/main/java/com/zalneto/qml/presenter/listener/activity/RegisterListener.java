/*
 * Handles user callbacks for the registration screen: a successful sign-up opens the verification
 * screen and closes this one, and any error shows one fixed registration error toast. Other events
 * are ignored.
 */
package com.zalneto.qml.presenter.listener.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.listener.UserListener;
import com.zalneto.qml.utils.BasicUtil;
import com.zalneto.qml.view.activity.Ensure;

public class RegisterListener implements UserListener {

    private Context context;
    private AppCompatActivity activity;

    public RegisterListener(Context context, AppCompatActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void OnUserLogin() {

    }

    @Override
    public void OnUserLogout() {

    }

    @Override
    public void OnUserSignUp() {
        // Launching Ensure before finish() replaces registration with verification, so Back does
        // not return to the sign-up form.
        context.startActivity(new Intent(context, Ensure.class));
        activity.finish();
    }

    @Override
    public void OnUserVerify() {

    }

    @Override
    public void OnUserUpdate() {

    }

    @Override
    public void OnUserDownloadAvatar() {

    }

    @Override
    public void OnUserRequestVerifyCode() {

    }

    @Override
    public void OnUserRequestResetCode() {

    }

    @Override
    public void OnUserResetPassword() {

    }

    @Override
    public void HandleError(int code) {
        // The code argument is not read; every failure, whatever its cause, shows the same
        // message.
        BasicUtil.makeToast(context, context.getString(R.string.register_error));
    }
}
