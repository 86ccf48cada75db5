package com.hr.zdyfy.patient.medule.xsmodule.xzfreproduction;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.BannerBean;
import com.hr.zdyfy.patient.bean.DepartmentMessage;
import com.hr.zdyfy.patient.bean.XZDDeptBroadcastBean;
import com.hr.zdyfy.patient.bean.XZDHealthColumnBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.department.HDoctorHomePagerActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSBundleWebActivity;
import com.hr.zdyfy.patient.medule.mine.quick.patient.adapter.ChartPagerAdapter;
import com.hr.zdyfy.patient.medule.xsmodule.ConfigLoader;
import com.hr.zdyfy.patient.medule.xsmodule.xzdhealth.BannerPagerAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.view.RoundRectImageView;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class XZFReproductionCentreActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)     TextView            tvTitleCenter;
    @BindView(R.id.tv_title_right)      TextView            tvTitleRight;
    @BindView(R.id.tv_title_close)      TextView            tvTitleClose;
    @BindView(R.id.tab)                 TabLayout           tab;
    @BindView(R.id.vp)                  ViewPager           vp;
    @BindView(R.id.iv_two)              RoundRectImageView  ivTwo;
    @BindView(R.id.rl_one)              RelativeLayout      rlOne;
    @BindView(R.id.rl_two)              RelativeLayout      rlTwo;
    @BindView(R.id.vp_new_medical_pager)  ViewPager         vpNewMedicalPager;
    @BindView(R.id.ll_new_medical_dot)  LinearLayout llNewMedicalDot;
    @BindView(R.id.ll_notify)           LinearLayout        llNotify;
    @BindView(R.id.medical_fm_announcement_icon)    ImageView   medicalFmAnnouncementIcon;
    @BindView(R.id.medical_fm_announcement)         TextView    medicalFmAnnouncement;
    @BindView(R.id.tv_net_error)        TextView            tvNetError;
    @BindView(R.id.tv_data_empty)       TextView            tvDataEmpty;
    @BindView(R.id.tab_layout)          TabLayout           tabLayout;
    @BindView(R.id.viwpager)            ViewPager           viwpager;
    @BindView(R.id.fl)                  FrameLayout         fl;

    private ImageView tabIcon;

    private BannerPagerAdapter    newMedicalAdapter;
    private ChartPagerAdapter tabAdapter;

    XZFReproductionCentreActivity.AutoScrollHandler handler = new XZFReproductionCentreActivity.AutoScrollHandler();
    private List<BannerBean> bannerList = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<XZDHealthColumnBean> columnList = new ArrayList<>();
    private String announcementContent = "";
    private String announcementId = "";

    public boolean active = false;
    private String deptCode = "";
    private BannerBean banner = new BannerBean();

    private XZFHealthModuleOneFragment moduleOneFragment;
    private XZFHealthModuleTwoFragment moduleTwoFragment;

    private List<BaseFragment> pageFragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.xzf_activity_reproduction_centre;
    }

    @Override
    protected void initViews() {
        // Only users with userType 2 or higher see the close button, which calls resetSession when
        // tapped.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("生殖医学中心");
        tvTitleRight.setVisibility(View.GONE);
        //模块页面
        moduleOneFragment = new XZFHealthModuleOneFragment();
        moduleTwoFragment = new XZFHealthModuleTwoFragment();
        pageFragments.add(moduleOneFragment);
        pageFragments.add(moduleTwoFragment);
        ModulePagerAdapter modulePagerAdapter = new ModulePagerAdapter(getSupportFragmentManager());
        viwpager.setAdapter(modulePagerAdapter);
        tabLayout.setupWithViewPager(viwpager);
        // The tabs are rebuilt by hand below, one per page fragment, each with its own icon view.
        tabLayout.removeAllTabs();
        for (int i = 0; i < pageFragments.size(); i++) {
            TabLayout.Tab tabItem = tabLayout.newTab();
            final View view = LayoutInflater.from(activity).inflate(R.layout.layout_tab_item, null, false);
            tabItem.setCustomView(view);
            tabIcon = view.findViewById(R.id.main_tv);
            // Only the first tab starts with the selected drawable. The listener below swaps
            // drawables after that.
            if (i == 0) {
                tabIcon.setBackground(ContextCompat.getDrawable(activity, R.drawable.drawable_triage_select));
            }
            tabLayout.addTab(tabItem);
        }
        // 切换选中和未选中的标签图标
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                View view = tab.getCustomView();
                if (view != null) {
                    ImageView icon = view.findViewById(R.id.main_tv);
                    if (icon != null) {
                        icon.setBackground(ContextCompat.getDrawable(activity, R.drawable.drawable_triage_select));
                    }
                }
            }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null) {
                View view = tab.getCustomView();
                if (view != null) {
                    ImageView icon = view.findViewById(R.id.main_tv);
                    if (icon != null) {
                        icon.setBackground(ContextCompat.getDrawable(activity, R.drawable.drawable_triage_unselect));
                    }
                }
            }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tabAdapter = new ChartPagerAdapter(getSupportFragmentManager(), titles, fragments);
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {

            }
        });
        // showBanners returns early while newMedicalAdapter is null, so initBannerPager must have
        // run before the banner response reaches onSuccess.
        loadBanners();
        // 轮播图
        initBannerPager();
        // 广播
        loadBroadcast();
        // 公告闪烁动画
        startNoticeAnimation();
        //初始化栏目权限
        initMenuControl();
        //获取科室编码
        loadDeptCode();
        //加载栏目
        loadHealthColumns();
    }

    @Override
    public void onResume() {
        super.onResume();
        cancelAutoScroll();
        // onPause clears the handler, so the loop is restarted here. If bannerList is still empty
        // when this message fires, autoScroll clears the handler and the loop stops until the next
        // onResume.
        handler.sendMessageDelayed(Message.obtain(), 3000);
    }

    @OnClick({R.id.iv_two,R.id.tv_one,R.id.tv_two,R.id.tv_three,R.id.tv_four,R.id.tv_five,
            R.id.tv_title_left,R.id.medical_fm_announcement_icon1,R.id.medical_fm_announcement,
            R.id.tv_title_close,2131233077})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_two:
                // banner starts as an empty BannerBean and is replaced only by a one-item banner
                // response. Until then it has no skip URL and the tap does nothing.
                if (banner != null) {
                    String bannerType = banner.getSowingmapSkipUrl() == null ? "" : banner.getSowingmapSkipUrl();
                    if (!TextUtils.isEmpty(bannerType)) {
                        String skipUrlType = banner.getSkipUrlType() == null ? "" : banner.getSkipUrlType();
                        String title = banner.getSowingmapTitle() == null ? "" : banner.getSowingmapTitle();
                        // Type "0" is a path relative to the portal base, and "1" is a complete
                        // URL. Any other type opens nothing, but the click is still recorded
                        // below.
                        if (skipUrlType.equals("0")) {
                            Intent intent1 = new Intent(activity, XSBundleWebActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("title_bundle_web", title);
                            bundle.putString("path_bundle_web", "https://app.example:4433/portal-interface/"+bannerType);
                            intent1.putExtra("bundle_login", bundle);
                            startActivity(intent1);
                        } else if (skipUrlType.equals("1")) {
                            Intent intent1 = new Intent(activity, XSBundleWebActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("title_bundle_web", title);
                            bundle.putString("path_bundle_web", bannerType);
                            intent1.putExtra("bundle_login", bundle);
                            startActivity(intent1);
                        }
                        ImManager.getInstance().recordClick(activity, bannerType, banner.getSowingmapTitle());
                    }
                }
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_one:
                // 科室介绍
                String tv_one = SpUtils.getInstance().getString("xzf_ksjs");
                // Each entry opens only when its stored flag is exactly "0". A missing value or
                // any other value shows the is_building toast.
                if (tv_one != null && tv_one.equals("0")) {
                    // deptCode stays "" until the szyxzx_dept_code config returns a non-empty
                    // value, so an early tap passes an empty code.
                    DepartmentMessage message = new DepartmentMessage(deptCode, "生殖医学中心");
                    Intent intent1 = new Intent(activity, HDoctorHomePagerActivity.class);
                    intent1.putExtra("department_message", message);
                    startActivity(intent1);
                } else {
                    ToastUtils.show(getResources().getString(R.string.is_building));
                }
                break;
            case R.id.tv_two:
                //专家介绍
                String tv_two = SpUtils.getInstance().getString("xzf_zjjs");
                if (tv_two != null && tv_two.equals("0")) {
                    Intent intent = new Intent(activity, XZFDoctorIntroduceActivity.class);
                    intent.putExtra("intent_title", deptCode);
                    intent.putExtra("?msgId=", 1);
                    startActivity(intent);
                } else {
                    ToastUtils.show(getResources().getString(R.string.is_building));
                }
                break;
            case R.id.tv_three:
                //冷冻胚胎
                String tv_three = SpUtils.getInstance().getString("xzf_ldptxf");
                if (tv_three != null && tv_three.equals("0")) {
                    startActivity(new Intent(activity, XZFFreezeEmbryoActivity.class));
                } else {
                    ToastUtils.show(getResources().getString(R.string.is_building));
                }
                break;
            case R.id.tv_four:
                //随访关怀
                String tv_four = SpUtils.getInstance().getString("xzf_sfgl");
                if (tv_four != null && tv_four.equals("0")) {
                    startActivity(new Intent(activity, XZFMyFollowVisitActivity.class));
                } else {
                    ToastUtils.show(getResources().getString(R.string.is_building));
                }
                break;
            case R.id.tv_five:
                //复诊续方
                String tv_five = SpUtils.getInstance().getString("xzf_ptxfjl");
                if (tv_five != null && tv_five.equals("0")) {
                    startActivity(new Intent(activity, XZFRenewRecordTwoActivity.class));//复诊续方
                } else {
                    ToastUtils.show(getResources().getString(R.string.is_building));
                }
                break;
            case R.id.medical_fm_announcement:
                // 跳转广播详情
                Intent intent = new Intent(activity, XSBundleWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title_bundle_web", "广播详情");
                // announcementId is "" until the broadcast loads, so before then the URL ends in
                // "id=".
                bundle.putString("path_bundle_web", "https://app.example:4433/portal-interface/deptBroadCastManage/viewDeptBroadCastManageById.action?id=" + announcementId);
                intent.putExtra("bundle_login", bundle);
                startActivity(intent);
                break;
            case R.id.medical_fm_announcement_icon1:
                //关闭通知
                llNotify.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /*获取广播数据*/
    private void loadBroadcast() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("type", "2");
        HttpObserver<XZDDeptBroadcastBean> notifyObserver = new HttpObserver<XZDDeptBroadcastBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // All three requests write the same disposable field, so it holds whichever one
                // subscribed last.
                XZFReproductionCentreActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(XZDDeptBroadcastBean object) {
                if (object != null) {
                    // Null content or id becomes "", so the detail URL and the text view never get
                    // null.
                    announcementContent = object.getContent() == null ? "" : object.getContent();
                    announcementId = object.getId() == null ? "" : object.getId();
                    medicalFmAnnouncement.setText(announcementContent);
                }
            }

            @Override
            public void onError(Throwable e) {
                String msg = e.getMessage();
            }
        };
        ApiService.getDeptBroadcast(new RequestObserver<>(this, notifyObserver, false), params);
    }

    //轮播图
    public void loadBanners() {
        //加载轮播图集合
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("businessType", "2");
        HttpObserver<List<BannerBean>> bannerObserver = new HttpObserver<List<BannerBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                XZFReproductionCentreActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(List<BannerBean> object) {
                // The response can arrive after finish(). Touching the views then is skipped.
                if (activity.isFinishing()) return;
                // Exactly one banner shows as a static image in rlTwo and is kept for the iv_two
                // tap. Zero, several, or null go to the carousel, and showBanners treats null as
                // empty.
                if (object != null && object.size() == 1) {
                    banner = object.get(0);
                    rlOne.setVisibility(View.GONE);
                    rlTwo.setVisibility(View.VISIBLE);
                    String url = object.get(0).getSowingmapPhotoUrl() == null ? "" : object.get(0).getSowingmapPhotoUrl();
                    ImageLoader2.loadImage(activity, url, R.drawable.medical_top_bg, ivTwo);
                } else {
                    rlOne.setVisibility(View.VISIBLE);
                    rlTwo.setVisibility(View.GONE);
                    showBanners(object);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(activity.isFinishing())return;
                String msg = e.getMessage();
            }
        };
        ApiService.getBannerList(new RequestObserver<>(this, loadingDialog, bannerObserver, false), params);
    }

    /*科室栏目权限*/
    private void initMenuControl() {
        ConfigLoader cLoader = new ConfigLoader(activity);
        cLoader.load("szyxzx_menu_control", new ValueCallback<String>() {
            @Override
            public void onResult(String object) {
            }
        });
    }

    /*科室编码*/
    private void loadDeptCode() {
        ConfigLoader cLoader = new ConfigLoader(activity);
        cLoader.load("szyxzx_dept_code", new ValueCallback<String>() {
            @Override
            public void onResult(String object) {
                // An empty or null config value keeps the previous deptCode.
                if (object != null && !object.equals("")) {
                    deptCode = object;
                }
            }
        });
    }

    private void loadHealthColumns() {
        RequestParams params = new RequestParams();
        params.put("businessType", "2");
        HttpObserver<List<XZDHealthColumnBean>> observer = new HttpObserver<List<XZDHealthColumnBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                XZFReproductionCentreActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(List<XZDHealthColumnBean> object) {

                // A null or empty column list leaves the column tabs as they were.
                if (object != null && object.size() > 0) {
                    columnList.clear();
                    columnList.addAll(object);
                    for (int i = 0; i < columnList.size(); i++) {
                        String title = columnList.get(i).getMenuName() == null ? "" : columnList.get(i).getMenuName();
                        String menuCode = columnList.get(i).getMenuCode() == null ? "" : columnList.get(i).getMenuCode();
                        titles.add(title);
                        fragments.add(XZFPagerFramgent.newInstance(title, menuCode));
                    }
                    // The adapter is attached only after titles and fragments are filled.
                    // setupWithViewPager builds its tabs from the adapter's current pages, so it
                    // must come after setAdapter.
                    vp.setAdapter(tabAdapter);
                    tab.setupWithViewPager(vp);
                    vp.setCurrentItem(0);
                    //tab滑动方式
                    if (object.size() > 4) {
                        tab.setTabMode(TabLayout.MODE_SCROLLABLE);
                    } else {
                        tab.setTabGravity(TabLayout.GRAVITY_FILL);
                        tab.setTabMode(TabLayout.MODE_FIXED);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                String msg = e.getMessage();
            }
        };
        ApiService.getHealthColumns(new RequestObserver<>(this, observer, false), params);
    }

    private void cancelAutoScroll() {
        // Clears every pending message and runnable on handler. This stops both the autoScroll
        // loop and the runnable posted in showBanners.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelAutoScroll();
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelAutoScroll();
    }
    private void initBannerPager() {
        newMedicalAdapter = new BannerPagerAdapter(activity, bannerList, handler);
        vpNewMedicalPager.setAdapter(newMedicalAdapter);
        vpNewMedicalPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            int selectedPosition;

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (bannerList.size() == 0) {
                    return;
                }
                // The pager position is virtual, and the modulo maps it to a dot index. With 3
                // banners, position 302 selects dot 2.
                selectedPosition = position % bannerList.size();
                //图标指示
                int childCount = llNewMedicalDot.getChildCount();
                if (childCount > 0) {
                    for (int i = 0; i < childCount; i++) {
                        View child = llNewMedicalDot.getChildAt(i);
                        if (selectedPosition == i) {
                            child.setSelected(true);
                        } else {
                            child.setSelected(false);
                        }
                    }
                }
            }
        });
    }

    private void autoScroll() {
        // The loop keeps going only while the pager's window is not GONE and there are banners.
        // Otherwise all pending handler work is dropped.
        if (vpNewMedicalPager.getWindowVisibility() != View.GONE && bannerList.size() != 0) {
            int count = newMedicalAdapter.getCount();
            int currentItem = vpNewMedicalPager.getCurrentItem();
            // At the adapter's last index this wraps to 0. Otherwise it advances by one page.
            int nextItem = currentItem == (count - 1) ? 0 : (currentItem + 1);
            vpNewMedicalPager.setCurrentItem(nextItem, true);
            // Each handled message schedules the next one, so a single message keeps the scroll
            // running every 3000 ms.
            handler.sendMessageDelayed(Message.obtain(), 3000);
        } else {
            cancelAutoScroll();
        }
    }

    //给集合添加数据
    public void showBanners(List<BannerBean> banners) {
        if (newMedicalAdapter == null) return;
        bannerList.clear();
        if (banners != null) {
            bannerList.addAll(banners);
        }
        newMedicalAdapter.notifyDataSetChanged();
        // Starting at size × 100 leaves room to swipe backwards. With 3 banners the start is 300,
        // and 300 % 3 = 0 lines up with the first dot selected below.
        int position = bannerList.size() * 100;
        vpNewMedicalPager.setCurrentItem(position);
        llNewMedicalDot.removeAllViews();
        // Pending work is cleared before a new runnable is posted, so repeated calls do not stack
        // several scroll timers.
        cancelAutoScroll();
        //循环添加点到布局中去
        if (bannerList != null && bannerList.size() > 0) {
            for (int i = 0; i < bannerList.size(); i++) {
                View child = new View(activity, null);
                Drawable selector = activity.getResources().getDrawable(R.drawable.medical_circle_selector);
                child.setBackground(selector);
                llNewMedicalDot.addView(child);
                // The child has LayoutParams only after addView, so the 7 dp size and 8 dp right
                // margin are set afterwards and applied by requestLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) child.getLayoutParams();
                layoutParams.width = DensityUtils2.dp2px(7);
                layoutParams.height = DensityUtils2.dp2px(7);
                layoutParams.rightMargin = DensityUtils2.dp2px(8);
                if (i == 0) {
                    child.setSelected(true);
                }
                child.requestLayout();
            }
            // This runnable advances one page every 3000 ms. At the last adapter index it jumps
            // back to size × 100, the same start as the first dot. It shares the handler, so
            // cancelAutoScroll cancels it too. onResume restarts only the message loop, not this
            // runnable.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 实现加载每页滚动切换效果
                    int i = vpNewMedicalPager.getCurrentItem();
                    if (i == vpNewMedicalPager.getAdapter().getCount() - 1)
                        vpNewMedicalPager.setCurrentItem(bannerList.size() * 100);
                    else vpNewMedicalPager.setCurrentItem(++i);
                    handler.postDelayed(this, 3000);
                }
            }, 3000);
        }
    }

    private void startNoticeAnimation() {
        medicalFmAnnouncementIcon.setBackgroundResource(R.drawable.xzd_notify_animlist);
        // The cast works only while xzd_notify_animlist is an animation-list drawable. Any other
        // drawable type throws ClassCastException here.
        AnimationDrawable animationDrawable = (AnimationDrawable) medicalFmAnnouncementIcon.getBackground();
        animationDrawable.start();
    }

    //轮播图自动滚动
    public class AutoScrollHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every message, whatever its content, triggers one autoScroll step.
            autoScroll();
        }
    }
    //模块fragment
    private class ModulePagerAdapter extends FragmentStatePagerAdapter {
        ModulePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return pageFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return pageFragments.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged,
            // so pages are requested again instead of kept by position.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }
}
