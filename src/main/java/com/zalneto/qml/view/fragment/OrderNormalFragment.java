/*
 * Shows fragment_order_normal, and in init creates an OrderNormalController over the fragment's
 * view and host activity and stores it.
 */
package com.zalneto.qml.view.fragment;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.controller.fragment.OrderNormalController;

public class OrderNormalFragment extends BaseFragment {

    /**
     * Protected field assigned in init, so it is null before then and reachable by subclasses
     * afterwards.
     */
    protected OrderNormalController mController;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_order_normal;
    }

    @Override
    protected void init() {
        mController = new OrderNormalController(view, getActivity());
        mController.init(getActivity());
    }
}
