package com.hr.zdyfy.patient.medule.introduce.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.hr.zdyfy.patient.bean.DoctorHomePagerModel;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.RoundRectImageView;
import com.hr.zdyfy.patient.view.rating_bar.CBRatingBar;

import java.util.ArrayList;
import java.util.List;

/**
 *  医生首页
 */
public class HDoctorHomePagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * The constructor stores the caller's list itself, not a copy. Items are shared with the
     * caller, and their select flags are changed in place here.
     */
    private List<DoctorHomePagerModel> models;
    private Pair<DoctorHomePagerModel, Integer> itemClickListener;
    private BaseActivity activity;
    /**
     * titleOneExpanded and titleTwoExpanded are one-shot requests. When one is true, the next bind
     * of the matching title row flips that row's select flag and clears the request.
     */
    public Boolean departmentExpanded = false, titleOneExpanded = false, titleTwoExpanded = false;


    /**
     * itemClickListener may be null. Clicks are then dropped in dispatchClick.
     */
    public HDoctorHomePagerAdapter(BaseActivity activity, ArrayList<DoctorHomePagerModel> models, Pair<DoctorHomePagerModel, Integer> itemClickListener) {
        this.activity = activity;
        this.models = models;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the model's getItemType. Types 1 and 2 share the title layout. Type 5 and
        // every other unlisted value share the department-row layout; onBindViewHolder tells them
        // apart.
        if (viewType == 0) {
            return new DepartmentIntroductionViewHolder(LayoutInflater.from(activity).inflate(R.layout.layout_h_doctor_home_pager_adapter0, parent, false));
        } else if (viewType == 1) {
            return new TitleViewHolder(LayoutInflater.from(activity).inflate(R.layout.layout_h_doctor_home_pager_adapter1, parent, false));
        } else if (viewType == 2) {
            return new TitleViewHolder(LayoutInflater.from(activity).inflate(R.layout.layout_h_doctor_home_pager_adapter1, parent, false));
        } else if (viewType == 3) {
            return new ActionViewHolder(LayoutInflater.from(activity).inflate(R.layout.layout_h_doctor_home_pager_adapter2, parent, false));
        } else if (viewType == 4) {
            return new DoctorIntroductionViewHolder(LayoutInflater.from(activity).inflate(R.layout.layout_h_doctor_home_pager_adapter3, parent, false));
        } else if (viewType == 5) {
            return new DeptListViewHolder(LayoutInflater.from(activity).inflate(R.layout.layout_h_doctor_home_pager_adapter4, parent, false));
        } else {
            return new DeptListViewHolder(LayoutInflater.from(activity).inflate(R.layout.layout_h_doctor_home_pager_adapter4, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        // Type and model are both read by position, so the list must not change between a notify
        // call and the binds that follow it.
        int type = getItemViewType(position);
        final DoctorHomePagerModel model = models.get(position);
        if (model == null) return;
        final boolean isSelect = model.isSelect();
        String text = StringUtils.nullToEmpty(model.getDeptName());
        if (type == 0) {
            DepartmentIntroductionViewHolder holder = (DepartmentIntroductionViewHolder) h;
            holder.diDepartmentIntroduceMoreTv.setSelected(isSelect);
            // An empty department text shows the no-data string and hides the more toggle, so
            // there is nothing to expand.
            holder.diDepartmentIntroduceTv.setText(TextUtils.isEmpty(text) ? activity.getString(R.string.current_no_data) : text);
            if (TextUtils.isEmpty(text)) {
                holder.rlDepartmentIntroduceMoreTv.setVisibility(View.GONE);
            } else {
                holder.rlDepartmentIntroduceMoreTv.setVisibility(View.VISIBLE);
            }
            // 100 lines stands for fully expanded, 3 for collapsed, driven by the model's select
            // flag.
            if (isSelect) {
                holder.diDepartmentIntroduceTv.setMaxLines(100);
            } else {
                holder.diDepartmentIntroduceTv.setMaxLines(3);
            }
            holder.rlDepartmentIntroduceMoreTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isSelect is the value captured at bind time. The flip is relative to that,
                    // and the full redraw rebinds every row with the new state.
                    departmentExpanded = !departmentExpanded;
                    model.setSelect(!isSelect);
                    notifyDataSetChanged();
                }
            });
        } else if (type == 1) {
            TitleViewHolder holder = (TitleViewHolder) h;
            holder.tv.setText(text);
            // Applied before reading is2Select so the arrow and the click handler both see the
            // flipped state.
            if (titleOneExpanded) {
                model.setSelect(!isSelect);
                titleOneExpanded = false;
            }
            final boolean is2Select = model.isSelect();
            holder.tvArrow.setSelected(is2Select);
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Group 0 drives the type 5 rows.
                    applyGroupSelection(model, is2Select, 0);
                }
            });
        } else if (type == 2) {
            TitleViewHolder holder = (TitleViewHolder) h;
            holder.tv.setText(text);
            if (titleTwoExpanded) {
                model.setSelect(!isSelect);
                titleTwoExpanded = false;
            }
            final boolean is2Select = model.isSelect();
            holder.tvArrow.setSelected(is2Select);
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Group 1 drives the type 6 rows.
                    applyGroupSelection(model, is2Select, 1);
                }
            });
        } else if (type == 3) {
            ActionViewHolder viewHolder = (ActionViewHolder) h;
            viewHolder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Action ids: 0 for this row, 1 for the doctor card, 2 for a type 5 row.
                    dispatchClick(model, 0);
                }
            });
        } else if (type == 4) {
            DoctorIntroductionViewHolder viewHolder = (DoctorIntroductionViewHolder) h;
            ImageLoader2.loadImage(activity, model.getEmplPic(), viewHolder.tvDoctorPic);
            viewHolder.tvDoctorName.setText(StringUtils.nullToEmpty(model.getEmplName()));
            viewHolder.tvDeptName.setText(StringUtils.nullToEmpty(model.getDeptName()));
            viewHolder.tvJobName.setText(StringUtils.nullToEmpty(model.getTitle1Name()));
            float synthesisGrade = model.getSynthesisGrade();
            ImManager.getInstance().showRating(activity, viewHolder.ratingBar, synthesisGrade);
            viewHolder.tvSatisfactionValue.setText(String.valueOf(synthesisGrade));
            viewHolder.tvSatisfactionName.setText("综合满意度");
            // Unlike inquiryNum, preregisterNum must always hold a decimal integer string.
            // Integer.parseInt throws on empty or non-numeric text.
            int num = Integer.parseInt(model.getPreregisterNum());
            viewHolder.tvStates1.setText("预约量");
            viewHolder.tvStates10.setText(ImManager.getInstance().formatCount(num));
            String inquiryNum = model.getInquiryNum();
            // 为空时该数值会被隐藏,不做解析
            int tNum = TextUtils.isEmpty(inquiryNum) ? 0 : Integer.parseInt(inquiryNum);
            viewHolder.tvStates2.setText(activity.getString(R.string.filter_select_inquiry_value1));
            viewHolder.tvStates20.setText(ImManager.getInstance().formatCount(tNum));
            if (TextUtils.isEmpty(inquiryNum)) {
                viewHolder.tvStates20.setVisibility(View.GONE);
            } else {
                viewHolder.tvStates20.setVisibility(View.VISIBLE);
            }
            String inquiryRate = model.getInquiryRate();
            viewHolder.tvStates3.setText(activity.getString(R.string.filter_select_inquiry_value2));
            viewHolder.tvStates30.setText(inquiryRate);
            // A blank skill shows the no-data string. Otherwise the skill is inserted into the
            // introduction format string.
            viewHolder.tvDoctorIntroduction.setText(StringUtils.isEmpty(model.getSkill()) ? activity.getString(R.string.current_no_data) : activity.getString(R.string.filter_select_doctor_introduction, model.getSkill()));
            viewHolder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dispatchClick(model, 1);
                }
            });
        } else if (type == 5) {
            DeptListViewHolder viewHolder = (DeptListViewHolder) h;
            // The root was inflated with the RecyclerView as parent, so its params are
            // RecyclerView.LayoutParams. Collapsed rows get height 0 as well as GONE so no space
            // is reserved. -2 is WRAP_CONTENT.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) viewHolder.root.getLayoutParams();
            if (isSelect) {
                viewHolder.root.setVisibility(View.VISIBLE);
                lp.height = -2;
            } else {
                viewHolder.root.setVisibility(View.GONE);
                lp.height = 0;
            }
            // Changing the params fields in place does not trigger layout on its own. This call
            // applies the new height.
            viewHolder.root.requestLayout();
            viewHolder.tvName.setText(text);
            viewHolder.tvLocal.setText(buildAddress(model));
            viewHolder.tvDetails.setText(activity.getString(R.string.h_didetail_details));
            viewHolder.tvDetails.setVisibility(View.VISIBLE);
            viewHolder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dispatchClick(model, 2);
                }
            });
        } else {
            // Rows of type 6 and any unlisted type hide the details label and get no click
            // listener here.
            DeptListViewHolder viewHolder = (DeptListViewHolder) h;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) viewHolder.root.getLayoutParams();
            if (isSelect) {
                viewHolder.root.setVisibility(View.VISIBLE);
                lp.height = -2;
            } else {
                viewHolder.root.setVisibility(View.GONE);
                lp.height = 0;
            }
            viewHolder.root.requestLayout();
            viewHolder.tvName.setText(text);
            viewHolder.tvLocal.setText(buildAddress(model));
            viewHolder.tvDetails.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every item must be non-null, and its type picks the layout. Types outside 0 to 5 bind as
        // department rows without details.
        return models.get(position).getItemType();
    }

    @NonNull
    private String buildAddress(DoctorHomePagerModel model) {
        // Null parts become empty and are joined with no separator. If both are null, the result
        // is "".
        return StringUtils.nullToEmpty(model.getAreaCode()) + StringUtils.nullToEmpty(model.getDeptAddr());
    }

    private void dispatchClick(DoctorHomePagerModel model, int actionId) {
        if (itemClickListener != null) {
            itemClickListener.onResult(model, actionId);
        }
    }

    /**
     * The header becomes !isSelect, and every row of the group is set to that same value, so rows
     * follow the header instead of toggling one by one. groupIndex 0 targets type 5; any other
     * value targets type 6. One full redraw follows.
     */
    private void applyGroupSelection(DoctorHomePagerModel headerModel, boolean isSelect, int groupIndex) {
        headerModel.setSelect(!isSelect);
        for (int i = 0; i < models.size(); i++) {
            DoctorHomePagerModel item = models.get(i);
            if (item == null) continue;
            int itemType = item.getItemType();
            if (groupIndex == 0) {
                if (itemType == 5) {
                    item.setSelect(!isSelect);
                }
            } else if (itemType == 6) {
                item.setSelect(!isSelect);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Public entry so code outside the adapter can open or close a group the same way a header tap
     * does.
     */
    public void toggleGroup(DoctorHomePagerModel headerModel, boolean isSelect, int groupIndex) {
        applyGroupSelection(headerModel, isSelect, groupIndex);
    }

    /**
     *  科室简介介绍
     */
    static class DepartmentIntroductionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.di_department_introduce_tv)
        TextView diDepartmentIntroduceTv;
        @BindView(R.id.di_department_introduce_more_tv)
        TextView diDepartmentIntroduceMoreTv;
        @BindView(R.id.rl_department_introduce_more_tv)
        RelativeLayout rlDepartmentIntroduceMoreTv;
        View root;

        DepartmentIntroductionViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            ButterKnife.bind(this, root);
        }
    }

    /**
     * 可展开的分组标题
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.tv_arrow)
        TextView tvArrow;
        View root;

        TitleViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds no annotated views; only the root takes a click.
     */
    static class ActionViewHolder extends RecyclerView.ViewHolder {
        View root;

        ActionViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 医生简介
     */
    static class DoctorIntroductionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_doctor_pic)
        RoundRectImageView tvDoctorPic;
        @BindView(R.id.tv_doctor_name)
        TextView tvDoctorName;
        @BindView(R.id.tv_dept_name)
        TextView tvDeptName;
        @BindView(R.id.tv_job_name)
        TextView tvJobName;
        @BindView(R.id.rating_bar)
        CBRatingBar ratingBar;
        @BindView(R.id.tv_satisfaction_value)
        TextView tvSatisfactionValue;
        @BindView(R.id.tv_satisfaction_name)
        TextView tvSatisfactionName;
        @BindView(R.id.ll_satisfaction)
        LinearLayout llSatisfaction;
        @BindView(R.id.tv_states1)
        TextView tvStates1;
        @BindView(R.id.tv_states2)
        TextView tvStates2;
        @BindView(R.id.tv_states3)
        TextView tvStates3;
        @BindView(R.id.tv_doctor_introduction)
        TextView tvDoctorIntroduction;
        @BindView(R.id.tv_states10)
        TextView tvStates10;
        @BindView(R.id.ll_states1)
        LinearLayout llStates1;
        @BindView(R.id.tv_states20)
        TextView tvStates20;
        @BindView(R.id.ll_states2)
        LinearLayout llStates2;
        @BindView(R.id.tv_states30)
        TextView tvStates30;
        @BindView(R.id.ll_states3)
        LinearLayout llStates3;
        View root;

        DoctorIntroductionViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 分组内的科室条目
     */
    static class DeptListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_local)
        TextView tvLocal;
        @BindView(R.id.tv_details)
        TextView tvDetails;
        View root;

        DeptListViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
