/*
 * Holds one UserHelper per UserInstance object, not per process; double-checked locking on a
 * volatile field creates it at most once for each object.
 */
package com.zalneto.qml.presenter.instance;

import com.zalneto.qml.presenter.helper.UserHelper;

public class UserInstance {

    public volatile UserHelper mHelper = null;

    public UserHelper getInstance() {
        if (mHelper == null) {
            synchronized (UserHelper.class) {
                if (mHelper == null) {
                    mHelper = new UserHelper();
                }
            }
        }
        return mHelper;
    }
}
