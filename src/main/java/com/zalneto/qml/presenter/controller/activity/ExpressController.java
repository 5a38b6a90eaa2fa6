/*
 * Handles the express-order form. It shows the user's point balance, validates the typed receiver
 * and parcel fields on submit, and, when they pass, hands them to ExpressHelper to create the
 * order. init must run first: it obtains both helpers and registers an ExpressListener that is
 * given this controller. subCredit and finish are public entry points that deduct one point and
 * close the activity.
 */
package com.zalneto.qml.presenter.controller.activity;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.helper.ExpressHelper;
import com.zalneto.qml.presenter.helper.UserHelper;
import com.zalneto.qml.presenter.instance.ExpressInstance;
import com.zalneto.qml.presenter.instance.UserInstance;
import com.zalneto.qml.presenter.listener.activity.ExpressListener;
import com.zalneto.qml.utils.BasicUtil;

public class ExpressController extends BaseActivityController {

    @Bind(R.id.user_credit)
    public TextView mUserCredit;
    @Bind(R.id.receiver_contacts)
    public EditText mReceiverContacts;
    @Bind(R.id.receiver_phone)
    public EditText mReceiverPhone;
    @Bind(R.id.receiver_remark)
    public EditText mExpressRemark;
    @Bind(R.id.express_number)
    public EditText mExpressNumber;
    @Bind(R.id.express_company)
    public EditText mExpressCompany;
    @Bind(R.id.express_address)
    protected EditText mExpressAddress;
    @Bind(R.id.express_get_address)
    EditText mExpressAddressGet;
    @Bind(R.id.toolbar)
    public Toolbar mToolbar;
    private UserHelper mUserHelper;
    private ExpressHelper mExpressHelper;

    /**
     * Prefix shown before the point count in mUserCredit.
     */
    private static final String CURRENT_CREDIT = "当前积分:";

    @OnClick(R.id.commit_express)
    void commit() {
        String contacts = mReceiverContacts.getText().toString();
        String phone = mReceiverPhone.getText().toString();
        String remark = mExpressRemark.getText().toString();
        String code = mExpressNumber.getText().toString();
        String company = mExpressCompany.getText().toString();
        String address = mExpressAddress.getText().toString();
        String pickupAddress = mExpressAddressGet.getText().toString();

        String tip;
        // Checks run in order and only the first failure is reported. The phone must be exactly 11
        // characters, the contacts non-empty, the four order fields non-empty, and then at least 1
        // point is needed. For example, a 10-digit phone gives phone_invalid even if every other
        // field is empty. The remark is never checked and may be empty.
        if (11 != phone.length()) {
            tip = mContext.getString(R.string.phone_invalid);
        } else if (contacts.length() <= 0) {
            tip = mContext.getString(R.string.contacts_invalid);
        } else if (code.length() <= 0 || company.length() <= 0 || address.length() <= 0 || pickupAddress.length() <= 0) {
            tip = "请完善信息";
        } else if (mUserHelper.getUser().getPoints() < 1) {
            tip = "您的积分不够";
        } else {
            tip = mContext.getString(R.string.loading);
            // The argument order differs from the field order: phone, address, contacts, remark,
            // code, company, pickup address.
            mExpressHelper.insertExpress(phone, address, contacts, remark, code, company, pickupAddress);
            // On success two toasts appear: loading here, then order_express_tip from the shared
            // call below.
            BasicUtil.makeToast(mContext, tip);
            tip = mContext.getString(R.string.order_express_tip);
        }
        BasicUtil.makeToast(mContext, tip);
    }

    public ExpressController(View view, AppCompatActivity instance) {
        super(view, instance);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mUserHelper = new UserInstance().getInstance();
        mExpressHelper = ExpressInstance.getInstance();
        mExpressHelper.setListener(new ExpressListener(mContext, this));
        showUserCredit();
    }

    private void showUserCredit() {
        // Reads the points once; subCredit does not call this, so the label keeps the value shown
        // at init.
        mUserCredit.setText(CURRENT_CREDIT + mUserHelper.getUser().getPoints());
    }

    public void subCredit() {
        // Reads and writes the same user object held by the helper, then calls update on the
        // helper.
        mUserHelper.getUser().setPoints(mUserHelper.getUser().getPoints() - 1);
        mUserHelper.update();
    }

    public void finish() {
        // Closes the hosting activity passed to the constructor.
        mInstance.finish();
    }
}
