package com.hr.zdyfy.patient.bean;

/**
 * Describe: 检验报告子项
 */

public class XZCheckResultParticularsBean  {

    /**
     * There are no setters or constructor, so all four fields stay null until filled at field
     * level.
     */
    private String NAME;            //报告名称
    private String IDEA;            //查看内容
    private String DOCNAME;     //医生名称
    private String FIND;            //检查所见


    public String getNAME() {
        return NAME;
    }

    public String getIDEA() {
        return IDEA;
    }

    public String getDOCNAME() {
        return DOCNAME;
    }

    public String getFIND() {
        return FIND;
    }
}
