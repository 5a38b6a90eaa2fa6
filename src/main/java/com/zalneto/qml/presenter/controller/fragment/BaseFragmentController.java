/*
 * Base for fragment controllers: the constructor binds the annotated views of the subclass from
 * the given root view and keeps the activity, and init later supplies the context that subclasses
 * read.
 */
package com.zalneto.qml.presenter.controller.fragment;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseFragmentController {

    protected Context mContext;
    protected FragmentActivity mInstance;

    public BaseFragmentController(View view, FragmentActivity instance) {
        ButterKnife.bind(this, view);
        this.mInstance = instance;
    }
    public void init(Context context) {
        this.mContext = context;
    }

}
