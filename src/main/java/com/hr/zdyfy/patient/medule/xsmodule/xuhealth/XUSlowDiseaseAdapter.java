package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.XUSlowDiseaseBean;

import java.util.List;

/**
 * List of monitored items, each with a name and an add icon whose look comes from status.
 */
public class XUSlowDiseaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private final Context context;
  private final List<XUSlowDiseaseBean> dataList;
  private OnAddClickListener listener;

  public XUSlowDiseaseAdapter(Context context, List<XUSlowDiseaseBean> dataList) {
    this.context = context;
    this.dataList = dataList;
  }

  @Override
  @NonNull
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View inflate = LayoutInflater.from(context)
          .inflate(R.layout.xu_adapter_slow_disease, parent, false);
    return new ViewHolder(inflate);
  }

  public void setAddClickListener(OnAddClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    ViewHolder viewHolder = (ViewHolder) holder;

    if (dataList == null || dataList.size() == 0) {
      return;
    }

    viewHolder.tvOne.setText(dataList.get(position).getMonitorName());

    // A null status becomes 3, which falls to the hidden branch. 1 shows xu_yes_addd, 0 shows
    // xu_no_add, and any other value hides the icon. INVISIBLE keeps its space so the row layout
    // does not shift.
    Integer status;
    if (dataList.get(position).getStatus() == null) {
      status = 3;
    } else {
      status = dataList.get(position).getStatus().intValue();
    }
    if (status.intValue() == 1) {
      viewHolder.ivAdd.setVisibility(View.VISIBLE);
      viewHolder.ivAdd.setImageResource(R.drawable.xu_yes_addd);
    } else if (status == 0) {
      viewHolder.ivAdd.setVisibility(View.VISIBLE);
      viewHolder.ivAdd.setImageResource(R.drawable.xu_no_add);
    } else {
      viewHolder.ivAdd.setVisibility(View.INVISIBLE);
    }

    // The listener stays set while the icon is invisible, but invisible views receive no touches.
    // The position reported is the one from this bind.
    viewHolder.ivAdd.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onAddClick(v, position);
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    return dataList.size();
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    private View itemView;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.iv_add)
    ImageView ivAdd;

    ViewHolder(View itemView) {
      super(itemView);
      this.itemView = itemView;
      ButterKnife.bind(this, itemView);
    }
  }

  public interface OnAddClickListener {
    void onAddClick(View v, int position);
  }
}
