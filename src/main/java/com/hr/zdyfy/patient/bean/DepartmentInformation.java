package com.hr.zdyfy.patient.bean;

/**
 * Read-only department holder with no setters. Fields are filled by reflection and stay null for
 * absent keys. detpinfo keeps its spelling because the field name is the key.
 */
public class DepartmentInformation {

  private String  sectionId;
  private String  sectionName;
  private  String deptId;
  private  String deptName;
  private String scienceinfo;
  private String skillinfo;
  private String detpinfo;
  private String fruitinfo;
  private String noticeinfo;
  private String outlocinfo;
  private String outtel;
  private String inlocinfo;
  private String intel;
  private String endpoint;
  private String valid;

  public String getSectionId() {
    return sectionId;
  }

  public String getSectionName() {
    return sectionName;
  }

  public String getDeptId() {
    return deptId;
  }

  public String getDeptName() {
    return deptName;
  }

  public String getScienceinfo() {
    return scienceinfo;
  }

  public String getSkillinfo() {
    return skillinfo;
  }

  public String getDetpinfo() {
    return detpinfo;
  }

  public String getFruitinfo() {
    return fruitinfo;
  }

  public String getNoticeinfo() {
    return noticeinfo;
  }

  public String getOutlocinfo() {
    return outlocinfo;
  }

  public String getOuttel() {
    return outtel;
  }

  public String getInlocinfo() {
    return inlocinfo;
  }

  public String getIntel() {
    return intel;
  }

  public String getEndpoint() {
    return endpoint;
  }

  public String getValid() {
    return valid;
  }
}
