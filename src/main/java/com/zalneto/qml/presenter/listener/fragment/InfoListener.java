/*
 * Reacts to user account events on behalf of a UserController. Of the user callbacks, only
 * OnUserUpdate and OnUserDownloadAvatar act, and both call setAvatar. Login, logout, sign-up,
 * verification, the two code requests and password reset do nothing here. Error codes go to
 * BasicUtil.handleError with the stored Context, which is held only for that call.
 */
package com.zalneto.qml.presenter.listener.fragment;

import android.content.Context;

import com.zalneto.qml.presenter.controller.fragment.UserController;
import com.zalneto.qml.presenter.listener.UserListener;
import com.zalneto.qml.utils.BasicUtil;

public class InfoListener implements UserListener {

    private Context context;

    private UserController controller;

    public InfoListener(Context context, UserController controller){

        this.context =context;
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
        controller.setAvatar();
    }

    @Override
    public void OnUserDownloadAvatar() {
        controller.setAvatar();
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
        BasicUtil.handleError(context,code);
    }
}
