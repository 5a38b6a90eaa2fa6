/*
 * Shows fragment_order, and in init wires an OrderController to the fragment's view and host
 * activity, holding it only as a local.
 */
package com.zalneto.qml.view.fragment;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.controller.fragment.OrderController;

public class OrderFragment extends BaseFragment {
    @Override
    protected int getLayoutID() {
        return R.layout.fragment_order;
    }

    @Override
    protected void init() {
        OrderController mController = new OrderController(view, getActivity());
        mController.init(getActivity());
    }
}
