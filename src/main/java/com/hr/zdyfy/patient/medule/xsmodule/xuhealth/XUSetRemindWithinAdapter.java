package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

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

import java.util.List;

/**
 * Inner grid adapter. Each entry is "first,second" and shows as first in tvOne and second plus
 * unitName in tvTwo. For example, "08:00,1" with "mg" shows "08:00" and "1mg".
 */
public class XUSetRemindWithinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private Context context;
  private List<String> itemList;
  private String unitName;
  private OnWithinClickListener listener;

  public XUSetRemindWithinAdapter(Context context, List<String> itemList, String unitName) {
    this.context = context;
    this.itemList = itemList;
    this.unitName = unitName;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    View inflate = LayoutInflater.from(context)
          .inflate(R.layout.xu_adapter_set_remind_within, viewGroup, false);
    return new ViewHolder(inflate);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
    ViewHolder viewHolder = (ViewHolder) holder;
    if (itemList == null) {
      return;
    }
    String s = itemList.get(position);
    // Null, empty or comma-free entries set no text, and an empty unitName leaves tvTwo unset. A
    // recycled cell then keeps the text it last showed.
    if (s != null && !s.equals("")) {
      if (s.contains(",")) {
        String[] split = s.split(",");
        viewHolder.tvOne.setText(split[0]);
        if (!unitName.equals("")) {
          viewHolder.tvTwo.setText(split[1] + unitName);
        }
      }
    }

    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onItemClick(v, position);
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    return itemList.size();
  }


  static class ViewHolder extends RecyclerView.ViewHolder {
    private View itemView;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;

    ViewHolder(View itemView) {
      super(itemView);
      this.itemView = itemView;
      ButterKnife.bind(this, itemView);
    }
  }

  public interface OnWithinClickListener {
    void onItemClick(View v, int position);
  }
}
