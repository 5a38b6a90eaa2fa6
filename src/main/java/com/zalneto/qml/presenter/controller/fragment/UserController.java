/*
 * Runs the user page. On init it gets a UserHelper from a new UserInstance, registers an
 * InfoListener bound to this controller, and shows the helper's avatar bitmap if there is one.
 * Each tapped row opens one screen: the avatar and the profile row both open ProfileActivity, and
 * the others open credit, express, address management, the feedback thread or about. setAvatar is
 * public and can be called again to refresh the picture.
 */
package com.zalneto.qml.presenter.controller.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.avos.avoscloud.feedback.FeedbackAgent;
import com.zalneto.qml.R;
import com.zalneto.qml.presenter.helper.UserHelper;
import com.zalneto.qml.presenter.instance.UserInstance;
import com.zalneto.qml.presenter.listener.fragment.InfoListener;
import com.zalneto.qml.utils.AppConstant;
import com.zalneto.qml.view.activity.AboutUsActivity;
import com.zalneto.qml.view.activity.AddressActivity;
import com.zalneto.qml.view.activity.CreditActivity;
import com.zalneto.qml.view.activity.ProfileActivity;
import com.zalneto.qml.view.activity.UserExpressActivity;
import com.zalneto.qml.view.widget.CircleImageView;

public class UserController extends BaseFragmentController {
    @Bind(R.id.user_head)
    public CircleImageView mUserHead;
    private UserHelper userHelper;

    public UserController(View v, FragmentActivity mContext) {
        super(v, mContext);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        userHelper = new UserInstance().getInstance();
        userHelper.setListener(new InfoListener(mContext, this));
        setAvatar();
    }

    public void setAvatar() {
        // getAvatar is called twice, once to test and once to set. When it returns null, mUserHead
        // keeps whatever image it already had.
        if (userHelper.getAvatar() != null)
            mUserHead.setImageBitmap(userHelper.getAvatar());
    }

    @OnClick(R.id.user_head)
    void changeHead() {
        mContext.startActivity(new Intent(mContext, ProfileActivity.class));
    }

    @OnClick(R.id.user_profile)
    void profile() {
        mContext.startActivity(new Intent(mContext, ProfileActivity.class));
    }

    @OnClick(R.id.user_integrate)
    void userIntegrate() {
        mContext.startActivity(new Intent(mContext, CreditActivity.class));
    }

    @OnClick(R.id.user_express)
    void userExpress() {
        mContext.startActivity(new Intent(mContext, UserExpressActivity.class));
    }

    @OnClick(R.id.user_address)
    void userAddress() {
        Intent intent = new Intent(mContext, AddressActivity.class);
        // The extra "type" carries ADDRESS_MANAGE, so AddressActivity must read that exact key to
        // get it.
        intent.putExtra("type", AppConstant.ADDRESS_MANAGE);
        mContext.startActivity(intent);
    }

    @OnClick(R.id.user_feedback)
    void userFeedback() {
        // A new avoscloud FeedbackAgent is made on each tap and opens that library's default
        // feedback conversation screen.
        FeedbackAgent agent = new FeedbackAgent(mContext);
        agent.startDefaultThreadActivity();
    }

    @OnClick(R.id.about_qml)
    void aboutQml() {
        mContext.startActivity(new Intent(mContext, AboutUsActivity.class));
    }
}
