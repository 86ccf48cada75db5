package com.hr.zdyfy.patient.medule.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTextDoInfo;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import uk.co.senab.photoview.PhotoView;

public class HIMImageFragment extends BaseFragment {

    @BindView(R.id.iv_preview)
    PhotoView ivPreview;
    private BaseActivity activity;
    private String previewPath;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host is a BaseActivity; attaching to any other activity throws
        // ClassCastException.
        activity = (BaseActivity) context;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Without arguments, previewPath stays null and is passed on unchanged.
        if (arguments != null) {
            previewPath = arguments.getString("preview_path");
        }
        ImageLoader2.loadImage(activity, StringUtils.nullToEmpty(previewPath), ivPreview);
    }

    /**
     * dbMsgTextDoInfo must be non-null. Its file path is stored under "preview_path", and that key
     * must match the one initView reads.
     */
    public static HIMImageFragment newInstance(DBMsgTextDoInfo dbMsgTextDoInfo) {
        HIMImageFragment cameraFragment = new HIMImageFragment();
        Bundle bundle = new Bundle();
        // The path travels in the arguments Bundle, which is kept across fragment re-creation,
        // unlike a field set directly.
        bundle.putString("preview_path", dbMsgTextDoInfo.getMsgtext_file_path());
        cameraFragment.setArguments(bundle);
        return cameraFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_preview;
    }

}
