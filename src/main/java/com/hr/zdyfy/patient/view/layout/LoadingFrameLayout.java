package com.hr.zdyfy.patient.view.layout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

/**
 * 内容区外层: 网络错误 (可点击重试) 与无数据两种提示, 盖在内容之上
 */
public class LoadingFrameLayout extends FrameLayout {

    private LinearLayout netErrorView;
    private LinearLayout dataEmptyView;
    private ImageView ivDataEmpty;
    private TextView tvDataEmpty;

    public LoadingFrameLayout(Context context) {
        this(context, null);
    }

    public LoadingFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        netErrorView = createState(context, R.id.iv_net_error, R.drawable.load_nothing, context.getString(R.string.net_error));
        dataEmptyView = createState(context, R.id.iv_data_empty, R.drawable.load_nothing, context.getString(R.string.current_no_data));
        ivDataEmpty = (ImageView) dataEmptyView.getChildAt(0);
        tvDataEmpty = (TextView) dataEmptyView.getChildAt(1);
        addView(netErrorView);
        addView(dataEmptyView);
    }

    private LinearLayout createState(Context context, int imageId, int drawable, String text) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.WHITE);
        layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        layout.setClickable(true);
        layout.setVisibility(GONE);
        ImageView image = new ImageView(context);
        image.setId(imageId);
        image.setImageResource(drawable);
        layout.addView(image);
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setPadding(0, DensityUtils.dp2px(12), 0, 0);
        textView.setGravity(Gravity.CENTER);
        layout.addView(textView);
        return layout;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // 内容在 XML 中是子 View, 提示层保持在最上面
        netErrorView.bringToFront();
        dataEmptyView.bringToFront();
    }

    /** 显示网络错误时同时隐藏无数据 */
    public void setNetErrorVisible(boolean visible) {
        netErrorView.setVisibility(visible ? VISIBLE : GONE);
        if (visible) {
            dataEmptyView.setVisibility(GONE);
            netErrorView.bringToFront();
        }
    }

    /** 显示无数据时同时隐藏网络错误 */
    public void setDataEmptyVisible(boolean visible) {
        dataEmptyView.setVisibility(visible ? VISIBLE : GONE);
        if (visible) {
            netErrorView.setVisibility(GONE);
            dataEmptyView.bringToFront();
        }
    }

    /** 网络错误提示的点击 (重试) */
    public void setNetErrorOnClickListener(View.OnClickListener listener) {
        netErrorView.setOnClickListener(listener);
    }

    /** 无数据时的文字 */
    public void setReplaceText(CharSequence text) {
        tvDataEmpty.setText(text);
    }

    /** 无数据时的图片 */
    public void setReplaceDrawable(Drawable drawable) {
        ivDataEmpty.setImageDrawable(drawable);
    }
}
