package com.hr.zdyfy.patient.bean;

import java.util.List;

/**
 * Holds a bill's detail rows plus one DocBean. There are no setters or constructors, so both
 * fields stay null unless written by reflection.
 */
public class OutpatientBillDetailBean {

    private List<XSOutpatientBillDetailBean> detail;
    private DocBean doc;

    public List<XSOutpatientBillDetailBean> getDetail() {
        return detail;
    }

    public DocBean getDoc() {
        return doc;
    }

    /**
     * DocBean is a non-static inner class, so creating one needs an enclosing
     * OutpatientBillDetailBean instance.
     */
    public class DocBean{
        private String emplPic;
        private String employeeDeptcode;
        private String employeeDeptname;
        private String employeeHospitalName;
        private String employeeHospitalid;
        private String employeeJobno;
        private String employeeName;
        private String employeeTitle;
        private String employeeTitleName;
        private String reDate;

        public String getEmplPic() {
            return emplPic;
        }

        public String getReDate() {
            return reDate;
        }

        public String getEmployeeDeptcode() {
            return employeeDeptcode;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public String getEmployeeHospitalName() {
            return employeeHospitalName;
        }

        public String getEmployeeTitle() {
            return employeeTitle;
        }

        public String getEmployeeHospitalid() {
            return employeeHospitalid;
        }

        public String getEmployeeTitleName() {
            return employeeTitleName;
        }

        public String getEmployeeJobno() {
            return employeeJobno;
        }

        public String getEmployeeDeptname() {
            return employeeDeptname;
        }
    }

}
