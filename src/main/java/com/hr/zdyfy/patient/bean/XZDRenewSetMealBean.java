package com.hr.zdyfy.patient.bean;

/**
 * id is the only writable field, and every other field is read-only.
 */
public class XZDRenewSetMealBean {
    private String id;//id
    private String packageName;
    private String packageRemark;//备注
    /**
     * totalCost is a boxed Double that is null when absent, and unboxing it then throws
     * NullPointerException.
     */
    private Double totalCost;//解读总价
    private String packageNumName;//医生数量型号
    /**
     * The numbering differs from businessType in XZDLeaveWordDetailsBean. Here 1 is report
     * reading, while there 1 is nutrition prescription.
     */
    private Integer packageNum;//业务类型 1报告解读 2营养处方 3线上问诊 4预约会诊
    private Integer packageLimitNum;//次数限制
    private Integer packageDocNum;//待用

    public String getId() {
        return id;
    }

    public String getPackageNumName() {
        return packageNumName;
    }

    public Double getTotalCost() {
        return totalCost;
    }

    public String getPackageName() {
        return packageName;
    }

    public Integer getPackageLimitNum() {
        return packageLimitNum;
    }

    public String getPackageRemark() {
        return packageRemark;
    }

    public Integer getPackageDocNum() {
        return packageDocNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getPackageNum() {
        return packageNum;
    }
}
