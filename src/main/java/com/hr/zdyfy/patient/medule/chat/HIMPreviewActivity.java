package com.hr.zdyfy.patient.medule.chat;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTextDoInfo;
import com.hr.zdyfy.patient.medule.chat.adapter.HIMViewPager;
import com.hr.zdyfy.patient.util.db.MsgTextDao;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 聊天图片的预览界面
 */
public class HIMPreviewActivity extends BaseActivity {
    /**
     * Pages shown by the pager. The adapter keeps this same list, not a copy.
     */
    private ArrayList<DBMsgTextDoInfo> messages;
    /**
     * -1 means the opened message was not found, and the pager then stays on its first page.
     */
    private int currentPosition = -1;
    @BindView(R.id.viewpager)
    HIMViewPager viewpager;
    @Override
    protected int getLayoutId() {
        // requestWindowFeature only works before the content view is installed, so these window
        // calls must run before the returned layout id is used.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_h_chat_image;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        String currentUUID = intent.getStringExtra("preview_uuid");
        String chat_relation_account = intent.getStringExtra("preview_relation_account");
        int chat_type = intent.getIntExtra("preview_chat_type", 9);
        messages = new ArrayList<>();
        // With no relation account nothing is queried, and the pager gets zero pages.
        if (!TextUtils.isEmpty(chat_relation_account)) {
            List<DBMsgTextDoInfo> mDataList = MsgTextDao.getInstance().queryMessages(chat_relation_account, chat_type);
            if(mDataList != null && mDataList.size() > 0){
                messages.clear();
                messages.addAll(mDataList);
                // 找到当前消息所在的位置
                for (int i = 0; i < mDataList.size(); i++) {
                    DBMsgTextDoInfo msg = mDataList.get(i);
                    // Null entries still become pages but can never be the start position.
                    if (msg == null) continue;
                    // There is no break: if several messages carry the uuid, the last one becomes
                    // the start page.
                    if (TextUtils.equals(msg.getMsgtext_relation_uuid(), currentUUID)) {
                        currentPosition = i;
                    }
                }
            }
        }

        PreviewPagerAdapter adapter = new PreviewPagerAdapter(getSupportFragmentManager(), messages);
        viewpager.setAdapter(adapter);
        if (currentPosition != -1) {
            viewpager.setCurrentItem(currentPosition);
        }
    }

    public class PreviewPagerAdapter extends FragmentStatePagerAdapter {

        List<DBMsgTextDoInfo> items;

        PreviewPagerAdapter(FragmentManager fm, List<DBMsgTextDoInfo> items) {
            super(fm);

            this.items = items;
        }

        @Override
        public Fragment getItem(int position) {
            return HIMImageFragment.newInstance(items.get(position));
        }

        @Override
        public int getCount() {
            return items.size();
        }
    }

}
