package com.hr.zdyfy.patient.util.jsbridge;

/**
 * 没有对应名称的网页调用: 原样回复收到的数据
 */
public class DefaultBridgeHandler implements BridgeHandler {

    @Override
    public void handle(String data, BridgeCallback callback) {
        if (callback != null) {
            callback.onCallBack(data);
        }
    }
}
