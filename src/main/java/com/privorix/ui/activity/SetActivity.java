/*
 * Settings screen that shows the app version, opens the account-editing screens, changes the
 * avatar, checks for an update and logs out. Every click goes through onClick. The avatar path
 * runs showPicturePanel, the image picker activity and onActivityResult, then uploads through
 * ShopManger while tipLoadDialog is shown until either upload callback. Logout and the update
 * check each post to the server and act only when the response's status field reports success.
 * initView has to run before any click, because it creates the dialog and the panel and configures
 * the shared ImagePicker singleton.
 */
package com.privorix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.privorix.R;
import com.privorix.event.EventEnum;
import com.privorix.http.GsonHttpResponseHandler;
import com.privorix.http.JsonResponseInter;
import com.privorix.net.NetworkUtil;
import com.privorix.picture.imageloader.GlideImageLoader;
import com.privorix.shop.PersonManager;
import com.privorix.shop.ShopManger;
import com.privorix.ui.base.BaseActivity;
import com.privorix.ui.bottomsheet.PictureSelectPanel;
import com.privorix.utils.HttpUtil;
import com.privorix.utils.PackUtils;
import com.privorix.utils.ToastUtils;
import com.privorix.widet.RoundAngleImageView;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.hyphenate.chat.EMClient;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.orhanobut.logger.Logger;
import com.xiaokun.dialogtiplib.dialog_tip.TipLoadDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class SetActivity extends BaseActivity {
    /**
     * Created in initView, shown while the avatar uploads, and dismissed by either upload callback
     * or by onDestroy.
     */
    private TipLoadDialog tipLoadDialog;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.bottom_sheet_layout)
    BottomSheetLayout mBottomSheetLayout;
    private PictureSelectPanel pictureSelectPanel;
    /**
     * Request code that ties both picker launches to the check in onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    @BindView(R.id.iv_heard)
    RoundAngleImageView iv_heard;
    @BindView(R.id.rl_change)
    RelativeLayout rl_change;
    @BindView(R.id.rl_heard)
    RelativeLayout rl_heard;
    @BindView(R.id.bt_logout)
    Button logout;
    @BindView(R.id.tv_version)
    TextView tv_version;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_set);
    }

    @Override
    public void initView() {
        tipLoadDialog = new TipLoadDialog(context);
        pictureSelectPanel = new PictureSelectPanel(context);
        // Configures single selection with cropping; the panel callbacks also reset the limit to 1
        // before each launch.
        initImagePicker(1);
        title.setText("设置");
        tv_version.setText(PackUtils.packageName(context));
    }

    @OnClick({R.id.back, R.id.bt_logout, R.id.rl_edition, R.id.rl_heard, R.id.rl_name, R.id.rl_changePhone, R.id.rl_change})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_edition:
                checkVestion();
                break;
            case R.id.bt_logout:
                // A user who is not logged in is sent to the login screen and this screen closes,
                // so no logout request is made.
                if (!PersonManager.getIncetance().isLogin()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();
                    return;
                }
                logout();
                break;
            case R.id.rl_change:
                // Each account-editing screen replaces this one: finish() means pressing back
                // there does not return to settings.
                startActivity(new Intent(this, ChangePasswordActivity.class));
                finish();
                break;
            case R.id.rl_heard:
                showPicturePanel();
                break;
            case R.id.rl_name:
                startActivity(new Intent(this, ChangeUserNameActivity.class));
                finish();
                break;
            case R.id.rl_changePhone:
                startActivity(new Intent(this, ChangePhoneActivity.class));
                finish();
                break;
        }
    }

    private void logout() {
        // The server logout comes first; the local session, the chat client and subscribers are
        // cleared only after the server answers with errno "0".
        HttpUtil.getClient().post("https://wx.shop.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=auth&op=loginout&do=mobile&m=we7_wmall&from=wxapp", new GsonHttpResponseHandler(context, new JsonResponseInter() {
            @Override
            public void onSuccess(int statusCode, String successJson) {
                try {
                    JSONObject object = new JSONObject(successJson);
                    JSONObject object1 = object.getJSONObject("message");
                    if (!object1.getString("errno").equals("0")) {
                        ToastUtils.show(context, "" + object1.getString("message"));
                        return;
                    }
                    // The local session is cleared before the LOGOUT event is posted, so any
                    // subscriber reacting to it already sees a logged-out user.
                    PersonManager.getIncetance().logout();
                    EMClient.getInstance().logout(true);
                    EventBus.getDefault().post(EventEnum.LOGOUT);
                    startActivity(new Intent(SetActivity.this, LoginActivity.class));
                    finish();
                } catch (Exception e) {
                    // Any JSON failure, such as a missing "message" or "errno" field, ends here
                    // with a failure toast and the user stays logged in.
                    ToastUtils.show(context, "退出登录失败");
                }
            }

            // A transport failure shows nothing and leaves the session untouched.
            @Override
            public void onFailure(int statusCode, String errJson) {

            }
        }));
    }

    private void checkVestion() {
        // Without a network connection the tap does nothing and shows no message.
        if (NetworkUtil.isNetworkAvailable(context)) {
            HttpUtil.getClient().post("https://wx.shop.example/addons/we7_wmall/update/wmupdate.php", new GsonHttpResponseHandler(context, new JsonResponseInter() {
                @Override
                public void onSuccess(int statusCode, String successJson) {
                    try {
                        Logger.d("检测是否有新版本-->" + successJson);
                        JSONObject object = new JSONObject(successJson);
                        // Here success is a numeric "status" of 0, unlike the "errno" string
                        // checked by logout; any other status shows the server's "comment" text.
                        int status = object.getInt("status");
                        if (status != 0) {
                            ToastUtils.show(context, "" + object.getString("comment"));
                            return;
                        }
                        String versionCode = object.getJSONObject("responseParameters").getString("version");
                        // The server version is an integer build code: "12" against an installed
                        // 11 opens the download dialog, while "11" shows the up-to-date toast. A
                        // non-integer string throws and ends in the catch with nothing shown.
                        if (Integer.parseInt(versionCode) > PackUtils.packageCode(context)) {
                            String url = object.getJSONObject("responseParameters").getString("url");
                            // The library shows a dialog with this title and message and downloads
                            // from the returned url once the user agrees.
                            AllenVersionChecker
                                    .getInstance()
                                    .downloadOnly(
                                            UIData.create().setDownloadUrl(url)
                                                    .setTitle("版本更新")
                                                    .setContent("发现新的版本，是否立即更新？")
                                    ).executeMission(context);
                        } else {
                            ToastUtils.show(context, "您已经是最新版本!");
                        }
                    } catch (Exception e) {
                    }

                }

                @Override
                public void onFailure(int statusCode, String errJson) {

                }
            }));

        }
    }

    private void showPicturePanel() {
        // The same row both opens and closes the bottom sheet, depending on whether it is already
        // showing.
        if (!mBottomSheetLayout.isSheetShowing()) {
            mBottomSheetLayout.showWithSheetView(pictureSelectPanel);
        } else {
            mBottomSheetLayout.dismissSheet();

        }
        // A new listener is set on every call and replaces the previous one, so only one set of
        // callbacks is ever active.
        pictureSelectPanel.setListener(new PictureSelectPanel.OnPictureListener() {
            @Override
            public void onTakePhoto() {
                mBottomSheetLayout.dismissSheet();
                ImagePicker.getInstance().setSelectLimit(1);
                Intent intent = new Intent(SetActivity.this, ImageGridActivity.class);
                // Asks ImageGridActivity to start with the camera; the album path omits this extra
                // and opens the image grid.
                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }

            @Override
            public void onAlbum() {
                mBottomSheetLayout.dismissSheet();
                ImagePicker.getInstance().setSelectLimit(1);
                Intent intent1 = new Intent(SetActivity.this, ImageGridActivity.class);
                startActivityForResult(intent1, REQUEST_CODE_SELECT);
            }

            @Override
            public void onCancel() {
                mBottomSheetLayout.dismissSheet();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must pass; cancelling the picker returns a different result code and
        // nothing is uploaded.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_SELECT) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null && images.size() > 0) {
                // The local image is previewed right away, before the upload, and stays on screen
                // even if the upload then fails.
                ImagePicker.getInstance().getImageLoader().displayImage((Activity) context, images.get(0).path, iv_heard, 0, 0);
                tipLoadDialog.setShadowTheme().setMsgAndType("正在上传", 1).setBackground(R.drawable.dialog_bgs).show();

                ShopManger.getInstance(context).uploadHeard(images.get(0).path, new ShopManger.UploadListener() {
                    @Override
                    public void onUpError(String msg) {
                        // Each callback dismisses the dialog only if it is still showing, because
                        // onDestroy may already have dismissed it.
                        if (tipLoadDialog.isShowing()) {
                            tipLoadDialog.dismiss();
                        }
                        ToastUtils.show(context, "上传头像失败");
                    }

                    @Override
                    public void onUpSuccess() {
                        if (tipLoadDialog.isShowing()) {
                            tipLoadDialog.dismiss();
                        }
                        ToastUtils.show(context, "上传头像成功");
                    }
                });

            }
        }
    }

    @Override
    protected void initImagePicker(int maxImgCount) {
        // ImagePicker is a process-wide singleton, so these settings stay in effect for later
        // picker launches until something changes them.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here avoids leaking the dialog's window when the activity is destroyed during
        // an upload.
        if (tipLoadDialog.isShowing()) {
            tipLoadDialog.dismiss();
        }

    }
}
