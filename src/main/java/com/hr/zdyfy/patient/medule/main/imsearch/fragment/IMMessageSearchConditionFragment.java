package com.hr.zdyfy.patient.medule.main.imsearch.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.bean.IMSearchModel;
import com.hr.zdyfy.patient.im.ImUrlConfig;
import com.hr.zdyfy.patient.medule.main.imsearch.activity.IMMessageSearchActivity;
import com.hr.zdyfy.patient.medule.main.imsearch.adapter.IMMessageSearchConditionAdapter;
import com.hr.zdyfy.patient.util.callback.ValueCallback;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * <p>
 * 描述:聊天搜索的筛选条件Fragment
 * <p>
 */
public class IMMessageSearchConditionFragment extends BaseFragment implements ValueCallback<Boolean> {
    private IMMessageSearchActivity activity;
    private IMMessageSearchConditionAdapter adapter;
    @BindView(R.id.ry)
    RecyclerView ry;
    //选择条件的集合
    private ArrayList<IMSearchModel> models;
    //筛选出来选中的关键的的字段
    private ArrayList<String> selectedKeywords;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be IMMessageSearchActivity, or this cast throws at attach.
        this.activity = (IMMessageSearchActivity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_im_search_condition;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        models = new ArrayList<>();
        selectedKeywords = new ArrayList<>();
        // The adapter shares the models list and reports taps back through onResult.
        adapter = new IMMessageSearchConditionAdapter(activity, models, this);
        ry.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        ry.setAdapter(adapter);
        loadConditions();
    }


    @OnClick({R.id.tv_cancel, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel://取消
                clearConditions();
                break;
            case R.id.tv_save://保存和搜索
                // Apply first so results are updated before the drawer closes.
                applyConditions();
                openSearchResult();

                break;
        }
    }

    @Override
    public void onResult(Boolean checked) {
        if (checked != null && checked) {
            // Every tap on a condition reruns the search at once; Save only applies again and
            // closes.
            applyConditions();
        }
    }


    private void loadConditions() {
        // The three arrays are read by the same index, so conditionKeywords and conditionIcons
        // must be at least as long as conditionNames; three names need entries 0 to 2 in both.
        String[] searchCondition = ImUrlConfig.conditionNames;
        for (int i = 0; i < searchCondition.length; i++) {
            IMSearchModel model = new IMSearchModel();
            model.setName(searchCondition[i]);
            model.setSearchMsg(Arrays.asList(ImUrlConfig.conditionKeywords[i]));
            model.setDrawable_icon(ImUrlConfig.conditionIcons[i]);
            models.add(model);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 清空按钮的情况
     */
    private void clearConditions() {
        if (models != null && models.size() > 0) {
            for (int i = 0; i < models.size(); i++) {
                IMSearchModel model = models.get(i);
                if (model != null) {
                    model.setCheck(false);
                }
            }
        }
        // Every row may have changed, so refresh all of them, then apply to rerun the search with
        // nothing checked.
        adapter.notifyDataSetChanged();
        applyConditions();
    }

    /**
     * 保存的情况(筛选的集合)
     */
    private void applyConditions() {
        // The old list is emptied before a new one replaces it, so anyone still holding the
        // previous list sees it empty.
        selectedKeywords.clear();
        selectedKeywords = new ArrayList<>();
        if (models != null && models.size() > 0) {
            for (int i = 0; i < models.size(); i++) {
                IMSearchModel model = models.get(i);
                // Keywords of all checked conditions are joined in list order and duplicates are
                // kept; two checked conditions with two keywords each give four entries.
                if (model != null && model.isCheck()) {
                    selectedKeywords.addAll(model.getSearchMsg());
                }
            }
        }
        // Results are not pushed once the activity is gone.
        if (activity != null && !activity.isDestroyed()) {
            activity.showSearchResults(selectedKeywords);
        }
    }

    /**
     * 关闭
     */
    private void openSearchResult() {
        if (activity != null && !activity.isDestroyed()) {
            activity.closeRightDrawer();
        }
    }


}
