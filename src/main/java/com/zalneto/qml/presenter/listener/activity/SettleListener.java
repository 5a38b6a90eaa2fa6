/*
 * Serves the checkout screen for both data-store and user callbacks: a created order clears the
 * cart and closes the screen, while a completed user update re-runs the address check. Deletes,
 * data updates and other user events are ignored, and failures from either source go to one shared
 * handler.
 */
package com.zalneto.qml.presenter.listener.activity;

import android.app.Activity;
import android.content.Context;

import com.zalneto.qml.model.DataModel;
import com.zalneto.qml.presenter.controller.activity.SettleController;
import com.zalneto.qml.presenter.listener.AvosListener;
import com.zalneto.qml.presenter.listener.UserListener;
import com.zalneto.qml.utils.BasicUtil;

import java.util.List;

public class SettleListener implements AvosListener, UserListener {

    private Context context;
    private SettleController controller;

    public SettleListener(Context context, SettleController controller) {
        this.context = context;
        this.controller = controller;
    }

    /**
     * Only TYPE_ORDER clears the cart and closes the screen; other types, and a screen already
     * closed, do nothing.
     */
    @Override
    public void onDataIncreased(List<DataModel<?>> mData, int type) {
        // The context must be an Activity, or this cast throws ClassCastException; a closing
        // screen skips the cart and finish steps.
        if (((Activity) context).isFinishing()) return;
        if (type == DataModel.TYPE_ORDER) {
            // The cart is cleared only after the order record exists; a failed order reaches
            // HandleError instead and leaves the cart intact.
            controller.cleanCart();
            controller.finish();
        }
    }

    @Override
    public void onDataDeleted(List<DataModel<?>> mData, int type) {

    }

    @Override
    public void onDataUpdated(List<DataModel<?>> mData, int type) {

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
        // Re-checks the address once the user record has been saved.
        controller.checkAddress();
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
        BasicUtil.handleError(context, code);
    }
}
