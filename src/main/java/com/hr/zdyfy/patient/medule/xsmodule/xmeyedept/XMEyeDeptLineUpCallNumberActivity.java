package com.hr.zdyfy.patient.medule.xsmodule.xmeyedept;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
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
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XMEyeDeptLineUpCallNumberBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 眼科排队叫号
 */

public class XMEyeDeptLineUpCallNumberActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.swip)
    VpSwipeRefreshLayout swip;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    //header
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    //第一排
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_one_one)
    TextView tvOneOne;
    @BindView(R.id.tv_one_two)
    TextView tvOneTwo;
    @BindView(R.id.tv_one_three)
    TextView tvOneThree;
    @BindView(R.id.tv_one_four)
    TextView tvOneFour;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_one_five)
    TextView tvOneFive;
    @BindView(R.id.tv_one_six)
    TextView tvOneSix;
    @BindView(R.id.tv_one_seven)
    TextView tvOneSeven;
    //第二排
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.tv_two_one)
    TextView tvTwoOne;
    @BindView(R.id.tv_two_two)
    TextView tvTwoTwo;
    @BindView(R.id.tv_two_three)
    TextView tvTwoThree;
    @BindView(R.id.tv_two_four)
    TextView tvTwoFour;
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    @BindView(R.id.tv_two_five)
    TextView tvTwoFive;
    @BindView(R.id.tv_two_six)
    TextView tvTwoSix;
    @BindView(R.id.tv_two_seven)
    TextView tvTwoSeven;
    //第三排
    @BindView(R.id.ll_five)
    LinearLayout llFive;
    @BindView(R.id.tv_three_one)
    TextView tvThreeOne;
    @BindView(R.id.tv_three_two)
    TextView tvThreeTwo;
    @BindView(R.id.tv_three_three)
    TextView tvThreeThree;
    @BindView(R.id.tv_three_four)
    TextView tvThreeFour;
    @BindView(R.id.ll_six)
    LinearLayout llSix;
    @BindView(R.id.tv_three_five)
    TextView tvThreeFive;
    @BindView(R.id.tv_three_six)
    TextView tvThreeSix;
    @BindView(R.id.tv_three_seven)
    TextView tvThreeSeven;
    //第四排
    @BindView(R.id.ll_seven)
    LinearLayout llSeven;
    @BindView(R.id.tv_four_one)
    TextView tvFourOne;
    @BindView(R.id.tv_four_two)
    TextView tvFourTwo;
    @BindView(R.id.tv_four_three)
    TextView tvFourThree;
    @BindView(R.id.tv_four_four)
    TextView tvFourFour;
    @BindView(R.id.ll_eight)
    LinearLayout llEight;
    @BindView(R.id.tv_four_five)
    TextView tvFourFive;
    @BindView(R.id.tv_four_six)
    TextView tvFourSix;
    @BindView(R.id.tv_four_seven)
    TextView tvFourSeven;
    //第五排
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_nine)
    LinearLayout llNine;
    private HPatientSelectFragment patientSelectFragment;
    private RegisterPatientMessageBean registerPatient;
    private String itemCode = "";
    private XMEyeDeptExpertPopup expertPopup;
    private XMEyeDeptLineUpCallPersonAdapter lineUpAdapter;
    private List<XMEyeDeptLineUpCallNumberBean.PatientListBean> patientList = new ArrayList<>();
    private List<XMEyeDeptLineUpCallNumberBean.ExpertTeamListBean> expertTeamList = new ArrayList<>();

    @OnClick({R.id.tv_title_right, R.id.tv_title_left, R.id.tv_title_close, R.id.tv_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_refresh:
                refreshData();
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                // A new popup is built on each click, from the current team list and item code.
                expertPopup = new XMEyeDeptExpertPopup(activity, expertTeamList, itemCode);
                expertPopup.show(tvTitleRight);
                expertPopup.setOnItemSelectListener(new XMEyeDeptExpertPopup.OnItemSelectListener() {
                    @Override
                    public void onItemSelected(int pos) {
                        // Store the chosen team's item code before refreshing, so the new request
                        // is sent with it.
                        itemCode = expertTeamList.get(pos).getItemCode();
                        refreshData();
                        expertPopup.dismiss();
                    }
                });
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
        }
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or higher.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("眼科排队叫号");
        tvTitleRight.setText("切换治疗项目");
        // Hidden until a response lists more than one expert team.
        tvTitleRight.setVisibility(View.GONE);
        DensityUtils2.getInstance().setTextDrawable(activity, tvTitleRight, R.drawable.xm_right);
        tvTitleRight.setTextColor(ContextCompat.getColor(activity, R.color.cdAccentColor));
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hide the error view before retrying. A failed retry shows it again.
                showNetError(false);
                refreshData();
            }
        });
        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Stops the swipe spinner at once. Progress during the request comes from the
                // loading dialog.
                swip.setRefreshing(false);
                refreshData();
            }
        });
        patientSelectFragment = new HPatientSelectFragment();
        patientSelectFragment.setDependencies(activity, patientSelectCallback, false);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, patientSelectFragment).commit();
        lineUpAdapter = new XMEyeDeptLineUpCallPersonAdapter(this, patientList);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(lineUpAdapter);
    }

    private PatientSelectListener patientSelectCallback = new PatientSelectListener() {

        @Override
        public void onBeforeSelect() {
            hideContent();
        }

        @Override
        public boolean shouldLoadOnInit() {
            return true;
        }

        @Override
        public void setError(boolean error) {
            showNetError(error);
        }

        @Override
        public void setEmpty(boolean empty) {
            showEmpty(empty);
        }

        @Override
        public void onPatientSelected(RegisterPatientMessageBean patient) {
            // Every selected patient, including one picked automatically (isAutoSelect returns
            // true), triggers a reload for that patient.
            registerPatient = patient;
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
        public void setIdCard(String accountId) {
        }
    };

    private void refreshData() {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(false);
        }
        // Only proceeds when loadIfEmpty() returns false. The root is hidden before the request
        // and shown again by showEmpty or showNetError when the result arrives.
        if (patientSelectFragment != null && !patientSelectFragment.loadIfEmpty()) {
            hideContent();
            loadLineUpData();
            rv.scrollToPosition(0);
        }
    }

    /**
     * showNetError and showEmpty both set the root to the opposite of the overlay, so the content
     * and the error or empty view never show together. They do nothing while flLoading is null.
     */
    private void showNetError(boolean show) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(show);
            llRoot.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    private void showEmpty(boolean show) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(show);
            llRoot.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    private void loadLineUpData() {
        if (registerPatient != null) {
            // When getIsautonym() is 0, no request is sent. The empty state is shown and ImManager
            // is notified with the patient instead.
            if (registerPatient.getIsautonym() == 0) {
                showEmpty(true);
                ImManager.getInstance().notifyPatient(activity, registerPatient);
            } else {
                RequestParams params = new RequestParams();
                params.put("patientId", registerPatient.getId());
                params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
                params.put("itemCode", itemCode);
                HttpObserver<XMEyeDeptLineUpCallNumberBean> httpObserver = new HttpObserver<XMEyeDeptLineUpCallNumberBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keep the subscription in the inherited disposable field.
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(XMEyeDeptLineUpCallNumberBean bean) {
                        // Stops a late response from touching views once the screen is finishing.
                        if (activity.isFinishing()) return;
                        if (bean != null) {
                            showHeaderInfo(bean);
                            // The item code from the response becomes the one sent on the next
                            // request, so a refresh keeps the item the server chose. A null code
                            // is stored as an empty string.
                            itemCode = bean.getItemCode() == null ? "" : bean.getItemCode();
                            List<XMEyeDeptLineUpCallNumberBean.PatientListBean> patientList = bean.getPatientList();
                            if (patientList != null && patientList.size() > 0) {
                                showPatients(patientList);
                                // the first four patients are shown in the fixed rows, the rest go to the list
                                if (patientList.size() > 4) {
                                    patientList.remove(0);
                                    patientList.remove(0);
                                    patientList.remove(0);
                                    patientList.remove(0);
                                    // Clear and refill the list held by the adapter rather than
                                    // swapping in a new list, so the adapter keeps its reference.
                                    // With 4 or fewer patients this list is left as it was, and
                                    // only its section is hidden.
                                    XMEyeDeptLineUpCallNumberActivity.this.patientList.clear();
                                    XMEyeDeptLineUpCallNumberActivity.this.patientList.addAll(patientList);
                                    lineUpAdapter.notifyDataSetChanged();
                                    llNine.setVisibility(View.VISIBLE);
                                } else {
                                    llNine.setVisibility(View.GONE);
                                }
                            }
                            List<XMEyeDeptLineUpCallNumberBean.ExpertTeamListBean> expertTeamList = bean.getExpertTeamList();
                            // The switch button appears only when there is more than one team to
                            // choose from. With a single team, or none, it stays hidden and the
                            // stored team list keeps its previous entries.
                            if (expertTeamList != null && expertTeamList.size() > 1) {
                                tvTitleRight.setVisibility(View.VISIBLE);
                                XMEyeDeptLineUpCallNumberActivity.this.expertTeamList.clear();
                                XMEyeDeptLineUpCallNumberActivity.this.expertTeamList.addAll(expertTeamList);
                            } else {
                                tvTitleRight.setVisibility(View.GONE);
                            }
                            // Makes the root visible again after hideContent hid it at the
                            // start of the refresh.
                            showEmpty(false);
                        } else {
                            showEmpty(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (activity.isFinishing()) return;
                        // ApiException results show the empty state. Any other failure shows the
                        // network-error view with its retry click.
                        if (e instanceof ApiException) {
                            showEmpty(true);
                        } else {
                            showNetError(true); //显示网络错误
                        }
                    }
                };
                // The LoadingDialog passed here is the progress indicator while the request runs.
                ApiService.queryLineUpCallNumber(new RequestObserver<>(activity, new LoadingDialog(activity, null), httpObserver), params); //排队叫号
            }
        }
    }

    private void showHeaderInfo(XMEyeDeptLineUpCallNumberBean bean) {
        tvOne.setText(bean.getItemName() == null ? "" : bean.getItemName());
        tvTwo.setText(bean.getAddress() == null ? "" : bean.getAddress());
        tvThree.setText(bean.getNumber() == null ? "" : bean.getNumber());
        tvFour.setText(bean.getTime() == null ? "" : bean.getTime());
    }

    /**
     * Fills one fixed row pair per patient, up to four, and hides the pairs left unused. With four
     * or more patients, all four pairs are filled and none are hidden. An empty list changes
     * nothing, and the caller only calls this for a non-empty list.
     */
    private void showPatients(List<XMEyeDeptLineUpCallNumberBean.PatientListBean> patientList) {
        if (patientList.size() == 1) {
            fillPatientSlot(patientList, 0, llOne, llTwo,
                    tvOneOne, tvOneTwo, tvOneThree, tvOneFour,
                    tvOneFive, tvOneSix, tvOneSeven);
            llThree.setVisibility(View.GONE);
            llFour.setVisibility(View.GONE);
            llFive.setVisibility(View.GONE);
            llSix.setVisibility(View.GONE);
            llSeven.setVisibility(View.GONE);
            llEight.setVisibility(View.GONE);
        } else if (patientList.size() == 2) {
            fillPatientSlot(patientList, 0, llOne, llTwo,
                    tvOneOne, tvOneTwo, tvOneThree, tvOneFour,
                    tvOneFive, tvOneSix, tvOneSeven);
            fillPatientSlot(patientList, 1, llThree, llFour,
                    tvTwoOne, tvTwoTwo, tvTwoThree, tvTwoFour,
                    tvTwoFive, tvTwoSix, tvTwoSeven);
            llFive.setVisibility(View.GONE);
            llSix.setVisibility(View.GONE);
            llSeven.setVisibility(View.GONE);
            llEight.setVisibility(View.GONE);
        } else if (patientList.size() == 3) {
            fillPatientSlot(patientList, 0, llOne, llTwo,
                    tvOneOne, tvOneTwo, tvOneThree, tvOneFour,
                    tvOneFive, tvOneSix, tvOneSeven);
            fillPatientSlot(patientList, 1, llThree, llFour,
                    tvTwoOne, tvTwoTwo, tvTwoThree, tvTwoFour,
                    tvTwoFive, tvTwoSix, tvTwoSeven);
            fillPatientSlot(patientList, 2, llFive, llSix,
                    tvThreeOne, tvThreeTwo, tvThreeThree, tvThreeFour,
                    tvThreeFive, tvThreeSix, tvThreeSeven);
            llSeven.setVisibility(View.GONE);
            llEight.setVisibility(View.GONE);
        } else if (patientList.size() >= 4) {
            fillPatientSlot(patientList, 0, llOne, llTwo,
                    tvOneOne, tvOneTwo, tvOneThree, tvOneFour,
                    tvOneFive, tvOneSix, tvOneSeven);
            fillPatientSlot(patientList, 1, llThree, llFour,
                    tvTwoOne, tvTwoTwo, tvTwoThree, tvTwoFour,
                    tvTwoFive, tvTwoSix, tvTwoSeven);
            fillPatientSlot(patientList, 2, llFive, llSix,
                    tvThreeOne, tvThreeTwo, tvThreeThree, tvThreeFour,
                    tvThreeFive, tvThreeSix, tvThreeSeven);
            fillPatientSlot(patientList, 3, llSeven, llEight,
                    tvFourOne, tvFourTwo, tvFourThree, tvFourFour,
                    tvFourFive, tvFourSix, tvFourSeven);
        }
    }

    /**
     * 填充患者槽位信息（Normal/Selfie视图切换）
     */

    private void fillPatientSlot(List<XMEyeDeptLineUpCallNumberBean.PatientListBean> patientList, int index,
                                 LinearLayout llN, LinearLayout llS,
                                 TextView nn, TextView nNm, TextView nStat, TextView sNn,
                                 TextView sNm, TextView sSelf, TextView sStat) {
        // Only an oneselfStatus of exactly 0 uses the plain layout. A null status, or any other
        // value, uses the layout with the "(自己)" label.
        if (patientList.get(index).getOneselfStatus() == null || patientList.get(index).getOneselfStatus() != 0) {
            llN.setVisibility(View.GONE);
            llS.setVisibility(View.VISIBLE);
            // A null serial number shows as empty text. Otherwise it is turned into a string by
            // appending "".
            sNn.setText(patientList.get(index).getSerialNumber() == null ? "" : patientList.get(index).getSerialNumber() + "");
            // Names are shown only after PrivacyUtils.maskName. A null name shows as empty text.
            sNm.setText(patientList.get(index).getPatientName() == null ? "" : PrivacyUtils.maskName(patientList.get(index).getPatientName()));
            sSelf.setText("(自己)");
            sStat.setText(patientList.get(index).getStatusName() == null ? "" : patientList.get(index).getStatusName());
        } else {
            llN.setVisibility(View.VISIBLE);
            llS.setVisibility(View.GONE);
            nn.setText(patientList.get(index).getSerialNumber() == null ? "" : patientList.get(index).getSerialNumber() + "");
            nNm.setText(patientList.get(index).getPatientName() == null ? "" : PrivacyUtils.maskName(patientList.get(index).getPatientName()));
            nStat.setText(patientList.get(index).getStatusName() == null ? "" : patientList.get(index).getStatusName());
        }
    }

    /**
     * Hides the content root. It stays hidden until showEmpty or showNetError sets it again.
     */
    private void hideContent() {
        llRoot.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xm_activity_eye_dept_line_up_call_number;
    }
}
