package com.hr.zdyfy.patient.medule.xsmodule.xrdoctor;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.XRQueryDoctorEvaluateBean;
import com.hr.zdyfy.patient.bean.XSAddPatientTyPeBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.view.rating_bar.CBRatingBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists doctor evaluations plus one extra row after the last evaluation. That row uses the same
 * layout and holder, and shows the no-data view when showEmptyState is true.
 */
public class XRDoctorAppraiseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final BaseActivity activity;

    private final List<XRQueryDoctorEvaluateBean> evaluates;

    private OnAppraiseClickListener listener;

    private int selectedPosition = -1;

    /**
     * This is read only when the trailing row is bound, so a change appears only after that row is
     * rebound.
     */
    public boolean showEmptyState = false;//为true时在列表末尾显示空状态


    ///给用户监听器
    public interface OnAppraiseClickListener {
        /**
         * position is the adapter position captured at bind time. For the trailing row it equals
         * the evaluation count.
         */
        void onItemClick(View view, int position);// 外部监听item
    }

    /**
     * The caller's list is stored as given and read on every bind and count, so later changes to
     * it show once the adapter is notified.
     */
    public XRDoctorAppraiseAdapter(BaseActivity activity, List<XRQueryDoctorEvaluateBean> evaluates) {
        this.activity = activity;
        this.evaluates = evaluates;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.xr_adapter_doctor_appraise, parent, false);
        return new ViewHolder(view);
    }

    public void setListener(OnAppraiseClickListener listener) {
        this.listener = listener;
    }

    /**
     * Refreshed from the current list size on every bind. Positions at or beyond it are the
     * trailing row.
     */
    private int lastDataSize = 0;

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        if (this.evaluates == null) {
            return;
        }
        lastDataSize = this.evaluates.size();
        // With 3 evaluations, positions 0 to 2 are data rows and position 3 is the trailing row.
        if (position < lastDataSize) {
            holder.tvName.setText(this.evaluates.get(position).getEvaluateName() == null ? "" : this.evaluates.get(position).getEvaluateName());
            holder.tvTime.setText(this.evaluates.get(position).getEvaluateTime() == null ? "" : this.evaluates.get(position).getEvaluateTime());
            String pingjia = this.evaluates.get(position).getEvaluateContent() == null ? "" : this.evaluates.get(position).getEvaluateContent();
            // Null content was mapped to "" first, so null and empty content both hide the text.
            if (pingjia.equals("")) {
                holder.tvEvaluate.setVisibility(View.GONE);
            } else {
                holder.tvEvaluate.setVisibility(View.VISIBLE);
                holder.tvEvaluate.setText(pingjia);
            }

            float overall = this.evaluates.get(position).getOverall();
            ImManager.getInstance().showRating(activity, holder.starOne, overall);
            bindFlowTags(position, holder);
            String huifu = this.evaluates.get(position).getBackContent() == null ? "" : this.evaluates.get(position).getBackContent();
            if (huifu.equals("")) {
                // An empty or null reply hides the whole reply block, not just its text.
                holder.llDoctorShow.setVisibility(View.GONE);
            } else {
                holder.llDoctorShow.setVisibility(View.VISIBLE);
                holder.tvDoctorRevert.setText("医生回复： " + huifu);
            }

            // Undoes the trailing-row state in case this holder last showed that row.
            holder.ll.setVisibility(View.VISIBLE);
            holder.rlNoData.setVisibility(View.GONE);

        } else {
            if (showEmptyState) {
                holder.ll.setVisibility(View.GONE);
                holder.rlNoData.setVisibility(View.VISIBLE);
            } else {
                holder.rlNoData.setVisibility(View.GONE);
            }
        }

        // Set on every row, including the trailing one. It is replaced on each bind, so the
        // captured position matches the row now shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view, position);
                }
            }
        });
    }

    /**
     * Builds the tag list from eight flags in a fixed order. A flag adds its label only when its
     * string form is exactly "1". A null flag becomes "" and adds nothing.
     */
    private void bindFlowTags(int position, ViewHolder holder) {
        List<XSAddPatientTyPeBean.MarryBean> flowdata = new ArrayList<>();
        // Concatenating with "" gives the flag's string form, so a value of 1 becomes "1".
        String tag1 = this.evaluates.get(position).getTimelyResponse() == null ? "" : this.evaluates.get(position).getTimelyResponse() + "";
        String tag2 = this.evaluates.get(position).getProfessionalAnswer() == null ? "" : this.evaluates.get(position).getProfessionalAnswer() + "";
        String tag3 = this.evaluates.get(position).getPatience() == null ? "" : this.evaluates.get(position).getPatience() + "";
        String tag4 = this.evaluates.get(position).getHighEthics() == null ? "" : this.evaluates.get(position).getHighEthics() + "";
        String tag5 = this.evaluates.get(position).getExperienced() == null ? "" : this.evaluates.get(position).getExperienced() + "";
        String tag6 = this.evaluates.get(position).getFriendly() == null ? "" : this.evaluates.get(position).getFriendly() + "";
        String tag7 = this.evaluates.get(position).getExcellent() == null ? "" : this.evaluates.get(position).getExcellent() + "";
        String tag8 = this.evaluates.get(position).getResponsible() == null ? "" : this.evaluates.get(position).getResponsible() + "";

        if (tag1.equals("1")) {
            XSAddPatientTyPeBean.MarryBean marryBean1 = new XSAddPatientTyPeBean.MarryBean();
            marryBean1.setName("回复及时");
            marryBean1.setEncode("000");
            flowdata.add(marryBean1);
        }
        if (tag2.equals("1")) {
            XSAddPatientTyPeBean.MarryBean marryBean1 = new XSAddPatientTyPeBean.MarryBean();
            marryBean1.setName("专业解答");
            marryBean1.setEncode("000");
            flowdata.add(marryBean1);
        }

        if (tag3.equals("1")) {
            XSAddPatientTyPeBean.MarryBean marryBean1 = new XSAddPatientTyPeBean.MarryBean();
            marryBean1.setName("耐心细致");
            marryBean1.setEncode("000");
            flowdata.add(marryBean1);
        }
        if (tag4.equals("1")) {
            XSAddPatientTyPeBean.MarryBean marryBean1 = new XSAddPatientTyPeBean.MarryBean();
            marryBean1.setName("医德高尚");
            marryBean1.setEncode("000");
            flowdata.add(marryBean1);
        }

        if (tag5.equals("1")) {
            XSAddPatientTyPeBean.MarryBean marryBean1 = new XSAddPatientTyPeBean.MarryBean();
            marryBean1.setName("经验丰富");
            marryBean1.setEncode("000");
            flowdata.add(marryBean1);
        }
        if (tag6.equals("1")) {
            XSAddPatientTyPeBean.MarryBean marryBean1 = new XSAddPatientTyPeBean.MarryBean();
            marryBean1.setName("态度友好");
            marryBean1.setEncode("000");
            flowdata.add(marryBean1);
        }
        if (tag7.equals("1")) {
            XSAddPatientTyPeBean.MarryBean marryBean1 = new XSAddPatientTyPeBean.MarryBean();
            marryBean1.setName("医术精湛");
            marryBean1.setEncode("000");
            flowdata.add(marryBean1);
        }
        if (tag8.equals("1")) {
            XSAddPatientTyPeBean.MarryBean marryBean1 = new XSAddPatientTyPeBean.MarryBean();
            marryBean1.setName("认真负责");
            marryBean1.setEncode("000");
            flowdata.add(marryBean1);
        }

        // A new list is built on every bind, so tags from a recycled row never carry over.
        holder.flowlayoutOne.setFlowData(flowdata);
        // selectedPosition is always -1 here, since nothing in this class reassigns it.
        holder.flowlayoutOne.setDefaultSelectModify(selectedPosition);
        holder.flowlayoutOne.disableAll();
    }

    //添加一个长度
    @Override
    public int getItemCount() {
        // The +1 is the trailing row, so an empty list still yields one row, and that row is where
        // the no-data view can appear.
        return evaluates.size() + 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.star_one)
        CBRatingBar starOne;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.flowlayout_one)
        XRFlowLayoutTwo flowlayoutOne;
        @BindView(R.id.tv_evaluate)
        TextView tvEvaluate;
        @BindView(R.id.rl_nothing_data)
        RelativeLayout rlNoData;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.ll_doctor_show)
        LinearLayout llDoctorShow;
        @BindView(R.id.tv_doctor_revert)
        TextView tvDoctorRevert;

        /**
         * Holds the same view that was passed to super, under the same name as the inherited
         * field.
         */
        private View itemView;

        ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Views are looked up once per holder, and each later bind only updates their content.
            ButterKnife.bind(this, itemView);
        }
    }
}
