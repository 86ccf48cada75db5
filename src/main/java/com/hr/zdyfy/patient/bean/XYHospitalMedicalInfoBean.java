package com.hr.zdyfy.patient.bean;

public class XYHospitalMedicalInfoBean {
    /**
     * resMsg : 查询挂号信息成功
     * size : 0
     */

    private String resMsg;
    private Integer size;
    /**
     * Upper-case field name; a name-based mapper must see the key in exactly this case.
     */
    private String PATIENT_NO;

    public String getPATIENT_NO() {
        return PATIENT_NO;
    }
    public Integer getSize() {
        return size;
    }
    public String getResMsg() {
        return resMsg;
    }
}
