/*
 * Base fragment that wraps each subclass layout in a shared root layout, wires it to a
 * PublicConfig for top bar and loading/error views, and offers pull-to-refresh and EventBus hooks.
 * onCreateView inflates the root, puts the layout from setLayoutId inside it, builds PublicConfig,
 * then calls init and finally registerEventBus. Subclasses steer it by overriding setLayoutId,
 * setLoadingRootLayout, isLoadingOrErrorLayout, isRegisterEventBus and onReceiveEvent. Refresh
 * calls go through mRefreshUtil, which is given this fragment as its OnHttpRefreshListener.
 */
package com.ld.cool_library.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.cool_core.config.PublicConfig;
import com.example.cool_core.config.RefreshUtil;
import com.example.cool_core.listener.OnErrorOfLoadingView;
import com.example.cool_core.listener.OnHttpRefreshListener;
import com.ld.cool_library.R;
import com.ld.cool_library.util.event.EventBusUtil;
import com.ld.cool_library.util.event.EventModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends SupportFragment implements OnHttpRefreshListener {
    protected Activity mActivity;

    protected RefreshUtil mRefreshUtil;
    protected View mRootView;
    protected PublicConfig mPublicConfig;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity; any other Context makes this cast throw.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Built before PublicConfig because it is passed into it, and built again each time the
        // view is recreated.
        mRefreshUtil = new RefreshUtil(this);

        mRootView = inflater.inflate(R.layout.cool_root, container, false);
        // Inflating with a root adds the subclass layout as a child of cool_boot_content, so it
        // sits inside the shared frame.
        inflater.inflate(setLayoutId(bundle), mRootView.findViewById(R.id.cool_boot_content));
        // Each view getter below looks its view up in mRootView only when PublicConfig asks for
        // it, so it always reads the current root.
        mPublicConfig = new PublicConfig(mActivity, inflater, mRefreshUtil, new OnErrorOfLoadingView() {
            @Override
            public FrameLayout getBootView() {
                return mRootView.findViewById(R.id.cool_boot);
            }

            @Override
            public FrameLayout getTopbarView() {
                return mRootView.findViewById(R.id.cool_boot_topBar);
            }

            @Override
            public ViewGroup getLoadingLayouView() {
                // Uses whatever id the subclass returns from setLoadingRootLayout.
                return mRootView.findViewById(setLoadingRootLayout());
            }

            @Override
            public boolean isLoadingOrErrorView() {
                return isLoadingOrErrorLayout();
            }
        });

        // Runs after inflation, so subclass views can be found here.
        init(bundle);
        registerEventBus();
        return mRootView;
    }

    /**
     * @param bundle
     * @return 返回layoutId
     */
    abstract protected int setLayoutId(Bundle bundle);

    /**
     * 初始化,在布局加载后调用
     *
     * @param bundle
     */
    protected void init(Bundle bundle) {
    }

    protected void initConfig(Bundle bundle, PublicConfig publicConfig) {
    }


    /**
     * Subclasses override this to give the id of the view the loading layout goes into.
     */
    protected int setLoadingRootLayout() {
        return 0;
    }

    /**
     * 加载错误界面默认根布局
     *
     * @return
     */
    protected boolean isLoadingOrErrorLayout() {
        return true;
    }


    /**
     * Pull-to-refresh only, with load-more off.
     */
    protected void setRefresh(SmartRefreshLayout refreshLayout) {
        setRefresh(refreshLayout, false);
    }

    protected void setRefresh(SmartRefreshLayout refreshLayout, boolean isLoadMore) {
        mRefreshUtil.setRefresh(refreshLayout, isLoadMore);
    }

    protected void setRefreshData(BaseQuickAdapter adapter, List data) {
        mRefreshUtil.setRefreshData(adapter, data);
    }

    /**
     * Starts a refresh through mRefreshUtil; the page requests come back through onHttpRefresh.
     */
    protected void starRefresh() {
        mRefreshUtil.onRefresh();
    }

    @Override
    public void onHttpRefresh(int pageNo) {
    }

    /**
     * Delivered on the main thread, so onReceiveEvent can touch views; null models are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(EventModel model) {
        if (model != null) {
            onReceiveEvent(model);
        }
    }

    /**
     * 接收通知消息
     *
     * @param event
     */
    protected void onReceiveEvent(EventModel event) {
    }

    /**
     * 是否注册 EventBus
     */
    protected boolean isRegisterEventBus() {
        // Defaults to no events; onDestroy checks the same flag before unregistering.
        return false;
    }

    /**
     * 注册 EventBus
     */
    protected void registerEventBus() {
        // A view made again for the same fragment finds it registered already.
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBusUtil.register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this);
        }
    }
}
