/*
 * Uses the same fragment_express layout as ExpressDoneFragment, but in init binds an
 * ExpressInController to the fragment's view and host activity.
 */
package com.zalneto.qml.view.fragment;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.controller.fragment.ExpressInController;

public class ExpressInFragment extends BaseFragment {
    @Override
    protected int getLayoutID() {
        return R.layout.fragment_express;
    }

    @Override
    protected void init() {
        ExpressInController controller = new ExpressInController(view, getActivity());
        controller.init(getActivity());
    }
}
