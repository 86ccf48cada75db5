package com.hr.zdyfy.patient.medule.xsmodule.xwaddress;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.XWReceiveCargoAddressBean;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;

import java.util.List;

/**
 * Address list adapter. It marks the row whose id equals selectedId and puts a tag in front of the
 * default address.
 */
public class XWReceiveCargoAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private final List<XWReceiveCargoAddressBean> items;

    private String selectedId;

    private final Context context;

    public XWReceiveCargoAddressAdapter(BaseActivity mContext, List<XWReceiveCargoAddressBean> items,
                                        String selectedId)
    {
        // The list is stored by reference, not copied. Changes made by the caller appear only
        // after the adapter is notified.
        this.context = mContext;
        this.items = items;
        this.selectedId = selectedId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View inflate = LayoutInflater.from(context).inflate(R.layout.xw_adapter_receive_cargo_address, parent, false);
        return new ViewHolder(inflate);
    }

    public interface ItemActionListener
    {
        void onItemClick(View v, int position);

        void onItemLongClick(View v, int position);

        void onItemEditClick(View v, int position);
    }

    private ItemActionListener listener;

    public void setListener(ItemActionListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position)
    {
        ViewHolder viewHolder = (ViewHolder) holder;
        if (items == null) return;
        // A null id is read as "". A null selectedId never equals any id, so no row is marked.
        String id = items.get(position).getId() == null ? "" : items.get(position).getId();
        // 判断是否选中
        if(id.equals(selectedId))
        {
            viewHolder.ivOne.setVisibility(View.VISIBLE);
        }
        else
        {
            viewHolder.ivOne.setVisibility(View.GONE);
        }

        // 地址
        String addressDistrict = items.get(position).getAddressDistrict() == null ? "" : items.get(position).getAddressDistrict();
        String addressDetail = items.get(position).getAddressDetail() == null ? "" : items.get(position).getAddressDetail();

        // 1-设置为默认地址，地址前加默认两个字
        Integer defaultFlg = items.get(position).getDefaultFlg()==null?0:items.get(position).getDefaultFlg();

        // Any flag other than 1, including a null flag read as 0, shows the plain address.
        if(defaultFlg == 1)
        {
            SpannableString spanString = new SpannableString("默认"+ addressDistrict + addressDetail);
            TagColorSpan span = new TagColorSpan(Color.parseColor("#fdbe5a"), Color.parseColor("#FFFFFF"));
            // For "默认" + district + detail, the span covers chars 0 to 2, so only the
            // two-character tag is coloured. EXCLUSIVE_EXCLUSIVE keeps text inserted at either
            // edge out of the span.
            spanString.setSpan(span, 0, "默认".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.tvAddress.setText(spanString);

        } else
        {
            viewHolder.tvAddress.setText(addressDistrict + addressDetail);
        }
        // 姓名
        String name = items.get(position).getAddressee() == null ? "" : items.get(position).getAddressee();
        // A null name or phone becomes "" before masking, so the masking utility never gets null.
        viewHolder.tvName.setText(PrivacyUtils.maskName(name));
        // 手机号
        String telephone = items.get(position).getTelephone() == null ? "" : items.get(position).getTelephone();
        viewHolder.tvPhone.setText(PrivacyUtils.maskPhone(telephone));
        // Listeners are replaced on every bind. Each one reports the position passed to this bind.
        viewHolder.ivThree.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (listener != null)
                {
                    listener.onItemEditClick(v, position);

                }
            }
        });
        // A tap on the whole row reports an item click. Only the ivThree icon reports an edit.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (listener != null)
                {
                    listener.onItemClick(v, position);

                }
            }
        });
        viewHolder.rootView.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                if (listener != null)
                {
                    listener.onItemLongClick(v, position);

                }
                // 点击之后不能触发点击事件
                return true;
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.tv_address)
        TextView tvAddress;

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_phone)
        TextView tvPhone;

        @BindView(R.id.iv_one)
        ImageView ivOne;

        @BindView(R.id.iv_three)
        ImageView ivThree;

        private View rootView;

        ViewHolder(View itemView)
        {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This only stores the id. The check marks move when rows are next bound, for example after
     * the caller notifies the adapter.
     */
    public void setSelectedId(String selectedId)
    {
        this.selectedId = selectedId;
    }

}
