package com.hr.zdyfy.patient.medule.medical.orderexamine;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import butterknife.BindView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.ExamineGroupAddBean;
import com.hr.zdyfy.patient.bean.ExamineGroupAddItemBean;
import com.hr.zdyfy.patient.bean.ExamineGroupItemBean;
import com.hr.zdyfy.patient.medule.medical.orderexamine.adapter.ExamineItemAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener2;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * @Description: 检查单新增fragment
 */

public class ExamineAddFragment extends BaseFragment {
    @BindView(R.id.examine_rcv)
    RecyclerView orderRcv;
    @BindView(R.id.examine_srl)
    SmartRefreshLayout orderSrl;
    private Context hostContext;
    private ExamineItemAdapter adapter;
    private boolean loadingMore = false;
    private boolean refreshing = true;
    private List<ExamineGroupAddItemBean> items = new ArrayList<>();
    private int page = 1;
    private int type;
    private String answerCode;
    private int sex;
    private String queryName;
    private Map<Integer, Boolean> checkedMap = new Hashtable<>();
    List<String> checkedNames = new ArrayList<>();
    List<ExamineGroupAddItemBean> removedItems = new ArrayList<>();
    List<ExamineGroupAddItemBean> addedItems = new ArrayList<>();
    private List<String> selectedCodes = new ArrayList<>();
    private List<String> extraCodes = new ArrayList<>();
    List<ExamineGroupItemBean> initialItems = new ArrayList<>();
    List<ExamineGroupItemBean> initialGroups = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        // The host activity must be AddExamineItemActivity, because the refresh and item-check
        // callbacks cast this context to it.
        return R.layout.fragment_questionnaire_layout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostContext = context;
    }

    @Override
    public void onResume() {
        super.onResume();
//        重新加载第一页数据
        refreshing = true;
        page=1;
        loadExamineList();

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

//        加载更多和下拉刷新
        orderSrl.setOnRefreshLoadMoreListener(new OnRefreshListener2() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadingMore = true;
                loadExamineList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshing = true;
                page=1;
//                刷新时更新查询关键字
                queryName=((AddExamineItemActivity)hostContext).getKeyword();
                loadExamineList();
            }
        });

//        检查子项列表
        adapter = new ExamineItemAdapter(hostContext, items,type, checkedMap, new ExamineItemAdapter.OnItemCheckListener() {
            @Override
            public void onItemCheck(int position,Boolean isChecked) {
                // Only type 2 rows are forwarded to the activity. Type 1 rows only change the
                // adapter's check map.
                if (items.get(position).getItemType()==2) {//检查子项
                    ((AddExamineItemActivity) hostContext).toggleItemSelected(items.get(position).getExamItemCode(),isChecked);
                }
            }
        });
        orderRcv.setLayoutManager(new LinearLayoutManager(hostContext));
        orderRcv.setAdapter(adapter);
//        关闭item刷新时的动画
        ((SimpleItemAnimator) orderRcv.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * adapter is created in initView, so calling this before then throws NullPointerException.
     */
    public void setCheckedNames(List<String> names) {
        checkedNames.clear();
        checkedNames.addAll(names);
        adapter.setCheckedNames(checkedNames);
    }

    /** The rows of this code take the check given on the other page, which lists them too. */
    public void setItemChecked(String code, Boolean checked) {
        for (int i = 0; i < items.size(); i++) {
            if (code.equals(items.get(i).getExamItemCode())) {
                checkedMap.put(i, checked);
            }
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Returns the checked type 2 rows whose codes are not already in list, followed by all of
     * list2. list2 is appended as-is and is not compared with the other entries.
     */
    public List<ExamineGroupAddItemBean> mergeExamItems(List<ExamineGroupAddItemBean> list, List<ExamineGroupAddItemBean> list2) {
        List<ExamineGroupAddItemBean> addList = new ArrayList<>();//最终新增的数据

//        对两个列表的编码单独保存
        List<String> codeList1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            codeList1.add(list.get(i).getExamItemCode());
        }
        List<String> codeList2 = new ArrayList<>();
        for (int i = 0; i < list2.size(); i++) {
            codeList2.add(list2.get(i).getExamItemCode());
        }


        Map<Integer, Boolean> checkMap = adapter.getCheckedMap();

        for (Integer position : checkMap.keySet()) {// 处理adapter内部的增加
            if (checkMap.get(position)) {//选中的项目
                ExamineGroupAddItemBean item = items.get(position);
                if (item.getItemType() == 2 && !codeList1.contains(item.getExamItemCode())) {
                    addList.add(item);
                }
            }
        }

//        最后追加list2中的项目
        addList.addAll(list2);
        return addList;

    }

    /**
     * selectedCodes rows of type 1 get delFlg 0 if checked and 1 if not, and are returned.
     * Unchecked type 2 rows go to removedItems, and other checked type 1 rows go to addedItems.
     * Those two fields are appended to and never cleared here.
     */
    public List<ExamineGroupAddItemBean> collectChangedItems() {
        List<ExamineGroupAddItemBean> changeList = new ArrayList<>();
        Map<Integer, Boolean> checkMap = adapter.getCheckedMap();
        for (Integer position : checkMap.keySet()) {//处理项目的删除和添加

            ExamineGroupAddItemBean item = items.get(position);
            if(item.getItemType()==1&& selectedCodes.contains(item.getExamItemCode())){
                if (checkMap.get(position)) {
                    item.setDelFlg(0);
                }else{
                    item.setDelFlg(1);
                }
                changeList.add(item);
            }else if (item.getItemType() == 2&&!checkMap.get(position)) {
                removedItems.add(items.get(position));
            }else if(item.getItemType()==1&&checkMap.get(position)){
                addedItems.add(items.get(position));
            }
        }
        return changeList;
    }

    public List<ExamineGroupAddItemBean> getRemovedItems() {
        return removedItems;
    }

    public List<ExamineGroupAddItemBean> getAddedItems(){
        return addedItems;
    }

    /**
     * selectedCodes lines up index for index with initialItems, and extraCodes with initialGroups.
     * The load callback depends on this to look up delFlg. Each call appends to the existing
     * lists.
     */
    public void setInitialData(int type, String answerCode, int sex, List<ExamineGroupItemBean> requestItem, List<ExamineGroupItemBean> requestGroup) {
        this.type = type;
        this.answerCode = answerCode;
        this.sex = sex;
        initialItems.addAll(requestItem);
        initialGroups.addAll(requestGroup);
        for (int i=0;i<initialItems.size();i++){
            selectedCodes.add(initialItems.get(i).getItemCode());
        }
        for (int i=0;i<initialGroups.size();i++){
            extraCodes.add(initialGroups.get(i).getItemCode());
        }
    }

    private void loadExamineList() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(hostContext).getHospitalId());
        params.put("account", UserSession.getInstance(hostContext).getAccount());
        params.put("answerCode", answerCode);
        params.put("sex", sex);
        params.put("queryName", queryName);
        params.put("type", type);
        params.put("page",page);
        // 50 rows per page. queryName stays null until a refresh or search sets it.
        params.put("rows", 50);

        HttpObserver<ExamineGroupAddBean> demoObserver = new HttpObserver<ExamineGroupAddBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(ExamineGroupAddBean examineGroupAddBean) {
                List<ExamineGroupAddItemBean> list = examineGroupAddBean.getList();

//                处理新增的项目
                page++;
                if (refreshing) {
                    // Keys are positions in items, so a replaced list has to drop every old key.
                    // A load more left pending or failed is answered by this page 1 too, so it is
                    // finished here and not appended again.
                    checkedMap.clear();
                    refreshing = false;
                    loadingMore = false;
                    items.clear();
                    items.addAll(list);
                    for (int i=0;i<items.size();i++){
                        if(selectedCodes.contains(items.get(i).getExamItemCode())){
                            int position = selectedCodes.indexOf(items.get(i).getExamItemCode());
                            // delFlg 0 marks an initially chosen entry as checked. Any other value
                            // leaves it unchecked.
                            if (initialItems.get(position).getDelFlg()==0){
                                checkedMap.put(i, true);
                            }else{
                                checkedMap.put(i, false);
                            }

                        }else if(extraCodes.contains(items.get(i).getExamItemCode())){
                            int position = extraCodes.indexOf(items.get(i).getExamItemCode());
                            if (initialGroups.get(position).getDelFlg()==0){
                                checkedMap.put(i, true);
                            }else{
                                checkedMap.put(i, false);
                            }


                        }else{
                            checkedMap.put(i,false);
                        }
                    }
                    adapter.setCheckedMap(checkedMap);
                    orderSrl.finishRefresh();
                    orderSrl.finishLoadMore();

                }
                if (loadingMore) {
                    loadingMore = false;
                    items.addAll(list);
                    for (int i=0;i<list.size();i++){
                        if(selectedCodes.contains(list.get(i).getExamItemCode())){
                            // This is the index of list[i] inside items after the append. With 50
                            // old rows and 50 new ones, items.size() is 100, so i = 0 maps to 50.
                            int position = selectedCodes.indexOf(items.get(items.size()+i-list.size()).getExamItemCode());
                            if (initialItems.get(position).getDelFlg()==0){
                                checkedMap.put(items.size()+i-list.size(), true);
                            }else{
                                checkedMap.put(items.size()+i-list.size(), false);
                            }
                        }else if(extraCodes.contains(list.get(i).getExamItemCode())){
                            int position = extraCodes.indexOf(items.get(items.size()+i-list.size()).getExamItemCode());
                            if (initialGroups.get(position).getDelFlg()==0){
                                checkedMap.put(items.size()+i-list.size(), true);
                            }else{
                                checkedMap.put(items.size()+i-list.size(), false);
                            }
                        }else{
                            checkedMap.put(items.size()+i-list.size(),false);
                        }
                    }
                    adapter.setCheckedMap(checkedMap);
                    orderSrl.finishLoadMore();
                    orderSrl.setNoMoreData(false);
                    adapter.setCheckedNames(checkedNames);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The view fields become null after unbind, and a response can arrive after that.
                if (null!=orderSrl){
                    orderSrl.finishRefresh();
                    orderSrl.finishLoadMore();
                    orderSrl.setNoMoreData(false);
                }
                e.getMessage();
            }
        };
        ApiService.getExamineGroupAddList(new RequestObserver<>(hostContext, loadingDialog, demoObserver), params);
    }

    /**
     * This resets to page 1 and replaces the list, just like a pull-to-refresh, but it uses the
     * given query instead of the activity's keyword.
     */
    public void searchByQuery(String query) {
        page=1;
        refreshing = true;
        queryName=query;
        loadExamineList();
    }

}
