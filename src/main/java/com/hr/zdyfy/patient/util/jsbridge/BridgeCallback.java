package com.hr.zdyfy.patient.util.jsbridge;

/**
 * 交给网页 (或来自网页) 的回复
 */
public interface BridgeCallback {
    void onCallBack(String data);
}
