/*
 * Serves the city-choosing screen as one object for three sources: AMap location fixes fill the
 * located-city label, merchant updates refresh the controller, and a completed user update closes
 * the screen. Other user events are ignored, and failures from merchant or user operations share
 * one handler.
 */
package com.zalneto.qml.presenter.listener.activity;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.zalneto.qml.presenter.controller.activity.ChooseCityController;
import com.zalneto.qml.presenter.listener.MerchantListener;
import com.zalneto.qml.presenter.listener.UserListener;
import com.zalneto.qml.utils.BasicUtil;
import com.zalneto.qml.utils.DebugLog;

public class ChooseCityListener implements AMapLocationListener, MerchantListener, UserListener {

    private Context context;
    private ChooseCityController controller;

    public ChooseCityListener(Context context, ChooseCityController controller) {
        this.context = context;
        this.controller = controller;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null fix is dropped silently, with no log and no change to the label.
        if (aMapLocation != null) {
            // LOCATION_SUCCESS means the fix succeeded; any other code is only logged and the
            // city label keeps its previous text.
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                // Writes straight into the controller's public mLocateCity view, so this callback
                // must run on the UI thread like any other view update.
                controller.mLocateCity.setText(aMapLocation.getCity());
            } else {
                DebugLog.e("error:" + aMapLocation.getErrorCode());
            }
        }
    }

    @Override
    public void onMerchantUpdated() {
        // Refreshes the screen once merchant data has changed; no merchant data is passed in, so
        // update() works from its own state.
        controller.update();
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

    /**
     * The screen closes once the user record has been saved with the chosen merchant.
     */
    @Override
    public void OnUserUpdate() {
        controller.finish();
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
        // MerchantListener and UserListener declare the same HandleError signature, so this one
        // method reports failures from either source.
        BasicUtil.handleError(context, code);
    }
}
