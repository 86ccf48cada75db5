package com.hr.zdyfy.patient.medule.medical.todayregister.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.LoginChecker;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.DayDoctorRegisterBean;
import com.hr.zdyfy.patient.medule.medical.orderregister.adapter.DayDoctorAdapter;
import com.hr.zdyfy.patient.medule.medical.todayregister.TodayConfirmOrderPaymentActivity;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.ActionDialog;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;

import java.util.List;

/**
 * Today's doctors: a forenoon title, the forenoon doctors, an afternoon title, then the afternoon
 * doctors. Once a load has ended with no doctor at all, a single tip row shows instead. The
 * register button books the doctor for today; from two hours before the half-day's limit hour
 * (xh_amLimitTime / xh_pmLimitTime) the user is warned first.
 */
public class RegisterDoctorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_DOCTOR = 1;
    private static final int TYPE_TIP = 2;

    private Context context;
    private List<DayDoctorRegisterBean.NoonBean> forenoonList;
    private List<DayDoctorRegisterBean.NoonBean> afternoonList;
    private int forenoonCount;
    private int afternoonCount;
    private boolean loaded;
    private OnItemClickListener onItemClickListener;
    private LoginRequestListener loginRequestListener;

    public interface LoginRequestListener {
        void onLoginRequired(Bundle bundle);

        /**
         * Login is needed for a booking near the half-day's limit; noonName names that half-day.
         */
        void onLoginRequiredWithAccount(Bundle bundle, String noonName);
    }

    public RegisterDoctorAdapter(Context context, List<DayDoctorRegisterBean.NoonBean> forenoonList,
                                 List<DayDoctorRegisterBean.NoonBean> afternoonList) {
        this.context = context;
        this.forenoonList = forenoonList;
        this.afternoonList = afternoonList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setLoginRequestListener(LoginRequestListener loginRequestListener) {
        this.loginRequestListener = loginRequestListener;
    }

    /**
     * loaded tells an answer with no doctors (tip row) from a load still running (no rows).
     */
    public void updateCounts(int forenoonCount, int afternoonCount, boolean loaded) {
        this.forenoonCount = forenoonCount;
        this.afternoonCount = afternoonCount;
        this.loaded = loaded;
        notifyDataSetChanged();
    }

    public void clearData() {
        forenoonList.clear();
        afternoonList.clear();
        updateCounts(0, 0, false);
    }

    @Override
    public int getItemViewType(int position) {
        if (forenoonCount + afternoonCount == 0) {
            return TYPE_TIP;
        }
        return position == 0 || position == forenoonCount + 1 ? TYPE_TITLE : TYPE_DOCTOR;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_TIP) {
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.adapter_register_tip, parent, false)) {
            };
        }
        if (viewType == TYPE_TITLE) {
            return new DayDoctorAdapter.TitleHolder(inflater.inflate(R.layout.adapter_register_noon_title, parent, false));
        }
        return new DayDoctorAdapter.DoctorHolder(inflater.inflate(R.layout.adapter_register_doctor_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DayDoctorAdapter.TitleHolder) {
            DayDoctorAdapter.TitleHolder title = (DayDoctorAdapter.TitleHolder) holder;
            if (position == 0) {
                title.titleTv.setText(context.getString(R.string.register_noon_morning, forenoonCount));
            } else {
                title.titleTv.setText(context.getString(R.string.register_noon_afternoon, afternoonCount));
            }
            return;
        }
        if (!(holder instanceof DayDoctorAdapter.DoctorHolder)) {
            return;
        }
        final boolean forenoon = position <= forenoonCount;
        final DayDoctorRegisterBean.NoonBean bean = forenoon
                ? forenoonList.get(position - 1) : afternoonList.get(position - 2 - forenoonCount);
        DayDoctorAdapter.DoctorHolder doctor = (DayDoctorAdapter.DoctorHolder) holder;
        ImageLoader2.loadImage(context, bean.getEmplPic(), doctor.picIv);
        doctor.nameTv.setText(StringUtils.nullToEmpty(bean.getDoctName()));
        doctor.levelTv.setText(StringUtils.nullToEmpty(bean.getReglevlName()));
        doctor.deptTv.setText(StringUtils.nullToEmpty(bean.getDeptName()));
        doctor.feeTv.setText(context.getString(R.string.register_doctor_fee, StringUtils.formatMoney(bean.getRegFee())));
        final int remaining = DayDoctorAdapter.remaining(bean);
        if (remaining > 0) {
            doctor.remainTv.setText(context.getString(R.string.register_doctor_remain, remaining));
            doctor.registerTv.setText(R.string.register_doctor_register);
            doctor.registerTv.setEnabled(true);
        } else {
            doctor.remainTv.setText("");
            doctor.registerTv.setText(R.string.register_doctor_full);
            doctor.registerTv.setEnabled(false);
        }
        doctor.registerTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remaining > 0) {
                    register(bean, forenoon);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    private void register(DayDoctorRegisterBean.NoonBean bean, boolean forenoon) {
        final Bundle bundle = DayDoctorAdapter.buildRegisterBundle(bean, UserSession.getInstance(context).getHospitalName());
        int limitHour = SpUtils.getInstance().getInt(forenoon ? "xh_amLimitTime" : "xh_pmLimitTime");
        boolean nearLimit = DateUtils.getHour() >= limitHour - 2;
        String noonName = forenoon ? "上午" : "下午";
        if (!LoginChecker.isLoggedIn()) {
            if (loginRequestListener != null) {
                if (nearLimit) {
                    loginRequestListener.onLoginRequiredWithAccount(bundle, noonName);
                } else {
                    loginRequestListener.onLoginRequired(bundle);
                }
            }
            return;
        }
        if (nearLimit && context instanceof Activity) {
            new ConfirmDialog8().show((Activity) context, noonName, new ActionDialog.ActionDialogListener() {
                @Override
                public void onConfirm() {
                    openConfirm(bundle);
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            openConfirm(bundle);
        }
    }

    private void openConfirm(Bundle bundle) {
        Intent intent = new Intent(context, TodayConfirmOrderPaymentActivity.class);
        intent.putExtra("bundle_login", bundle);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        if (forenoonCount + afternoonCount == 0) {
            return loaded ? 1 : 0;
        }
        return forenoonCount + afternoonCount + 2;
    }
}
