package com.hr.zdyfy.patient.medule.mine.quick.disease_management.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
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
import com.hr.zdyfy.patient.base.fragment.DiseaseListConfig;
import com.hr.zdyfy.patient.base.fragment.HViewPagerFragment;
import com.hr.zdyfy.patient.bean.ChronicDiseaseManagementModel;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.RoundRectImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Adapter for one mixed list where each model's itemType picks both layout and binding. Types 7, 8
 * and 9 reuse the layouts of 2, 3 and 4 and add collapsing of entries past a per-type limit.
 */
public class HChronicDiseaseManagementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BaseActivity activity;
    private List<ChronicDiseaseManagementModel> models;
    /**
     * Begun once in the constructor and committed once, by the first bindFragment call; a bind
     * before that commit has attached the fragment leaves the fragment to it.
     */
    private final FragmentTransaction fm;
    private DiseaseListConfig<ChronicDiseaseManagementModel> callback;

    public HChronicDiseaseManagementAdapter(BaseActivity activity, ArrayList<ChronicDiseaseManagementModel> models, DiseaseListConfig<ChronicDiseaseManagementModel> callback) {
        this.activity = activity;
        this.models = models;
        this.callback = callback;
        fm = activity.getSupportFragmentManager().beginTransaction();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new ViewHolder0(LayoutInflater.from(activity).inflate(R.layout.layout_h_chronic_disease_adapter0, parent, false));
        } else if (viewType == 1) {
            return new ViewHolder1(LayoutInflater.from(activity).inflate(R.layout.layout_h_chronic_disease_adapter1, parent, false));
        } else if (viewType == 2 || viewType == 7) {
            return new ViewHolder2(LayoutInflater.from(activity).inflate(R.layout.layout_h_chronic_disease_adapter2, parent, false));
        } else if (viewType == 3 || viewType == 8) {
            return new ViewHolder3(LayoutInflater.from(activity).inflate(R.layout.layout_h_chronic_disease_adapter3, parent, false));
        } else if (viewType == 4 || viewType == 9) {
            return new ViewHolder4(LayoutInflater.from(activity).inflate(R.layout.layout_h_chronic_disease_adapter4, parent, false));
        } else if (viewType == 5) {
            return new ViewHolder5(LayoutInflater.from(activity).inflate(R.layout.layout_h_chronic_disease_adapter5, parent, false));
        } else if (viewType == 6) {
            return new ViewHolder6(LayoutInflater.from(activity).inflate(R.layout.layout_h_chronic_disease_adapter6, parent, false));
        }
        // Any other type falls back to the title layout, but onBindViewHolder binds nothing for
        // it, so the row keeps its layout defaults.
        return new ViewHolder0(LayoutInflater.from(activity).inflate(R.layout.layout_h_chronic_disease_adapter0, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts below hold only while a model's itemType matches the type its holder was
        // created for.
        int itemViewType = getItemViewType(position);
        ChronicDiseaseManagementModel model = models.get(position);
        if (model == null) return;

        if (itemViewType == 0) {
            bindTitle((ViewHolder0) holder, model, position);
        } else if (itemViewType == 1) {
            bindFragment((ViewHolder1) holder);
        } else if (itemViewType == 2 || itemViewType == 7) {
            bindCircle((ViewHolder2) holder, model);
        } else if (itemViewType == 3 || itemViewType == 8) {
            bindVideo((ViewHolder3) holder, model);
        } else if (itemViewType == 4 || itemViewType == 9) {
            bindArticle((ViewHolder4) holder, model);
        } else if (itemViewType == 5) {
            bindSelectableTitle((ViewHolder5) holder, model);
        } else if (itemViewType == 6) {
            bindGridItem((ViewHolder6) holder, model);
        }
    }

    private void bindTitle(ViewHolder0 holder, ChronicDiseaseManagementModel model, int position) {
        holder.tvName.setText(StringUtils.nullToEmpty(model.getTitleName()));

        boolean hasTitleAll = model.isHasTitleAll();
        holder.tvAll.setVisibility(hasTitleAll ? View.VISIBLE : View.GONE);

        holder.splitBar.setVisibility(position != 0 ? View.VISIBLE : View.GONE);

        // The listener is set only while the link is visible. A hidden link may keep a recycled
        // listener, but it cannot be tapped while GONE.
        if (hasTitleAll) {
            holder.tvAll.setOnClickListener(view -> onItemClick(model));
        }
    }

    /**
     * Places the callback's fragment into this row's rlRoot container once, while it is neither
     * added nor on its way. Otherwise an HViewPagerFragment is refreshed through setupPages, which
     * does nothing before it is attached. A null callback leaves the row empty.
     */
    private void bindFragment(ViewHolder1 holder) {
        if (callback != null) {
            Fragment fragment = callback.getFragment();
            if (!fragment.isAdded() && fm.isEmpty()) {
                fm.add(holder.rlRoot.getId(), fragment);
                fm.commit();
            } else {
                if (fragment instanceof HViewPagerFragment) {
                    ((HViewPagerFragment) fragment).setupPages();
                }
            }
        }
    }

    private void bindCircle(ViewHolder2 holder, ChronicDiseaseManagementModel model) {

        ImageLoader2.loadImage(activity, StringUtils.nullToEmpty(model.getCirclePicture()), R.drawable.load_shape, holder.ivIcon);
        holder.tvName.setText(activity.getString(R.string.h_chronic_disease_management_adapter_circle_title_name, StringUtils.nullToEmpty(model.getCircleName())));
        holder.tvContent.setText(StringUtils.nullToEmpty(model.getCircleInstructions()));
        holder.tvCircleNum.setText(activity.getString(R.string.h_chronic_disease_management_adapter_circle_num, ImManager.getInstance().formatCount(model.getCircleArticleNum())));
        // Selected only when focusFlag is exactly 1. Any other value renders unselected.
        holder.tvAttention.setSelected(model.getFocusFlag() == 1);
        holder.tvAttention.setOnClickListener(view -> {

        });

        holder.rootView.setOnClickListener(view -> onItemClick(model));

        // Only type 7 collapses. With limit 2, model positions 0 and 1 always show, and later ones
        // need hasTitleAll.
        if (model.getItemType() == 7) {
            applyVisibility(model, holder.rootView, 2);
        }
    }

    private void bindVideo(ViewHolder3 holder, ChronicDiseaseManagementModel model) {
        // Uses the model's own position, not the adapter position, so the alternation counts
        // within the video section. Videos span 2 of 4 columns. Even positions sit on the left
        // with 15dp outside and 7dp inside. Odd positions mirror that, and the duration label's
        // right margin grows from 12dp to 20dp.
        int position = model.getPosition();

        ViewGroup.MarginLayoutParams params0 = (ViewGroup.MarginLayoutParams) holder.rlVideoIcon.getLayoutParams();
        ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) holder.tvVideoTime.getLayoutParams();
        if (position % 2 == 0) {
            params0.leftMargin = DensityUtils2.dp2px(15);
            params0.rightMargin = DensityUtils2.dp2px(7);

            params1.rightMargin = DensityUtils2.dp2px(12);
        } else {
            params0.leftMargin = DensityUtils2.dp2px(7);
            params0.rightMargin = DensityUtils2.dp2px(15);

            params1.rightMargin = DensityUtils2.dp2px(20);
        }
        holder.rlVideoIcon.setLayoutParams(params0);
        holder.tvVideoTime.setLayoutParams(params1);

        ImageLoader2.loadImage(activity, StringUtils.nullToEmpty(model.getTitleImg()), R.drawable.picture_placeholder_square, holder.ivVideoIcon);
        holder.tvVideoContent.setText(StringUtils.nullToEmpty(model.getDiseaseName()) + StringUtils.nullToEmpty(model.getInfoTitle()));
        holder.tvVideoTime.setText(StringUtils.nullToEmpty(model.getVideoDurationDate()));

        holder.rootView.setOnClickListener(view -> onItemClick(model));

        // Type 8 keeps positions 0 to 3, two rows of two, before collapsing.
        if (model.getItemType() == 8) {
            applyVisibility(model, holder.rootView, 4);
        }
    }

    private void bindArticle(ViewHolder4 holder, ChronicDiseaseManagementModel model) {
        final String title, programa, time, imgUrl;
        title = model.getInfoTitle();
        programa = model.getEditorName();
        time = model.getInfoPubtime();
        imgUrl = model.getTitleImg();

        holder.tvTitle.setText(StringUtils.nullToEmpty(title));
        holder.tvTitleTwo.setText(StringUtils.nullToEmpty(title));
        if (programa == null || TextUtils.isEmpty(programa)) {
            holder.tvProgramaOrAuthor.setVisibility(View.GONE);
        } else {
            holder.tvProgramaOrAuthor.setVisibility(View.VISIBLE);
            holder.tvProgramaOrAuthor.setText(programa);
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        SimpleDateFormat sdfMdd = new SimpleDateFormat("MM月dd日");
        String nowYear = new SimpleDateFormat("yyyy").format(new Date());
        // The year check below reads the first four characters of the raw string, so time is
        // expected to start with a four-digit year. Strings of four characters or fewer blank the
        // time.
        Long stamp = ImManager.getInstance().toTimeMillis(StringUtils.nullToEmpty(time));
        java.util.Date d = new java.util.Date(stamp);
        // Dates in the current year are shown without the year
        if (time.length() > 4) {
            String timestap = nowYear.equals(time.substring(0, 4)) ? sdfMdd.format(d) : sdf.format(d);
            holder.tvTime.setText(timestap);
        } else {
            holder.tvTime.setText("");
        }
        Integer views = model.getViews();
        // A null count leaves tvRead with whatever it showed before.
        if (views != null) {
            holder.tvRead.setText(ImManager.getInstance().formatCount(views));
        }
        // Both title views hold the same text, so only visibility changes. With an image, tvTitle
        // and ivIcon show. Without one, tvTitleTwo and view show instead.
        if (imgUrl != null && !TextUtils.isEmpty(imgUrl)) {
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvTitleTwo.setVisibility(View.GONE);
            holder.ivIcon.setVisibility(View.VISIBLE);
            holder.view.setVisibility(View.GONE);
            ImageLoader2.loadImage(activity, imgUrl, R.drawable.load_shape, holder.ivIcon);
        } else {

            holder.tvTitle.setVisibility(View.GONE);
            holder.tvTitleTwo.setVisibility(View.VISIBLE);
            holder.ivIcon.setVisibility(View.GONE);
            holder.view.setVisibility(View.VISIBLE);
        }

        holder.rootView.setOnClickListener(view -> onItemClick(model));

        // Type 9 keeps only the first two articles unless hasTitleAll is set.
        if (model.getItemType() == 9) {
            applyVisibility(model, holder.rootView, 2);
        }
    }

    private void bindSelectableTitle(ViewHolder5 holder, ChronicDiseaseManagementModel model) {
        holder.tvName.setText(StringUtils.nullToEmpty(model.getTitleName()));
        // Here hasTitleAll drives the selected state instead of an "all" link.
        holder.tvName.setSelected(model.isHasTitleAll());

        holder.rootView.setOnClickListener(view -> onItemClick(model));
    }

    private void bindGridItem(ViewHolder6 holder, ChronicDiseaseManagementModel model) {
        // Grid cells span 1 of 4 columns, and position % 4 picks the column. Outer edges get 15dp
        // and inner gaps 7dp on each side. The first row gets 15dp on top, and every cell gets
        // 15dp below. Example: position 5 is column 1 of the second row, with margins 7dp and 7dp
        // and top 0.
        int position = model.getPosition();

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.llName.getLayoutParams();
        int i = position % 4;
        if (i == 0) {
            params.leftMargin = DensityUtils2.dp2px(15);
            params.rightMargin = DensityUtils2.dp2px(7);
        } else if (i == 1) {
            params.leftMargin = DensityUtils2.dp2px(7);
            params.rightMargin = DensityUtils2.dp2px(7);
        } else if (i == 2) {
            params.leftMargin = DensityUtils2.dp2px(7);
            params.rightMargin = DensityUtils2.dp2px(7);
        } else {
            params.leftMargin = DensityUtils2.dp2px(7);
            params.rightMargin = DensityUtils2.dp2px(15);
        }
        if (position < 4) {
            params.topMargin = DensityUtils2.dp2px(15);
        } else {
            params.topMargin = 0;
        }
        params.bottomMargin = DensityUtils2.dp2px(15);
        holder.llName.setLayoutParams(params);
        holder.tvName.setText(StringUtils.nullToEmpty(model.getDiseaseName()));

        holder.rootView.setOnClickListener(view -> onItemClick(model));

        // Always applied for type 6, so only the first row of four shows unless hasTitleAll is
        // set.
        applyVisibility(model, holder.rootView, 4);
    }

    // Items at or beyond the limit are shown only when the model's hasTitleAll flag is set
    private void applyVisibility(ChronicDiseaseManagementModel model, View view, int limit) {
        // Positions are zero-based, so limit 4 keeps positions 0 to 3 visible.
        if (model.getPosition() > limit - 1) {
            if (model.isHasTitleAll()) {
                showView(view);
            } else {
                hideView(view);
            }
        } else {
            showView(view);
        }
    }

    private void showView(View view) {
        view.setVisibility(View.VISIBLE);
        // hideView forced the height to 0, so a recycled view needs WRAP_CONTENT back.
        view.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        view.requestLayout();
    }

    /**
     * RecyclerView still lays out GONE item views, so height and vertical margins are zeroed to
     * leave no gap. The cast relies on item layout params being MarginLayoutParams, which
     * RecyclerView.LayoutParams are.
     */
    private void hideView(View view) {
        view.setVisibility(View.GONE);
        view.getLayoutParams().height = 0;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.bottomMargin = 0;
        layoutParams.topMargin = 0;
        view.requestLayout();
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every entry must be non-null. Its itemType also drives the span size.
        return models.get(position).getItemType();
    }

    private void onItemClick(ChronicDiseaseManagementModel model) {
        if (callback != null) callback.onItemClick(model);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // Applies only to a GridLayoutManager and assumes 4 spans. Types 3 and 8 take 2 (two per
        // row), type 6 takes 1 (four per row), and everything else fills the row.
        if (lm instanceof GridLayoutManager) {
            ((GridLayoutManager) lm).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int itemViewType = getItemViewType(position);
                    if (itemViewType == 3 || itemViewType == 8) return 2;
                    if (itemViewType == 6) return 1;
                    return 4;
                }
            });
        }
    }

    /**
     * rootView is the whole item view. Binders attach clicks to it and applyVisibility shows or
     * hides it.
     */
    static class ViewHolder0 extends RecyclerView.ViewHolder {
        @BindView(R.id.split_bar)
        View splitBar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_all)
        TextView tvAll;
        View rootView;

        ViewHolder0(View itemView) {
            super(itemView);
            this.rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    static class ViewHolder1 extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_root)
        RelativeLayout rlRoot;
        View rootView;

        ViewHolder1(View itemView) {
            super(itemView);
            this.rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    static class ViewHolder2 extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        RoundRectImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_circle_num)
        TextView tvCircleNum;
        @BindView(R.id.tv_attention)
        TextView tvAttention;
        View rootView;

        ViewHolder2(View itemView) {
            super(itemView);
            this.rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    static class ViewHolder3 extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_video_icon)
        RoundRectImageView ivVideoIcon;
        @BindView(R.id.tv_video_content)
        TextView tvVideoContent;
        @BindView(R.id.tv_video_time)
        TextView tvVideoTime;
        @BindView(R.id.rl_video_icon)
        RelativeLayout rlVideoIcon;
        View rootView;

        ViewHolder3(View itemView) {
            super(itemView);
            this.rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    static class ViewHolder4 extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        RoundRectImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_title_two)
        TextView tvTitleTwo;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.tv_programa_or_author)
        TextView tvProgramaOrAuthor;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_read)
        TextView tvRead;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.view_two)
        View viewTwo;
        View rootView;

        ViewHolder4(View itemView) {
            super(itemView);
            this.rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    static class ViewHolder5 extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        View rootView;

        ViewHolder5(View itemView) {
            super(itemView);
            this.rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    static class ViewHolder6 extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_name)
        LinearLayout llName;
        View rootView;

        ViewHolder6(View itemView) {
            super(itemView);
            this.rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    static class ViewHolder9 extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        protected ViewHolder9() {
            super(null);
        }
    }

}
