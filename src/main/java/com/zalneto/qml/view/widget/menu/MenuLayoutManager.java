package com.zalneto.qml.view.widget.menu;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * The LinearLayoutManager of the market menu's two lists.
 */
public class MenuLayoutManager extends LinearLayoutManager {

    public MenuLayoutManager(Context context) {
        super(context);
    }
}
