package com.hr.zdyfy.patient.medule.medical.checkin_new.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.HCheckInListModel;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * Shows one check-in entry per row as its order number, the masked name and a fixed status. Both
 * the activity and the list are used as given.
 */
public class HNewCheckInSecondAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private BaseActivity activity;
	private List<HCheckInListModel> models;

	public HNewCheckInSecondAdapter(BaseActivity activity, List<HCheckInListModel> models) {
		this.activity = activity;
		this.models = models;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_new_check_in_second, parent, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		ViewHolder holder = (ViewHolder) viewHolder;
		int tl_Order;
		String tl_Name;
		HCheckInListModel model = models.get(position);
		// A null entry returns without touching the row's views.
		if (model == null) {
			return;
		}
		tl_Order = model.getTL_Order();
		tl_Name = model.getTL_Name();
		// Names without the "(自己)" marker are masked whole. With the marker, only the text before
		// the first "(" is masked and "(自己)" is added back, so the marker stays readable. A null
		// name skips masking.
		if (tl_Name != null && !tl_Name.contains("(自己)")) {
			tl_Name = PrivacyUtils.maskName(tl_Name);
		}else if (tl_Name != null && tl_Name.contains("(自己)")) {
			tl_Name = PrivacyUtils.maskName(tl_Name.substring(0, tl_Name.indexOf("(")))+"(自己)";
		}
		// One-digit orders get three spaces and others one, so the names start at about the same
		// place, e.g. "7   name" and "12 name".
		if (tl_Order < 10) {
			holder.tvName.setText(tl_Order + "   " + StringUtils.nullToEmpty(tl_Name));
		} else {
			holder.tvName.setText(tl_Order + " " + StringUtils.nullToEmpty(tl_Name));
		}
		// Every row shows 候诊, whatever the model holds.
		String status = "候诊";
		holder.tvState.setText(status);
	}

	@Override
	public int getItemCount() {
		return models.size();
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tv_name)
		TextView tvName;
		@BindView(R.id.tv_state)
		TextView tvState;
		@BindView(R.id.view_line)
		View viewLine;

		ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}
}
