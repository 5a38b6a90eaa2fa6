/*
 * Lazily creates one shared ActivityHelper and returns it on every call; each call takes a lock on
 * the ActivityHelper class object before checking.
 */
package com.zalneto.qml.presenter.instance;

import com.zalneto.qml.presenter.helper.ActivityHelper;

public class ActivityInstance {

    private static ActivityHelper mHelper;

    public static ActivityHelper getInstance() {
        synchronized (ActivityHelper.class) {
            if (mHelper == null) {
                mHelper = new ActivityHelper();
            }
        }
        return mHelper;
    }
}
