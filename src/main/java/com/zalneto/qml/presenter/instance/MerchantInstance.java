/*
 * Lazily creates one shared MerchantHelper; its check locks on the CommodityHelper class object,
 * so it waits on the commodity getters as well as other merchant calls.
 */
package com.zalneto.qml.presenter.instance;

import com.zalneto.qml.presenter.helper.CommodityHelper;
import com.zalneto.qml.presenter.helper.MerchantHelper;

public class MerchantInstance {

    private static MerchantHelper mHelper;

    public static MerchantHelper getInstance() {
        synchronized (CommodityHelper.class) {
            if (mHelper == null) {
                mHelper = new MerchantHelper();
            }
        }
        return mHelper;
    }
}
