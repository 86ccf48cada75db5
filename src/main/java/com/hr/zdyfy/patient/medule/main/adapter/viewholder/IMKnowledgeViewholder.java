package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTipDoInfo;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.im.ImUrlConfig;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSBundleWebActivity;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.IMImageview;

import java.util.ArrayList;

/**
 * Row for a knowledge article card. content3 picks one of three layouts, and a click can open the
 * article in XSBundleWebActivity.
 */
public class IMKnowledgeViewholder extends IMBaseViewholder {
    @BindView(R.id.tv_im_title)
    TextView tvImTitle;
    @BindView(R.id.iv_im_title_pic)
    IMImageview ivImTitlePic;
    @BindView(R.id.tv_im_title2)
    TextView tvImTitle2;
    @BindView(R.id.ll_im_content2)
    RelativeLayout ll_im_content2;
    @BindView(R.id.tv_im_title3)
    TextView tvImTitle3;
    @BindView(R.id.iv_im_title_pic2)
    ImageView ivImTitlePic2;
    private View itemView;
    private BaseActivity activity;
    @BindView(R.id.ll_im_content1)
    LinearLayout ll_im_content1;

    public IMKnowledgeViewholder(final View itemView, BaseActivity activity, Pair<Integer, Integer> callback) {
        super(itemView, callback);
        this.itemView = itemView;
        this.activity = activity;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Returns without changes for a null list or a null entry.
     */
    public void bindMessage(int position, final ArrayList<DBMsgTipDoInfo> datas, boolean isSelectMode) {

        if (datas == null) {
            return;
        }

        final DBMsgTipDoInfo info = datas.get(position);

        if (info == null) {
            return;
        }
        ImManager.getInstance().showTime(position, datas, tvImTime);

        final Integer isJump = info.getMsgtip_is_jump();

        Long msgTime = info.getMsgtip_create_time();
        // content3 picks the layout. "2" shows ll_im_content1 with ivImTitlePic, "1" shows
        // ll_im_content2 with ivImTitlePic2, and "0" shows only tvImTitle3. Any other value hides
        // all three and the time.
        String namePianos = info.getMsgtip_content3();//名片类型
        ImManager.getInstance();
        // The card title comes from msgtip_content. The image path is content1, or "" when it is
        // null.
        String title = ImManager.formatTitle(StringUtils.nullToEmpty(info.getMsgtip_content()));
        String imgPath = StringUtils.nullToEmpty(info.getMsgtip_content1());

        String time = ImManager.getInstance().formatTime(msgTime);
        tvImTime.setText(time);
        // Every branch sets all three blocks, because a reused holder may still show another
        // layout's block.
        if (TextUtils.equals("2",namePianos)){
            ll_im_content1.setVisibility(View.VISIBLE);
            ll_im_content2.setVisibility(View.GONE);
            tvImTitle3.setVisibility(View.GONE);

            tvImTitle.setText(title);
            // message_no_pic is used as the placeholder while the image loads.
            ImageLoader2.loadImage(activity, imgPath, R.drawable.message_no_pic, ivImTitlePic);
        }else if (TextUtils.equals("1",namePianos)){
            ll_im_content1.setVisibility(View.GONE);
            ll_im_content2.setVisibility(View.VISIBLE);
            tvImTitle3.setVisibility(View.GONE);

            tvImTitle2.setText(title);
            ImageLoader2.loadImage(activity, imgPath, R.drawable.message_no_pic, ivImTitlePic2);
        }else if (TextUtils.equals("0",namePianos)){

            ll_im_content1.setVisibility(View.GONE);
            ll_im_content2.setVisibility(View.GONE);
            tvImTitle3.setVisibility(View.VISIBLE);
            tvImTitle3.setText(title);
        } else {
            ll_im_content1.setVisibility(View.GONE);
            ll_im_content2.setVisibility(View.GONE);
            tvImTitle3.setVisibility(View.GONE);
            tvImTime.setVisibility(View.GONE);
        }


        updateSelection(isSelectMode, info);

        bindClickAction(itemView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean callbackValue) {

                // Opens only on a confirmed click with isJump equal to 1. The page title is
                // msgtip_title, not the card title shown above.
                if (callbackValue != null && callbackValue && isJump == 1) {
                    String pageTitle = info.getMsgtip_title();
                    String time = info.getMsgtip_content2();
                    Intent intent = new Intent(activity, XSBundleWebActivity.class);//创建一个Intent对象
                    Bundle b = new Bundle();//创建一个Bundle对象
                    b.putString("title_bundle_web", pageTitle);
                    // The page path is knowledgeUrl with content2 appended unchanged.
                    b.putString("path_bundle_web", ImUrlConfig.knowledgeUrl + time);
                    // Both strings are nested in one Bundle under "bundle_login", not put as
                    // top-level extras.
                    intent.putExtra("bundle_login", b);
                    // startActivity is skipped when activity is null.
                    if (activity != null) {
                        activity.startActivity(intent);
                    }

                }
            }
        });

    }


}
