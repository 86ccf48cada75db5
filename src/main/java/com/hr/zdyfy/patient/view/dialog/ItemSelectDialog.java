package com.hr.zdyfy.patient.view.dialog;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.medule.medical.checkin_new.DialogItemListener;
import com.hr.zdyfy.patient.medule.medical.checkin_new.adapter.HDialogTopAdapter;

import java.util.List;

/**
 * 顶部弹出的列表选择 (行由 listener 填充和处理); 创建即弹出
 */
public class ItemSelectDialog<T> extends Dialog {

    public ItemSelectDialog(BaseActivity activity, List<T> items, DialogItemListener<T> listener) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new HDialogTopAdapter<>(activity, items, listener));
        setContentView(list);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        show();
    }
}
