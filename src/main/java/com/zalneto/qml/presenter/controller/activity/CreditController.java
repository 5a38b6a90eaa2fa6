/*
 * Backs the points screen. init registers a CreditListener on the shared UserHelper and shows the
 * current user's points, and the use-credit button opens ExpressActivity. initCredit can be called
 * again to reread the points into the label.
 */
package com.zalneto.qml.presenter.controller.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.helper.UserHelper;
import com.zalneto.qml.presenter.instance.UserInstance;
import com.zalneto.qml.presenter.listener.activity.CreditListener;
import com.zalneto.qml.view.activity.ExpressActivity;

public class CreditController extends BaseActivityController {

    @Bind(R.id.toolbar)
    public Toolbar mToolbar;
    @Bind(R.id.user_credit)
    TextView mCredit;

    private UserHelper userHelper;

    public CreditController(View view, AppCompatActivity content) {
        super(view, content);
    }


    @Override
    public void init(Context context) {
        super.init(context);

        userHelper = new UserInstance().getInstance();
        userHelper.setListener(new CreditListener(mContext, this));

        initCredit();
    }

    public void initCredit() {
        // With no user, the label keeps its existing text. Otherwise the points are shown as
        // decimal text, so 120 becomes "120".
        if(userHelper.getUser() != null) {
            mCredit.setText(String.valueOf(userHelper.getUser().getPoints()));
        }
    }

    @OnClick(R.id.use_credit)
    protected void useCredit() {
        mContext.startActivity(new Intent(mContext, ExpressActivity.class));
    }

    @OnClick(R.id.credit_sign)
    protected void signCredit() {
    }

}
