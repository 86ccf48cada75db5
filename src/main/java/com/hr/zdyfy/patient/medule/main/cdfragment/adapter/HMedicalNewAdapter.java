package com.hr.zdyfy.patient.medule.main.cdfragment.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.fragment.ItemClickListener;
import com.hr.zdyfy.patient.bean.NewMedicalModel;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a mixed list: type 0 title rows, type 1 split rows and type 2 icon entries. Each row's
 * type comes from its model's getItemType().
 */
public class HMedicalNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BaseActivity activity;
    private List<NewMedicalModel> models;
    private ItemClickListener<NewMedicalModel> listener;
    private final FragmentTransaction fragmentTransaction;
    int n = 4;//一行4个数据


    public HMedicalNewAdapter(BaseActivity activity, ArrayList<NewMedicalModel> data, ItemClickListener<NewMedicalModel> clickListener) {
        this.activity = activity;
        this.models = data;
        this.listener = clickListener;
        fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 0, 1 and 2 each get their own layout, and type 2 uses
        // layout_h_new_medical_adapter3. Any other type falls back to the title layout, but
        // onBindViewHolder binds nothing for it.
        if (viewType == 0) {
            return new ViewHolder0(LayoutInflater.from(activity).inflate(R.layout.layout_h_new_medical_adapter0, parent, false));
        } else if (viewType == 1) {
            return new ViewHolder1(LayoutInflater.from(activity).inflate(R.layout.layout_h_new_medical_adapter1, parent, false));
        } else if (viewType == 2) {
            return new ViewHolder2(LayoutInflater.from(activity).inflate(R.layout.layout_h_new_medical_adapter3, parent, false));
        }
        return new ViewHolder0(LayoutInflater.from(activity).inflate(R.layout.layout_h_new_medical_adapter0, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        NewMedicalModel model = models.get(position);
        if (model == null) {
            return;
        }
        if (itemViewType == 0) {
            ViewHolder0 viewHolder0 = (ViewHolder0) holder;
            bindTitleItem(viewHolder0, model);
        } else if (itemViewType == 1) {
            ViewHolder1 viewHolder1 = (ViewHolder1) holder;
            bindSplitItem(viewHolder1, model);

        } else if (itemViewType == 2) {
            ViewHolder2 viewHolder2 = (ViewHolder2) holder;
            bindIconItem(viewHolder2, model);
        }
    }

    /**
     * 标题
     */
    private void bindTitleItem(ViewHolder0 holder, NewMedicalModel model) {
        holder.tvTitle.setText(com.hr.zdyfy.patient.util.utils.StringUtils.nullToEmpty(model.getText()));
    }

    /**
     * 分隔空格
     */
    private void bindSplitItem(ViewHolder1 holder, NewMedicalModel model) {
        holder.tvTitle.setText(com.hr.zdyfy.patient.util.utils.StringUtils.nullToEmpty(model.getText()));
        // The split bar is shown only when isHasSpace() is true and gone otherwise, so a reused
        // holder never keeps the previous row's bar.
        holder.splitBar.setVisibility(model.isHasSpace() ? View.VISIBLE : View.GONE);
    }

    /**
     * 功能项
     */
    private void bindIconItem(ViewHolder2 holder, NewMedicalModel model) {
        holder.tvTitle.setText(com.hr.zdyfy.patient.util.utils.StringUtils.nullToEmpty(model.getText()));
        // Without attributes the path stays null, and taps on this row do nothing.
        NewMedicalModel attributes = model.getAttributes();
        String path = null;
        if (attributes != null) {
            path = attributes.getIconPath();
           // Only openState "1" counts as open. Any other value, including null, shows the
           // not-open badge.
           if (TextUtils.equals(attributes.getOpenState(), "1")) {
                holder.ivUnOpen.setVisibility(View.GONE);//功能开通了
            } else {
                holder.ivUnOpen.setVisibility(View.VISIBLE);//功能未开通
            }
        }
        // A null path is passed on as an empty string, with R.drawable.drawable_new_medical_error
        // given as the fallback image.
        ImageLoader2.loadImage(activity, com.hr.zdyfy.patient.util.utils.StringUtils.nullToEmpty(path), R.drawable.drawable_new_medical_error, holder.ivPic);
        // The listener is set again on every bind because holders are reused across positions.
        // openState is read at tap time, and entries that are not open show a toast instead of
        // calling the listener.
        holder.rootView.setOnClickListener(v -> {
            if (attributes != null) {
                if (TextUtils.equals(attributes.getOpenState(), "1")) {
                     notifyModelClicked(model);//功能开通了
                } else {
                    ToastUtils.show(activity.getResources().getString(R.string.is_building));//功能未开通
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // models must be non-null. The constructor keeps the list it was given, so changes to that
        // list need a notify call to show.
        return models.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The row type comes straight from the model, so getItemType() must return 0, 1 or 2 for a
        // row to be bound.
        return models.get(position).getItemType();
    }

    /**
     * Does nothing when no listener was given, and the position argument is always 0.
     */
    private void notifyModelClicked(NewMedicalModel model) {
        if (listener != null) {
            listener.onItemClick(model, 0);
        }
    }

    static class ViewHolder0 extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder0(View itemView) {
            super(itemView);
            this.rootView = itemView;
            ButterKnife.bind(this, rootView);
        }
    }

    static class ViewHolder1 extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.split_bar)
        View splitBar;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder1(View itemView) {
            super(itemView);
            this.rootView = itemView;
            ButterKnife.bind(this, rootView);
        }
    }

    /**
     * Icon entry holder. Its layout must contain iv_pic, tv_title and iv_un_open.
     */
    static class ViewHolder2 extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_un_open)
        ImageView ivUnOpen;

        ViewHolder2(View itemView) {
            super(itemView);
            this.rootView = itemView;
            ButterKnife.bind(this, rootView);
        }
    }

    /**
     * 为了设置GridLayout 标题和分割空格为占满整行
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = ((GridLayoutManager) manager);
            // This only takes effect when a GridLayoutManager is already set at attach time. With
            // any other manager, every row keeps its default size.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    // Title and split rows return 4 spans and icon entries return 1. With a span
                    // count of 4, headers fill the line and icons sit four to a line.
                    if (type == 1 || type == 0) {
                        return 4;//标题占满所有空间
                    }
                    return 1;
                }
            });
        }
    }
}
