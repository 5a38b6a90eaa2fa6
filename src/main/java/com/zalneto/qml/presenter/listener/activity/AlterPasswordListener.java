/*
 * Routes user-account callbacks for the password change screen: only a completed password reset
 * acts, by calling the controller's updatePassword, and every other success event does nothing.
 * Errors go to the shared error handler with the stored context.
 */
package com.zalneto.qml.presenter.listener.activity;

import android.content.Context;

import com.zalneto.qml.presenter.controller.activity.AlterPasswordController;
import com.zalneto.qml.presenter.listener.UserListener;
import com.zalneto.qml.utils.BasicUtil;

public class AlterPasswordListener implements UserListener {

    private Context context;
    private AlterPasswordController controller;

    public AlterPasswordListener(Context context, AlterPasswordController controller) {
        this.context = context;
        this.controller = controller;
    }

    @Override
    public void OnUserLogin() {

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
        // Runs only after the reset succeeds; a failed reset reaches HandleError instead, so
        // updatePassword never runs for a rejected change.
        controller.updatePassword();
    }

    @Override
    public void HandleError(int code) {
        BasicUtil.handleError(context, code);
    }
}
