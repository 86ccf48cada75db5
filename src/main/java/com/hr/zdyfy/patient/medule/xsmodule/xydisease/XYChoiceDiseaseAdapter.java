package com.hr.zdyfy.patient.medule.xsmodule.xydisease;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.XYChoiceDiseaseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Lists discharge records to pick from. Each row shows admission, discharge and print-usage text,
 * plus a copy count taken from counts, keyed by adapter position.
 */
public class XYChoiceDiseaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ArrayList<XYChoiceDiseaseBean> items;
    /**
     * Keys are adapter positions. setCounts replaces this map with the caller's own map instead of
     * copying it.
     */
    private Map<Integer, Integer> counts = new HashMap<>();
    private Map<Integer, Boolean> checkedStates = new HashMap<>();
    private ItemActionListener listener;

    public XYChoiceDiseaseAdapter(BaseActivity activity, ArrayList<XYChoiceDiseaseBean> items) {
        this.context = activity;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.xy_adapter_choice_disease, parent, false);
        return new ViewHolder(view);
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks get the tapped view and the position captured at bind time. The adapter never
     * changes counts itself, so the icons change only after setCounts.
     */
    public interface ItemActionListener {
        void onMinusClick(View view, int position);

        void onAddClick(View view, int position);

        void onRowClick(View view, int position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder baseHolder, int position) {
        ViewHolder holder = (ViewHolder) baseHolder;
        if (items == null) {
            return;
        }
        // A null field shows the label with nothing after it.
        holder.tvOne.setText(items.get(position).getInDate() == null ? "入院时间:  " : "入院时间:  " + items.get(position).getInDate());
        holder.tvTwo.setText(items.get(position).getOutDate() == null ? "出院时间:  " : "出院时间:  " + items.get(position).getOutDate());
        holder.tvThree.setText(items.get(position).getStrOutDept() == null ? "出院科室:  " : "出院科室:  " + items.get(position).getStrOutDept());
        String printName = items.get(position).getPrintName() == null ? "请选择打印用途" : items.get(position).getPrintName();
        holder.tvPrint.setText(printName);
        // The placeholder text is shown in the lighter grey. Any chosen usage is shown in the
        // darker grey.
        if (!printName.equals("请选择打印用途")){
            holder.tvPrint.setTextColor(Color.parseColor("#666666"));
        }else {
            holder.tvPrint.setTextColor(Color.parseColor("#999999"));
        }

        // Copy count per position: minus is disabled at 0, add is disabled at 5
        if (counts != null && counts.size() > 0) {
            for (int i = 0; i < counts.size(); i++) {
                if (i == position) {
                    Integer integer = counts.get(i);
                    // A value outside 0..5 leaves both icons as they were but still sets the count
                    // text.
                    if (integer == 0) {
                        holder.ivOne.setImageResource(R.drawable.xy_minus_two);
                        holder.ivTwo.setImageResource(R.drawable.xy_add);
                    } else if (integer == 5) {
                        holder.ivOne.setImageResource(R.drawable.xy_minus);
                        holder.ivTwo.setImageResource(R.drawable.xy_add_two);
                    } else if (integer > 0 && integer < 5) {
                        holder.ivOne.setImageResource(R.drawable.xy_minus);
                        holder.ivTwo.setImageResource(R.drawable.xy_add);
                    }
                    holder.tvFour.setText(integer + "份");
                }
            }

        } else {
            // With no counts at all, every row shows the zero state. tvFour is not set on this
            // branch.
            holder.ivOne.setImageResource(R.drawable.xy_minus_two);
            holder.ivTwo.setImageResource(R.drawable.xy_add);

        }

        // The listener field is read when the click happens, so a listener set after binding still
        // receives clicks.
        holder.ivOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onMinusClick(view, position);
                }
            }
        });
        holder.ivTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAddClick(view, position);
                }
            }
        });
        holder.rlOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onRowClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Rebinds every row so the icons and count text follow the new map.
     */
    public void setCounts(Map<Integer, Integer> counts) {
        this.counts = counts;
        notifyDataSetChanged();
    }

    public void setCheckedStates(Map<Integer, Boolean> checkedStates) {
        this.checkedStates = checkedStates;
        notifyDataSetChanged();
    }

    /**
     * ButterKnife fills the annotated fields in the constructor. rootView keeps the inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_one)
        TextView tvOne;
        @BindView(R.id.tv_two)
        TextView tvTwo;
        @BindView(R.id.tv_three)
        TextView tvThree;
        @BindView(R.id.tv_four)
        TextView tvFour;
        @BindView(R.id.iv_one)
        ImageView ivOne;
        @BindView(R.id.iv_two)
        ImageView ivTwo;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.rl_one)
        LinearLayout rlOne;
        @BindView(R.id.tv_print)
        TextView tvPrint;
        private View rootView;

        ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }
    }
}
