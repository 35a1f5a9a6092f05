/*
 * Base class for the app's activities. In onCreate it sets up the window first: no title, the
 * layout pans when the soft keyboard opens, fullscreen is optional and the orientation is fixed.
 * It then asks the subclass for its layout and binds views. Next it registers the WeChat API
 * object, records the activity in AppManager, calls initView, and reports network state through
 * one of two overridable hooks. The window flags are private and never reassigned, so every
 * subclass gets a title-less, non-fullscreen, portrait window.
 */
package com.privorix.ui.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.privorix.net.RetrofitClient;
import com.privorix.picture.imageloader.GlideImageLoader;
import com.privorix.utils.AppManager;
import com.privorix.net.NetworkUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public abstract class BaseActivity extends AppCompatActivity {
    private static Toast toast;
    /**
     * Milliseconds of the last press that showed the exit hint; starting at 0 makes the first
     * exit() call always show the hint.
     */
    private long exitTime = 0;//双击退出时间统计
    protected AppManager appManager = AppManager.getAppManager();//activity堆栈管理器
    private boolean isshowtitle = false;//是否显示标题
    private boolean isshowstate = false;//是否全屏（隐藏状态栏）
    private boolean isAllowScreenRoate = true;//true为竖屏，false为横屏
    protected RetrofitClient retrofitClient;

    protected Context context;
    public IWXAPI api;
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";  //在微信开放平台注册应用得到的app_id
    /**
     * Evaluated per instance through getClass(), so it holds the concrete subclass's simple name,
     * not BaseActivity.
     */
    protected final String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉系统提供的actionbar或者使用本程序自定义的标题栏
        if (!isshowtitle) {
            // Window features must be requested before any content is set, which is why this comes
            // ahead of setContentView().
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//软键盘弹出时平移布局
        //撑满全屏，包括状态栏
        if (isshowstate) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);//没有状态栏
        }
        //禁止横竖屏切换
        if (!isAllowScreenRoate) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//固定横屏
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//固定竖屏
        }

        // The subclass inflates its layout here; it has to run before ButterKnife.bind, which
        // looks up the bound views in that content.
        setContentView();

        // The toast helpers and the network check read this field, so anything they do from inside
        // setContentView() still sees null.
        context = this;
        ButterKnife.bind(this);
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        //将应用的appId注册到微信
        api.registerApp(APP_ID);

        // Registered before initView runs; onDestroy hands the same instance back through
        // finishActivity.
        appManager.addActivity(this);
        initView();
        // Checked once per creation and after initView, so exactly one hook runs and it can
        // already touch the bound views.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            onNetError();
        } else {
            onNetSucceed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        appManager.finishActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void onNetError() {//网络连接异常,重写则生效
    }

    public void onNetSucceed() {//网络连接成功,重写则生效
    }

    /**
     * 初始化view 避免重复findview
     */
    public abstract void initView();

    /**
     * 设置布局
     */
    public abstract void setContentView();

    /**
     * 长时间Toast
     */
    public void toastLong(String string) {
        // Each call creates a new Toast with the context captured in onCreate; the static toast
        // field is not used here.
        Toast.makeText(context, string, Toast.LENGTH_LONG).show();
    }

    /**
     * 短时间Toast
     */
    public void toastShort(String string) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }

    public void exit() {
        // Example: presses at 5000 ms and 5700 ms differ by 700, so the second press finishes and
        // exits the process; presses at 5000 and 6500 differ by 1500, so the second only shows the
        // hint again and restarts the window.
        if ((System.currentTimeMillis() - exitTime) > 1000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }

    /**
     * Configures the shared ImagePicker instance, so the settings stay in effect for later pickers
     * until another call changes them. maxImgCount becomes the selection limit, the crop box is
     * 800 by 800 px and output files are 1000 by 1000 px.
     */
    protected void initImagePicker(int maxImgCount) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

}
