/*
 * Callback contract for account operations: one no-argument method per completed operation, plus
 * HandleError for any failure with its code.
 */
package com.zalneto.qml.presenter.listener;

public interface UserListener {

    void OnUserLogin();

    void OnUserLogout();

    void OnUserSignUp();

    void OnUserVerify();

    void OnUserUpdate();

    void OnUserDownloadAvatar();

    void OnUserRequestVerifyCode();

    void OnUserRequestResetCode();

    void OnUserResetPassword();

    void HandleError(int code);
}
