package com.hr.zdyfy.patient.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only SymptomBean is Serializable. SearchBean, DocBean and DeptBean are not, so only a
 * SymptomBean on its own can go through Java serialization.
 */
public class SearchBean {


    /**
     * The lists stay null until filled, so callers must handle null as well as empty before
     * iterating.
     */
    private List<DocBean> doc;
    private List<DeptBean> dept;
    private List<SymptomBean> symptom;

    public List<DocBean> getDoc() {
        return doc;
    }
    public List<DeptBean> getDept() {
        return dept;
    }
    public List<SymptomBean> getSymptom() {
        return symptom;
    }

    public static class SymptomBean implements Serializable{

        private String id;
        private String symptomName;
        private String symptomCode;
        private String symptomDescribe;

        public String getId() {
            return id;
        }

        public String getSymptomName() {
            return symptomName;
        }

        public String getSymptomCode() {
            return symptomCode;
        }

        public String getSymptomDescribe() {
            return symptomDescribe;
        }
    }

    public static class DocBean {

        private String emplPic;
        /**
         * Field names start upper case (DeptCode, DocCode) while the getters read getDeptCode and
         * getDocCode. Anything binding by field name sees the capitalised form.
         */
        private String DeptCode;
        private String DeptName;
        private String DocCode;
        private String DocName;
        private String title1Name;
        private String title2Name;
        private String skill;

        public String getEmplPic() {
            return emplPic;
        }

        public String getDeptCode() {
            return DeptCode;
        }

        public String getDeptName() {
            return DeptName;
        }

        public String getDocCode() {
            return DocCode;
        }

        public String getDocName() {
            return DocName;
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
    }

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
