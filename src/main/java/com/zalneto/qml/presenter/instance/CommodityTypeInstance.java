/*
 * Lazily creates one shared CommodityTypeHelper; the check locks on the CommodityHelper class, the
 * same lock CommodityInstance and MerchantInstance take, so the three getters wait on each other.
 */
package com.zalneto.qml.presenter.instance;

import com.zalneto.qml.presenter.helper.CommodityHelper;
import com.zalneto.qml.presenter.helper.CommodityTypeHelper;

public class CommodityTypeInstance {

    private static CommodityTypeHelper mHelper;

    public static CommodityTypeHelper getInstance() {
        synchronized (CommodityHelper.class) {
            if (mHelper == null) {
                mHelper = new CommodityTypeHelper();
            }
        }
        return mHelper;
    }
}
