package com.hr.zdyfy.patient.medule.main.search.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.bean.SearchBean;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果：医生、科室、症状三组，每组一个标题；组内总数多于所列条数时带"查看更多"行
 * (showAll 为 true 时只列条目)。条目点击回调的位置按医生、科室、症状连续计数，不含标题和更多行。
 * 名称中与关键字相同的部分高亮显示。
 */
public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface SearchResultListener {
        /**
         * @param type 0 医生，1 科室，2 症状
         */
        void onMoreClick(int type, String keyword);
    }

    private static final int ROW_HEADER = 0;
    private static final int ROW_ITEM = 1;
    private static final int ROW_MORE = 2;

    private Context context;
    private List<SearchBean.DocBean> docs;
    private List<SearchBean.DeptBean> depts;
    private List<SearchBean.SymptomBean> symptoms;
    private String keyword;
    private boolean showAll;
    private int docTotal;
    private int deptTotal;
    private int symptomTotal;
    private SearchResultListener listener;
    private OnItemClickListener onItemClickListener;
    /**
     * One entry per row: {row kind, section type, index within the section}.
     */
    private List<int[]> rows = new ArrayList<>();

    public SearchResultAdapter(Context context, List<SearchBean.DocBean> docs, List<SearchBean.DeptBean> depts,
                               List<SearchBean.SymptomBean> symptoms, String keyword, boolean showAll) {
        this.context = context;
        this.docs = docs;
        this.depts = depts;
        this.symptoms = symptoms;
        this.keyword = keyword;
        this.showAll = showAll;
        buildRows();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setTotalCounts(int docTotal, int deptTotal, int symptomTotal) {
        this.docTotal = docTotal;
        this.deptTotal = deptTotal;
        this.symptomTotal = symptomTotal;
    }

    public void setData(String keyword, List<SearchBean.DocBean> docs, List<SearchBean.DeptBean> depts,
                        List<SearchBean.SymptomBean> symptoms, SearchResultListener listener) {
        this.keyword = keyword;
        this.docs = docs;
        this.depts = depts;
        this.symptoms = symptoms;
        this.listener = listener;
        buildRows();
        notifyDataSetChanged();
    }

    private void buildRows() {
        rows.clear();
        addSection(0, docs.size(), docTotal);
        addSection(1, depts.size(), deptTotal);
        addSection(2, symptoms.size(), symptomTotal);
    }

    private void addSection(int type, int size, int total) {
        if (size == 0) {
            return;
        }
        if (!showAll) {
            rows.add(new int[]{ROW_HEADER, type, 0});
        }
        for (int i = 0; i < size; i++) {
            rows.add(new int[]{ROW_ITEM, type, i});
        }
        if (!showAll && total > size) {
            rows.add(new int[]{ROW_MORE, type, 0});
        }
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position)[0];
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == ROW_HEADER) {
            return new TextHolder(inflater.inflate(R.layout.item_main_search_result_header, parent, false), R.id.tv_search_result_header);
        } else if (viewType == ROW_MORE) {
            return new TextHolder(inflater.inflate(R.layout.item_main_search_result_more, parent, false), R.id.tv_search_result_more);
        }
        return new ItemHolder(inflater.inflate(R.layout.item_main_search_result, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final int[] row = rows.get(position);
        final int type = row[1];
        if (row[0] == ROW_HEADER) {
            ((TextHolder) holder).textView.setText(type == 0 ? R.string.main_search_doctor : type == 1
                    ? R.string.main_search_department : R.string.main_search_symptom);
        } else if (row[0] == ROW_MORE) {
            ((TextHolder) holder).textView.setText(type == 0 ? R.string.search_doctor_more : type == 1
                    ? R.string.search_department_more : R.string.search_symptom_more);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onMoreClick(type, keyword);
                    }
                }
            });
        } else {
            ItemHolder itemHolder = (ItemHolder) holder;
            final int index = row[2];
            int runIndex = index;
            if (type == 0) {
                SearchBean.DocBean doc = docs.get(index);
                itemHolder.tvName.setText(highlight(StringUtils.nullToEmpty(doc.getDocName()) + "  "
                        + StringUtils.nullToEmpty(doc.getTitle1Name())));
                itemHolder.tvDesc.setText(StringUtils.nullToEmpty(doc.getDeptName()) + "  " + StringUtils.nullToEmpty(doc.getSkill()));
                itemHolder.ivPic.setVisibility(View.VISIBLE);
                ImageLoader2.loadImage(context, StringUtils.nullToEmpty(doc.getEmplPic()), R.drawable.doc_icon_man_new, itemHolder.ivPic);
            } else if (type == 1) {
                SearchBean.DeptBean dept = depts.get(index);
                itemHolder.tvName.setText(highlight(StringUtils.nullToEmpty(dept.getDeptName())));
                itemHolder.tvDesc.setText(StringUtils.nullToEmpty(dept.getSkill()));
                itemHolder.ivPic.setVisibility(View.GONE);
                runIndex = docs.size() + index;
            } else {
                SearchBean.SymptomBean symptom = symptoms.get(index);
                itemHolder.tvName.setText(highlight(StringUtils.nullToEmpty(symptom.getSymptomName())));
                itemHolder.tvDesc.setText(StringUtils.nullToEmpty(symptom.getSymptomDescribe()));
                itemHolder.ivPic.setVisibility(View.GONE);
                runIndex = docs.size() + depts.size() + index;
            }
            final int itemPosition = runIndex;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, itemPosition);
                    }
                }
            });
        }
    }

    private CharSequence highlight(String text) {
        if (TextUtils.isEmpty(keyword) || !text.contains(keyword)) {
            return text;
        }
        SpannableString spannable = new SpannableString(text);
        int start = text.indexOf(keyword);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#2D8CF0")), start, start + keyword.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    static class TextHolder extends RecyclerView.ViewHolder {
        TextView textView;

        TextHolder(View itemView, int textId) {
            super(itemView);
            textView = itemView.findViewById(textId);
        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;
        TextView tvName;
        TextView tvDesc;

        ItemHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_search_result_pic);
            tvName = itemView.findViewById(R.id.tv_search_result_name);
            tvDesc = itemView.findViewById(R.id.tv_search_result_desc);
        }
    }
}
