/*
 * Lazily creates one shared CommodityHelper and returns it on every call, checking for it inside a
 * lock on the CommodityHelper class object.
 */
package com.zalneto.qml.presenter.instance;

import com.zalneto.qml.presenter.helper.CommodityHelper;

public class CommodityInstance {

    private static CommodityHelper mHelper;

    public static CommodityHelper getInstance() {
        synchronized (CommodityHelper.class) {
            if (mHelper == null) {
                mHelper = new CommodityHelper();
            }
        }
        return mHelper;
    }
}
