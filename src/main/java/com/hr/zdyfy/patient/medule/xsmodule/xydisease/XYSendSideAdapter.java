package com.hr.zdyfy.patient.medule.xsmodule.xydisease;

import android.content.Context;

import com.hr.zdyfy.patient.bean.XYSendSideBean;

import java.util.List;

/*病案邮寄-选择快递: the bottom-sheet list of the couriers, with a cancel row at position list.size()*/
public class XYSendSideAdapter extends BottomListAdapter<XYSendSideBean> {

    public XYSendSideAdapter(Context context, List<XYSendSideBean> list) {
        super(context, list);
    }

    @Override
    protected String label(XYSendSideBean bean) {
        return bean.getSendName() == null ? "" : bean.getSendName();
    }
}
