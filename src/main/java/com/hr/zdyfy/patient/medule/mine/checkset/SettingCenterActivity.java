package com.hr.zdyfy.patient.medule.mine.checkset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSBundleWebActivity;
import com.hr.zdyfy.patient.util.AppConstants;
import com.hr.zdyfy.patient.util.ConfigUtils;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.AppInfo;
import com.hr.zdyfy.patient.util.utils.DelayUtils;
import com.hr.zdyfy.patient.util.utils.DirUtils;
import com.hr.zdyfy.patient.widget.idcardcamera.utils.FileUtils;
import com.hr.zdyfy.patient.util.utils.PermissionChecker;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog5;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;

import java.io.File;

/**
 * Settings screen: sound and vibration toggles, new-version dot, cache size and clearing, and the
 * tv1 to tv3 navigation-hint choice.
 */
public class SettingCenterActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;       //标题
    @BindView(R.id.switch_sound)
    Switch switchSound;     //switch
    @BindView(R.id.switch_vibration)
    Switch switchVibration;     //switch
    @BindView(R.id.current_version)
    TextView currentVersion;
    @BindView(R.id.cache_size)
    TextView cacheSize;
    @BindView(R.id.have_new_version_view)
    View haveNewVersionView;     //更新红点
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_center;
    }

    @Override
    protected void initViews() {
        tvTitleCenter.setText(getString(R.string.setting));
        switchSound.setChecked(UserSession.getInstance(activity).isSoundEnabled());
        switchVibration.setChecked(UserSession.getInstance(activity).isVibrationEnabled());
        currentVersion.setText(AppInfo.getVersionName(this));
        refreshVersionDot();
        refreshCacheSize();

        // The choice is stored as 1, 2 or 3 under xt_navigation_hint, with default 2. Any value
        // other than 1 or 2 highlights tv3.
        int navigation = SpUtils.getInstance().getInt("xt_navigation_hint", 2);
        if (navigation == 1) {
            tv1.setBackground(getResources().getDrawable(R.color.colorAccent));
            tv2.setBackground(getResources().getDrawable(R.color.whiteColor));
            tv3.setBackground(getResources().getDrawable(R.color.whiteColor));
        } else if (navigation == 2) {
            tv2.setBackground(getResources().getDrawable(R.color.colorAccent));
            tv3.setBackground(getResources().getDrawable(R.color.whiteColor));
            tv1.setBackground(getResources().getDrawable(R.color.whiteColor));

        } else {
            tv3.setBackground(getResources().getDrawable(R.color.colorAccent));
            tv2.setBackground(getResources().getDrawable(R.color.whiteColor));
            tv1.setBackground(getResources().getDrawable(R.color.whiteColor));

        }
    }

    /**
     * 刷新更新小红点
     */
    public void refreshVersionDot() {
        // This is public and can run before the views are bound, so the view is checked for null
        // first.
        if (haveNewVersionView != null) {
            haveNewVersionView.setVisibility(ConfigUtils.getInstance().hasNewVersion() ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick({ R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv_title_left, R.id.switch_sound, R.id.switch_vibration, R.id.check_version_ll,
            R.id.clear_cache_ll, R.id.conceal_policy_ll, R.id.ll_app })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.switch_sound:
                // A Switch toggles before its click listener runs, so isChecked already gives the
                // new state.
                boolean sound = switchSound.isChecked();
                UserSession.getInstance(activity).setSoundEnabled(sound);
                break;
            case R.id.switch_vibration:
                boolean vibration = switchVibration.isChecked();
                UserSession.getInstance(activity).setVibrationEnabled(vibration);
                break;

            case R.id.check_version_ll:
                // The update check runs only when the callback gets true. Null or false does
                // nothing.
                PermissionChecker.getInstance().requestStoragePermission(new ValueCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean value) {
                        if (value != null && value) {
                            checkUpdate();
                        }
                    }
                }, activity);
                break;
            case R.id.clear_cache_ll:
                new ConfirmDialog8().show(this, getString(R.string.clear_cache), getString(R.string.clear_cache_hint), new
                        ConfirmDialog5.ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                // SpUtils.clear below wipes every preference. These keys and the
                                // UserSession values are therefore read first and written back
                                // afterwards. A key that must survive clearing needs both a read
                                // here and a write below.
                                int navigation = SpUtils.getInstance().getInt("xt_navigation_hint", 2);
                                boolean one_one = SpUtils.getInstance().getBoolean("xt_one_one", true);
                                boolean two_one = SpUtils.getInstance().getBoolean("xt_two_one", true);
                                boolean three_one = SpUtils.getInstance().getBoolean("xt_three_one", true);
                                boolean four_one = SpUtils.getInstance().getBoolean("xt_four_one", true);
                                boolean five_one = SpUtils.getInstance().getBoolean("xt_five_one", true);
                                boolean six_one = SpUtils.getInstance().getBoolean("xt_six_one", true);
                                boolean six_two = SpUtils.getInstance().getBoolean("xt_six_two", true);
                                boolean seven_one = SpUtils.getInstance().getBoolean("xt_seven_one", true);
                                boolean eight_one = SpUtils.getInstance().getBoolean("xt_eight_one", true);
                                boolean nine_one = SpUtils.getInstance().getBoolean("xt_nine_one", true);

                                boolean health_notice_one = SpUtils.getInstance().getBoolean("xu_health_notice_one", true);

                                String xh_wjcx = SpUtils.getInstance().getString("xh_wjcx");
                                String xh_hlzd = SpUtils.getInstance().getString("xh_hlzd");
                                String xh_tcfw = SpUtils.getInstance().getString("xh_tcfw");
                                String xh_lytc = SpUtils.getInstance().getString("xh_lytc");
                                String xh_ypps = SpUtils.getInstance().getString("xh_ypps");
                                String xh_hzzm = SpUtils.getInstance().getString("xh_hzzm");
                                Boolean savedFlag = UserSession.getInstance(activity).getSavedFlag();

                                String popup_Window = SpUtils.getInstance().getString("xx_popup_window");

                                String bundle_h5 = UserSession.getInstance(activity).getBundleH5();
                                String bundle_h5_ljsy = UserSession.getInstance(activity).getBundleH5Ljsy();
                                String bundle_h5_code = UserSession.getInstance(activity).getBundleH5Code();
                                String bundle_bind_card = UserSession.getInstance(activity).getBundleBindCard();


                                // Order: image and app cache, then the hrpatient directory, then
                                // all preferences, then the IM cache.
                                FileUtils.clearAppCache(SettingCenterActivity.this);
                                FileUtils.deleteFile(new File(AppConstants.BASE_DIR + "/hrpatient"));
                                SpUtils.getInstance().clear();
                                ImManager.getInstance().clearCache(activity);

                                // The UI reset runs after 1000 ms and is skipped if the activity
                                // has been destroyed by then. The restores below run at once, not
                                // after the delay.
                                DelayUtils.delay(1000L, new DelayUtils.DelayCallback() {
                                    @Override
                                    public void onDelay(long l) {
                                        if (activity == null || activity.isDestroyed()) {
                                            return;
                                        }
                                        try {
                                            // Zero is shown directly instead of being measured
                                            // again.
                                            cacheSize.setText("0K");
                                            loadDemoData();
                                        } catch (Exception e) {

                                        }
                                    }
                                });
                                // The UserSession values are restored after the clear so they keep
                                // the same values they had before it.
                                UserSession.getInstance(activity).setBundleH5(bundle_h5);
                                UserSession.getInstance(activity).setBundleH5Ljsy(bundle_h5_ljsy);
                                UserSession.getInstance(activity).setBundleH5Code(bundle_h5_code);
                                UserSession.getInstance(activity).setBundleBindCard(bundle_bind_card);

                                UserSession.getInstance(activity).setSavedFlag(savedFlag);
                                // The IM is refreshed only after its cache has been cleared.
                                ImManager.getInstance().refresh((Context) activity);

                                // Preferences are written back from the values captured above.
                                // Absent keys were read with the same defaults, true or 2, so they
                                // come back with those values.
                                SpUtils.getInstance().putInt("xt_navigation_hint", navigation);
                                SpUtils.getInstance().putBoolean("xt_one_one", one_one);
                                SpUtils.getInstance().putBoolean("xt_two_one", two_one);
                                SpUtils.getInstance().putBoolean("xt_three_one", three_one);
                                SpUtils.getInstance().putBoolean("xt_four_one", four_one);
                                SpUtils.getInstance().putBoolean("xt_five_one", five_one);
                                SpUtils.getInstance().putBoolean("xt_six_one", six_one);
                                SpUtils.getInstance().putBoolean("xt_six_two", six_two);
                                SpUtils.getInstance().putBoolean("xt_seven_one", seven_one);
                                SpUtils.getInstance().putBoolean("xt_eight_one", eight_one);
                                SpUtils.getInstance().putBoolean("xt_nine_one", nine_one);

                                SpUtils.getInstance().putString("xh_wjcx", xh_wjcx);
                                SpUtils.getInstance().putString("xh_hlzd", xh_hlzd);
                                SpUtils.getInstance().putString("xh_tcfw", xh_tcfw);
                                SpUtils.getInstance().putString("xh_lytc", xh_lytc);
                                SpUtils.getInstance().putString("xh_ypps", xh_ypps);
                                SpUtils.getInstance().putString("xh_hzzm", xh_hzzm);

                                SpUtils.getInstance().putBoolean("xu_health_notice_one", health_notice_one);
                                SpUtils.getInstance().putString("xx_popup_window", popup_Window);

                            }
                        });
                break;
            case R.id.conceal_policy_ll:
                ImManager.getInstance().openPrivacyPolicy(activity);
                break;
            case R.id.ll_app:

                    Intent intent = new Intent(activity, XSBundleWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title_bundle_web", "关于掌上医院APP");
                    bundle.putString("path_bundle_web",
                            "https://portal.example:4433/interface/linkPageAction/apptowCodePagelink.action?");

                    // The page arguments go in a nested Bundle under "bundle_login", not as direct
                    // extras.
                    intent.putExtra("bundle_login", bundle);
                    startActivity(intent);


                break;
            case R.id.tv1:
                tv1.setBackground(getResources().getDrawable(R.color.colorAccent));
                tv2.setBackground(getResources().getDrawable(R.color.whiteColor));
                tv3.setBackground(getResources().getDrawable(R.color.whiteColor));
                // Only choice 1 also sets all xt_*_one flags and xt_six_two to false. Choices 2
                // and 3 leave those flags as they are, and they read as true when absent.
                SpUtils.getInstance().putInt("xt_navigation_hint", 1);
                SpUtils.getInstance().putBoolean("xt_one_one", false);
                SpUtils.getInstance().putBoolean("xt_two_one", false);
                SpUtils.getInstance().putBoolean("xt_three_one", false);
                SpUtils.getInstance().putBoolean("xt_four_one", false);
                SpUtils.getInstance().putBoolean("xt_five_one", false);
                SpUtils.getInstance().putBoolean("xt_six_one", false);
                SpUtils.getInstance().putBoolean("xt_six_two", false);
                SpUtils.getInstance().putBoolean("xt_seven_one", false);
                SpUtils.getInstance().putBoolean("xt_eight_one", false);
                SpUtils.getInstance().putBoolean("xt_nine_one", false);

                break;
            case R.id.tv2:
                tv2.setBackground(getResources().getDrawable(R.color.colorAccent));
                tv1.setBackground(getResources().getDrawable(R.color.whiteColor));
                tv3.setBackground(getResources().getDrawable(R.color.whiteColor));
                SpUtils.getInstance().putInt("xt_navigation_hint", 2);
                break;
            case R.id.tv3:
                tv3.setBackground(getResources().getDrawable(R.color.colorAccent));
                tv2.setBackground(getResources().getDrawable(R.color.whiteColor));
                tv1.setBackground(getResources().getDrawable(R.color.whiteColor));
                SpUtils.getInstance().putInt("xt_navigation_hint", 3);
                break;
        }
    }


    private void refreshCacheSize() {
        // Total = top-level Glide photo cache files + the hrpatient directory + the IM cache,
        // formatted by FileUtils.formatSize.
        long photoCacheSizeNetErrorlong = getPhotoCacheSize();
        photoCacheSizeNetErrorlong += DirUtils.getDirSize(AppConstants.BASE_DIR + "/hrpatient");
        photoCacheSizeNetErrorlong += ImManager.getInstance().getCacheSize().longValue();
        String cacheSizeStr = FileUtils.formatSize(photoCacheSizeNetErrorlong);
        if (cacheSize != null) {
            cacheSize.setText(cacheSizeStr);
        }
    }

    /**
     * 获取图片缓存
     */
    private long getPhotoCacheSize() {
        // Only the direct entries of the Glide directory are summed. Files inside its
        // subdirectories are not counted.
        long size = 0;
        File file = Glide.getPhotoCacheDir(this);
        if (!file.exists()) {
            return size;
        } else {
            for (File file1 : file.listFiles()) {
                size += file1.length();
            }
        }
        return size;
    }


    public void refreshData() {
    }
}
