package com.hr.zdyfy.patient.medule.medical.evaluation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.HEvaluateModel;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.medule.medical.checkin.adapter.HCheckInSelectAdapter;
import com.hr.zdyfy.patient.medule.medical.evaluation.adapter.HEvaluationAdapter;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.ListHeightUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.listener.OnLoadMoreListener;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows evaluations for one chosen patient. type 0 is service and 1 is effect, and it also decides
 * which saved identity card restores the selection.
 */
public class HEvaluationActivity extends BaseActivity
{
	@BindView(R.id.tv_title_close)
	TextView tvTitleClose;
	@BindView(R.id.tv_title_center)
	TextView tvTitleCenter;
	@BindView(R.id.tv_title_right)
	TextView tvTitleRight;
	@BindView(R.id.rl_select)
	RelativeLayout rlSelect;
	@BindView(R.id.rl_verified_root)
	RelativeLayout rlVerifiedRoot;
	@BindView(R.id.ry)
	RecyclerView ry;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	@BindView(R.id.fl_loading)
	LoadingFrameLayout flLoading;
	@BindView(R.id.ry_select)
	RecyclerView rySelect;
	@BindView(R.id.tv_verified_notice)
	TextView tvVerifiedNotice;
	@BindView(R.id.tv_patient)
	TextView tvPatient;
	@BindView(R.id.tv_sex)
	TextView tvSex;
	@BindView(R.id.iv_arrow)
	ImageView ivArrow;
	@BindView(R.id.tv_time)
	TextView tvTime;
	
	private int type;//0：服务评价 1：效果评价
	/**
	 * Stays -1 until a patient is chosen, and loadMore requests nothing while it does.
	 */
	private int selectedIndex = -1;//已选择患者
	/**
	 * Row height for the patient list. loadPatients recomputes it once the patient count is known.
	 */
	private int selectHeight = DensityUtils.dp2px(58.0F);
	/**
	 * page and pageSize go to the server as "page" and "rows". Page 1 replaces the list and later
	 * pages append to it.
	 */
	private int page = 1;
	private int pageSize = 20;
	
	private BroadcastReceiver refreshReceiver;
	private HCheckInSelectAdapter selectAdapter;
	private HEvaluationAdapter evaluationAdapter;
	private ArrowAnimator popupArrowAnimator;
	private List<RegisterPatientMessageBean> patients;
	private ArrayList<HEvaluateModel> evaluations;
	private String patientId = "";
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_h_evaluation;
	}
	
	@Override
	protected void initViews() {
		if (userType >= 2) {
			tvTitleClose.setVisibility(View.VISIBLE);
		}
		initView();
	}
	
	private void initView() {
		Intent intent = getIntent();
		Bundle bundle = intent.getBundleExtra("bundle_login");
		// The intent must carry the "bundle_login" bundle. type falls back to 0 when the bundle
		// has no "type".
		type = bundle.getInt("type", 0);
		if (type == 0) {
			tvTitleCenter.setText(R.string.h_evaluation_title_service);
		} else {
			tvTitleCenter.setText(R.string.h_evaluation_title_effect);
		}
		tvTitleRight.setText(R.string.h_evaluation_recording);
		tvTitleRight.setVisibility(View.VISIBLE);
		rlVerifiedRoot.setVisibility(View.GONE);
		tvTime.setVisibility(View.GONE);
		
		tvPatient.setText(R.string.h_check_patient);
		
		flLoading.setReplaceDrawable(ContextCompat.getDrawable(activity, R.drawable.no_appraise));
		flLoading.setReplaceText(getString(R.string.h_replace_evaluation));
		flLoading.setNetErrorOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				refreshData();
			}
		});
		
		//初始化选项列表
		patients = new ArrayList<>();
		evaluations = new ArrayList<>();
		ry.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
		evaluationAdapter = new HEvaluationAdapter(activity, evaluations, type, type);
		ry.setAdapter(evaluationAdapter);
		
		rySelect.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
		selectAdapter = new HCheckInSelectAdapter(activity, patients, selectedIndex);
		rySelect.setAdapter(selectAdapter);
		selectAdapter.setListener(new ValueCallback<Integer>()
		{
			@Override
			public void onResult(Integer o) {
				// Old results are cleared before switching, so they never appear under the new
				// patient's header.
				evaluations.clear();
				evaluationAdapter.notifyDataSetChanged();
				
				// The list is open when a row is picked, so this toggle collapses it.
				toggleSelectList();
				
				selectedIndex = o;
				RegisterPatientMessageBean bean = patients.get(o);
				//保存当前选中的患者
				String identityCard = StringUtils.nullToEmpty(bean.getPatientIdentitycard());
				if (type == 0) {
					UserSession.getInstance(activity).setServiceEvaluationCard(identityCard);
				} else {
					UserSession.getInstance(activity).setEffectEvaluationCard(identityCard);
				}
				showPatient(bean);
			}
		});
		
		popupArrowAnimator = new ArrowAnimator();//列表动画
		//注册监听
		registerRefreshReceiver();
		
		//刷新监听
		refreshLayout.setOnRefreshListener(new OnRefreshListener()
		{
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				if (activity.isDestroyed()) {
					return;
				}
				// The indicator is told to finish after 1000 whatever the request does.
				refreshLayout.finishRefresh(1000);
				page = 1;
				loadMore();
			}
		});
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				if (activity.isDestroyed()) {
					return;
				}
				refreshLayout.finishLoadMore(1000);
				// page moves forward before the request is made.
				page = page + 1;
				loadMore();
			}
		});
		//加载数据
		refreshData();
	}
	
	//加载更多数据
	private void loadMore() {
		try {
			flLoading.setNetErrorVisible(false);
			if (page == 1) {
				evaluations.clear();
				evaluationAdapter.notifyDataSetChanged();
			}
			// Needs a loaded patient list and a valid selection, otherwise nothing is requested.
			if (patients != null && patients.size() > 0 && selectedIndex != -1) {
				loadEvaluations(patients.get(selectedIndex));
			}
		} catch (Exception e) {
			// Any exception while loading shows the empty state.
			showEmpty(true);
		}
	}
	
	//刷新数据
	private void refreshData() {
		page = 1;
		if (flLoading != null) {
			flLoading.setNetErrorVisible(false);
		}
		// An empty list means patients were never fetched, so fetch them first. loadPatients then
		// picks a patient and loads its evaluations.
		if (patients != null && patients.size() == 0) {
			loadPatients();
		} else {
			evaluations.clear();
			if (evaluationAdapter != null) {
				evaluationAdapter.notifyDataSetChanged();
			}
			try {
				// With no selection get(-1) throws, and it is swallowed here, so nothing loads.
				loadEvaluations(patients.get(selectedIndex));
			} catch (Exception e) {
			}
		}
	}
	
	private void registerRefreshReceiver() {
		refreshReceiver = new BroadcastReceiver()
		{
			@Override
			public void onReceive(Context context, Intent intent) {
				if (intent == null) {
					return;
				}
				String action = intent.getAction();
				if (TextUtils.isEmpty(action)) {
					return;
				}
				int actionIndex = -1;
				// Dispatches on the hash, then equals confirms the exact action, since different
				// strings can share a hash.
				switch (action.hashCode()) {
					case 898848660://数据更新
						if (action.equals("action_broadcast_refresh")) {
							actionIndex = 0;
						}
						break;
				}
				switch (actionIndex) {
					case 0:
						refreshData();
						break;
				}
			}
		};
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("action_broadcast_refresh");
		// Local registration receives only broadcasts sent inside this app. It is undone in
		// onDestroy.
		LocalBroadcastManager.getInstance(activity).registerReceiver(refreshReceiver, intentFilter);
	}
	
	/**
	 * This and showEmpty keep exactly one of the loading frame and the result list visible.
	 */
	private void showNetError(boolean netError) {
		if (flLoading != null) {
			flLoading.setNetErrorVisible(netError);
			flLoading.setVisibility(netError ? View.VISIBLE : View.GONE);
			ry.setVisibility(netError ? View.GONE : View.VISIBLE);
		}
	}
	
	private void showEmpty(boolean empty) {
		if (flLoading != null) {
			flLoading.setDataEmptyVisible(empty);
			flLoading.setVisibility(empty ? View.VISIBLE : View.GONE);
			ry.setVisibility(empty ? View.GONE : View.VISIBLE);
		}
	}
	
	private void showPatient(RegisterPatientMessageBean bean) {
		page = 1;
		if (bean != null) {
			//患者信息
			patientId = bean.getId();
			tvPatient.setText(getString(R.string.h_check_visit_card_patient, PrivacyUtils.maskName(bean.getPatientName())));
			String sex;
			// Sex code 1 is male, 2 is female, and any other value is unknown.
			if (bean.getPatientSex() == 1) {
				sex = getString(R.string.guide_diagnose_sex_man);
			} else if (bean.getPatientSex() == 2) {
				sex = getString(R.string.guide_diagnose_sex_woman);
			} else {
				sex = getString(R.string.guide_diagnose_sex_unknown);
			}
			// The identity card is masked before display, and a null card becomes empty first.
			String no = PrivacyUtils.maskIdCard(StringUtils.nullToEmpty(bean.getPatientIdentitycard()));
			tvSex.setText(getString(R.string.order_check_sex_visit_no, sex, no));
			//加载数据
			loadEvaluations(bean);
		}
	}
	
	//展开或收起患者列表
	private void toggleSelectList() {
		if (patients != null) {
			rySelect.setVisibility(View.VISIBLE);
			selectAdapter.setSelectedIndex(selectedIndex);
			selectAdapter.notifyDataSetChanged();
			popupArrowAnimator.toggle(selectHeight, rySelect, ivArrow);
		}
	}
	
	@Override
	protected void onDestroy() {
		if (refreshReceiver != null) {
			// Without this the receiver outlives the activity and still calls refreshData.
			LocalBroadcastManager.getInstance(activity).unregisterReceiver(refreshReceiver);
		}
		super.onDestroy();
	}
	
	@OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.tv_title_right, R.id.rl_select})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_title_close:
				resetSession();
				break;
			case R.id.tv_title_left:
				finish();
				break;
			case R.id.tv_title_right:
				// With no patients, show the add-patient tip instead of opening the history.
				if (patients != null && patients.size() == 0) {
					showNoPatient();
					return;
				}
				RegisterPatientMessageBean bean = null;
				if (patients != null && patients.size() > 0) {
					bean = patients.get(selectedIndex);
				}
				//查看评价记录
				Intent intent = new Intent(activity, HEvaluationHisActivity.class);
				// patientId comes from the last showPatient call or the saved-card match.
				intent.putExtra("patientId", patientId);
				intent.putExtra("type", type);
				startActivity(intent);
				break;
			case R.id.rl_select:
				toggleSelectList();
				break;
		}
	}
	
	private void showNoPatient() {
		XsModuleManager.getInstance().handleNoPatient(activity);
		showEmpty(true);
	}
	
	private void loadPatients() {
		RequestParams params = new RequestParams();
		String account = UserSession.getInstance(this).getAccount();
		params.put("account", account);
		HttpObserver<List<RegisterPatientMessageBean>> observer = new HttpObserver<List<RegisterPatientMessageBean>>()
		{
			@Override
			public void onSubscribe(Disposable d) {
				disposable = d;
			}
			
			@Override
			public void onSuccess(List<RegisterPatientMessageBean> bean) {
				// Ignore results once the activity is finishing so no views are touched.
				if (activity.isFinishing()) {
					return;
				}
				if (bean != null) {
					// Appended, not replaced. refreshData only calls loadPatients while the list
					// is empty.
					patients.addAll(bean);
				}
				selectAdapter.notifyDataSetChanged();
				// Resizes the patient list to fit the number of patients.
				selectHeight = ListHeightUtils.calculateHeight(rySelect, patients.size(), selectHeight);
				
				if (patients.size() > 0) {
					showEmpty(false);
				} else {
					showNoPatient();
				}
				//读取上次选中患者的身份证号
				String identityCard;
				if (type == 0) {
					identityCard = UserSession.getInstance(activity).getServiceEvaluationCard();
				} else {
					identityCard = UserSession.getInstance(activity).getEffectEvaluationCard();
				}
				// Restore this type's last patient by identity card. The first match wins; for
				// example, a match at index 2 sets selectedIndex 2. With no match, fall back to
				// the first patient.
				if (!TextUtils.isEmpty(identityCard)) {
					//根据身份证号匹配患者并显示
					for (int i = 0; i < patients.size(); i++) {
						RegisterPatientMessageBean p = patients.get(i);
						String it = p.getPatientIdentitycard();
						if (TextUtils.equals(identityCard, it)) {
							patientId = p.getId();
							selectedIndex = i;
							showPatient(p);
							return;
						}
					}
				}
				if (patients.size() > 0) {
					selectedIndex = 0;
					showPatient(patients.get(0));
				}
			}
			
			@Override
			public void onError(Throwable e) {
				if (activity.isFinishing()) {
					return;
				}
				// ApiException shows the empty state. Any other error shows the net-error view,
				// whose click calls refreshData.
				if (e instanceof ApiException) {
					showEmpty(true);
				} else {
					showNetError(true);
				}
			}
		};
		ApiService.getPatientList(new RequestObserver<List<RegisterPatientMessageBean>>(activity, new LoadingDialog(this, this), observer), params);
	}
	
	/**
	 * 加载数据
	 */
	private void loadEvaluations(RegisterPatientMessageBean bean) {
		if (bean == null) {
			return;
		}
		int auth = bean.getIsautonym();
		// Real-name status is refreshed on the patient label on every load.
		DensityUtils2.getInstance().setAutonymIcon(activity, tvPatient, auth);
		tvTime.setText(DateUtils.getCurrentDateTime());
		RequestParams params = new RequestParams();
		params.put("patientId", StringUtils.nullToEmpty(bean.getId()));
		// type 0 is sent as 0, and every other value is sent as 1.
		if (type == 0) {
			params.put("type", 0);
		} else {
			params.put("type", 1);
		}
		params.put("page", page);
		params.put("rows", pageSize);
		HttpObserver<List<HEvaluateModel>> observer = new HttpObserver<List<HEvaluateModel>>()
		{
			@Override
			public void onSubscribe(Disposable d) {
				disposable = d;
			}
			
			@Override
			public void onSuccess(List<HEvaluateModel> evaluateModels) {
				if (activity.isFinishing()) {
					return;
				}
				if (evaluateModels != null) {
					// On page 1 the result replaces the list. A null body leaves the list
					// unchanged, and the empty state then reflects what is already shown.
					if (page == 1) {
						evaluations.clear();
					}
					evaluations.addAll(evaluateModels);
					evaluationAdapter.notifyDataSetChanged();
				}
				if (evaluations.size() > 0) {
					showEmpty(false);
				} else {
					showEmpty(true);
				}
			}
			
			@Override
			public void onError(Throwable e) {
				if (activity.isFinishing()) {
					return;
				}
				if (e instanceof ApiException) {
					showEmpty(true);
				} else {
					showNetError(true);
				}
			}
		};
		ApiService.getEvaluations(new RequestObserver<List<HEvaluateModel>>(activity, new LoadingDialog(this, this), observer), params);
	}
}
