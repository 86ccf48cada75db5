package com.hr.zdyfy.patient.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 挂号医生列表实体类
 */
@SuppressWarnings("all")
public class DayDoctorRegisterBean {
    /**
     * The JSON keys are "pm" and "am". Without these annotations Gson would look for
     * "AfternoonList" and "ForenoonList". A missing key leaves the list null, not empty.
     */
    @SerializedName("pm")
    private List<NoonBean> AfternoonList;
    @SerializedName("am")
    private List<NoonBean> ForenoonList;

    public List<NoonBean> getForenoonList() {
        return ForenoonList;
    }


    public List<NoonBean> getAfternoonList() {
        return AfternoonList;
    }


    /**
     * Static, so it can be created without an enclosing instance. Serializable, so one slot can be
     * passed on alone.
     */
    public static class NoonBean implements Serializable {
        /**
         * These five share one declaration and carry no codes. They are display text as received.
         */
        private String fruit, profession, skill, writings, deptNameAndArea;
        private String id;//主键
        private String doctCode;//医生编号
        private String doctName;//名称
        private String deptCode;//科室编号
        private String deptName;//科室名称
        private String noonCode;//上午或下午编码
        private String noonName;//上午或下午
        private String seeDate;//就诊日期
        private String beginTime;//开始时间
        private String endTime;//结束时间
        private String week;//星期
        /**
         * Remaining slots follow as regLmt - reged, e.g. 30 - 28 = 2. This class does not compute
         * it.
         */
        private int regLmt;//挂号总额
        private int reged;//已挂数
        /**
         * deptCode2 and deptName2 are the public-facing department. deptCode and deptName are the
         * internal one.
         */
        private String deptCode2;//对外科室编号
        private String deptName2;//对外科室名称
        /**
         * validFlag and outPatient are strings, so compare them with equals.
         */
        private String validFlag;//状态
        private String outPatient;//出诊标志
        private String commduty;//排班功能
        /**
         * telReging is counted out of telLmt. These are kept apart from regLmt and reged.
         */
        private int telLmt;//电话号限额
        private int telReging;//电话挂号留号
        private String reglevlCode;//挂号级别编码
        private String reglevlName;//挂号级别名称
        /**
         * The fee is a double, so round it before showing.
         */
        private double regFee;//挂号费
        private String emplPic;    //医生图片路径
        private String rewrite;


        public String getDeptNameAndArea() {
            return deptNameAndArea;
        }

        public String getEmplPic() {
            return emplPic;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getDeptCode() {
            return deptCode;
        }

        public String getDeptCode2() {
            return deptCode2;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getDeptName2() {
            return deptName2;
        }

        public String getDoctCode() {
            return doctCode;
        }

        public String getDoctName() {
            return doctName;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getId() {
            return id;
        }

        public String getNoonCode() {
            return noonCode;
        }

        public String getNoonName() {
            return noonName;
        }

        public String getOutPatient() {
            return outPatient;
        }

        public double getRegFee() {
            return regFee;
        }

        public int getRegLmt() {
            return regLmt;
        }

        public int getReged() {
            return reged;
        }

        public String getReglevlCode() {
            return reglevlCode;
        }

        public String getReglevlName() {
            return reglevlName;
        }

        public String getRewrite() {
            return rewrite;
        }

        public String getSeeDate() {
            return seeDate;
        }

        public int getTelLmt() {
            return telLmt;
        }

        public int getTelReging() {
            return telReging;
        }

        public String getValidFlag() {
            return validFlag;
        }

        public String getWeek() {
            return week;
        }

        public String getCommduty() {
            return commduty;
        }

        public String getFruit() {
            return fruit;
        }

        public String getProfession() {
            return profession;
        }

        public String getSkill() {
            return skill;
        }

        public String getWritings() {
            return writings;
        }

    }
}
