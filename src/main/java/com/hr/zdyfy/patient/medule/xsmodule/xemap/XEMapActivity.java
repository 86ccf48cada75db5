package com.hr.zdyfy.patient.medule.xsmodule.xemap;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.HospitalInformation;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

//医院位置: the chosen hospital's name and address; 导航 hands the address to a map app on the phone
public class XEMapActivity extends BaseActivity {
    private TextView tvName;
    private TextView tvAddress;
    private String address = "";

    @Override
    protected int getLayoutId() {
        return R.layout.xe_activity_map;
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.tv_title_center)).setText("医院位置");
        findViewById(R.id.tv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvName = findViewById(R.id.tv_name);
        tvAddress = findViewById(R.id.tv_address);
        tvName.setText(UserSession.getInstance(this).getHospitalName());
        findViewById(R.id.tv_navigation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigate();
            }
        });
        loadHospital();
    }

    private void loadHospital() {
        HttpObserver<HospitalInformation> observer = new HttpObserver<HospitalInformation>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(HospitalInformation info) {
                if (activity.isFinishing() || info == null) return;
                tvName.setText(info.getHospitalName() == null ? "" : info.getHospitalName());
                address = info.getHospitalAddress() == null ? "" : info.getHospitalAddress();
                tvAddress.setText(address);
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        ApiService.getHospitalInfo(new RequestObserver<>(this, loadingDialog, observer), UserSession.getInstance(this).getHospitalId());
    }

    private void navigate() {
        if (TextUtils.isEmpty(address)) {
            ToastUtils.show("暂无医院地址");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address)));
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            ToastUtils.show("未找到地图应用");
        }
    }
}
