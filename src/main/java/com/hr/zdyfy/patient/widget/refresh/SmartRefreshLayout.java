package com.hr.zdyfy.patient.widget.refresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.listener.OnLoadMoreListener;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener2;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

/**
 * 下拉刷新、上拉加载布局: 包住一个可滚动的内容 View (XML 中的子 View)。
 * 内容到顶后下拉超过头部高度松手即刷新, 到底后上拉超过底部高度松手即加载;
 * 页面在请求结束后调用 finishRefresh / finishLoadMore 收起。
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;
    /** 拖动距离与手指移动距离之比 */
    private static final float DRAG_RATE = 0.5f;

    private final TextView header;
    private final TextView footer;
    private final int indicatorHeight;
    private final int touchSlop;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private int state = STATE_NONE;
    /** 内容的偏移: 正为下拉, 负为上拉 */
    private int offset;
    private float downY;
    private float lastY;
    private boolean dragging;
    private boolean pullingDown;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorHeight = DensityUtils.dp2px(60);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = createIndicator(context, "下拉刷新");
        footer = createIndicator(context, "上拉加载更多");
        addView(header);
        addView(footer);
    }

    private static TextView createIndicator(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#999999"));
        view.setText(text);
        return view;
    }

    /** 内容: XML 中的第一个子 View */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        View content = getContent();
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                height = content.getMeasuredHeight();
            }
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                width = content.getMeasuredWidth();
            }
        }
        int indicatorSpec = MeasureSpec.makeMeasureSpec(indicatorHeight, MeasureSpec.EXACTLY);
        header.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), indicatorSpec);
        footer.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), indicatorSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View content = getContent();
        if (content != null) {
            content.layout(0, offset, width, offset + content.getMeasuredHeight());
        }
        header.layout(0, offset - indicatorHeight, width, offset);
        footer.layout(0, height + offset, width, height + offset + indicatorHeight);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (state == STATE_NONE && Math.abs(dy) > touchSlop && (canPullDown(dy) || canPullUp(dy))) {
                    dragging = true;
                    pullingDown = dy > 0;
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    private boolean canPullDown(float dy) {
        View content = getContent();
        return dy > 0 && enableRefresh && refreshListener != null
                && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp(float dy) {
        View content = getContent();
        return dy < 0 && enableLoadMore && !noMoreData && loadMoreListener != null
                && (content == null || !content.canScrollVertically(1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    float dy = ev.getY() - downY;
                    if (state != STATE_NONE || Math.abs(dy) <= touchSlop || !(canPullDown(dy) || canPullUp(dy))) {
                        return true;
                    }
                    dragging = true;
                    pullingDown = dy > 0;
                    lastY = ev.getY();
                }
                int next = offset + (int) ((ev.getY() - lastY) * DRAG_RATE);
                lastY = ev.getY();
                // 下拉时不越过原位向上, 上拉时不越过原位向下
                next = pullingDown ? Math.max(next, 0) : Math.min(next, 0);
                moveTo(next);
                header.setText(offset >= indicatorHeight ? "释放立即刷新" : "下拉刷新");
                footer.setText(-offset >= indicatorHeight ? "释放立即加载" : "上拉加载更多");
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return true;
                }
                dragging = false;
                if (offset >= indicatorHeight) {
                    startRefresh();
                } else if (-offset >= indicatorHeight) {
                    startLoadMore();
                } else {
                    moveTo(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void moveTo(int value) {
        offset = value;
        requestLayout();
    }

    private void startRefresh() {
        state = STATE_REFRESHING;
        header.setText("正在刷新...");
        moveTo(indicatorHeight);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        state = STATE_LOADING;
        footer.setText("正在加载...");
        moveTo(-indicatorHeight);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    /** 直接进入加载状态并回调 onLoadMore */
    public void autoLoadMore() {
        if (state == STATE_NONE && enableLoadMore && !noMoreData) {
            startLoadMore();
        }
    }

    private void finish(final int finishedState, int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state == finishedState) {
                    state = STATE_NONE;
                    moveTo(0);
                }
            }
        }, Math.max(delayed, 0));
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        finish(STATE_REFRESHING, delayed);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        finish(STATE_LOADING, delayed);
        return this;
    }

    /** 结束加载, 并标记没有更多数据 (不再上拉加载) */
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        return setNoMoreData(true);
    }

    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        footer.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        this.enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        this.enableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshListener2 listener) {
        this.refreshListener = listener;
        this.loadMoreListener = listener;
        return this;
    }
}
