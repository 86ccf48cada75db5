package com.hr.zdyfy.patient.medule.introduce.gudie;

import android.content.Context;

import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.bean.XZCheckoutResultBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.ReportAdapter;

import java.util.List;

/**
 * The list of test (checkout) reports.
 */
public class CheckoutResultAdapter extends ReportAdapter<XZCheckoutResultBean> {

    public interface ItemClickListener extends OnItemClickListener {
    }

    public CheckoutResultAdapter(Context context, List<XZCheckoutResultBean> items) {
        super(context, items);
    }

    @Override
    protected String getName(XZCheckoutResultBean item) {
        return item.getNAME();
    }

    @Override
    protected String getTime(XZCheckoutResultBean item) {
        return item.getCTIME();
    }

    @Override
    protected String getSign(XZCheckoutResultBean item) {
        return item.getSIGN();
    }
}
