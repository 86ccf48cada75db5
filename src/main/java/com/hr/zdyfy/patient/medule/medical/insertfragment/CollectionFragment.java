package com.hr.zdyfy.patient.medule.medical.insertfragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.CollectionStatusBean;
import com.hr.zdyfy.patient.bean.CollectionStatusResponse;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.department.DiDoctorArrangeActivity;
import com.hr.zdyfy.patient.medule.introduce.department.HDoctorHomePagerActivity;
import com.hr.zdyfy.patient.medule.introduce.doctor.DoctorActivity;
import com.hr.zdyfy.patient.medule.medical.orderregister.OrderDoctorDetailActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * Star toggle for favouriting a doctor or department. The status it shows is also cached in
 * SpUtils, under a key chosen by the host activity.
 */
public class CollectionFragment extends BaseFragment {

    private String   type;

    @BindView(R.id.collection_star_iv)
    ImageView collectionStarIv;

    private Context hostContext;

    /**
     * -1 means no status has been received yet. Clicks are ignored until a query or change request
     * succeeds.
     */
    private int     status        = -1;
    /**
     * Cleared when a change request is sent and set again only on success. This blocks repeat taps
     * while a request is in flight, and also after a failure.
     */
    private boolean statusLoaded  = false;

    private String collectionCode;
    private String deptName      = "";

    /**
     * Call this before the fragment resumes. Otherwise the query sends a null collectionCode.
     */
    public void setCollectionInfo(String code, String name) {
        collectionCode = code;
        deptName = name;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.collection_layout;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostContext = context;
        // Any host other than the two department screens, OrderDoctorDetailActivity included,
        // sends type "doctor".
        if (hostContext instanceof DoctorActivity) {
            type = "doctor";
        } else if(hostContext instanceof HDoctorHomePagerActivity
                ||hostContext instanceof DiDoctorArrangeActivity){
            type = "department";
        }else {
            type = "doctor";
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When not logged in, status stays -1 and the star never reacts to taps.
        if (ImManager.getInstance().isLoggedIn()) {
            queryCollectionStatus();
        }
    }

    @OnClick(R.id.collection_star_iv)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.collection_star_iv:
                // If a change request fails, the star stays disabled until a later query succeeds,
                // for example on the next onResume.
                if (status != -1 && statusLoaded) {
                    addCollection();
                    statusLoaded = false;
                }
                break;
        }
    }

    /**
     * Requests the current collection status and caches it.
     */
    public void queryCollectionStatus() {

        RequestParams params = new RequestParams();
        params.put("collectionCode", collectionCode);
        params.put("hospitalId", UserSession.getInstance(hostContext).getHospitalId());
        params.put("account", UserSession.getInstance(hostContext).getAccount());

        HttpObserver<CollectionStatusBean> observer = new HttpObserver<CollectionStatusBean>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(CollectionStatusBean bean) {
                statusLoaded = true;

                status = bean.getStatus();
                // Doctor screens write "xt_four_two" and department screens "xt_three_two". Any
                // other host caches nothing.
                if (hostContext instanceof DoctorActivity) {
                    SpUtils.getInstance().put("xt_four_two", status);
                } else if (hostContext instanceof OrderDoctorDetailActivity) {
                    SpUtils.getInstance().put("xt_four_two", status);
                } else if(hostContext instanceof HDoctorHomePagerActivity
                        ||hostContext instanceof DiDoctorArrangeActivity){
                    SpUtils.getInstance().put("xt_three_two", status);
                }

               updateStarIcon();
            }

            @Override
            public void onError(Throwable e) {

                // 99 is written to both keys whatever the host. The status field and the icon keep
                // their previous values.
                SpUtils.getInstance().put("xt_three_two", 99);
                SpUtils.getInstance().put("xt_four_two", 99);
            }
        };

        ApiService.getCollectionStatus(new RequestObserver<>(hostContext, loadingDialog, observer, false), params);
    }

    private void updateStarIcon() {
        try {
            if (hostContext instanceof DoctorActivity) {
                // Status 0 selects one icon and any other value the other. Each host has its own
                // pair of icons, and an unmatched host leaves the icon unchanged.
                if (status == 0) {
                    collectionStarIv.setImageResource(R.drawable.collection_icon_04);
                } else {
                    collectionStarIv.setImageResource(R.drawable.collection_icon_03);
                }
            } else if (hostContext instanceof OrderDoctorDetailActivity) {
                if (status == 0) {
                    collectionStarIv.setImageResource(R.drawable.collection_icon_01);
                } else {
                    collectionStarIv.setImageResource(R.drawable.collection_icon_02);
                }

            } else if(hostContext instanceof HDoctorHomePagerActivity
                    ||hostContext instanceof DiDoctorArrangeActivity){
                if (status == 0) {
                    collectionStarIv.setImageResource(R.drawable.collection_icon_06);
                } else {
                    collectionStarIv.setImageResource(R.drawable.collection_icon_05);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends a collection change request and caches the returned status.
     */
    public void addCollection() {

        RequestParams params = new RequestParams();
        params.put("collectionCode", collectionCode);
        params.put("account", UserSession.getInstance(hostContext).getAccount());
        params.put("hospitalId", UserSession.getInstance(hostContext).getHospitalId());
        params.put("type", type);
        params.put("deptName",deptName);

        HttpObserver<CollectionStatusResponse> observer = new HttpObserver<CollectionStatusResponse>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(CollectionStatusResponse response) {
                statusLoaded = true;
                status = response.getStatus();
                // Unlike the query, this leaves the OrderDoctorDetailActivity cache untouched.
                if (hostContext instanceof DoctorActivity) {
                    SpUtils.getInstance().put("xt_four_two", status);
                } else if (hostContext instanceof OrderDoctorDetailActivity) {
                    // the cached value is left unchanged for this screen
                } else if(hostContext instanceof HDoctorHomePagerActivity
                        ||hostContext instanceof DiDoctorArrangeActivity){
                    SpUtils.getInstance().put("xt_three_two", status);
                }
                updateStarIcon();
            }

            @Override
            public void onError(Throwable e) {

                // statusLoaded was already cleared by onClick and stays false here.
                SpUtils.getInstance().put("xt_three_two", 99);
                SpUtils.getInstance().put("xt_four_two", 99);
                e.getMessage();

            }
        };

        ApiService.changeCollectionStatus(new RequestObserver<>(hostContext, loadingDialog, observer), params);
    }

}
