/*
 * Base for fragments that inflates the subclass's layout without attaching it to the container,
 * which the fragment system does itself. The view is stored before init runs, so init can already
 * look up child views through view.
 */
package com.zalneto.qml.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates getLayoutID() into view, then runs init(), where subclasses build their controller.
 */
public abstract class BaseFragment extends Fragment {

    protected View view;

    protected abstract int getLayoutID();

    protected abstract void init();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(getLayoutID(), container, false);
        init();
        return view;
    }
}
