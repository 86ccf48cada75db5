package com.hr.zdyfy.patient.medule.introduce.gudie.adapter;

import android.content.Context;

import com.hr.zdyfy.patient.bean.XZCheckResultBean;

import java.util.HashMap;
import java.util.List;

/**
 * The examination reports to print, each with a check box showing whether it is chosen.
 */
public class PrintSelectAdapter extends CheckResultAdapter {

    public PrintSelectAdapter(Context context, List<XZCheckResultBean> items) {
        super(context, items);
        setCheckedStates(new HashMap<Integer, Boolean>());
    }
}
