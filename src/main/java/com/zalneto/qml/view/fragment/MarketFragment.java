/*
 * Inflates fragment_market and in init binds a MarketController to the fragment's view and host
 * activity. The controller is held only as a local.
 */
package com.zalneto.qml.view.fragment;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.controller.fragment.MarketController;

public class MarketFragment extends BaseFragment {
    @Override
    protected int getLayoutID() {
        return R.layout.fragment_market;
    }

    @Override
    protected void init() {
        MarketController marketController = new MarketController(view, getActivity());
        marketController.init(getActivity());
    }
}
