// Stands in for the LeanCloud Android SDK and its cloud (stubs/: no registry serves the SDK here).
package com.avos.avoscloud;

public abstract class SaveCallback {
    public abstract void done(AVException e);
}
