/*
 * Serves the resettle screen for both data-store and user callbacks. A new address record and a
 * completed user update both lead to checkAddress, so a change to either source re-checks the
 * address. Deletes, data updates and other user events are ignored, and failures from either
 * source share one handler.
 */
package com.zalneto.qml.presenter.listener.activity;

import android.app.Activity;
import android.content.Context;

import com.zalneto.qml.model.DataModel;
import com.zalneto.qml.presenter.controller.activity.ResettleController;
import com.zalneto.qml.presenter.listener.AvosListener;
import com.zalneto.qml.presenter.listener.UserListener;
import com.zalneto.qml.utils.BasicUtil;

import java.util.List;

public class ResettleListener implements AvosListener, UserListener {

    private Context context;
    private ResettleController controller;

    public ResettleListener(Context context, ResettleController controller) {
        this.context = context;
        this.controller = controller;
    }

    /**
     * TYPE_ORDER closes the screen, TYPE_ADDRESS re-checks the address, and any other type is
     * ignored; a screen already closed ignores every type.
     */
    @Override
    public void onDataIncreased(List<DataModel<?>> mData, int type) {
        // The context must be an Activity, or this cast throws ClassCastException; the finishing
        // check stops a late callback from acting on a closing screen.
        if (((Activity) context).isFinishing()) return;
        if (type == DataModel.TYPE_ORDER) {
            // A created order ends this screen's flow, so nothing more is checked.
            controller.finish();
        } else if (type == DataModel.TYPE_ADDRESS) {
            controller.checkAddress();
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
        // Same call as a new TYPE_ADDRESS record, so the address is checked again whichever record
        // changed.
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
        // AvosListener and UserListener share this signature, so one method handles failures from
        // both.
        BasicUtil.handleError(context, code);
    }
}
