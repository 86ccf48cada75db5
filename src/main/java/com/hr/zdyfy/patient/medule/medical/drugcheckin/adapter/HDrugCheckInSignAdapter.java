package com.hr.zdyfy.patient.medule.medical.drugcheckin.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.HDrugModel;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;

/**
 * Lists drug check-in sign entries. Every row uses the same layout and holder type, one row per
 * HDrugModel.
 */
public class HDrugCheckInSignAdapter extends RecyclerView.Adapter
{
	private BaseActivity activity;
	private ArrayList<HDrugModel> models;
	
	public HDrugCheckInSignAdapter(BaseActivity activity, ArrayList<HDrugModel> models) {
		this.activity = activity;
		this.models = models;
	}
	
	@Override
	public int getItemCount() {
		// The list is kept by reference, so callers change it in place and then notify this
		// adapter.
		return models.size();
	}
	
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return inflateViewHolder(parent, viewType);
	}
	
	@NonNull
	public ViewHolderList inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(activity).inflate(R.layout.adapter_hdrug_checkin_sign_item, parent, false);
		return new ViewHolderList(view);
	}
	
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder only ever returns a ViewHolderList.
		bindItem((ViewHolderList) holder, position);
	}
	
	public void bindItem(@NonNull ViewHolderList holder, int position) {
		HDrugModel model = models.get(position);
		// A null entry returns before any setText, so a recycled row keeps the text of its
		// previous item.
		if (model == null) return;
		
		String dept = model.getDeptName();
		String window = model.getWindowName();
		String address = model.getMedicineAddress();
		String patient = model.getPatientName();
		String num = model.getWaitMan();
		String time = model.getWaitTime();
		
		// Title is department and window joined by a full-width colon. Each null part passes
		// through nullToEmpty first, so department "A" with a null window gives "A：".
		holder.tvTitle.setText(StringUtils.nullToEmpty(dept) + "：" + StringUtils.nullToEmpty(window));
		holder.tvPart.setText(activity.getString(R.string.h_drug_adapter_part, StringUtils.nullToEmpty(address)));
		holder.tvTime.setText(activity.getString(R.string.h_drug_sign_waiting_notice, StringUtils.nullToEmpty(time)));
		// The patient name goes through maskName and is never shown raw.
		holder.tvName.setText(activity.getString(R.string.h_drug_sign_name, PrivacyUtils.maskName(patient)));
		holder.tvNum.setText(StringUtils.nullToEmpty(num));
	}
	
	static class ViewHolderList extends RecyclerView.ViewHolder
	{
		@BindView(R.id.tv_title)
		TextView tvTitle;
		@BindView(R.id.tv_part)
		TextView tvPart;
		@BindView(R.id.tv_name)
		TextView tvName;
		@BindView(R.id.tv_num)
		TextView tvNum;
		@BindView(R.id.tv_time)
		TextView tvTime;
		
		ViewHolderList(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
