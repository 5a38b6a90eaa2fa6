/*
 * Read-only typed wrapper over the cloud class "Activity", giving its link string and its image
 * file.
 */
package com.zalneto.qml.model;

import com.avos.avoscloud.AVClassName;
import com.avos.avoscloud.AVFile;
import com.avos.avoscloud.AVObject;

@AVClassName("Activity")
public class Activity extends AVObject {

    public String getLink() {
        return getString("link");
    }

    public AVFile getImage() {
        return getAVFile("image");
    }
}
