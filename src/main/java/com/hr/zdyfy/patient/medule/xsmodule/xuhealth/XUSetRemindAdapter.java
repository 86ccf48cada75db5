package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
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
import com.hr.zdyfy.patient.bean.XUSetRemindBean;
import com.hr.zdyfy.patient.util.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Outer list of medication reminders. Each row shows the drug name, toggle, schedule, monitor
 * name, a grid of times and doses, a remark and the missed-dose reminder text.
 */
public class XUSetRemindAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private final Context context;
  private final List<XUSetRemindBean> dataList;
  private OnRemindClickListener listener;

  private List<String> doseList = new ArrayList<>();
  private List<String> pendingList = new ArrayList<>();
  private String placeholder = "";

  public XUSetRemindAdapter(BaseActivity activity, List<XUSetRemindBean> dataList) {
    this.context = activity;
    this.dataList = dataList;
  }

  @Override
  @NonNull
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View inflate = LayoutInflater.from(context)
          .inflate(R.layout.xu_adapter_set_remind, parent, false);
    return new ViewHolder(inflate);
  }

  public void setRemindClickListener(OnRemindClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    ViewHolder viewHolder = (ViewHolder) holder;

    if (dataList == null) {
      return;
    }

    //设置药品名称
    String clickName;
    if (dataList.get(position).getDrugName() == null) {
      clickName = "";
    } else {
      clickName = dataList.get(position).getDrugName();
    }
    viewHolder.tvOne.setText(clickName);

    //设置开关
    Integer flag;
    // A null flag counts as 0, and only exactly 1 shows the toggle as on.
    if (dataList.get(position).getFlag() == null) {
      flag = Integer.valueOf(0);
    } else {
      flag = dataList.get(position).getFlag().intValue();
    }
    if (flag == 1) {
      viewHolder.ivTwo.setImageResource(R.drawable.btn_toggle_on);
    } else {
      viewHolder.ivTwo.setImageResource(R.drawable.btn_toggle_off);
    }

    //设置code
    String translationName;
    if (dataList.get(position).getTranslationName() == null) {
      translationName = "";
    } else {
      translationName = dataList.get(position).getTranslationName();
    }
    String transLationCode;
    if (dataList.get(position).getTranslationCode() == null) {
      transLationCode = "";
    } else {
      transLationCode = dataList.get(position).getTranslationCode();
    }

    //设置多个星期
    String severalWeeksName;
    if (dataList.get(position).getSeveralWeeksName() == null) {
      severalWeeksName = "";
    } else {
      severalWeeksName = dataList.get(position).getSeveralWeeksName();
    }

    // Translation code "2" shows the weekday list in tvThree and hides llThree. Any other code,
    // including empty, shows translationName in llThree instead.
    if (transLationCode.equals("2")) {
      viewHolder.llThree.setVisibility(View.GONE);
      viewHolder.tvThree.setVisibility(View.VISIBLE);
      // The empty check guards substring, which would throw on length 0. A trailing "、" is
      // trimmed, e.g. "一、三、" becomes "一、三".
      if (!severalWeeksName.equals("")) {
        String container = severalWeeksName.substring(severalWeeksName.length() - 1);
        if (container.equals("、")) {
          container = severalWeeksName.substring(0, severalWeeksName.length() - 1);
          viewHolder.tvThree.setText(container);
        } else {
          viewHolder.tvThree.setText(severalWeeksName);
        }
      } else {
        viewHolder.tvThree.setText(severalWeeksName);
      }
    } else {
      viewHolder.llThree.setVisibility(View.VISIBLE);
      viewHolder.tvThree.setVisibility(View.GONE);
      viewHolder.tvThreeTwo.setText(translationName);
    }

    //设置监测名称
    String monitorName;
    if (dataList.get(position).getMonitorName() == null) {
      monitorName = "";
    } else {
      monitorName = dataList.get(position).getMonitorName();
    }
    viewHolder.tvFour.setText(monitorName);

    //设置单位
    doseList = new ArrayList<>();
    String doseUnitName;
    if (dataList.get(position).getDoseUnitName() == null) {
      doseUnitName = "";
    } else {
      doseUnitName = dataList.get(position).getDoseUnitName();
    }

    //设置时间和剂量
    String timeAndDose;
    if (dataList.get(position).getTimeAndDose() == null) {
      timeAndDose = "";
    } else {
      timeAndDose = dataList.get(position).getTimeAndDose();
    }

    // Entries are separated by "*". For example, "08:00,1*12:00,2" gives ["08:00,1", "12:00,2"],
    // one grid cell each. Text without "*" is a single entry, and empty text gives no cells.
    if (!timeAndDose.equals("")) {
      if (timeAndDose.contains("*")) {
        String[] split = timeAndDose.split("\\*");
        for (int i = 0; i < split.length; i++) {
          doseList.add(split[i]);
        }
      } else {
        doseList.add(timeAndDose);
      }
    }

    //添加到rv
    XUSetRemindWithinAdapter withinAdapter = new XUSetRemindWithinAdapter(context, doseList, doseUnitName);
    // The inner view is recycled across rows, so a fresh four-column grid and adapter are set on
    // every bind. Eight entries fill two grid rows.
    viewHolder.rvFive.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
    viewHolder.rvFive.setAdapter(withinAdapter);

    //设置备注
    String remake;
    if (dataList.get(position).getRemake() == null) {
      remake = "";
    } else {
      remake = dataList.get(position).getRemake();
    }
    // A null or empty remark shows fallback text after the same prefix.
    if (remake.equals("")) {
      remake = "无用药提醒备注";
      viewHolder.tvSix.setText("备注:  " + remake);
    } else {
      viewHolder.tvSix.setText("备注:  " + remake);
    }

    //设置未服药提醒
    String medicineDateName;
    // A null name leaves only the label.
    if (dataList.get(position).getMedicineDateName() == null) {
      medicineDateName = "未服药提醒:  ";
    } else {
      medicineDateName = "未服药提醒:  " + dataList.get(position).getMedicineDateName();
    }
    viewHolder.tvSeven.setText(medicineDateName);

    // The listener captures clickName, so it must stay effectively final. Tapping shows it as a
    // toast unless it is empty.
    viewHolder.tvOne.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!clickName.equals("")) {
          ToastUtils.show(clickName);
        }
      }
    });

    // Listeners get the position from this bind, and it is refreshed only when the row is bound
    // again.
    viewHolder.ivTwo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onToggleClick(v, position);
        }
      }
    });

    viewHolder.llEight.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onDetailClick(v, position);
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
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_three_two)
    TextView tvThreeTwo;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.rv_five)
    RecyclerView rvFive;
    @BindView(R.id.tv_six)
    TextView tvSix;
    @BindView(R.id.tv_seven)
    TextView tvSeven;
    @BindView(R.id.ll_eight)
    LinearLayout llEight;
    @BindView(R.id.ll_three)
    LinearLayout llThree;

    ViewHolder(View itemView) {
      super(itemView);
      this.itemView = itemView;
      ButterKnife.bind(this, itemView);
    }
  }

  public interface OnRemindClickListener {
    void onToggleClick(View v, int position);

    void onDetailClick(View v, int position);
  }
}
