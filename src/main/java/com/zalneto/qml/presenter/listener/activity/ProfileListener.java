/*
 * Connects user-account callbacks to the profile screen's controller; errors go through the shared
 * handler with the stored context.
 */
package com.zalneto.qml.presenter.listener.activity;

import android.content.Context;

import com.zalneto.qml.presenter.controller.activity.ProfileController;
import com.zalneto.qml.presenter.listener.UserListener;
import com.zalneto.qml.utils.BasicUtil;

/**
 * Reloads the profile view when the user record changes or the avatar arrives; other user events
 * are ignored.
 */
public class ProfileListener implements UserListener {

    private Context context;
    private ProfileController controller;

    public ProfileListener(Context context, ProfileController controller) {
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
        // Same call as OnUserDownloadAvatar: initUser runs in full for either event, so the two
        // can arrive in any order and the view ends up current.
        controller.initUser();
    }

    @Override
    public void OnUserDownloadAvatar() {
        // An avatar arriving after the record update triggers a second initUser, which then
        // includes the downloaded picture.
        controller.initUser();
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
        BasicUtil.handleError(context, code);
    }
}
