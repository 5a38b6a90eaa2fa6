/*
 * Shows fragment_main, and in init binds a HomepageController to the fragment's view and host
 * activity.
 */
package com.zalneto.qml.view.fragment;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.controller.fragment.HomepageController;

public class HomepageFragment extends BaseFragment {
    /**
     * Protected and kept after init so subclasses can reach the controller, which is null until
     * init runs.
     */
    protected HomepageController mController;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_main;
    }

    @Override
    protected void init() {
        mController = new HomepageController(view, getActivity());
        mController.init(getActivity());
    }

}
