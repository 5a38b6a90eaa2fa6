/*
 * Handles user callbacks for the password recovery screen: a sent reset code shows a tip toast, a
 * completed reset closes the screen and logs out through the controller, and errors go to the
 * shared handler with the stored context.
 */
package com.zalneto.qml.presenter.listener.activity;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.controller.activity.RetrieveController;
import com.zalneto.qml.presenter.listener.UserListener;
import com.zalneto.qml.utils.BasicUtil;

public class RetrieveListener implements UserListener {

    private Context context;
    private RetrieveController controller;
    private AppCompatActivity activity;

    public RetrieveListener(Context context, RetrieveController controller, AppCompatActivity activity) {
        this.context = context;
        this.controller = controller;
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
        // Fires only once the reset code has been sent, so the tip never shows for a failed
        // request.
        BasicUtil.makeToast(context, context.getString(R.string.verification_code_tip));
    }

    @Override
    public void OnUserResetPassword() {
        // finish() returns at once, so logout still runs right after it in the same callback.
        activity.finish();
        controller.logout();
    }

    @Override
    public void HandleError(int code) {
        BasicUtil.handleError(context, code);
    }
}
