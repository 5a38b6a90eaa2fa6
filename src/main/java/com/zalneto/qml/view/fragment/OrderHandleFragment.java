/*
 * Shows fragment_order_handle, and in init builds an OrderHandleController over the fragment's
 * view and host activity and keeps it.
 */
package com.zalneto.qml.view.fragment;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.controller.fragment.OrderHandleController;

public class OrderHandleFragment extends BaseFragment {
    /**
     * Protected field assigned in init, so it is null until then and visible to subclasses
     * afterwards.
     */
    protected OrderHandleController mController;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_order_handle;
    }

    @Override
    protected void init() {
        mController = new OrderHandleController(view, getActivity());
        mController.init(getActivity());
    }
}
