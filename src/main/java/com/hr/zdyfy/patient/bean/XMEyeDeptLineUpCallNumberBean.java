package com.hr.zdyfy.patient.bean;

import java.util.List;

/**
 * 眼耳鼻喉科叫号排序实体
 */
public class XMEyeDeptLineUpCallNumberBean {

    private String number;      //挂号排号
    private String time;        //预约时间
    private String address;     //就诊地址
    private String itemCode;    //项目代码
    private String itemName;    //项目名称
    /**
     * Both lists may be null or empty, so check each before iterating.
     */
    private List<ExpertTeamListBean> expertTeamList;
    private List<PatientListBean> patientList;

    public String getAddress() {
        return address;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getNumber() {
        return number;
    }

    public String getTime() {
        return time;
    }

    public List<ExpertTeamListBean> getExpertTeamList() {
        return expertTeamList;
    }

    public List<PatientListBean> getPatientList() {
        return patientList;
    }


    public static class PatientListBean {

        /**
         * This boxed flag is null when absent, so null-check it before comparing or unboxing.
         */
        private Integer oneselfStatus;    //本人用户是否就诊中
        private String patientName;       //就诊人姓名
        /**
         * serialNumber is an Integer while the outer number is a String. Convert one of them
         * before comparing the two.
         */
        private Integer serialNumber;     //排号
        /**
         * Branch on statusCode; statusName is only its label.
         */
        private Integer statusCode;      //就诊状态代码
        private String statusName;       //就诊状态名称

        public Integer getOneselfStatus() {
            return oneselfStatus;
        }

        public String getPatientName() {
            return patientName;
        }

        public Integer getSerialNumber() {
            return serialNumber;
        }

        public Integer getStatusCode() {
            return statusCode;
        }

        public String getStatusName() {
            return statusName;
        }
    }

    /**
     * Items have the same itemCode and itemName pair as the outer bean's own fields.
     */
    public static class ExpertTeamListBean {

        private String itemCode;
        private String itemName;

        public String getItemCode() {
            return itemCode;
        }

        public String getItemName() {
            return itemName;
        }
    }
}
