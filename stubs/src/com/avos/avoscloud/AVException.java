// Stands in for the LeanCloud Android SDK and its cloud (stubs/: no registry serves the SDK here).
package com.avos.avoscloud;

public class AVException extends Exception {

    private final int code;

    public AVException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
