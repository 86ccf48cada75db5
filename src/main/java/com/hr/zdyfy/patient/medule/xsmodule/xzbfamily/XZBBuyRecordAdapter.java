package com.hr.zdyfy.patient.medule.xsmodule.xzbfamily;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.XZBBuyRecordBean;

import java.util.List;

/**
 * Renders buy records from the list passed in. It holds that list by reference, so the activity's
 * clear and addAll followed by notifyDataSetChanged is all that is needed to refresh it.
 */
public class XZBBuyRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private List<XZBBuyRecordBean> buyRecords;
  private Context context;

  private OnItemClickListener itemClickListener;

  public XZBBuyRecordAdapter(Context context, List<XZBBuyRecordBean> buyRecords) {
    this.context = context;
    this.buyRecords = buyRecords;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.xzb_adapter_buy_record, parent,
        false);
    return new ViewHolder(view);
  }

  public interface OnItemClickListener {
    void onItemClick(View v, int position);
  }

  public void setOnItemClickListener(OnItemClickListener itemListener) {
    itemClickListener = itemListener;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
    ViewHolder holder = (ViewHolder) viewHolder;
    if (null == buyRecords) {
      return;
    }

    // Every label is always set, with an empty value for a null field. This keeps a recycled
    // holder from showing the previous row's text.
    holder.tvOne.setText(buyRecords.get(position).getBuyTime() == null ? "购买时长："
        : "购买时长：" + buyRecords.get(position).getBuyTime() + "个月");
    String startTime = buyRecords.get(position).getStartTime() == null ? "" : buyRecords.get
        (position).getStartTime();
    String endTime = buyRecords.get(position).getEndTime() == null ? "" : buyRecords.get
        (position).getEndTime();
    // Validity is shown only when both start and end are non-empty. Null is treated as empty.
    if (!startTime.equals("") && !endTime.equals("")) {
      holder.tvTwo.setText("有效期：" + startTime + "至" + endTime);
    } else {
      // 复用的条目不能保留上一条的有效期
      holder.tvTwo.setText("有效期：");
    }
    holder.tvThree.setText(buyRecords.get(position).getPaymentDate() == null ? "支付时间："
        : "支付时间：" + buyRecords.get(position).getPaymentDate());
    holder.tvFour.setText(buyRecords.get(position).getPayTypeName() == null ? "支付方式："
        : "支付方式：" + buyRecords.get(position).getPayTypeName());
    holder.tvFive.setText(buyRecords.get(position).getTotalCost() == null ? "支付金额："
        : "支付金额：" + buyRecords.get(position).getTotalCost());

    // The position is captured at bind time, and the listener is replaced on every bind.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (itemClickListener != null) {
          itemClickListener.onItemClick(v, position);
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    // The list must be non-null here, even though onBindViewHolder tolerates null.
    return buyRecords.size();
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    private View itemView;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_five)
    TextView tvFive;

    /**
     * ButterKnife.bind fills the five TextViews through the generated ViewHolder binding.
     */
    ViewHolder(View itemView) {
      super(itemView);
      this.itemView = itemView;
      ButterKnife.bind(this, itemView);
    }

  }
}
