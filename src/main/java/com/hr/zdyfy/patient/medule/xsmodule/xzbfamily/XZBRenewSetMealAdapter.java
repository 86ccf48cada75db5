package com.hr.zdyfy.patient.medule.xsmodule.xzbfamily;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.XZBRenewSetMealBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 续费套餐适配器
 */

public class XZBRenewSetMealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Maps row position to whether that row is selected. It starts empty and is replaced by
   * reference in setSelectionMap.
   */
  private Map<Integer, Boolean> selectionMap = new HashMap<>();

  private final Context context;
  private List<XZBRenewSetMealBean> meals;
  private OnSetMealClickListener onSetMealClickListener;

  public XZBRenewSetMealAdapter(Context context, List<XZBRenewSetMealBean> meals) {
    this.context = context;
    this.meals = meals;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.xzb_adapter_renew_set_meal, parent, false);
    return new ViewHolder(view);
  }

  public void setOnSetMealClickListener(OnSetMealClickListener onSetMealClickListener) {
    this.onSetMealClickListener = onSetMealClickListener;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

    ViewHolder holder = (ViewHolder) viewHolder;

    if (meals == null) {
      return;
    }

    // Keys are read as 0 to size-1, so the map must hold a Boolean for each of those positions.
    // With three entries, rows 0 to 2 are styled and row 3 keeps the background from its recycled
    // view.
    if (selectionMap != null && selectionMap.size() > 0) {
      for (int i = 0; i < selectionMap.size(); i++) {
        if (i == position) {
          if (selectionMap.get(i)) {
            //选中
            holder.llSelect.setBackgroundResource(R.drawable.xzb_shape_renew_set_meal_yes);
          } else {
            //没选中
            holder.llSelect.setBackgroundResource(R.drawable.xzb_shape_renew_set_meal_no);
          }
        }
      }
    }

    //第一项不显示选择框
    if (position == 0) {
      holder.llSelect.setVisibility(View.GONE);
    } else {
      holder.llSelect.setVisibility(View.VISIBLE);
    }

    // A null package number, cost or service count becomes empty text, so a recycled row never
    // shows an earlier meal's values.
    holder.tvOne.setText(meals.get(position).getPackageNum() == null ? "" : meals.get(position).getPackageNum());
    holder.tvTwo.setText(meals.get(position).getTotalCost() == null ? "" : meals.get(position).getTotalCost());
    holder.tvThree.setText(meals.get(position).getServiceTimes() == null ? "" : meals.get(position).getServiceTimes());

    // A new listener is set on every bind. It reports the position captured when the row was
    // bound.
    holder.rootView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (onSetMealClickListener != null) {
          onSetMealClickListener.onSetMealClick(v, position);
        }
      }
    });

  }

  @Override
  public int getItemCount() {
    return meals.size();
  }

  /**
   * Replaces the whole selection state by reference and redraws every row.
   */
  public void setSelectionMap(Map<Integer, Boolean> selectionMap) {
    this.selectionMap = selectionMap;
    notifyDataSetChanged();
  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    private View rootView;

    ViewHolder(View itemView) {
      super(itemView);
      this.rootView = itemView;
      ButterKnife.bind(this, itemView);
    }
  }

  public interface OnSetMealClickListener {

    void onSetMealClick(View view, int position);

  }

}
