package com.hr.zdyfy.patient.medule.xsmodule.xzbfamily;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.hr.zdyfy.patient.R;

/**
 * The family doctor screens' "more" menu under the title bar: 服务记录 (type 0) and 购买记录 (type 1).
 * The listener gets the type picked and closes the menu itself.
 */
public class RecordTypeDialog extends PopupWindow {

    public RecordTypeDialog(Activity activity, final RecordTypeListener listener) {
        super(LayoutInflater.from(activity).inflate(R.layout.xzb_popup_record_type, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        View view = getContentView();
        view.findViewById(R.id.tv_service_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRecordTypeSelected(0);
                }
            }
        });
        view.findViewById(R.id.tv_buy_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRecordTypeSelected(1);
                }
            }
        });
    }

    /** Opens the menu under the anchor (the title's right button). */
    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    public interface RecordTypeListener {
        void onRecordTypeSelected(int type);
    }
}
