package com.hr.zdyfy.patient.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only part, printCode, printName, medicalNum and totalCost have setters; the rest come from the
 * payload and stay null when absent.
 */
public class XYChoiceDiseaseBean implements Serializable {

    /**
     * printCode : 0410
     * part : 2
     * outDate : 20091208
     * deptCode : 0406
     * inTime : 20200822
     * medicalNum : 2
     * printName : 顶高灾祥 黑白胶片（X线）
     * totalCost : 9634.53
     * usedTypeList : [{"usedTypeName":"检查费","usedTypeCode":"1","totalCost":85716.36,"medicalNum":2},{"usedTypeName":"治疗费","usedTypeCode":"2","totalCost":9365.45,"medicalNum":1}]
     * strOutDept : 内科(慢阻肺)
     */


    private String printCode;
    private String part;
    /**
     * Dates are eight-digit text in the sample, e.g. "20091208"; string order matches numeric
     * order only while every value has eight digits.
     */
    private String outDate;
    private String deptCode;
    private String patientNo;
    private String inTime;
    private String strOutDept;
    /**
     * Boxed counts and costs may be null; unboxing a missing one throws NullPointerException.
     */
    private Integer medicalNum;
    private String printName;
    /**
     * Double costs hold binary approximations of two-decimal amounts; round before display or
     * equality checks.
     */
    private Double totalCost;
    private Integer visitId;
    private String inDate;

    private List<UsedTypeListBean> usedTypeList;

    public String getDeptCode() {
        return deptCode;
    }

    public String getInpatientNo() {
        return inTime;
    }

    public String getOutDate() {
        return outDate;
    }

    public String getPatientNo() {
        return patientNo;
    }

    public String getStrOutDept() {
        return strOutDept;
    }

    public String getPart() {
        return part;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public List<UsedTypeListBean> getUsedTypeList() {
        return usedTypeList;
    }

    public String getPrintCode() {
        return printCode;
    }

    public void setPrintCode(String printCode) {
        this.printCode = printCode;
    }

    public String getPrintName() {
        return printName;
    }

    public void setPrintName(String printName) {
        this.printName = printName;
    }
    public Integer getMedicalNum() {
        return medicalNum;
    }

    public void setMedicalNum(Integer medicalNum) {
        this.medicalNum = medicalNum;
    }
    public Double getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(Double totalCost) {
        this.totalCost = totalCost;
    }

    public String getInDate() {
        return inDate;
    }

    public Integer getVisitId() {
        return visitId;
    }

    /**
     * Per-category entries; their totalCost values are neither summed nor checked against the
     * outer totalCost here.
     */
    public static class UsedTypeListBean implements Serializable {
        /**
         * usedTypeName : 检查费
         * usedTypeCode : 1
         * totalCost : 85716.36
         * medicalNum : 2
         */

        private String usedTypeName;
        private String usedTypeCode;
        private Double totalCost;
        private Integer medicalNum;

        public Integer getMedicalNum() {
            return medicalNum;
        }

        public Double getTotalCost() {
            return totalCost;
        }

        public String getUsedTypeCode() {
            return usedTypeCode;
        }

        public String getUsedTypeName() {
            return usedTypeName;
        }
    }
}
