package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * Read-only holder with no setters, so fields are filled only by reflection-based deserialization
 * such as Gson. Field names therefore act as the JSON keys, and renaming a field stops it being
 * filled. It is Serializable, and every field is a string, a primitive or a boxed number.
 */
public class DepartmentDoctorInformation implements Serializable {


   private String emplCode;
   private String emplName;
   private String deptCode;
   private String deptName;
   private String title1Id;
   private String title1Name;
   private String title2Id;
   private String title2Name;
   private String educationId;
   private String educationName;
   private String dutyId;
   private String dutyName;
   private String certificate;
   private String commduty;
   private String outPatient;
   private String profession;
   private String skill;
   private String fruit;
   private String writings;
   private String experience;
   private String rewrite;
   private String sortid;
   private String pardepCode;
   private String pardepName;
   private String emplPic;
   /**
    * Primitive fields (float, int, double) read as 0 when their key is absent. A zero grade or
    * count cannot be told apart from a missing one.
    */
   private float inquiryGrade;
   private float preregisterGrade;
   private float synthesisGrade;
   /**
    * Unlike the numeric grades and counts beside it, the rate is kept as text and returned
    * unparsed.
    */
   private String inquiryRate;
   private int preregisterNum;
   private int inquiryNum;
   private int adviseCount;
   /**
    * The key is spelled quriyPrice, while getQueryPrice exposes it under a different name.
    * Renaming the field to match the getter would leave it at 0.
    */
   private double  quriyPrice;

    private String appShowsignMsg;
    private int  inquiryWaitTime;
    /**
     * Boxed fields stay null when the key is absent. Unboxing them into int or double without a
     * null check throws NullPointerException.
     */
    private Integer      seekImgText;
    /**
     * Each consult mode carries its fee twice: as display text here and as a number in the
     * matching FeesValue field. Nothing here keeps the two in step.
     */
    private String      seekImgTextFees;
    /**
     * The lower-case "t" in Imgtext differs from seekImgText. The field name must match the
     * incoming key, so keep the spelling.
     */
    private Double       seekImgtextFeesValue;
    private Integer      seekVoice;
    private String      seekVoiceFees;
    private Double       seekVoiceFeesValue;
    private Integer      seekVideo;
    private String      seekVideoFees;
    private Double       seekVideoFeesValue;
    private Integer       seekType0;
    private Integer       seekType1;
    private Integer       seekType2;



    public float getInquiryGrade() {
        return inquiryGrade;
    }

    public float getPreregisterGrade() {
        return preregisterGrade;
    }

    public float getSynthesisGrade() {
        return synthesisGrade;
    }

    public int getPreregisterNum() {
        return preregisterNum;
    }

    public Integer getCollectNum() {
        return collectNum;
    }

    /**
     * Declared after its getter. Field order has no effect on deserialization.
     */
    private Integer collectNum;



    /**
     * Rating counters are boxed, so each may be null independently of the others.
     */
    private Integer  timelyResponse;
    private Integer  professionalAnswer;
    private Integer  patience;
    private Integer  highEthics;


    private Integer experienced;
    private Integer friendly;
    private Integer excellent;
    private Integer responsible;

    public int getInquiryNum() {
        return inquiryNum;
    }

    public String getInquiryRate() {
        return inquiryRate;
    }


    public int getAdviseCount() {
        return adviseCount;
    }
   public double getQueryPrice(){
       return quriyPrice;
   }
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


    public String getTitle1Id() {
        return title1Id;
    }

    public String getTitle1Name() {
        return title1Name;
    }

    public String getTitle2Id() {
        return title2Id;
    }

    public String getTitle2Name() {
        return title2Name;
    }

    public String getEducationId() {
        return educationId;
    }

    public String getEducationName() {
        return educationName;
    }

    public String getDutyId() {
        return dutyId;
    }

    public String getDutyName() {
        return dutyName;
    }

    public String getRewrite() {
        return rewrite;
    }

    public String getSortid() {
        return sortid;
    }

    public String getPardepCode() {
        return pardepCode;
    }

    public String getPardepName() {
        return pardepName;
    }

    public String getCertificate() {
        return certificate;
    }

    public String getCommduty() {
        return commduty;
    }

    public String getOutPatient() {
        return outPatient;
    }

    public String getProfession() {
        return profession;
    }

    public String getSkill() {
        return skill;
    }

    public String getFruit() {
        return fruit;
    }

    public String getWritings() {
        return writings;
    }

    public String getExperience() {
        return experience;
    }



    public Integer getTimelyResponse() {
        return timelyResponse;
    }

    public Integer getProfessionalAnswer() {
        return professionalAnswer;
    }

    public Integer getPatience() {
        return patience;
    }

    public Integer getHighEthics() {
        return highEthics;
    }

    public Integer getExperienced() {
        return experienced;
    }

    public Integer getFriendly() {
        return friendly;
    }

    public Integer getExcellent() {
        return excellent;
    }

    public Integer getResponsible() {
        return responsible;
    }

    public int getInquiryWaitTime() {
        return inquiryWaitTime;
    }

    public String getAppShowsignMsg() {
        return appShowsignMsg;
    }

    public Integer getSeekImgText() {
        return seekImgText;
    }

    public String getSeekImgTextFees() {
        return seekImgTextFees;
    }

    public Double getSeekImgtextFeesValue() {
        return seekImgtextFeesValue;
    }

    public Integer getSeekVoice() {
        return seekVoice;
    }

    public String getSeekVoiceFees() {
        return seekVoiceFees;
    }

    public Double getSeekVoiceFeesValue() {
        return seekVoiceFeesValue;
    }

    public Integer getSeekVideo() {
        return seekVideo;
    }

    public String getSeekVideoFees() {
        return seekVideoFees;
    }

    public Double getSeekVideoFeesValue() {
        return seekVideoFeesValue;
    }

    public Integer getSeekType0() {
        return seekType0;
    }

    public Integer getSeekType1() {
        return seekType1;
    }

    public Integer getSeekType2() {
        return seekType2;
    }
}
