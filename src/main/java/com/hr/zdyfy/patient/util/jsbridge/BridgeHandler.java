package com.hr.zdyfy.patient.util.jsbridge;

/**
 * 网页调用的原生方法
 */
public interface BridgeHandler {
    void handle(String data, BridgeCallback callback);
}
