package com.hr.zdyfy.patient.medule.medical.checkin_new;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.HPatientSelectFragment;
import com.hr.zdyfy.patient.base.PatientSelectListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.base.fragment.EmptyStateCallback;
import com.hr.zdyfy.patient.base.fragment.HSwipRefresh2Fragment;
import com.hr.zdyfy.patient.bean.HCheckInListModel;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.medule.medical.checkin_new.adapter.HDialogTopAdapter;
import com.hr.zdyfy.patient.medule.medical.checkin_new.adapter.HNewCheckInSecondAdapter;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.ItemSelectDialog;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 自助报到Activity
 */
public class HNewCheckInActivity extends BaseActivity {

    /**
     * The views up to rlNotice come from ButterKnife binding; deptLocationText, projectNameText,
     * numText and recyclerView are looked up by hand from contentView in initViews.
     */
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_content)
    TextView ivContent;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;

    TextView deptLocationText;
    TextView projectNameText;
    TextView numText;
    RecyclerView recyclerView;

    private HSwipRefresh2Fragment refreshFragment;
    private HPatientSelectFragment patientSelectFragment;
    private HNewCheckInSecondAdapter adapter;
    private ItemSelectDialog<HCheckInListModel> dialog;

    private RegisterPatientMessageBean patientBean;
    private List<HCheckInListModel> checkInList; // 数据列表
    private List<HCheckInListModel> dialogList; // 数据列表 (弹框)
    /**
     * Index into dialogList, not checkInList. -1 means no department is chosen yet, so refreshData
     * requests the full list instead of one department's detail.
     */
    private int selectedIndex = -1; // 当前选中下标
    private View contentView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_check_in_new;
    }

    @Override
    protected void initViews() {
        // 初始化标题
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.medical_fm_queue_up_check));
        tvTitleRight.setText(getString(R.string.h_check_in_switch));
        DensityUtils2.getInstance().setTextDrawable(activity, tvTitleRight, R.drawable.xm_right);
        tvTitleRight.setTextColor(ContextCompat.getColor(activity, R.color.cdAccentColor));
        // Hidden at first; it is shown only when the list request returns more than one selectable
        // entry.
        tvTitleRight.setVisibility(View.GONE);
        // 初始化提示
        ivContent.setText(R.string.h_check_notice2);
        ivImg.setImageResource(R.drawable.drawable_exit);
        // 数据列表初始化

        checkInList = new ArrayList<>();
        dialogList = new ArrayList<>();
        adapter = new HNewCheckInSecondAdapter(activity, checkInList);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        // This view is inflated with no parent, so it gets no layout params from XML and they are
        // set by hand below. Each side margin is 10dp converted to px.
        contentView = View.inflate(this, R.layout.activity_h_check_in_new_content, null);

        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        params.leftMargin = DensityUtils2.dp2px(10);
        params.rightMargin = DensityUtils2.dp2px(10);
        contentView.setLayoutParams(params);

        deptLocationText = contentView.findViewById(R.id.tv_dept_location);
        projectNameText = contentView.findViewById(R.id.tv_project_name);
        numText = contentView.findViewById(R.id.tv_num);
        recyclerView = contentView.findViewById(R.id.ry);

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        // Fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        patientSelectFragment = new HPatientSelectFragment();
        patientSelectFragment.setDependencies(activity, patientSelectCallback, false);
        transaction.replace(R.id.fl_select_patient, patientSelectFragment);

        refreshFragment = new HSwipRefresh2Fragment();
        // The refresh fragment shows contentView as its empty view, and contentView holds the
        // check-in RecyclerView.
        refreshFragment.setDataSource(listCallback);
        transaction.replace(R.id.fl_smart_refresh, refreshFragment);

        transaction.commit();
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.tv_title_right, R.id.iv_img, R.id.tv_refresh_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_right: // 顶部切换按钮
                // The dialog lists dialogList, so the position it reports is a valid value for
                // selectedIndex.
                dialog = new ItemSelectDialog<>(activity, dialogList, itemListener);
                break;
            case R.id.iv_img:
                rlNotice.setVisibility(View.GONE);
                break;
            case R.id.tv_refresh_sign:
                refreshData();
                break;
            default:
                break;
        }
    }

    private void refreshData() {
        if (patientSelectFragment != null) {
            if (refreshFragment != null) {
                // The content is hidden before loading; the load callbacks then set the empty or
                // network-error state again.
                refreshFragment.setContentVisibility(View.GONE);
            }
            // When loadIfEmpty returns true, no check-in request is made here.
            if (!patientSelectFragment.loadIfEmpty()) {
                if (selectedIndex == -1) { // 初始状态, 请求列表
                    loadCheckInList();
                } else { // 请求某一科室的详情
                    loadDeptDetail();
                }
            }
        }
    }

    /* ---------- 网络请求 ---------- */

    /**
     * 初始状态，获取列表
     */
    private void loadCheckInList() {
        // 界面请求参数
        RequestParams params = new RequestParams();
        // Without a selected patient, both identity fields are sent as empty strings.
        params.put("idcardCode", patientBean == null ? "" : patientBean.getIdcardCode());
        params.put("idenno", patientBean == null ? "" : patientBean.getPatientIdentitycard());
        // Reset before the request, so a failed request leaves no stale department index.
        selectedIndex = -1;

        HttpObserver<List<HCheckInListModel>> observer = new HttpObserver<List<HCheckInListModel>>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Both requests write this one field, so it holds only the latest subscription.
                disposable = d;
            }

            @Override
            public void onSuccess(List<HCheckInListModel> result) {
                // A response can arrive after the activity started finishing; views are left alone
                // then.
                if (activity.isFinishing()) {
                    return;
                }

                dialogList.clear();
                for (int i = 0; i < result.size(); i++) {
                    HCheckInListModel temp = result.get(i);
                    if (temp != null) {
                        // Only entries with TL_Stype 1 can be selected; all others and null
                        // entries are dropped.
                        if (temp.getTL_Stype() == 1) {
                            dialogList.add(temp);
                        }
                    }
                }
                if ((dialogList != null) && (dialogList.size() > 0)) {
                    // The first selectable entry is picked automatically and its detail is
                    // requested at once.
                    selectedIndex = 0;
                    loadDeptDetail();
                    // The switch button appears only when there is more than one entry to switch
                    // between.
                    if (dialogList.size() > 1) {
                        tvTitleRight.setVisibility(View.VISIBLE);
                    } else {
                        tvTitleRight.setVisibility(View.GONE);
                    }
                } else {
                    tvTitleRight.setVisibility(View.GONE);
                }

                if (refreshFragment != null) {
                    if (dialogList.size() > 0) {
                        refreshFragment.showDataEmpty(false);
                    } else {
                        refreshFragment.showDataEmpty(true);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                if (refreshFragment != null) {
                    // A server-side ApiException is shown as an empty list; any other error, such
                    // as a transport failure, shows the network-error state.
                    if (e instanceof ApiException) {
                        refreshFragment.showDataEmpty(true);
                    } else {
                        refreshFragment.showNetError(true);
                    }
                }
            }
        };
        ApiService.queryCheckInList(new RequestObserver<>(activity, new LoadingDialog(activity, null), observer), params);
    }

    /**
     * 获取选中科室的详情
     */
    private void loadDeptDetail() {
        RequestParams params = new RequestParams();
        try {
            // If selectedIndex is outside dialogList, the exception is swallowed and the request
            // carries only the patient fields below.
            if (selectedIndex != -1) {
                HCheckInListModel dept = dialogList.get(selectedIndex);
                if (dept != null) {
                    params.put("TL_DeptID", dept.getDeptID());
                    params.put("fztId", dept.getFztId());
                    params.put("TL_TimeType", dept.getTL_TimeType());
                    params.put("TL_ID", dept.getTL_ID());
                    params.put("ExamItem", dept.getExamItem());
                    params.put("DeptName", dept.getDeptName());
                    params.put("RoomName", dept.getRoomName());
                    params.put("ExamName", dept.getExamName());
                }
            }

        } catch (Exception ignored) {}
        params.put("idcardCode", patientBean == null ? "" : patientBean.getIdcardCode());
        params.put("idenno", patientBean == null ? "" : patientBean.getPatientIdentitycard());

        HttpObserver<HCheckInListModel> observer = new HttpObserver<HCheckInListModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(HCheckInListModel result) {
                if (activity.isFinishing()) {
                    return;
                }
                // The list is cleared before the null check, so a null result leaves an empty list
                // and the empty state.
                checkInList.clear();
                if (result != null) {
                    deptLocationText.setText(StringUtils.nullToEmpty(result.getFlag()));
                    projectNameText.setText(StringUtils.nullToEmpty(result.getExamName()));
                    // The total is put into the string resource and rendered as HTML, so markup in
                    // that resource takes effect.
                    numText.setText(Html.fromHtml(getString(R.string.h_check_in_sum, String.valueOf(result.getTotal()))));

                    ArrayList<HCheckInListModel> list = result.getJcdl();
                    if (list != null) {
                        checkInList.addAll(list);
                    }
                }
                adapter.notifyDataSetChanged();
                if (refreshFragment != null) {
                    if (checkInList.size() > 0) {
                        refreshFragment.showDataEmpty(false);
                    } else {
                        refreshFragment.showDataEmpty(true);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                if (refreshFragment != null) {
                    if (e instanceof ApiException) {
                        refreshFragment.showDataEmpty(true);
                    } else {
                        refreshFragment.showNetError(true);
                    }
                }
            }
        };

        ApiService.queryCheckInDetail(new RequestObserver<>(activity, new LoadingDialog(activity, null), observer), params);
    }

    /* ---------- 回调事件 ---------- */

    /**
     * 切换科室弹框adapter回调
     */
    public DialogItemListener<HCheckInListModel> itemListener = new DialogItemListener<HCheckInListModel>() {
        @Override
        public void bindItem(RecyclerView.ViewHolder viewHolder, int position, HCheckInListModel item) {
            HDialogTopAdapter.ViewHolder holder = (HDialogTopAdapter.ViewHolder) viewHolder;
            if (item != null) {
                holder.tvName.setText(item.getExamName());
                // Marks the entry at selectedIndex with the accent color and every other entry
                // with grey.
                if (selectedIndex == position) {
                    holder.tvName.setTextColor(activity.getResources().getColor(R.color.cdAccentColor));
                } else {
                    holder.tvName.setTextColor(activity.getResources().getColor(R.color.grey_33));
                }
            }
        }

        @Override
        public void onItemClick(int position, HCheckInListModel item) {
            if (dialog != null) {
                dialog.dismiss();
            }
            // Setting a non -1 index makes refreshData request this department's detail.
            selectedIndex = position;
            refreshData();
        }
    };

    /**
     * 列表数据源
     */
    public EmptyStateCallback listCallback = new EmptyStateCallback() {
        @Override
        public View getContentView() {
            return contentView;
        }

        @Override
        public void clearData() {
            // Clears only the detail list; dialogList and selectedIndex stay as they are.
            checkInList.clear();
        }

        @Override
        public boolean isRetryVisible() {
            return false;
        }

        @Override
        public String getEmptyText() {
            return "";
        }

        @Override
        public Drawable getEmptyImage() {
            return ContextCompat.getDrawable(activity, R.drawable.load_nothing);
        }

        @Override
        public void onRetry() {
            refreshData();
        }
    };

    /**
     * 顶部选择就诊人回调
     */
    private PatientSelectListener patientSelectCallback = new PatientSelectListener() {

        @Override
        public void onBeforeSelect()  {
            checkInList.clear();
            adapter.notifyDataSetChanged();
        }

        @Override
        public void setIdCard(String accountId) { }

        @Override
        public void onPatientSelected(RegisterPatientMessageBean bean) {
            patientBean = bean;
            // A new patient drops the previous department index, so the full list is requested
            // again for that patient.
            selectedIndex = -1;
            refreshData();
        }

        @Override
        public String getPreselectedId() {
            return UserSession.getInstance(activity).getSelectedPatientId();
        }

        @Override
        public void setPatientId(String accountId) {
            UserSession.getInstance(activity).setSelectedPatientId(accountId);
        }

        @Override
        public void setEmpty(boolean show) {
            if (refreshFragment != null) {
                refreshFragment.showDataEmpty(show);
            }
        }

        @Override
        public void setError(boolean show) {
            if (refreshFragment != null) {
                refreshFragment.showNetError(show);
            }
        }

        @Override
        public boolean shouldLoadOnInit() {
            return true;
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // On RESULT_OK for request 10013, the patient selector is replaced by a fresh instance
            // that uses the same callback.
            if (requestCode == 10013) { // 重建就诊人选择器
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                patientSelectFragment = new HPatientSelectFragment();
                patientSelectFragment.setDependencies(activity, patientSelectCallback, false);
                transaction.replace(R.id.fl_select_patient, patientSelectFragment).commit();
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (activity.isDestroyed()) {
                return;
            }
        }
    }
}
