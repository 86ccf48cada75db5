package com.hr.zdyfy.patient.medule.introduce.gudie;

import android.content.Context;

import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.bean.XZCheckoutResultBean;

import java.util.HashMap;
import java.util.List;

/**
 * The test reports to print, each with a check box showing whether it is chosen.
 */
public class PrintCheckAdapter extends CheckoutResultAdapter {

    public interface OnPrintCheckClickListener extends OnItemClickListener {
    }

    public PrintCheckAdapter(Context context, List<XZCheckoutResultBean> items) {
        super(context, items);
        setCheckedStates(new HashMap<Integer, Boolean>());
    }

    public void setOnPrintCheckClickListener(OnPrintCheckClickListener listener) {
        setOnItemClickListener(listener);
    }
}
