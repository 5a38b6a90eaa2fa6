/*
 * A TabLayout subclass that only passes the XML constructor through and adds no behaviour.
 */
package com.zalneto.qml.view.widget.tab;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

public class TwoTabLayout extends TabLayout {

    public TwoTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
