package com.ld.cool_library.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.cool_core.config.PublicConfig;
import com.example.cool_core.config.RefreshUtil;
import com.example.cool_core.listener.OnErrorOfLoadingView;
import com.example.cool_core.listener.OnHttpRefreshListener;
import com.ld.cool_library.R;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base activity, the twin of BaseFragment: wraps each subclass layout in the shared root holding a
 * boot container, top bar and content area, and turns back presses into onBack.
 */
public abstract class BaseActivity extends SupportActivity implements OnHttpRefreshListener {
    protected Activity mActivity;

    protected RefreshUtil mRefreshUtil;
    protected PublicConfig mPublicConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, since a subclass may already use it while its layout id is requested.
        mActivity = this;
        mRefreshUtil = new RefreshUtil(this);
        // The root goes in first: the subclass layout is inflated into its cool_boot_content, so
        // cool_root must hold that id.
        setContentView(R.layout.cool_root);
        // The layout id is requested after mActivity and mRefreshUtil are set.
        getLayoutInflater().inflate(setLayoutId(savedInstanceState), findViewById(R.id.cool_boot_content));
        // Built after both layouts are in place; its callbacks look the views up on each call.
        mPublicConfig = new PublicConfig(this, getLayoutInflater(), mRefreshUtil, new OnErrorOfLoadingView() {
            @Override
            public FrameLayout getBootView() {
                return findViewById(R.id.cool_boot);
            }

            @Override
            public FrameLayout getTopbarView() {
                return findViewById(R.id.cool_boot_topBar);
            }

            @Override
            public ViewGroup getLoadingLayouView() {
                return findViewById(setLoadingRootLayout());
            }

            @Override
            public boolean isLoadingOrErrorView() {
                return isLoadingOrErrorLayout();
            }
        });
        // The watermark goes on cool_boot after mPublicConfig exists and before init.
        setShuiYin(findViewById(R.id.cool_boot));
        // init runs last, with layout, mPublicConfig and watermark ready.
        init(savedInstanceState);
    }

    /**
     * @param savedInstanceState
     * @return 返回layoutId
     */
    abstract protected int setLayoutId(Bundle savedInstanceState);

    /**
     * 初始化,在布局加载后调用
     */
    protected void init(Bundle savedInstanceState) {
    }

    /**
     * 水印
     */
    protected abstract void setShuiYin(FrameLayout rootFL);

    protected int setLoadingRootLayout() {
        return 0;
    }

    protected boolean isLoadingOrErrorLayout() {
        return true;
    }

    @Override
    public void onHttpRefresh(int pageNo) {
    }

    @Override
    public void onBackPressedSupport() {
        // Every back press goes through onBack, so subclasses override that instead.
        onBack();
    }

    /**
     * 返回键
     */
    protected void onBack() {
        // Calls super directly; calling onBackPressedSupport here would loop back into onBack.
        super.onBackPressedSupport();
    }
}
