package com.hr.zdyfy.patient.medule.xsmodule.xjwheelchair;

import android.content.Context;

import com.hr.zdyfy.patient.bean.XJQueryOrderWheelchairBean;
import com.hr.zdyfy.patient.medule.xsmodule.xydisease.BottomListAdapter;

import java.util.List;

/*轮椅推车预约-选择推车或轮椅: the bottom-sheet list of a nurse station's devices and how many can be booked, with a cancel row at position list.size()*/
public class WheelchairAdapter extends BottomListAdapter<XJQueryOrderWheelchairBean> {

    public WheelchairAdapter(Context context, List<XJQueryOrderWheelchairBean> list) {
        super(context, list);
    }

    @Override
    protected String label(XJQueryOrderWheelchairBean bean) {
        return (bean.getType() != null && bean.getType() == 1 ? "推车" : "轮椅") + "  可预约" + (bean.getPreTotal() == null ? 0 : bean.getPreTotal());
    }
}
