/*
 * Shows fragment_user, and in init builds a UserController over the fragment's view and host
 * activity.
 */
package com.zalneto.qml.view.fragment;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.controller.fragment.UserController;

public class UserFragment extends BaseFragment {
    /**
     * Assigned in init and protected, so subclasses can use the controller afterwards.
     */
    protected UserController mController;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_user;
    }

    @Override
    protected void init() {
        mController = new UserController(view, getActivity());
        mController.init(getActivity());
    }
}
