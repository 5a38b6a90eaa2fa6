/*
 * Lazily creates one shared ExpressHelper and returns it on every call, checking for it inside a
 * lock on the ExpressHelper class.
 */
package com.zalneto.qml.presenter.instance;

import com.zalneto.qml.presenter.helper.ExpressHelper;

public class ExpressInstance {

    private static ExpressHelper mHelper;

    public static ExpressHelper getInstance() {
        synchronized (ExpressHelper.class) {
            if (mHelper == null) {
                mHelper = new ExpressHelper();
            }
        }
        return mHelper;
    }
}
