/*
 * Lazily creates one shared OrderHelper and returns it on every call, checking for it inside a
 * lock on the OrderHelper class.
 */
package com.zalneto.qml.presenter.instance;

import com.zalneto.qml.presenter.helper.OrderHelper;

public class OrderInstance {

    private static OrderHelper mHelper;

    public static OrderHelper getInstance() {
        synchronized (OrderHelper.class) {
            if (mHelper == null) {
                mHelper = new OrderHelper();
            }
        }
        return mHelper;
    }
}
