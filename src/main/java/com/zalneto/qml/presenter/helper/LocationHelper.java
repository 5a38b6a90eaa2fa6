/*
 * Sets up one AMap location client, tied to the given context, that reports to the listener passed
 * in. It asks for a single fix in battery-saving mode with address details, and mock locations are
 * off. The client is only created and configured here; start and stop must be called by the owner.
 */
package com.zalneto.qml.presenter.helper;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class LocationHelper {

    private Context context;
    private AMapLocationListener listener;

    /**
     * Public so callers can reach the client directly, for example to release it when done.
     */
    public AMapLocationClient mLocationClient;

    public LocationHelper(Context context, AMapLocationListener listener){
        this.context = context;
        this.listener = listener;
        init();
    }

    private void init() {

        // The client and listener are set before the options, and the options are applied last,
        // before start is called.
        mLocationClient = new AMapLocationClient(context);
        mLocationClient.setLocationListener(listener);

        /**==== choose the location mode ====*/
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //是否显示地址信息
        mLocationOption.setNeedAddress(true);
        //可选，设置是否只定位一次
        mLocationOption.setOnceLocation(true);
        //可选，设置是否强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);
        //可选，设置是否允许模拟位置
        mLocationOption.setMockEnable(false);
        //可选，设置定位间隔，单位为毫秒
        mLocationOption.setInterval(2000);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);

    }

    public void start() {
        // With once-location mode on, each start yields a single result through the listener.
        mLocationClient.startLocation();
    }

    public void stop() {
        mLocationClient.stopLocation();
    }
}
