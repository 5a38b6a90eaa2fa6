/*
 * Runs once at app start: it registers each cloud model class so SDK queries return typed objects,
 * makes user objects come back as UserModel, initializes the AVOSCloud SDK with the app id and
 * key, and turns on ButterKnife debug logging. Registration and the user-class choice come before
 * the SDK is initialized.
 */
package com.zalneto.qml;

import android.app.Application;

import butterknife.ButterKnife;

import com.avos.avoscloud.AVOSCloud;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVUser;
import com.zalneto.qml.model.Activity;
import com.zalneto.qml.model.Address;
import com.zalneto.qml.model.Commodity;
import com.zalneto.qml.model.CommodityType;
import com.zalneto.qml.model.ExpressOrder;
import com.zalneto.qml.model.Order;
import com.zalneto.qml.model.UserModel;

public class Qml extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        //注册实体类
        AVObject.registerSubclass(Address.class);
        AVObject.registerSubclass(Commodity.class);
        AVObject.registerSubclass(Order.class);
        AVObject.registerSubclass(ExpressOrder.class);
        AVObject.registerSubclass(CommodityType.class);
        AVObject.registerSubclass(Activity.class);

        // After this call, users built by the SDK are UserModel instances, so adapters and helpers
        // can read fields such as merchant and nickname from them.
        AVUser.alwaysUseSubUserClass(UserModel.class);

        AVOSCloud.initialize(this,"YOUR_APP_ID",
                "YOUR_APP_KEY");

        // Makes ButterKnife log its view-binding lookups.
        ButterKnife.setDebug(true);
    }
}
