package com.hr.zdyfy.patient.medule.main.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.bean.ChildrenBean;
import com.hr.zdyfy.patient.bean.ChildrenBeanX;
import com.hr.zdyfy.patient.medule.main.cdactivity.MainActivity;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;

import java.util.List;

/**
 * 就诊页的服务菜单：每组一个标题和四列的功能图标。功能已开通(openState "1")时点击回调其编码和名称，
 * 未开通时提示建设中。菜单为空时只显示一行"暂无数据"，点击它回调 OnItemClickListener。
 */
public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface MenuListener {
        void onMenuSelected(int position);

        void onMenuClick(String code, String accountId);
    }

    private static final int TYPE_EMPTY = 0;
    private static final int TYPE_GROUP = 1;

    private MainActivity activity;
    private List<ChildrenBeanX> menus;
    private MenuListener listener;
    private OnItemClickListener onItemClickListener;

    public MenuAdapter(MainActivity activity, List<ChildrenBeanX> menus, MenuListener listener) {
        this.activity = activity;
        this.menus = menus;
        this.listener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return menus.size() == 0 ? TYPE_EMPTY : TYPE_GROUP;
    }

    @Override
    public int getItemCount() {
        return menus.size() == 0 ? 1 : menus.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (viewType == TYPE_EMPTY) {
            return new EmptyHolder(inflater.inflate(R.layout.item_main_menu_empty, parent, false));
        }
        return new GroupHolder(inflater.inflate(R.layout.item_main_menu_group, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EmptyHolder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                    }
                }
            });
            return;
        }
        GroupHolder groupHolder = (GroupHolder) holder;
        final ChildrenBeanX group = menus.get(position);
        groupHolder.tvTitle.setText(StringUtils.nullToEmpty(group.getText()));
        groupHolder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMenuSelected(holder.getAdapterPosition());
                }
            }
        });
        groupHolder.glItems.removeAllViews();
        List<ChildrenBean> children = group.getChildren();
        if (children == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (final ChildrenBean child : children) {
            if (child == null) {
                continue;
            }
            View itemView = inflater.inflate(R.layout.layout_h_new_medical_adapter3, groupHolder.glItems, false);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(itemView.getLayoutParams());
            params.width = 0;
            params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
            itemView.setLayoutParams(params);
            ((TextView) itemView.findViewById(R.id.tv_title)).setText(StringUtils.nullToEmpty(child.getText()));
            ImageView ivPic = itemView.findViewById(R.id.iv_pic);
            ImageView ivUnOpen = itemView.findViewById(R.id.iv_un_open);
            ChildrenBean.AttributesBeanX attributes = child.getAttributes();
            final boolean open = attributes != null && TextUtils.equals(attributes.getOpenState(), "1");
            ivUnOpen.setVisibility(open ? View.GONE : View.VISIBLE);
            ImageLoader2.loadImage(activity, attributes == null ? "" : StringUtils.nullToEmpty(attributes.getIconPath()),
                    R.drawable.drawable_new_medical_error, ivPic);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!open) {
                        ToastUtils.show(activity.getResources().getString(R.string.is_building));
                    } else if (listener != null) {
                        listener.onMenuClick(child.getId(), child.getText());
                    }
                }
            });
            groupHolder.glItems.addView(itemView);
        }
    }

    static class EmptyHolder extends RecyclerView.ViewHolder {
        EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    static class GroupHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        GridLayout glItems;

        GroupHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_menu_group_title);
            glItems = itemView.findViewById(R.id.gl_menu_group_items);
        }
    }
}
