package com.hr.zdyfy.patient.medule.chat.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.medule.chat.HIMChatActivity;
import com.hr.zdyfy.patient.medule.chat.util.ChatTextFormatter;
import com.hr.zdyfy.patient.medule.chat.util.EmojiPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom emoji panel: emojis paged in a ViewPager, with one dot per page marking the current page.
 */
public class HIMChatEmojiFragment extends BaseFragment {

    private HIMChatActivity activity;
    private List<View> pageViews;
    private List<String> emojis;
    private LayoutInflater inflater;
    @BindView(R.id.vp_emoji)
    ViewPager vpEmoji;
    @BindView(R.id.ll_dots_emoji)
    LinearLayout llDotsEmoji;
    @BindView(R.id.ll_emoji_root)
    LinearLayout llEmojiRoot;
    /**
     * Grid size per page, passed to ChatTextFormatter for both page count and page layout.
     */
    private int columns = 6;
    private int rows = 4;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_h_im_chat_bottom_emoji;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Must be hosted by HIMChatActivity; any other host makes this cast throw.
        activity = (HIMChatActivity) getActivity();
        // Without a host activity nothing is built and the pager and dots stay empty.
        if (activity == null  ) {
            return;
        }
        pageViews = new ArrayList<>();
        emojis = ChatTextFormatter.getEmojis(activity);
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 获取页数
        int count = ChatTextFormatter.getPageCount(emojis.size(),
                columns, rows);
        // 遍历所有页
        for (int i = 0; i < count; i++) {
            // 每一页添加到viewpager的view
            pageViews.add(ChatTextFormatter.createEmojiPage(activity, i, emojis, columns, rows, activity.getInputEditText()));
            // ViewGroup.LayoutParams takes raw pixels, not dp, so the dot's on-screen size depends
            // on screen density.
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(16, 16);
            // dot
            llDotsEmoji.addView(createDot(i), lp);
        }

        EmojiPagerAdapter facePagerAdapter = new EmojiPagerAdapter(pageViews);
        vpEmoji.setAdapter(facePagerAdapter);
        // 监听viewpager的滑动
        vpEmoji.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // state的状态有三个，0表示什么都没做，1正在滑动，2滑动完毕
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int pos) {
                // 把所有的dot都变成暗色的
                for (int i = 0; i < llDotsEmoji.getChildCount(); i++) {
                    // Dots are added in page order, so child index equals page index here.
                    llDotsEmoji.getChildAt(i).setSelected(false);
                }
                // 把当前页的dot变成亮色
                llDotsEmoji.getChildAt(pos).setSelected(true);
            }
        });
        // 设置默认第一个dot高亮
        llDotsEmoji.getChildAt(0).setSelected(true);

    }


    private ImageView createDot(int i) {
        // With a null root, the dot layout's own size params are dropped and the 16×16 params set
        // when adding apply instead.
        View layout = inflater.inflate(R.layout.dot_image, null);
        // face_dot must be the layout's root; a view that already has a parent cannot be added to
        // llDotsEmoji.
        ImageView image = layout.findViewById(R.id.face_dot);
        // The dot's view id is its page index.
        image.setId(i);
        return image;
    }

}
