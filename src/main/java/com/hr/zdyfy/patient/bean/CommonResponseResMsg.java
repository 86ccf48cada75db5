package com.hr.zdyfy.patient.bean;

/**
 * One static message for the whole process. Each write replaces the last, so readers get the
 * latest value.
 */
public class CommonResponseResMsg {
    public static String getResMsg() {
        return RES_MSG;
    }

    public static void setResMsg(String resMsg) {
        RES_MSG = resMsg;
    }

    /**
     * 全局保存的接口响应信息
     */
    public static String RES_MSG;
}
