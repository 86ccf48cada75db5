package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.content.Context;

import com.hr.zdyfy.patient.bean.XUUseDrugManageBean;

import java.util.List;

/*用药管理-用药提醒---外部适配器: the outer reminder list of XUUseDrugManageOuterAdapter, under the name the drug-use screen uses*/
public class XUUseDrugManageOuterTwoAdapter extends XUUseDrugManageOuterAdapter {

    public XUUseDrugManageOuterTwoAdapter(Context context, List<XUUseDrugManageBean> items) {
        super(context, items);
    }

    public interface OnOuterTwoItemClickListener extends OnOuterItemClickListener {
    }
}
