/*
 * Drives the phone verification screen. It shows the user's phone and a tip with a colored span,
 * and sends the typed code to the user helper. It also runs a one-second countdown on a label that
 * gates requesting a new code. init must run before anything else, because it creates the helper,
 * the handler and the listener that the other methods use. The countdown state lives in duration
 * and mRunnable: startDuration sets 60, and the runnable decrements and reposts itself until zero,
 * when the label becomes a clickable request link.
 */
package com.zalneto.qml.presenter.controller.activity;

import android.content.Context;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.helper.UserHelper;
import com.zalneto.qml.presenter.instance.UserInstance;
import com.zalneto.qml.presenter.listener.activity.EnsureListener;

public class EnsureController extends BaseActivityController {

    @Bind(R.id.toolbar)
    public Toolbar mToolbar;
    @Bind(R.id.ensure_phone)
    public TextView mEnsurePhone;
    @Bind(R.id.ensure_verification)
    public EditText mEnsureVerification;
    @Bind(R.id.ensure_time)
    public TextView mEnsureTime;
    @Bind(R.id.ensure_text)
    public TextView mText;
    private UserHelper mUserHelper;

    @OnClick(R.id.ensure_button)
    void verify() {
        mUserHelper.verifyPhone(mEnsureVerification.getText().toString());
    }

    public EnsureController(View view, AppCompatActivity instance) {
        super(view, instance);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Obtained through UserInstance rather than constructed, unlike LoginController, which
        // creates its own UserHelper.
        mUserHelper = new UserInstance().getInstance();
        // Must come after the helper is set, because initText reads the phone number from it.
        initText();
        mUserHelper.setListener(new EnsureListener(mContext, this, mInstance));
        // Created before any run of mRunnable, because the countdown branch posts through it;
        // calling startDuration before init would reach a null handler.
        handler = new Handler();
        // With duration 0 this makes the label clickable, so a new code can be requested.
        mRunnable.run();
    }

    private Handler handler;
    /**
     * Seconds left before a new code may be requested; 0 means a request is allowed.
     */
    private int duration = 0;

    public void requestCode() {
        // A second guard besides clearing the label's listener, so a call during the countdown
        // sends nothing.
        if (duration <= 0) {
            mUserHelper.requestCode();
        }
    }

    private void initText() {
        mEnsurePhone.setText(mUserHelper.getPhone());
        // The builder is created only once, so a later initText call reuses it and adds another
        // color span over the same range.
        if (stringBuilder == null) {
            String TEXT_INFO = mContext.getString(R.string.verification_code_tip);
            stringBuilder = new SpannableStringBuilder(TEXT_INFO);
        }
        // Colors characters 8 to 10, since the end index 11 is exclusive; the tip string must be
        // at least 11 characters long or setSpan throws.
        stringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorPrimary)), 8, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mText.setText(stringBuilder);
    }

    private SpannableStringBuilder stringBuilder;

    // Counts down once per second; when done, the label becomes clickable to request a new code
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // After startDuration sets 60, the first run lowers it to 59 and shows the wait text
            // with 59s. Each tick a second later lowers it again, down to the run that shows 0s.
            // The next tick then takes the else branch and re-enables requests.
            if (duration > 0) {
                duration--;
                // Removes the request listener, so taps during the countdown do nothing.
                mEnsureTime.setOnClickListener(null);
                handler.postDelayed(mRunnable, 1000);
                mEnsureTime.setText(mContext.getString(R.string.wait) + duration + "s");
            } else {
                mEnsureTime.setText(mContext.getString(R.string.verification_code_request));
                mEnsureTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestCode();
                    }
                });
                // Restores colorPrimary, replacing the countdown color set by startDuration.
                mEnsureTime.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            }
        }
    };

    public void startDuration() {
        // Switches the label to the countdown color; the else branch of mRunnable changes it back.
        mEnsureTime.setTextColor(mContext.getResources().getColor(R.color.city_item_text_color));
        duration = 60;
        // Runs the first tick immediately rather than after a second, so the label changes at
        // once.
        mRunnable.run();
    }
}
