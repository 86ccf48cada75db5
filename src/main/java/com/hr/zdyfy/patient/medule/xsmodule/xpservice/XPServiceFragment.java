package com.hr.zdyfy.patient.medule.xsmodule.xpservice;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.OverScroller;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.bean.XSQueryProgramaBean;
import com.hr.zdyfy.patient.medule.main.cdactivity.MainActivity;
import com.hr.zdyfy.patient.medule.medical.parking_reservation.activity.HParkingReservationMainActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xjwheelchair.XJWheelchairCartOrderActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xnmedicine.XNMedicineSendActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xsprice.XSPriceQueryActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.nineoldandroids.view.ViewHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Collapsible header over a tabbed ViewPager. The header's translationY lives in [-(headerHeight -
 * tabHeight), 0]. 0 is fully open; the minimum leaves only the tabs showing. Example: headerHeight
 * 240 px and tabHeight 48 px give [-192, 0].
 */
public class XPServiceFragment extends BaseFragment implements ScrollCallbacks {
    /**
     * 活动上下文
     */
    private MainActivity activity;

    /**
     * 字符串
     */

    private final static String[] EMPTY_STRINGS = {};


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be MainActivity; any other activity makes this cast throw
        // ClassCastException.
        this.activity = (MainActivity) context;
    }

    @BindView(R.id.container)
    TouchInterceptionFrameLayout mInterceptionLayout;
    @BindView(R.id.pager)
    ViewPager mPager;
    @BindView(R.id.title)
    TextView mTitleView;
    @BindView(R.id.overlay)
    View mOverlayView;
    @BindView(R.id.sliding_tabs)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.pager_wrapper)
    FrameLayout pagerWrapper;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.ll_image)
    LinearLayout mImageView;

    private TabPagerAdapter pagerAdapter;
    private int headerHeight;
    private int tabHeight;
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    private int touchSlop;
    private int maximumFlingVelocity;
    private VelocityTracker velocityTracker;
    private float initialTranslationY;
    private OverScroller scroller;
    private boolean isDragging;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    @BindView(R.id.fl)
    FrameLayout statusLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.xp_fragment_service;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        tvTitleCenter.setText("服务");
        pagerAdapter = new TabPagerAdapter(getFragmentManager());
        mPager.setAdapter(pagerAdapter);

        headerHeight = getResources().getDimensionPixelSize(R.dimen.flexible_space_image_height);
        tabHeight = getResources().getDimensionPixelSize(R.dimen.tab_height);
        // Pager content starts below the header. The tabs sit at the header's bottom edge through
        // topMargin.
        pagerWrapper.setPadding(0, headerHeight, 0, 0);

        slidingTabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.myStatusBarColor));
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) slidingTabLayout.getLayoutParams();
        lp.topMargin = headerHeight - tabHeight;

        ViewConfiguration vc = ViewConfiguration.get(activity);
        touchSlop = vc.getScaledTouchSlop();
        maximumFlingVelocity = vc.getScaledMaximumFlingVelocity();

        mInterceptionLayout.setScrollInterceptionListener(touchListener);

        scroller = new OverScroller(activity.getApplicationContext());

        MathUtils.addOnGlobalLayoutListener(mInterceptionLayout, new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mInterceptionLayout.getLayoutParams();
                // The layout is made headerHeight taller than the content, so the pager still
                // fills the screen when the header is collapsed. This runs after layout because
                // content height is 0 before measuring.
                lp.height = getContentHeight() + headerHeight;
                mInterceptionLayout.requestLayout();
                syncHeaderPosition();
            }
        });

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
                // Do nothing
            }

            @Override
            public void onPageSelected(final int position) {
                // Do nothing
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
                // Do nothing
            }
        });

        loadTabs();
    }

    private void loadTabs() {
        RequestParams requestParams = new RequestParams();
        HttpObserver<List<XSQueryProgramaBean>> httpObserver = new HttpObserver<List<XSQueryProgramaBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // A retry while the dialog is already visible does not show it twice.
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
                disposable = d;
            }

            @Override
            public void onSuccess(List<XSQueryProgramaBean> s) {
                List<String> name =new ArrayList<>();
                List<String> code =new ArrayList<>();
                // A null or empty list leaves the tabs and status views unchanged; only the dialog
                // is dismissed.
                if (s != null && s.size() >0) {
                    for (int i = 0; i < s.size(); i ++) {
                        name.add(s.get(i).getName());
                        code.add(s.get(i).getCode());
                    }
                    pagerAdapter.setTabs(name, code);
                    pagerAdapter.notifyDataSetChanged();
                    // More than four tabs keep their natural widths. Four or fewer share the width
                    // evenly.
                    if (s.size() > 4) {
                        slidingTabLayout.setDistributeEvenly(false);
                    } else {
                        slidingTabLayout.setDistributeEvenly(true);
                    }
                    slidingTabLayout.setViewPager(mPager);
                    hideStatus();
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable throwable) {
                // A JSON parse failure is shown as no data. Any other error shows the network
                // error text, and tapping it calls loadTabs again.
                if (throwable instanceof JsonSyntaxException) {
                    showEmptyState();
                } else {
                    showNetError();
                }
                throwable.getMessage();
                loadingDialog.dismiss();
            }
        };
        ApiService.queryPrograma(new RequestObserver<List<XSQueryProgramaBean>>(activity, httpObserver, false), requestParams);
    }

    protected int getContentHeight() {
        return activity.findViewById(android.R.id.content).getHeight();
    }

    protected int getActionBarSize() {
        TypedValue typedValue = new TypedValue();
        int[] textSizeAttr = new int[]{R.attr.actionBarSize};
        int indexOfAttrTextSize = 0;
        TypedArray a = activity.obtainStyledAttributes(typedValue.data, textSizeAttr);
        // Returns -1 when the theme defines no actionBarSize.
        int actionBarSize = a.getDimensionPixelSize(indexOfAttrTextSize, -1);
        a.recycle();
        return actionBarSize;
    }

    private TouchInterceptionFrameLayout.ScrollInterceptionListener touchListener = new TouchInterceptionFrameLayout.ScrollInterceptionListener() {
        @Override
        public boolean shouldIntercept(MotionEvent ev, boolean moving, float diffX, float diffY) {
            // A horizontal move past the touch slop that outweighs the vertical one is left to the
            // ViewPager for page swipes, unless a vertical drag is already running.
            if (!isDragging && touchSlop < Math.abs(diffX) && Math.abs(diffY) < Math.abs(diffX)) {
                return false;
            }
            ScrollableView view = getCurrentScrollView();
            // No page view yet, for example before the tabs load: never intercept.
            if (view == null) {
                isDragging = false;
                return false;
            }
            int flexibleRange = headerHeight - tabHeight;
            int translationY = (int) ViewHelper.getTranslationY(mInterceptionLayout);
            // diffY > 0 opens a partly collapsed header, and diffY < 0 collapses it until
            // -flexibleRange. At either bound the events go to the list instead.
            boolean scrollingUp = 0 < diffY;
            boolean scrollingDown = diffY < 0;
            if (scrollingUp) {
                if (translationY < 0) {
                    isDragging = true;
                    return true;
                }
            } else if (scrollingDown) {
                if (-flexibleRange < translationY) {
                    isDragging = true;
                    return true;
                }
            }
            isDragging = false;
            return false;
        }

        @Override
        public void onDown(MotionEvent ev) {
            // The first pointer is kept for the velocity lookup on release.
            activePointerId = ev.getPointerId(0);
            // Stops a running fling so the new touch takes over at once.
            scroller.forceFinished(true);
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            } else {
                velocityTracker.clear();
            }
            initialTranslationY = ViewHelper.getTranslationY(mInterceptionLayout);
            velocityTracker.addMovement(ev);
        }

        @Override
        public void onMove(MotionEvent ev, float diffX, float diffY) {
            int flexibleRange = headerHeight - tabHeight;
            float translationY = ViewHelper.getTranslationY(mInterceptionLayout);
            float els = translationY + diffY;//new scroll to
            // Example: translation -100 and diffY -150 with range 192 give -250, clamped to -192.
            els = MathUtils.clamp(els, -flexibleRange, 0);
            // The tracker gets a copy shifted by how far the header moved since onDown, measuring
            // header motion in the clamped range. The original event is left untouched.
            MotionEvent e = MotionEvent.obtainNoHistory(ev);
            e.offsetLocation(0, els - initialTranslationY);
            velocityTracker.addMovement(e);
            setHeaderTranslation(els);
        }

        @Override
        public void onUpOrCancel(MotionEvent motionEvent) {
            try {
                isDragging = false;
                // 1000 gives pixels per second, capped at the system maximum fling velocity.
                velocityTracker.computeCurrentVelocity(1000, maximumFlingVelocity);
                int velocityY = (int) velocityTracker.getYVelocity(activePointerId);
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                scroller.forceFinished(true);
                int translationY = (int) ViewHelper.getTranslationY(mInterceptionLayout);
                int flexibleRange = headerHeight - tabHeight;
                int minScrollY = -flexibleRange;
                int maxScrollY = 0;
                // The fling runs on Y only and is bounded to the flexible range.
                scroller.fling(0, translationY, 0, velocityY, 0, 0, minScrollY, maxScrollY);
                // The fling advances one step per posted message. continueFling reposts itself
                // while the scroller is still running.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        continueFling();
                    }
                });
            } catch (Exception e) {

            }
        }

    };

    /**
     * Advances the header by one fling step and stops once the scroller finishes. Positions
     * outside the range are clamped to the nearest bound.
     */
    private void continueFling() {
        float els;
        boolean jz;
        if (jz = scroller.computeScrollOffset()) {
            els = scroller.getCurrY();
            float flexibleRange = -(headerHeight - tabHeight);
            // Clamp to the flexible range; stop when the position is neither in range nor out of it
            if (!(flexibleRange <= els && els <= 0)) {
                if (els < flexibleRange) {
                    els = flexibleRange;
                } else if (0 < els) {
                    els = 0;
                } else {
                    jz = false;
                }
            }
        } else {
            els = 0;
        }
        if (jz) {
            setHeaderTranslation(els);
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    continueFling();
                }
            });
        }
    }

    private ScrollableView getCurrentScrollView() {
        Fragment fragment = getCurrentFragment();
        if (fragment == null) {
            return null;
        }
        View view = fragment.getView();
        if (view == null) {
            return null;
        }
        // Returns null when the page has no view with id scroll. That view must implement
        // ScrollableView or the cast throws.
        return (ScrollableView) view.findViewById(R.id.scroll);
    }

    /**
     * Reapplies the current translation so the image, overlay and title match after a layout pass.
     */
    private void syncHeaderPosition() {
        float translationY = ViewHelper.getTranslationY(mInterceptionLayout);
        setHeaderTranslation(translationY);
    }

    /**
     * Besides moving the layout, this derives parallax, overlay alpha and title scale. With
     * headerHeight 240, action bar 56 and tabHeight 48, drawingRange is 184. At translation -92,
     * alpha is 92/184 = 0.5. At 0, movingRange 136 gives 0.74, clamped to 0.3, so the scale is
     * 1.3. At -192, movingRange is -56, clamped to 0, so the scale is 1.0.
     */
    private void setHeaderTranslation(float TranslationY) {
        ViewHelper.setTranslationY(mInterceptionLayout, TranslationY);

        int topPadding = getActionBarSize() - mOverlayView.getHeight();
        // The image moves half as fast as the header and never rises above topPadding.
        ViewHelper.setTranslationY(mImageView, MathUtils.clamp(-TranslationY / 2, topPadding, 0));

        float drawingRange = headerHeight - getActionBarSize();
        float animalScrollDistance = -TranslationY;
        ViewHelper.setAlpha(mOverlayView, MathUtils.clamp(animalScrollDistance / drawingRange, 0, 1));
        float movingRange = drawingRange + TranslationY - tabHeight;
        float progress = MathUtils.clamp(movingRange / drawingRange, 0, 0.3f) + 1;
        updatePivotX();
        // The pivot at the top makes the title grow downward.
        ViewHelper.setPivotY(mTitleView, 0);
        ViewHelper.setScaleX(mTitleView, progress);
        ViewHelper.setScaleY(mTitleView, progress);
    }

    private Fragment getCurrentFragment() {
        return pagerAdapter.getFragment(mPager.getCurrentItem());
    }

    @TargetApi(android.os.Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void updatePivotX() {
        Configuration conf = getResources().getConfiguration();
        // Layout direction exists only from API 17. Below that the pivot is always the left edge.
        if (android.os.Build.VERSION_CODES.JELLY_BEAN_MR1 <= android.os.Build.VERSION.SDK_INT &&
                conf.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            ViewHelper.setPivotX(mTitleView, activity.findViewById(android.R.id.content).getWidth());
        } else {
            ViewHelper.setPivotX(mTitleView, 0);
        }
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {

    }

    @Override
    public void onUpOrCancel(ScrollState scrollState) {

    }

    @Override
    public void onDown() {

    }

    @OnClick({R.id.iv_lytcyy, R.id.iv_hlzd, R.id.iv_tcfw, R.id.iv_ypps,R.id.iv_wjcx, R.id.tv_net_error})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_lytcyy:
                // Each service opens only when its stored flag equals "0". A missing flag or any
                // other value shows the is_building message.
                String xh_lytc = SpUtils.getInstance().getString("xh_lytc");
                if (xh_lytc != null && xh_lytc.equals("0")) {
                    activity.navigateTo(XJWheelchairCartOrderActivity.class, new Bundle());
                } else {
                    ToastUtils.show(getResources().getString(R.string.is_building));
                }
                break;
            case R.id.iv_hlzd:
                String xh_hlzd = SpUtils.getInstance().getString("xh_hlzd");
                if (xh_hlzd != null && xh_hlzd.equals("0")) {
                    ToastUtils.show(getResources().getString(R.string.is_building));
                } else {
                    ToastUtils.show(getResources().getString(R.string.is_building));
                }
                break;
            case R.id.iv_tcfw:
                String xh_tcfw = SpUtils.getInstance().getString("xh_tcfw");
                if (xh_tcfw != null && xh_tcfw.equals("0")) {
                    activity.navigateTo(HParkingReservationMainActivity.class, new Bundle());
                } else {
                    ToastUtils.show(getResources().getString(R.string.is_building));
                }
                break;
            case R.id.iv_ypps:
                String xh_ypps = SpUtils.getInstance().getString("xh_ypps");
                if (xh_ypps != null && xh_ypps.equals("0")) {
                    activity.navigateTo(XNMedicineSendActivity.class, new Bundle());
                } else {
                    ToastUtils.show(getResources().getString(R.string.is_building));
                }
                break;
            case R.id.iv_wjcx:
                String xh_wjcx = SpUtils.getInstance().getString("xh_wjcx");
                if (xh_wjcx != null && xh_wjcx.equals("0")) {
                    activity.startActivity(new Intent(activity, XSPriceQueryActivity.class));
                } else {
                    ToastUtils.show(getResources().getString(R.string.is_building));
                }
                break;
            case R.id.tv_net_error:
                loadTabs();
                break;
            default:
                break;
        }
    }

    private void showNetError() {
        // Does nothing while the views are not bound.
        if (statusLayout != null) {
            statusLayout.setVisibility(View.VISIBLE);
            tvDataEmpty.setVisibility(View.GONE);
            tvNetError.setVisibility(View.VISIBLE);
        }
    }

    private void showEmptyState() {
        if (statusLayout != null) {
            statusLayout.setVisibility(View.VISIBLE);
            tvDataEmpty.setVisibility(View.VISIBLE);
            tvNetError.setVisibility(View.GONE);
        }
    }

    private void hideStatus() {
        if (statusLayout != null) {
            statusLayout.setVisibility(View.GONE);
            tvDataEmpty.setVisibility(View.GONE);
            tvNetError.setVisibility(View.GONE);
        }
    }
}
