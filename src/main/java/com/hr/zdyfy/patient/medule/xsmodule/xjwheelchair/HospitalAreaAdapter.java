package com.hr.zdyfy.patient.medule.xsmodule.xjwheelchair;

import android.content.Context;

import com.hr.zdyfy.patient.bean.XJHospitalAreaDataRequestBean;
import com.hr.zdyfy.patient.medule.xsmodule.xydisease.BottomListAdapter;

import java.util.List;

/*轮椅推车预约-选择院区: the bottom-sheet list of the hospital's areas, with a cancel row at position list.size()*/
public class HospitalAreaAdapter extends BottomListAdapter<XJHospitalAreaDataRequestBean> {

    public HospitalAreaAdapter(Context context, List<XJHospitalAreaDataRequestBean> list) {
        super(context, list);
    }

    @Override
    protected String label(XJHospitalAreaDataRequestBean bean) {
        return bean.getAreaName() == null ? "" : bean.getAreaName();
    }
}
