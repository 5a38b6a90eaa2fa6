/*
 * Sends error messages to Logcat, all under the one tag "Qml".
 */
package com.zalneto.qml.utils;

import android.util.Log;

public class DebugLog {

    private static final String TAG = "Qml";

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
