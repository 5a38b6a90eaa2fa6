/*
 * Base for the server-backed helpers: subclasses must supply init, refresh and queryAll, while
 * query, insert, delete and update are empty hooks to override.
 */
package com.zalneto.qml.presenter.helper;

import com.avos.avoscloud.AVObject;

public abstract class AvosHelper {

    abstract void init();

    abstract void refresh();

    abstract void queryAll();

    public void query(String id) {

    }

    public void insert(AVObject lcObject) {

    }

    public void delete(int position) {

    }

    public void update() {

    }

}
