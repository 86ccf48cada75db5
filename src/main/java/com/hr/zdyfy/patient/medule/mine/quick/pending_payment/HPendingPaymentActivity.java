package com.hr.zdyfy.patient.medule.mine.quick.pending_payment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import com.hr.zdyfy.patient.base.fragment.HSmartRefreshFragment;
import com.hr.zdyfy.patient.base.fragment.ListFragmentConfig;
import com.hr.zdyfy.patient.bean.CommonModel;
import com.hr.zdyfy.patient.bean.HAdvisoryModel;
import com.hr.zdyfy.patient.bean.NullResponse;
import com.hr.zdyfy.patient.bean.PendingPaymentModel;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.RegisterRecordBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.medical.orderregister.PayRegisterChargeActivity;
import com.hr.zdyfy.patient.medule.mine.quick.pending_payment.adapter.HPendingPaymentAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog9;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the selected patient's unpaid orders, paged through HSmartRefreshFragment. Each order can
 * be paid or cancelled, and the list can be filtered by type. Encode "1" means a registration
 * order and "2" a consultation order.
 */
public class HPendingPaymentActivity extends BaseActivity {

    @BindView(R.id.tv_title_close) TextView tvTitleClose;
    @BindView(R.id.tv_title_center) TextView tvTitleCenter;
    @BindView(R.id.tv_title_right) TextView tvTitleRight;

    private HSmartRefreshFragment refreshFragment;
    private HPatientSelectFragment patientSelectFragment;
    private HPendingPaymentAdapter pendingPaymentAdapter;
    private List<PendingPaymentModel> pendingPaymentList;
    /**
     * Comma-separated list sent as the "type" request parameter. The filter popup replaces it, and
     * the default asks for both 1 and 2.
     */
    private String selectedTypes = "1,2";
    private RegisterPatientMessageBean registerPatientMessage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_pending_payment;
    }

    @Override
    protected void initViews() {
        // The close button, which resets the session in onViewClicked, is offered only when
        // userType is at least 2.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.my_fragment_pay));

        tvTitleRight.setVisibility(View.VISIBLE);
        DensityUtils2.getInstance().setTextDrawable(activity, tvTitleRight, R.drawable.bill_filter_icon);

        pendingPaymentList = new ArrayList<>();
        pendingPaymentAdapter = new HPendingPaymentAdapter(activity, pendingPaymentList,
                new Pair<PendingPaymentModel, Integer>() {
                    @Override
                    public void onResult(PendingPaymentModel model, Integer action) {
                        // Action 0 asks to cancel and action 1 opens payment. Any other action is
                        // ignored.
                        if (model == null || action == null) return;
                        if (action == 0) showCancelConfirm(model);
                        else if (action == 1) openPayment(model);
                    }
                }, new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer type) {
                if (activity.isDestroyed()) return;
                // Only -1 triggers a reload, and it restarts from page 1 so the list is replaced
                // rather than appended to.
                if (type != null && type == -1) {
                    if (refreshFragment != null)
                        refreshFragment.pageIndex = 1;
                    refreshIfReady();
                }
            }
        });

        // Both fragments get their callbacks (setDependencies, setProvider) before they are added. This way
        // the selector and the refresh view can call back into this activity from the start.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        patientSelectFragment = new HPatientSelectFragment();
        patientSelectFragment.setDependencies(activity, patientSelectCallback, false);
        patientSelectFragment.setBottomMargin(0);
        transaction.replace(R.id.fl_select_patient, patientSelectFragment);
        refreshFragment = new HSmartRefreshFragment();
        refreshFragment.setProvider(refreshCallback);
        transaction.replace(R.id.fl_smart_refresh, refreshFragment);
        transaction.commit();
    }

    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.tv_title_right}) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:

                // The page is reset before reloading so that onSuccess clears the old list instead
                // of appending the filtered result to it.
                DensityUtils2.getInstance().showTypeFilter(activity, tvTitleRight, selectedTypes, new ValueCallback<String>() {
                    @Override
                    public void onResult(String type) {
                        selectedTypes = type;
                        if (refreshFragment != null) refreshFragment.pageIndex = 1;
                        if (patientSelectFragment != null) patientSelectFragment.refreshHeightIfShown();
                        refreshIfReady();
                    }
                });

                break;
        }
    }

    private void showCancelConfirm(final PendingPaymentModel model) {
        if (model == null) return;
        new ConfirmDialog9(activity)
                .setTitle(activity.getString(R.string.h_pending_payment_cancel))
                .setMessage(activity.getString(R.string.h_pending_payment_text))
                .show(new ValueCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean confirm) {
                        // A dismissed or declined dialog does nothing. An order whose encode is
                        // neither "1" nor "2" is never cancelled.
                        if (confirm == null || !confirm) return;
                        String encode = model.getEncode();
                        if (TextUtils.equals(encode, "1"))
                            cancelPreregister(model);
                        else if (TextUtils.equals(encode, "2"))
                            closeOrder(model);
                    }
                });
    }

    private void openPayment(PendingPaymentModel model) {
        if (model == null) return;
        // encode "1": registration order, "2": consultation order
        String encode = model.getEncode();
        if (TextUtils.equals(encode, "1")) {
            RegisterRecordBean bean = new RegisterRecordBean();
            // The order id fills both id and preregisterNo.
            bean.setId(StringUtils.nullToEmpty(model.getId()));
            bean.setHospitalName(StringUtils.nullToEmpty(model.getHospitalName()));
            bean.setRegisterDeptName(StringUtils.nullToEmpty(model.getRegisterDeptName()));
            bean.setDeptClassifyName(StringUtils.nullToEmpty(model.getDeptClassifyName()));
            bean.setGradeName(StringUtils.nullToEmpty(model.getGradeName()));
            bean.setRegisterEmplName(StringUtils.nullToEmpty(model.getDoctorName()));
            bean.setEmplPic(StringUtils.nullToEmpty(model.getEmplPic()));
            bean.setPatientName(StringUtils.nullToEmpty(model.getPatientName()));
            bean.setPreregisterNo(StringUtils.nullToEmpty(model.getId()));
            bean.setValidDate(StringUtils.nullToEmpty(model.getDeadline()));
            bean.setReDate(StringUtils.nullToEmpty(model.getReDate()));
            bean.setIdcardCode(StringUtils.nullToEmpty(model.getIdcardCode()));
            // A missing cost becomes 0.0, so the payment screen gets a number rather than null.
            bean.setTotalCost(Double.valueOf(model.getCost() == null ? "0" : model.getCost()));

            Bundle bundle = new Bundle();
            bundle.putSerializable("register_record_bean", bean);
            // This is the last patient chosen in the selector, and it is null until one has been
            // chosen.
            bundle.putSerializable("order_register_patient_message_bean", registerPatientMessage);
            navigateTo(PayRegisterChargeActivity.class, bundle);
        } else if (TextUtils.equals(encode, "2")) {
            HAdvisoryModel hAdvisoryModel = new HAdvisoryModel();
            hAdvisoryModel.setEmployeeJobno(StringUtils.nullToEmpty(model.getEmployeeJobno()));
            hAdvisoryModel.setEmployeeName(StringUtils.nullToEmpty(model.getDoctorName()));
            hAdvisoryModel.setEmployeePhoto(StringUtils.nullToEmpty(model.getEmplPic()));
            hAdvisoryModel.setRegisterDeptName(StringUtils.nullToEmpty(model.getRegisterDeptName()));
            hAdvisoryModel.setPayMentEndTime(StringUtils.nullToEmpty(model.getDeadline()));
            hAdvisoryModel.setOrdersCode(StringUtils.nullToEmpty(model.getOrderNum()));
            hAdvisoryModel.setPatientId(StringUtils.nullToEmpty(model.getPatientId()));
            hAdvisoryModel.setPatientName(StringUtils.nullToEmpty(model.getPatientName()));
            // A missing age becomes 0.
            hAdvisoryModel.setPatientAge(Integer.valueOf(model.getPatientAge() == null ? "0" : model.getPatientAge()));
            hAdvisoryModel.setPatientSex(StringUtils.nullToEmpty(model.getPatientSex()));
            hAdvisoryModel.setHospitalName(StringUtils.nullToEmpty(model.getHospitalName()));
            hAdvisoryModel.setTitle1Name(StringUtils.nullToEmpty(model.getTitleName()));
            hAdvisoryModel.setQuriyPrice(Double.valueOf(model.getCost() == null ? "0" : model.getCost()));

            ImManager.getInstance().startAdvisoryPayment(activity, hAdvisoryModel);
        }
    }

    /**
     * Every reload goes through this method. While the patient selector has no patients yet, it
     * loads them instead and no request is made; its onPatientSelected call triggers the load.
     */
    private void refreshIfReady() {
        if (patientSelectFragment != null && !patientSelectFragment.loadIfEmpty())
            requestPendingList();
    }

    @Override protected void onResume() {
        super.onResume();
        // pageIndex is not reset here. Unless it is 1, the response is appended to what is already
        // shown.
        refreshIfReady();
    }

    @Override protected void onPause() {
        super.onPause();
        // Closes any popup held by DensityUtils2 while the screen is not in front.
        DensityUtils2.getInstance().dismissPopup();
    }

    public ListFragmentConfig refreshCallback = new ListFragmentConfig() {

        @Override
        public RecyclerView.LayoutManager getLayoutManager() {
            return new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        }

        @Override
        public RecyclerView.Adapter getAdapter() {
            return pendingPaymentAdapter;
        }

        @Override
        public void clearData() {
            pendingPaymentList.clear();
        }

        @Override
        public String getEmptyText() {
            return "";
        }

        @Override
        public Drawable getEmptyDrawable() {
            return ContextCompat.getDrawable(activity, R.drawable.load_nothing);
        }

        @Override
        public boolean isLoadMoreEnabled() {
            return false;
        }

        @Override
        public void onRefresh() {
            // Paging also waits for the patient selector, the same way a manual reload does.
            refreshIfReady();
        }
    };

    private PatientSelectListener patientSelectCallback = new PatientSelectListener() {

        @Override public void setEmpty(boolean empty) {
            if (refreshFragment != null)
                refreshFragment.setEmptyVisible(empty);
        }

        @Override public void setError(boolean error) {
            if (refreshFragment != null)
                refreshFragment.setNetErrorVisible(error);
        }

        @Override public void onPatientSelected(RegisterPatientMessageBean model) {
            // The selected patient's id becomes the patientId of every later list request.
            registerPatientMessage = model;
            refreshIfReady();
        }

        @Override public void onBeforeSelect() {
            // This only empties the list. No request is sent until another patient is selected.
            pendingPaymentList.clear();
            pendingPaymentAdapter.notifyDataSetChanged();
        }

        @Override public boolean shouldLoadOnInit() {
            return false;
        }

        @Override public String getPreselectedId() {
            return UserSession.getInstance(activity).getSelectedPatient();
        }

        @Override public void setIdCard(String value) { }

        // The selection is stored in UserSession, and loadSelectedPatient reads it back when the
        // selector restores its state.
        @Override public void setPatientId(String value) {
            UserSession.getInstance(activity).setSelectedPatient(value);
        }
    };

    private void requestPendingList() {
        RequestParams params = new RequestParams();
        // With no patient selected, an empty patientId is sent.
        params.put("patientId", registerPatientMessage == null ? "" : registerPatientMessage.getId());
        params.put("type", selectedTypes);
        // Without the refresh fragment, page and rows are left out of the request.
        if (refreshFragment != null) {
            params.put("page", refreshFragment.pageIndex);
            params.put("rows", refreshFragment.pageSize);
        }
        HttpObserver<List<PendingPaymentModel>> pendingObserver = new HttpObserver<List<PendingPaymentModel>>() {

            @Override public void onSubscribe(Disposable disposable) {
                // All three requests store their subscription in the same inherited field, so it
                // holds only the most recent one.
                HPendingPaymentActivity.this.disposable = disposable;
            }

            @Override public void onSuccess(List<PendingPaymentModel> models) {
                if (activity.isFinishing()) return;
                DensityUtils2.getInstance().dismissPopup();
                // Page 1 replaces the list and later pages append to it. For example, 10 shown
                // items plus 5 from page 2 gives 15.
                if (refreshFragment != null && refreshFragment.pageIndex == 1)
                    pendingPaymentList.clear();
                pendingPaymentList.addAll(models);
                pendingPaymentAdapter.notifyDataSetChanged();
                if (refreshFragment != null) {
                    // The empty view follows the merged list, not just this response. An empty
                    // later page therefore keeps earlier rows visible.
                    if (pendingPaymentList.size() > 0)
                        refreshFragment.setEmptyVisible(false);
                    else
                        refreshFragment.setEmptyVisible(true);
                }
            }

            @Override public void onError(Throwable throwable) {
                if (activity.isFinishing()) return;
                if (refreshFragment != null) {
                    // A server-side ApiException shows the empty view. Any other failure shows the
                    // network-error view.
                    if (throwable instanceof ApiException)
                        refreshFragment.setEmptyVisible(true);
                    else
                        refreshFragment.setNetErrorVisible(true);
                }
            }
        };
        ApiService.getPendingPayments(new RequestObserver<>(activity, new LoadingDialog(activity, null)
                , pendingObserver), params);
    }

    public void closeOrder(PendingPaymentModel fatch) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        if (fatch == null) {
            return;
        }
        RequestParams params = new RequestParams();
        // The order number goes out as "ordersCode". A null number is sent as an empty string.
        params.put("ordersCode", StringUtils.nullToEmpty(fatch.getOrderNum()));
        HttpObserver<CommonModel> observer = new HttpObserver<CommonModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                HPendingPaymentActivity.this.disposable = d;
            }

            @Override
            public void onSuccess(CommonModel model) {
                if (activity.isFinishing()) {
                    return;
                }
                if (refreshFragment != null) {
                    // After a successful cancel, the list reloads from page 1, so the cancelled
                    // order drops out instead of staying among appended pages.
                    refreshFragment.pageIndex = 1;
                }
                refreshIfReady();
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        ApiService.cancelInquiry(new RequestObserver<CommonModel>(activity, loadingDialog, observer, true), params);
    }

    private void cancelPreregister(PendingPaymentModel model) {
        RequestParams params = new RequestParams();
        // The order id is sent as both preregisterNo and id, and the order number as orderNumber.
        params.put("preregisterNo", model.getId());
        params.put("orderNumber", model.getOrderNum());
        params.put("id", model.getId());
        HttpObserver<NullResponse> observer = new HttpObserver<NullResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                HPendingPaymentActivity.this.disposable = d;
            }

            @Override
            public void onSuccess(NullResponse model) {
                if (activity.isFinishing()) {
                    return;
                }
                // On success, the list reloads from page 1, the same as after closing a
                // consultation order.
                if (refreshFragment != null) {
                    refreshFragment.pageIndex = 1;
                }
                refreshIfReady();
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        ApiService.cancelRegistration(new RequestObserver<NullResponse>(activity, loadingDialog, observer), params);
    }

}
