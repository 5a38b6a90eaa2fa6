/*
 * Lazily creates one shared AddressHelper and returns it on every call, checking for it inside a
 * lock on the AddressHelper class.
 */
package com.zalneto.qml.presenter.instance;

import com.zalneto.qml.presenter.helper.AddressHelper;

public class AddressInstance {

    private static AddressHelper mHelper;

    public static AddressHelper getInstance() {
        synchronized (AddressHelper.class) {
            if (mHelper == null) {
                mHelper = new AddressHelper();
            }
        }
        return mHelper;
    }
}
