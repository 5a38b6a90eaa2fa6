/*
 * Shows fragment_express, and in init hands the fragment's view and host activity to an
 * ExpressDoneController.
 */
package com.zalneto.qml.view.fragment;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.controller.fragment.ExpressDoneController;

public class ExpressDoneFragment extends BaseFragment {
    @Override
    protected int getLayoutID() {
        return R.layout.fragment_express;
    }

    @Override
    protected void init() {
        // view is the BaseFragment field. ExpressInFragment uses the same layout, so only the
        // controller type differs.
        ExpressDoneController controller = new ExpressDoneController(view, getActivity());
        controller.init(getActivity());
    }
}
