/*
 * Lazily creates one shared CartHelper under a lock on its class; the field is public, so other
 * code can read or replace it directly.
 */
package com.zalneto.qml.presenter.instance;

import com.zalneto.qml.presenter.helper.CartHelper;

public class CartInstance {

    public static CartHelper mHelper;

    public static CartHelper getInstance() {
        synchronized (CartHelper.class) {
            if (mHelper == null) {
                mHelper = new CartHelper();
            }
        }
        return mHelper;
    }
}
