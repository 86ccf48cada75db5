package com.hr.zdyfy.patient.medule.medical.orderregister.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.LoginChecker;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.DayDoctorRegisterBean;
import com.hr.zdyfy.patient.medule.medical.orderregister.ConfirmOrderMessageActivity;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * One day's schedule: a morning title, the morning doctors, an afternoon title, then the afternoon
 * doctors. Nothing is listed while both halves are empty. A doctor's register button books that
 * schedule: a logged-in user goes on to the order confirmation, anyone else is handed to the
 * OnLoginRequiredListener with the booking bundle.
 */
public class DayDoctorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_DOCTOR = 1;

    private Context context;
    private List<DayDoctorRegisterBean.NoonBean> morningList;
    private List<DayDoctorRegisterBean.NoonBean> afternoonList;
    private int morningCount;
    private int afternoonCount;
    private OnItemClickListener onItemClickListener;
    private OnLoginRequiredListener onLoginRequiredListener;

    public interface OnLoginRequiredListener {
        void onLoginRequired(Bundle bundle);

        void onLoginRequired(Bundle bundle, String tag);
    }

    public DayDoctorAdapter(Context context, List<DayDoctorRegisterBean.NoonBean> morningList,
                            List<DayDoctorRegisterBean.NoonBean> afternoonList) {
        this.context = context;
        this.morningList = morningList;
        this.afternoonList = afternoonList;
        // A day's data can be stored in the lists before the adapter exists.
        this.morningCount = morningList.size();
        this.afternoonCount = afternoonList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnLoginRequiredListener(OnLoginRequiredListener onLoginRequiredListener) {
        this.onLoginRequiredListener = onLoginRequiredListener;
    }

    /**
     * The counts decide the rows; the lists are read through them.
     */
    public void setCounts(int morningCount, int afternoonCount) {
        this.morningCount = morningCount;
        this.afternoonCount = afternoonCount;
        notifyDataSetChanged();
    }

    /**
     * The booking bundle the order confirmation screens read under "bundle_login".
     */
    public static Bundle buildRegisterBundle(DayDoctorRegisterBean.NoonBean bean, String hospitalName) {
        String date = StringUtils.nullToEmpty(bean.getSeeDate());
        if (date.length() > 10) {
            date = date.substring(0, 10);
        }
        Bundle bundle = new Bundle();
        bundle.putString("doctor_name", bean.getDoctName());
        bundle.putString("doctor_code", bean.getDoctCode());
        bundle.putString("doctor_grade_code", bean.getReglevlCode());
        bundle.putString("doctor_grade_name", bean.getReglevlName());
        bundle.putString("doctor_reglevl_name", bean.getReglevlName());
        bundle.putString("doctor_dept_name", bean.getDeptName());
        bundle.putString("doctor_dept_code", bean.getDeptCode());
        bundle.putString("doctor_dept_name_big", bean.getDeptName2());
        bundle.putString("doctor_dept_code_big", bean.getDeptCode2());
        bundle.putString("doctor_schema_bean_time", date + " " + StringUtils.nullToEmpty(bean.getWeek()) + " " + StringUtils.nullToEmpty(bean.getNoonName()));
        bundle.putString("dept_name_and_area", bean.getDeptNameAndArea());
        bundle.putString("doctor_schema_bean_end_time", bean.getEndTime());
        bundle.putString("doctor_schema_bean_noon", bean.getNoonCode());
        bundle.putString("doctor_schema_bean_ymd", date);
        bundle.putDouble("doctor_schema_bean_price", bean.getRegFee());
        bundle.putString("doctor_schema_bean_empl_pic", bean.getEmplPic());
        bundle.putString("order_register_schema_id", bean.getId());
        bundle.putString("hospital_name", hospitalName);
        return bundle;
    }

    /**
     * Places still free: the limit minus those taken.
     */
    public static int remaining(DayDoctorRegisterBean.NoonBean bean) {
        return bean.getTelLmt() - bean.getTelReging();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 || position == morningCount + 1 ? TYPE_TITLE : TYPE_DOCTOR;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_TITLE) {
            return new TitleHolder(inflater.inflate(R.layout.adapter_register_noon_title, parent, false));
        }
        return new DoctorHolder(inflater.inflate(R.layout.adapter_register_doctor_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleHolder) {
            TitleHolder title = (TitleHolder) holder;
            if (position == 0) {
                title.titleTv.setText(context.getString(R.string.register_noon_morning, morningCount));
            } else {
                title.titleTv.setText(context.getString(R.string.register_noon_afternoon, afternoonCount));
            }
            return;
        }
        final DayDoctorRegisterBean.NoonBean bean = position <= morningCount
                ? morningList.get(position - 1) : afternoonList.get(position - 2 - morningCount);
        DoctorHolder doctor = (DoctorHolder) holder;
        ImageLoader2.loadImage(context, bean.getEmplPic(), doctor.picIv);
        doctor.nameTv.setText(StringUtils.nullToEmpty(bean.getDoctName()));
        doctor.levelTv.setText(StringUtils.nullToEmpty(bean.getReglevlName()));
        doctor.deptTv.setText(StringUtils.nullToEmpty(bean.getDeptName()));
        doctor.feeTv.setText(context.getString(R.string.register_doctor_fee, StringUtils.formatMoney(bean.getRegFee())));
        final int remaining = remaining(bean);
        if (remaining > 0) {
            doctor.remainTv.setText(context.getString(R.string.register_doctor_remain, remaining));
            doctor.registerTv.setText(R.string.register_doctor_book);
            doctor.registerTv.setEnabled(true);
        } else {
            doctor.remainTv.setText("");
            doctor.registerTv.setText(R.string.register_doctor_full);
            doctor.registerTv.setEnabled(false);
        }
        doctor.registerTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remaining <= 0) {
                    return;
                }
                Bundle bundle = buildRegisterBundle(bean, UserSession.getInstance(context).getHospitalName());
                if (LoginChecker.isLoggedIn()) {
                    Intent intent = new Intent(context, ConfirmOrderMessageActivity.class);
                    intent.putExtra("bundle_login", bundle);
                    context.startActivity(intent);
                } else if (onLoginRequiredListener != null) {
                    onLoginRequiredListener.onLoginRequired(bundle);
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

    @Override
    public int getItemCount() {
        return morningCount + afternoonCount == 0 ? 0 : morningCount + afternoonCount + 2;
    }

    public static class TitleHolder extends RecyclerView.ViewHolder {
        public TextView titleTv;

        public TitleHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.register_noon_title_tv);
        }
    }

    public static class DoctorHolder extends RecyclerView.ViewHolder {
        public ImageView picIv;
        public TextView nameTv;
        public TextView levelTv;
        public TextView deptTv;
        public TextView feeTv;
        public TextView remainTv;
        public TextView registerTv;

        public DoctorHolder(View itemView) {
            super(itemView);
            picIv = itemView.findViewById(R.id.register_doctor_pic_iv);
            nameTv = itemView.findViewById(R.id.register_doctor_name_tv);
            levelTv = itemView.findViewById(R.id.register_doctor_level_tv);
            deptTv = itemView.findViewById(R.id.register_doctor_dept_tv);
            feeTv = itemView.findViewById(R.id.register_doctor_fee_tv);
            remainTv = itemView.findViewById(R.id.register_doctor_remain_tv);
            registerTv = itemView.findViewById(R.id.register_doctor_register_tv);
        }
    }
}
