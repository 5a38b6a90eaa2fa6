/*
 * A TextView styled as a badge: centred white text on a red rounded background, set by init from
 * either constructor. The target constructor puts a new FrameLayout where the target was, moves
 * the target into it, and pins the badge to the frame's top end corner.
 */
package com.zalneto.qml.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small count shown on a round background.
 */
public class BadgeView extends TextView {

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Shown over the top right corner of target: target is put in a frame with the badge.
     */
    public BadgeView(Context context, View target) {
        super(context);
        init();
        // A target with no parent has nothing to be wrapped into, so the badge is created but is
        // attached nowhere.
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            // The index and layout params are read before the removal and given to the frame, so
            // the frame takes the target's old slot and size settings.
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            FrameLayout frame = new FrameLayout(context);
            parent.addView(frame, index, params);
            frame.addView(target);
            frame.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
    }

    private void init() {
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBadgeBackgroundColor(Color.RED);
    }

    public void setBadgeBackgroundColor(int color) {
        GradientDrawable background = new GradientDrawable();
        // A 100 px radius rounds the ends fully for any view up to 200 px tall, which gives a pill
        // or circle shape for a small count.
        background.setCornerRadius(100);
        background.setColor(color);
        setBackground(background);
    }
}
