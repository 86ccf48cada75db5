package com.hr.zdyfy.patient.medule.xsmodule.xlleavehospital;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.XLLeaveHospitalBandMedicineBean;

import java.util.ArrayList;
import java.util.List;

//出院带药详情: every discharge medicine the list screen passed, and the notice that goes with them
public class XLLeaveHospitalBandMedicineParticularsActivity extends BaseActivity {
    private List<XLLeaveHospitalBandMedicineBean.ResListVoBean.ListBean> medicines = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.xl_activity_leave_hospital_band_medicine_particulars;
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.tv_title_center)).setText("出院带药详情");
        findViewById(R.id.tv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        @SuppressWarnings("unchecked")
        ArrayList<XLLeaveHospitalBandMedicineBean.ResListVoBean.ListBean> list =
                (ArrayList<XLLeaveHospitalBandMedicineBean.ResListVoBean.ListBean>) getIntent().getSerializableExtra("xl_leave_hospital_band_medicine");
        if (list != null) {
            medicines.addAll(list);
        }
        String notice = getIntent().getStringExtra("xl_leave_hospital_band_medicine_listno");
        TextView tvNotice = findViewById(R.id.tv_notice);
        tvNotice.setText(TextUtils.isEmpty(notice) ? "" : "注意事项: " + notice);
        tvNotice.setVisibility(TextUtils.isEmpty(notice) ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_data_empty).setVisibility(medicines.isEmpty() ? View.VISIBLE : View.GONE);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(new MedicineAdapter(this));
    }

    private class MedicineAdapter extends RecyclerView.Adapter<MedicineAdapter.ViewHolder> {
        private final Context context;

        MedicineAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.xl_adapter_band_medicine, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            XLLeaveHospitalBandMedicineBean.ResListVoBean.ListBean bean = medicines.get(position);
            holder.tvOne.setText(text(bean.getItemName()));
            holder.tvTwo.setText("规格: " + text(bean.getSpecs()));
            holder.tvThree.setText("数量: " + text(bean.getQtyTot()) + text(bean.getPriceUnit()));
            holder.tvFour.setText("用法: " + text(bean.getUseName()) + (TextUtils.isEmpty(bean.getZysx()) ? "" : "  " + bean.getZysx()));
        }

        private String text(String s) {
            return s == null ? "" : s;
        }

        @Override
        public int getItemCount() {
            return medicines.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvOne;
            TextView tvTwo;
            TextView tvThree;
            TextView tvFour;

            ViewHolder(View itemView) {
                super(itemView);
                tvOne = itemView.findViewById(R.id.tv_one);
                tvTwo = itemView.findViewById(R.id.tv_two);
                tvThree = itemView.findViewById(R.id.tv_three);
                tvFour = itemView.findViewById(R.id.tv_four);
            }
        }
    }
}
