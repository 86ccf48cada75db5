package com.hr.zdyfy.patient.medule.xsmodule.xydisease;

import android.content.Context;

import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.bean.XYChoiceDiseaseBean;

import java.util.List;

/*病案复印-选择用途: the bottom-sheet list of the uses of a copy, with a cancel row at position list.size()*/
public class UsedTypeAdapter extends BottomListAdapter<XYChoiceDiseaseBean.UsedTypeListBean> {

    public UsedTypeAdapter(Context context, List<XYChoiceDiseaseBean.UsedTypeListBean> list) {
        super(context, list);
    }

    public void setListener(OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    @Override
    protected String label(XYChoiceDiseaseBean.UsedTypeListBean bean) {
        return bean.getUsedTypeName() == null ? "" : bean.getUsedTypeName();
    }
}
