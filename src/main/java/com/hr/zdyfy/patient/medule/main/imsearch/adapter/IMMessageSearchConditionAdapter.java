package com.hr.zdyfy.patient.medule.main.imsearch.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.IMSearchModel;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;

/**
 * <p>
 * 描述:聊天搜索的筛选条件RecyclerView的适配器
 * <p>
 */
public class IMMessageSearchConditionAdapter extends RecyclerView.Adapter {

    private BaseActivity activity;
    private ArrayList<IMSearchModel> models;

    /**
     * The list is kept by reference, so the owner fills it and calls notify, and checks toggled
     * here show up in the owner's list.
     */
    public IMMessageSearchConditionAdapter(BaseActivity activity, ArrayList<IMSearchModel> models, ValueCallback<Boolean> checkListener) {
        this.activity = activity;
        this.models = models;
        this.checkListener = checkListener;
    }

    /**
     * 点击条件的监听
     */
    private ValueCallback<Boolean> checkListener;

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createListHolder(parent, viewType);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindListHolder((ViewHolderList) holder, position);
    }


    @NonNull
    public ViewHolderList createListHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_im_message_search, parent, false);
        return new ViewHolderList(view);
    }


    public void bindListHolder(@NonNull ViewHolderList viewHolderList, int position) {
        // A null entry returns early and leaves the recycled holder showing whatever row it was
        // last bound to.
        IMSearchModel model = models.get(position);
        if (model == null) {
            return;
        }
        //只在第一项显示标题
        if (position == 0) {
            viewHolderList.tvSearchTitle.setVisibility(View.VISIBLE);
        } else {
            viewHolderList.tvSearchTitle.setVisibility(View.GONE);
        }
        viewHolderList.rlCheck.setSelected(model.isCheck());
        viewHolderList.check.setText(StringUtils.nullToEmpty(model.getName()));
        // The icon goes on the left side; zero for the other three sides means no drawable there.
        viewHolderList.check.setCompoundDrawablesWithIntrinsicBounds(model.getDrawable_icon(), 0, 0, 0);
        viewHolderList.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flip the model first so the listener sees the new state, then redraw the row so
                // its selected look matches.
                model.setCheck(!model.isCheck());
                checkListener.onResult(true);
                notifyItemChanged(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return models.size();
    }


    static class ViewHolderList extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_search_title)
        TextView tvSearchTitle;
        @BindView(R.id.check)
        TextView check;
        @BindView(R.id.rl_check)
        RelativeLayout rlCheck;
        private View rootView;//总控件的View


        ViewHolderList(View rootView) {
            super(rootView);
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);//绑定
        }
    }
}
