package com.hr.zdyfy.patient.medule.xsmodule.xzdhealth;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.XZDDiagnoseRecordBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

//预约记录: the face-to-face consultations this patient asked of this doctor; a row opens its details
public class XZDDiagnoseRecordActivity extends BaseActivity {
    private TextView tvEmpty;
    private RecyclerView rv;
    private final List<XZDDiagnoseRecordBean> records = new ArrayList<>();
    private RecordAdapter adapter;
    private String patientId = "";
    private String doctorCode = "";

    @Override
    protected int getLayoutId() {
        return R.layout.xzd_activity_diagnose_record;
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.tv_title_center)).setText("预约记录");
        findViewById(R.id.tv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvEmpty = findViewById(R.id.tv_data_empty);
        rv = findViewById(R.id.rv);
        Intent intent = getIntent();
        patientId = intent.getStringExtra("xzd_apply_diagnose_one") == null ? "" : intent.getStringExtra("xzd_apply_diagnose_one");
        doctorCode = intent.getStringExtra("xzd_apply_diagnose_two") == null ? "" : intent.getStringExtra("xzd_apply_diagnose_two");
        adapter = new RecordAdapter(this);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        loadRecords();
    }

    private void loadRecords() {
        RequestParams params = new RequestParams();
        params.put("patientId", patientId);
        params.put("bookDocCode", doctorCode);
        HttpObserver<List<XZDDiagnoseRecordBean>> observer = new HttpObserver<List<XZDDiagnoseRecordBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<XZDDiagnoseRecordBean> list) {
                if (activity.isFinishing()) return;
                records.clear();
                if (list != null) {
                    records.addAll(list);
                }
                adapter.notifyDataSetChanged();
                tvEmpty.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                tvEmpty.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
            }
        };
        ApiService.getDiagnoseRecords(new RequestObserver<>(activity, loadingDialog, observer), params);
    }

    private class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.ViewHolder> {
        private final Context context;

        RecordAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.xzd_adapter_diagnose_record, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final XZDDiagnoseRecordBean bean = records.get(position);
            String date = bean.getBookDate() == null ? "" : bean.getBookDate();
            String time = bean.getBookTime() == null ? "" : bean.getBookTime();
            holder.tvOne.setText((date + " " + time).trim());
            holder.tvTwo.setText(bean.getEmployeeName() == null ? "" : bean.getEmployeeName());
            holder.tvThree.setText(bean.getApprovalResultName() == null ? "" : bean.getApprovalResultName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, XZDDiagnoseDetailsActivity.class);
                    intent.putExtra("xzd_diagnose_record_one", bean.getId() == null ? "" : bean.getId());
                    intent.putExtra("xzd_diagnose_record_two", "1");
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return records.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvOne;
            TextView tvTwo;
            TextView tvThree;

            ViewHolder(View itemView) {
                super(itemView);
                tvOne = itemView.findViewById(R.id.tv_one);
                tvTwo = itemView.findViewById(R.id.tv_two);
                tvThree = itemView.findViewById(R.id.tv_three);
            }
        }
    }
}
