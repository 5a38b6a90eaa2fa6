/*
 * Shows fragment_order_completed, and in init creates an OrderCompletedController over the
 * fragment's view and host activity and stores it.
 */
package com.zalneto.qml.view.fragment;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.controller.fragment.OrderCompletedController;

public class OrderCompletedFragment extends BaseFragment {

    /**
     * Protected so subclasses can use the controller once init has assigned it, and null before
     * then.
     */
    protected OrderCompletedController mController;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_order_completed;
    }

    @Override
    protected void init() {
        mController = new OrderCompletedController(view, getActivity());
        mController.init(getActivity());
    }
}
