// Stands in for the LeanCloud Android SDK and its cloud (stubs/: no registry serves the SDK here).
package com.avos.avoscloud;

/**
 * A file and its bytes. Saving it stores a "_File" record; a file put on an object travels with
 * that object's record, so queries give it back whole.
 */
public class AVFile {

    final String name;
    final byte[] data;
    private String objectId;

    public AVFile(String name, byte[] data) {
        this.name = name;
        this.data = data;
    }

    public void saveInBackground(final SaveCallback callback) {
        if (objectId == null) {
            AVObject record = new AVObject("_File");
            record.put("name", name);
            record.put("file", this);
            Cloud.save(record);
            objectId = record.objectId;
        }
        Cloud.post(() -> callback.done(null));
    }

    public void getDataInBackground(final GetDataCallback callback) {
        Cloud.post(() -> callback.done(data, null));
    }
}
