package com.hr.zdyfy.patient.medule.xsmodule.xwaddress;

import android.app.Activity;

import com.hr.zdyfy.patient.util.callback.ValueCallback;

/**
 * The long-press menu of the default receiving address: the address menu (AddressDeleteDialog) with
 * a line saying the address is the default one; 删除 answers 0; 取消 only closes it. It shows itself.
 */
public class DefaultAddressDeleteDialog extends AddressDeleteDialog {

    public DefaultAddressDeleteDialog(Activity activity, final ValueCallback<Integer> callback) {
        super(activity, "该地址为默认地址", callback);
    }
}
