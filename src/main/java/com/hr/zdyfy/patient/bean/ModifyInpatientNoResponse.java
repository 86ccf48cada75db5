package com.hr.zdyfy.patient.bean;

public class ModifyInpatientNoResponse {
    private String resCode; // (String, optional): 状态码(1:成功，2:没找到就诊人，3:身份证与姓名不匹配，5:其他原因修改失败，6:院内数据同步失败) ,
    private String resMsg;// (String, optional)

    /**
     * The code is a string, so compare it with "1" and not with an int.
     */
    public String getResCode() {
        return resCode;
    }

    public String getResMsg() {
        return resMsg;
    }
}
