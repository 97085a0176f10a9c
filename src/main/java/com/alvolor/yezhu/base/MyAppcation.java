/*
 * Application class that keeps itself in a static field for global access, such as string lookups.
 * onCreate sets up the update plugin for the whole process: it checks by POST to the base URL's
 * app_version path with TYPE=2, uses UpdateCreator and Notifier for check and install notices, and
 * maps the JSON reply onto an Update with Gson. MainNewActivity's UpdateBuilder relies on this
 * setup. JPush is initialised last.
 */
package com.alvolor.yezhu.base;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.alvolor.yezhu.model.UpAppModel;
import com.alvolor.yezhu.util.Constants;
import com.alvolor.yezhu.util.Notifier;
import com.alvolor.yezhu.util.UpdateCreator;

import org.lzh.framework.updatepluginlib.UpdateConfig;
import org.lzh.framework.updatepluginlib.base.UpdateParser;
import org.lzh.framework.updatepluginlib.model.CheckEntity;
import org.lzh.framework.updatepluginlib.model.Update;

public class MyAppcation extends BaseMyApplication {
    /**
     * null until onCreate runs, so callers of getInstance depend on onCreate having finished.
     */
    private static MyAppcation instance;

    public static MyAppcation getInstance() {
        return instance;
    }


    @Override
     public void onCreate() {
        super.onCreate();
        instance = this;
        CheckEntity checkEntity = new CheckEntity();
        checkEntity.setMethod("POST");
        // The URL is built once from Constants.getBaseUrl at startup, so changing the base URL
        // later does not change where updates are checked.
        checkEntity.setUrl(Constants.getBaseUrl()+"newapi/app/app_version?TYPE=2");
        UpdateConfig.getConfig()
         .setCheckEntity(checkEntity)
         .setCheckNotifier(new UpdateCreator())// 检查中状态通知监听
               .setInstallNotifier(new Notifier())// 新版本apk下载完毕通知监听
               .setUpdateParser(new UpdateParser() {
                   @Override
                   public Update parse(String response) throws Exception {
                       // Reads data.VERSIONCODE, VERSIONNAME, REMARK and URL from the reply; a
                       // reply without a data object leaves data null and the next access throws
                       // out of parse.
                       UpAppModel upAppModel = new Gson().fromJson(response, UpAppModel.class);
                       UpAppModel.DataBean data = upAppModel.getData();
                       Update update = new Update();
                       update.setVersionCode(data.getVERSIONCODE());
                       update.setVersionName(data.getVERSIONNAME());

                       update.setUpdateContent(data.getREMARK());
                       update.setUpdateUrl(data.getURL());
                       return update;
                   }
               });
        JPushInterface.init(this);
    }


    @Override
    public boolean isDebug() {
        // Returns true in every build, whatever AppUtils.isAppDebug reports.
        return true;
    }



}
