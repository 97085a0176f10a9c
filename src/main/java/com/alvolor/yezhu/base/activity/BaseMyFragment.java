package com.alvolor.yezhu.base.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.ld.cool_library.base.BaseFragment;

/**
 * Fragment base that binds the subclass's ButterKnife fields against mRootView.
 */
public abstract class BaseMyFragment extends BaseFragment {

    @Override
    protected void init(Bundle savedInstanceState) {
        // Views are bound before super.init, so subclass init code can use the bound fields.
        ButterKnife.bind(this, mRootView);
        super.init(savedInstanceState);
    }
}
