package com.hr.zdyfy.patient.bean;

import java.util.List;

/**
 * 出院带药详情
 */
public class XLLeaveHospitalBandMedicineParticularsBean {

    /**
     * This is the general notice. Per-drug notes are held in each ResNotesListBean.
     */
    private String resNotice;
    /**
     * This may be null or empty, so check it before iterating.
     */
    private List<ResNotesListBean> resNotesList;

    public String getResNotice() {
        return resNotice;
    }

    public List<ResNotesListBean> getResNotesList() {
        return resNotesList;
    }


    public static class ResNotesListBean {

        private String name;   //药品名称
        private String drugNotes;  //注意事项
        private String drugUsemode;  //使用方式

        public String getDrugNotes() {
            return drugNotes;
        }

        public String getDrugUsemode() {
            return drugUsemode;
        }

        public String getName() {
            return name;
        }

    }
}
