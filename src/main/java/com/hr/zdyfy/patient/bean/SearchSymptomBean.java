package com.hr.zdyfy.patient.bean;

import java.util.List;

/**
 * Same outline as SearchBean but separate types with no setters. Fields stay null unless written
 * directly, and instances are not Serializable.
 */
public class SearchSymptomBean {


    private List<DocBean> doc;
    private List<DeptBean> dept;

    public List<DocBean> getDoc() {
        return doc;
    }
    public List<DeptBean> getDept() {
        return dept;
    }

    /**
     * Unlike SearchBean.DocBean, names here are lower case and use emplCode and emplName rather
     * than DocCode and DocName. The two DocBean types cannot stand in for each other.
     */
    public static class DocBean {

        private String emplPic;
        private String deptCode;
        private String deptName;
        private String emplCode;
        private String emplName;
        private String title1Name;
        private String title2Name;
        private String skill;
        private String hospitalName;
        private String pardepCode;
        private String pardepName;

        public String getEmplPic() {
            return emplPic;
        }

        public String getEmplCode() {
            return emplCode;
        }

        public String getEmplName() {
            return emplName;
        }

        public String getDeptCode() {
            return deptCode;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getTitle1Name() {
            return title1Name;
        }

        public String getTitle2Name() {
            return title2Name;
        }

        public String getSkill() {
            return skill;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public String getPardepCode() {
            return pardepCode;
        }

        public String getPardepName() {
            return pardepName;
        }
    }

    /**
     * Fields start upper case (DeptCode, DeptName), as in SearchBean.DeptBean.
     */
    public static class DeptBean {

        private String DeptCode;
        private String DeptName;
        private String skill;
        private String sectionId;
        private String sectionName;

        public String getDeptCode() {
            return DeptCode;
        }

        public String getDeptName() {
            return DeptName;
        }

        public String getSkill() {
            return skill;
        }

        public String getSectionId() {
            return sectionId;
        }

        public String getSectionName() {
            return sectionName;
        }
    }
}
