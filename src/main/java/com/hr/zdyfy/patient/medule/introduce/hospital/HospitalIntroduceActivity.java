package com.hr.zdyfy.patient.medule.introduce.hospital;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.HospitalInformation;
import com.hr.zdyfy.patient.medule.introduce.department.NewDeptIntroActivity;
import com.hr.zdyfy.patient.medule.introduce.new_doctor.activity.HNewDoctorIntroduceActivity;
import com.hr.zdyfy.patient.medule.medical.orderregister.DepartmentSelectActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xemap.XEMapActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;

import io.reactivex.disposables.Disposable;

/**
 * 医院简介
 */

public class HospitalIntroduceActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.hi_icon_iv)
    ImageView hiIconIv;
    @BindView(R.id.hi_name_tv)
    TextView hiNameTv;
    @BindView(R.id.hi_type_ll)
    LinearLayout hiTypeLl;
    @BindView(R.id.hi_hospital_synopsis_tv)
    TextView hiHospitalSynopsisTv;
    @BindView(R.id.hi_location_tv)
    TextView hiLocationTv;
    @BindView(R.id.hi_telephone_tv)
    TextView hiTelephoneTv;

    @BindView(R.id.hi_type_1)
    TextView hiType1;
    @BindView(R.id.hi_type_2)
    TextView hiType2;
    @BindView(R.id.hi_type_3)
    TextView hiType3;
    @BindView(R.id.hi_type_4)
    TextView hiType4;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_introduce;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or higher; otherwise it keeps its
        // layout visibility.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.introduce_hospital));

        //加载医院信息
        loadHospitalInfo2();

    }

    @OnClick({R.id.hi_telephone_tv, R.id.hi_location_tv, R.id.tv_title_left,
            R.id.hi_department_tv, R.id.hi_doctor_tv, R.id.tv_title_close,
            R.id.hi_go_register_tv, R.id.hi_go_register_today_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.hi_department_tv:
                startActivity(new Intent(HospitalIntroduceActivity.this, NewDeptIntroActivity.class));
                break;
            case R.id.hi_doctor_tv:
                Intent intent = new Intent(HospitalIntroduceActivity.this, HNewDoctorIntroduceActivity.class);
                intent.putExtra("intent_title", getString(R.string.introduce_doctor));
                // The extra key is the literal text "?msgId=". HNewDoctorIntroduceActivity must
                // read the same key to get the value 1.
                intent.putExtra("?msgId=", 1);
                startActivity(intent);
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.hi_go_register_tv:
                Intent weekIntent = new Intent(HospitalIntroduceActivity.this, DepartmentSelectActivity.class);
                // The same screen serves both booking flows, and this string value picks which
                // one. "order_register_week" here, "order_register_today" below.
                weekIntent.putExtra("order_register_today_or_week", "order_register_week");
                startActivity(weekIntent);
                break;
            case R.id.hi_go_register_today_tv:
                Intent todayIntent = new Intent(HospitalIntroduceActivity.this, DepartmentSelectActivity.class);
                todayIntent.putExtra("order_register_today_or_week", "order_register_today");
                startActivity(todayIntent);
                break;
            case R.id.hi_telephone_tv:
                // Dials whatever the field shows. Until the hospital info loads, that is the
                // layout's own text.
                dialPhone(hiTelephoneTv.getText().toString());
                break;
            case R.id.hi_location_tv:
                startActivity(new Intent(HospitalIntroduceActivity.this, XEMapActivity.class));
                break;
        }
    }


    /**
     * 加载医院信息
     */
    private void loadHospitalInfo2() {
        HttpObserver<HospitalInformation> httpObserver = new HttpObserver<HospitalInformation>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Keeps this request's subscription in the inherited field, replacing any earlier
                // one.
                HospitalIntroduceActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(HospitalInformation information) {
                // The screen is filled before the session is updated. If showHospitalInfo throws,
                // the session keeps its old values.
                showHospitalInfo(information);
                // The request was sent with the session's hospital id, and the response's id
                // replaces it here.
                UserSession.getInstance(HospitalIntroduceActivity.this).setHospitalId(information.getHospitalId());
                UserSession.getInstance(HospitalIntroduceActivity.this).setHospitalName(information.getHospitalName());
                UserSession.getInstance(HospitalIntroduceActivity.this).setAutoNym(String.valueOf(information.getAutoNym()));
            }

            @Override
            public void onError(Throwable throwable) {
            }
        };
        RequestObserver requestObserver = new RequestObserver(HospitalIntroduceActivity.this, loadingDialog, httpObserver);
        // Uses the hospital id already stored in the session; onSuccess may then overwrite it.
        ApiService.getHospitalInfo(requestObserver, UserSession.getInstance(HospitalIntroduceActivity.this).getHospitalId());
    }

    /**
     * 显示医院信息
     *
     * @param information info
     */
    private void showHospitalInfo(HospitalInformation information) {
        ImageLoader2.loadImage(HospitalIntroduceActivity.this, information.getPictureUrl(), R.drawable.hospital_holder_icon, hiIconIv);
        hiNameTv.setText(information.getHospitalName());
        // hiType3 and hiType4 are never set here and keep their layout state.
        hiType1.setVisibility(View.VISIBLE);
        hiType1.setText(information.getHospitalGrade());
        // Only an ismedical value of 0 shows the insurance tag. Any other value hides it with
        // INVISIBLE, which keeps its space in the row.
        if (information.getIsmedical() == 0) {
            hiType2.setVisibility(View.VISIBLE);
            hiType2.setText(getString(R.string.introduce_type_yb));
        } else {
            hiType2.setVisibility(View.INVISIBLE);
        }
        // The content is rendered as HTML markup, not as plain text.
        hiHospitalSynopsisTv.setText(Html.fromHtml(information.getContent()));
        hiLocationTv.setText(information.getHospitalAddress());
        hiTelephoneTv.setText(information.getHospitalPhone());
    }

    public void dialPhone(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The number goes into the tel: URI unencoded. ACTION_DIAL only opens the dialer with it
        // filled in and places no call.
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }
}
