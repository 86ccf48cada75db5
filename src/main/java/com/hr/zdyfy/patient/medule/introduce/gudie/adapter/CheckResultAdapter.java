package com.hr.zdyfy.patient.medule.introduce.gudie.adapter;

import android.content.Context;

import com.hr.zdyfy.patient.bean.XZCheckResultBean;

import java.util.List;

/**
 * The list of examination (check) reports.
 */
public class CheckResultAdapter extends ReportAdapter<XZCheckResultBean> {

    public CheckResultAdapter(Context context, List<XZCheckResultBean> items) {
        super(context, items);
    }

    @Override
    protected String getName(XZCheckResultBean item) {
        return item.getNAME();
    }

    @Override
    protected String getTime(XZCheckResultBean item) {
        return item.getCTIME();
    }

    @Override
    protected String getSign(XZCheckResultBean item) {
        return item.getSIGN();
    }
}
