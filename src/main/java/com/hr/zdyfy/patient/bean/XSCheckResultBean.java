package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 检查 项目
 *
 */

public class XSCheckResultBean implements Serializable {

    /**
     * The URLs are stored as plain strings and are not checked for form or emptiness before use.
     */
    private String IMAGE_URL;
    private String REPORT_URL;
    private String WEB_URL;
    private String TREATMENT_CODE;

    private String TREATMENT_TYPE;//就诊类型

    /**
     * Only getters exist, so every field is filled reflectively or stays null.
     */
    public String getTREATMENT_CODE() {
        return TREATMENT_CODE;
    }

    public String getIMAGE_URL() {
        return IMAGE_URL;
    }

    public String getREPORT_URL() {
        return REPORT_URL;
    }

    public String getWEB_URL() {
        return WEB_URL;
    }

    /**
     * These getters read fields declared further down. Java allows members in any order, so the
     * declaration position has no effect.
     */
    public String getORDER_ID() {
        return ORDER_ID;
    }

    public String getDOC_SUGGEST() {
        return DOC_SUGGEST;
    }

    public String getSYNC_FLAG() {
        return SYNC_FLAG;
    }

    public String getEXAMMETHOD() {
        return EXAMMETHOD;
    }

    public String getAPPROVEPEOPLE() {
        return APPROVEPEOPLE;
    }

    public String getCHECH_PART() {
        return CHECH_PART;
    }

    public String getCHECK_CODE() {
        return CHECK_CODE;
    }

    public String getCHECK_DATE() {
        return CHECK_DATE;
    }

    public String getCHECK_DIAG() {
        return CHECK_DIAG;
    }

    public String getCHECK_ITEM_CODE() {
        return CHECK_ITEM_CODE;
    }

    public String getCHECK_NAME() {
        return CHECK_NAME;
    }

    public String getCHECK_RESULT() {
        return CHECK_RESULT;
    }

    public String getCHECK_TYPE() {
        return CHECK_TYPE;
    }

    public String getCHECK_VIEW() {
        return CHECK_VIEW;
    }

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public String getDEPT_NAME() {
        return DEPT_NAME;
    }

    public String getDEV_NAME() {
        return DEV_NAME;
    }

    public String getEXAMRESULTDETAIL() {
        return EXAMRESULTDETAIL;
    }

    public String getFILE_TYPE() {
        return FILE_TYPE;
    }

    public String getIMAGE_ID() {
        return IMAGE_ID;
    }

    public String getOPER_NAME() {
        return OPER_NAME;
    }

    public String getOPER_TIME() {
        return OPER_TIME;
    }

    public String getPATIENT_ID() {
        return PATIENT_ID;
    }

    public String getREPORT_TYPE() {
        return REPORT_TYPE;
    }

    public String getTREATMENT_TYPE() {
        return TREATMENT_TYPE;
    }

    public String getUPDATE_TIME() {
        return UPDATE_TIME;
    }

    public String getVALID_FLAG() {
        return VALID_FLAG;
    }

    /**
     * Every field is a String, so default Java serialization handles them all. A non-serializable
     * field type added later would make serialization throw.
     */
    private String ORDER_ID;
    private String DOC_SUGGEST;
    private String SYNC_FLAG;
    private String EXAMMETHOD;
    private String APPROVEPEOPLE;
    /**
     * The field name CHECH_PART is used as it stands. Renaming it would also change the key a
     * field-name-based mapper looks for and the getter name callers use.
     */
    private String CHECH_PART;//检查部位
    private String CHECK_CODE;
    /**
     * The date and time fields are kept as raw text and never parsed here.
     */
    private String CHECK_DATE;//检查日期
    private String CHECK_DIAG;
    private String CHECK_ITEM_CODE;
    private String CHECK_NAME;
    private String CHECK_RESULT;
    private String CHECK_TYPE;
    private String CHECK_VIEW;
    private String CREATE_TIME;
    private String DEPT_NAME;//检查科室
    private String DEV_NAME;//检查仪器
    private String EXAMRESULTDETAIL;
    private String FILE_TYPE;
    private String IMAGE_ID;

    /**
     * OPER_CODE and SENDDOCTOR_NAME are declared apart from the rest but behave like every other
     * field: getter only, null unless filled.
     */
    private String OPER_CODE;

    public String getOPER_CODE() {
        return OPER_CODE;
    }

    private String OPER_NAME;
    private String OPER_TIME;
    private String PATIENT_ID;
    private String REPORT_TYPE;
    private String UPDATE_TIME;
    private String VALID_FLAG;
    private String SENDDOCTOR_NAME;//送检医生

    public String getSENDDOCTOR_NAME() {
        return SENDDOCTOR_NAME;
    }
}
