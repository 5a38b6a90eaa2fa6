/*
 * Common base for activity controllers. The constructor binds annotated views from the given root
 * view and keeps the activity, and init, called afterwards, stores the context, so subclasses call
 * super.init before touching mContext.
 */
package com.zalneto.qml.presenter.controller.activity;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseActivityController {

    protected Context mContext;
    protected AppCompatActivity mInstance;

    public BaseActivityController(View view, AppCompatActivity content) {
        ButterKnife.bind(this, view);
        mInstance = content;
    }

    public void init(Context context) {
        mContext = context;
    }

}
