/*
 * Sets up process-wide services when the app process starts and keeps the Application in a static
 * field for getInstance. onCreate stores the instance first, then initializes ScreenUtil,
 * AppUtils, crash reporting, the chat SDK, disk logging and Hawk storage, in that order. The chat
 * SDK is set up only in the process whose name matches the package name. That name is found by
 * matching the current pid against the running app processes.
 */
package com.privorix;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.privorix.utils.ScreenUtil;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseUI;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.DiskLogAdapter;
import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.tencent.bugly.crashreport.CrashReport;
import com.xiaokun.dialogtiplib.util.AppUtils;

import java.util.Iterator;
import java.util.List;

public class BApplication extends Application {
    /**
     * Set in onCreate, so getInstance returns null if it is called before the Application has been
     * created.
     */
    private static BApplication application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        ScreenUtil.init(this);
        AppUtils.init(this);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        initEmchat();//初始化环信
        initLog();
        // Hawk has to be built before any Hawk read or write, so code that runs earlier in
        // onCreate can't use it.
        Hawk.init(this).build();
    }

    public static BApplication getInstance() {
        return application;
    }

    private void initEmchat() {
        EMOptions options = new EMOptions();
        options.setAcceptInvitationAlways(false);
        options.setAutoTransferMessageAttachments(true);
        options.setAutoDownloadThumbnail(true);
        int pid = android.os.Process.myPid();
        String processAppName = getAppName(pid);
        // 如果APP启用了远程的service，此application:onCreate会被调用2次
        // 为了防止环信SDK被初始化2次，加此判断会保证SDK被初始化1次
        // 默认的APP会在以包名为默认的process name下运行，如果查到的process name不是APP的process name就立即返回
        if (processAppName == null || !processAppName.equalsIgnoreCase(getPackageName())) {
            Log.e("环信", "enter the service process!");
            return;
        }
        EaseUI.getInstance().init(this, options);// EaseUI starts EMClient with these options
        EMClient.getInstance().setDebugMode(true);//在做打包混淆时，关闭debug模式，避免消耗不必要的资源
    }
    /**
     * Walks the running app processes and returns the name of the first one whose pid equals pID,
     * or null if none matches.
     */
    private String getAppName(int pID) {
        String processName = null;
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List l = am.getRunningAppProcesses();
        Iterator i = l.iterator();
        PackageManager pm = this.getPackageManager();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i.next());
            try {
                if (info.pid == pID) {
                    processName = info.processName;
                    break;
                }
            } catch (Exception e) {
                continue;
            }
        }
        return processName;
    }

    /** 设置日志信息的 */
    private void initLog(){
        FormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .tag("BBDW")
                .build();
        // Logger output goes through this disk adapter, and no logcat adapter is added here.
        Logger.addLogAdapter(new DiskLogAdapter(formatStrategy));
    }

}
