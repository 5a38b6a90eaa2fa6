/*
 * Drives navigation after login attempts: a successful login opens the main screen and closes the
 * login activity, while a failure either sends an unverified account to the verification screen
 * and requests a code, or falls back to the shared error handler.
 */
package com.zalneto.qml.presenter.listener.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.zalneto.qml.presenter.controller.activity.LoginController;
import com.zalneto.qml.presenter.listener.UserListener;
import com.zalneto.qml.utils.BasicUtil;
import com.zalneto.qml.view.activity.Ensure;
import com.zalneto.qml.view.activity.MainActivity;

public class LoginListener implements UserListener {

    private Context context;
    private LoginController controller;
    private AppCompatActivity activity;

    public LoginListener(Context context, LoginController controller, AppCompatActivity activity) {
        this.context = context;
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void OnUserLogin() {
        // Starting MainActivity and then finishing replaces the login screen, so Back from the
        // main screen does not return here.
        context.startActivity(new Intent(context, MainActivity.class));
        activity.finish();
    }

    @Override
    public void OnUserLogout() {

    }

    @Override
    public void OnUserSignUp() {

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
        // 215: account not yet verified, go to the verification screen
        if (code == 215) {
            // The login activity stays open under the verification screen, and requestCode runs
            // right after the launch so a code is on its way while Ensure opens.
            context.startActivity(new Intent(context, Ensure.class));
            controller.requestCode();
        } else BasicUtil.handleError(context, code);
    }
}
