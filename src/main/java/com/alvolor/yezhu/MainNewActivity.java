/*
 * Hosts four web-page tabs as H5Fragment instances in one frame and switches between them from a
 * bottom navigation bar, opening the login screen instead of tabs 1 to 3 when no one is logged in.
 * init binds the views through the base class, then builds the tabs or recovers those the fragment
 * library restored, and records the visible tab in index, which showFragment later compares
 * against. Debug builds then open ChangeBaseUtlActivity, while other builds start a repeating
 * update check that onDestroy must stop. Each start also posts a point-adding request for the
 * stored login.
 */
package com.alvolor.yezhu;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.alvolor.yezhu.base.MyAppcation;
import com.alvolor.yezhu.base.activity.BaseMyActivity;
import com.alvolor.yezhu.base.http.CoolResObserver;
import com.alvolor.yezhu.base.http.HttpResModel;
import com.alvolor.yezhu.base.http.RxHttp;
import com.alvolor.yezhu.model.LoginModel;
import com.alvolor.yezhu.util.Constants;
import com.alvolor.yezhu.util.SpDataUtil;
import com.alvolor.yezhu.util.StartActivityUtil;
import com.alvolor.yezhu.view.ChangeBaseUtlActivity;
import com.alvolor.yezhu.view.H5Fragment;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

import org.lzh.framework.updatepluginlib.UpdateBuilder;

public class MainNewActivity extends BaseMyActivity {

    @BindView(R.id.layout_frame)
    FrameLayout layoutFrame;
    @BindView(R.id.bnve)
    BottomNavigationViewEx barBottom;
    /**
     * One fragment per tab, in the same order as the menu items handled by the listener, so a tab
     * position doubles as an array index.
     */
    private SupportFragment[] mFragments = new SupportFragment[4];
    private UpdateBuilder task;
    /**
     * Position of the visible tab; it starts at 0 to match the fragment that
     * loadMultipleRootFragment shows first.
     */
    private int index = 0;

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_main_new;
    }

    /**
     * Leaves rootFL untouched, the same as the BaseMyActivity version.
     */
    @Override
    protected void setShuiYin(FrameLayout rootFL) {
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // BaseMyActivity.init runs ButterKnife.bind before its own super.init, so barBottom and
        // layoutFrame are set once this call returns.
        super.init(savedInstanceState);
        barBottom.enableShiftingMode(false);
        initfragment();
        // In debug builds no update task is created and task stays null, which is why onDestroy
        // checks it before stopping the daemon.
        if (AppUtils.isAppDebug()){
            StartActivityUtil.getInstance().startActivity(mActivity, ChangeBaseUtlActivity.class);
        }else{
            task = UpdateBuilder.create();

            // Uses the global update settings made in MyAppcation.onCreate, that is, the check
            // URL, notifiers and parser, and keeps checking until stopDaemon is called.
            task.checkWithDaemon(20);//升级
        }
        // Runs in both branches, so the point request goes out on every creation of this screen,
        // including re-creation after a restore.
        sendJfHttp();

    }


    /**
     * Posts addPoint with the stored login's JLBH as accountid and "1" as ruleid, and does nothing
     * when no login is stored. Both callbacks are empty and HttpError does not call super, so a
     * rejected code or network error shows no toast and no loading dialog, since setLoading is
     * never called.
     */
    private void sendJfHttp() {
        LoginModel login = SpDataUtil.getLogin();
        if (login == null) return;
        RxHttp.getInstance().create().addPoint(login.getJLBH(),"1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoolResObserver<HttpResModel<Object>>(mActivity) {
                    @Override
                    protected void onSuccess(HttpResModel<Object> model) {

                    }

                    @Override
                    protected void HttpError(Throwable e) {

                    }
                });
    }


    private void initfragment() {
        // On a fresh start no tab fragment exists, so all four tabs are created and loaded with
        // tab 0 visible.
        if (findFragment(H5Fragment.class) == null) {
            mFragments[0] = H5Fragment.newInstance(Constants.h5_y_15);
            mFragments[1] = H5Fragment.newInstance(Constants.h5_y_2);
            mFragments[2] = H5Fragment.newInstance(Constants.h5_y_3);
            mFragments[3] = H5Fragment.newInstance(Constants.h5_y_4);
            loadMultipleRootFragment(R.id.layout_frame, 0, mFragments[0], mFragments[1], mFragments[2], mFragments[3]);
        } else {
            // 这里库已经做了Fragment恢复,所有不需要额外的处理了, 不会出现重叠问题
            // All four tabs are H5Fragments, so they are taken in the order they were added; the
            // one not hidden is the current tab.
            for (int i = 0; i < mFragments.length; i++) {
                mFragments[i] = (SupportFragment) getSupportFragmentManager().getFragments().get(i);
                if (!mFragments[i].isHidden()) index = i;
            }
        }
        // Returning false keeps the previous item highlighted while the login screen opens;
        // returning true lets the bar mark the tapped item as selected.
        barBottom.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    // The home tab is the only one shown without a login check.
                    case R.id.i_home:
                        showFragment(0);
                        break;
                    case R.id.i_faxian:
                        if (!SpDataUtil.isLogin()) {
                            StartActivityUtil.getInstance().startLogin(mActivity, false);
                            return false;
                        }
                        showFragment(1);
                        break;
                    case R.id.i_shangchen:
                        if (!SpDataUtil.isLogin()) {
                            StartActivityUtil.getInstance().startLogin(mActivity, false);
                            return false;
                        }
                        showFragment(2);
                        break;
                    case R.id.i_wode:
                        if (!SpDataUtil.isLogin()) {
                            StartActivityUtil.getInstance().startLogin(mActivity,false);
                            return false;
                        }
                        showFragment(3);
                        break;


                }
                return true;
            }
        });
    }

    /**
     * Returns the view bound in init, so it is null if called before init has run.
     */
    public BottomNavigationViewEx getBarBottom(){
        return barBottom;
    }

    /**
     * 底部切换
     *
     * @param index
     */
    private void showFragment(int index) {
        // Tapping the tab that is already shown does nothing; the parameter shadows the field, so
        // this.index is the old value.
        if (this.index == index) return;
        this.index = index;
        // Shows the chosen fragment and hides the previously shown one, so each tab keeps its
        // loaded page between switches.
        showHideFragment(mFragments[index]);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // task is null in debug builds, where no update daemon was started.
        if (task != null) {
            task.stopDaemon();
        }
    }

    @Override
    protected void onBack() {
        // A second back press within WAIT_TIME closes the screen; otherwise the time is stored and
        // a hint is shown.
        if (System.currentTimeMillis() - Constants.TOUCH_TIME < Constants.WAIT_TIME) {
            finish();
        } else {
            // TOUCH_TIME is a static field on Constants, so the last back-press time is shared by
            // every screen that reads it.
            Constants.TOUCH_TIME = System.currentTimeMillis();
            Toast.makeText(this, MyAppcation.getInstance().getString(R.string.back), Toast.LENGTH_SHORT).show();
        }
    }


}
