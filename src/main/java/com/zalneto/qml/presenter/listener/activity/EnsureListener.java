/*
 * Handles user callbacks for the verification screen: a successful verification closes the
 * activity and shows a registration success toast, a verification-code request starts the
 * controller's countdown, and any error shows one fixed registration failure toast.
 */
package com.zalneto.qml.presenter.listener.activity;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.controller.activity.EnsureController;
import com.zalneto.qml.presenter.listener.UserListener;
import com.zalneto.qml.utils.BasicUtil;

public class EnsureListener implements UserListener {

    private Context context;
    private EnsureController controller;
    private AppCompatActivity activity;

    public EnsureListener(Context context, EnsureController controller, AppCompatActivity activity) {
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
        // finish() returns at once, so the toast call after it still runs with the same context.
        activity.finish();
        BasicUtil.makeToast(context, context.getString(R.string.register_success));
    }

    @Override
    public void OnUserUpdate() {

    }

    @Override
    public void OnUserDownloadAvatar() {

    }

    @Override
    public void OnUserRequestVerifyCode() {
        // The countdown starts only after the code request succeeds; a failed request reaches
        // HandleError instead.
        controller.startDuration();
    }

    @Override
    public void OnUserRequestResetCode() {

    }

    @Override
    public void OnUserResetPassword() {

    }

    @Override
    public void HandleError(int code) {
        // The code argument is not read, so every failure shows the same message.
        BasicUtil.makeToast(context, context.getString(R.string.register_failure));
    }
}
