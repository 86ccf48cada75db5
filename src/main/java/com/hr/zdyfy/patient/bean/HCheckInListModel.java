package com.hr.zdyfy.patient.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 *  医院导诊。 检查bean
 */

public class HCheckInListModel implements Serializable{

    /**
     * TL_ID : CT1027
     * TL_Name : 超声影像学
     * flag : 2
     */

    private String TL_ID;
    private String TL_Name;
    private String flag;
    /**
     * fztId : CT1030
     */

    private String fztId;
    /**
     * jcdl : 检查项列表
     * num : 2
     * total : 2
     */

    private int num;
    private int total;

    public String getTvalue() {
        return tvalue;
    }

    private String tvalue;

    public String getExamBody() {
        return ExamBody;
    }

    public String getDeptID() {
        return DeptID;
    }

    public String getCardID() {
        return CardID;
    }

    public String getTL_TimeType() {
        return TL_TimeType;
    }

    public String getFztId() {
        return fztId;
    }

    public String getTL_Time() {
        return TL_Time;
    }

    public String getDeptName() {
        return DeptName;
    }

    public String getExamItem() {
        return ExamItem;
    }

    public int getTL_Num() {
        return TL_Num;
    }

    public int getTL_Stype() {
        return TL_Stype;
    }

    public int getNum() {
        return num;
    }

    public int getTotal() {
        return total;
    }

    public int getTL_Order() {
        return TL_Order;
    }

    public String getFlag() {
        return flag;
    }

    public String getExamName() {
        return ExamName;
    }

    /**
     * ExamBody : 颈部
     * TL_TimeType : 2
     * TL_Time : 14:00
     * DeptName : 数字放射科门诊
     * ExamItem : 颈椎MRI检查(平扫)
     * TL_Num : 1
     * TL_Stype : 1
     * TL_Order : 1
     * ExamName : 颈部( 颈椎MRI检查)
     * TL_Name : 飞利浦MRI(平扫)
     */

    private String ExamBody;
    /**
     * These field names match the sample keys letter for letter, casing and underscores included.
     */
    private String DeptID;
    private String CardID;
    private String TL_TimeType;
    /**
     * TL_Time is text such as 14:00, not a parsed time.
     */
    private String TL_Time;
    private String DeptName;
    private String ExamItem;
    /**
     * TL_Num, TL_Stype and TL_Order are ints and read 0 when absent.
     */
    private int     TL_Num;
    private int     TL_Stype;
    private int     TL_Order;
    private String ExamName;
    private String TL_CardID;

    /**
     * jcdl nests more instances of this class, so one model serves the group level (TL_ID,
     * TL_Name, num, total) and the item level (ExamBody, TL_Time). In the samples TL_Name names a
     * group at one level and a device at the other.
     */
    private ArrayList<HCheckInListModel> jcdl;

    public ArrayList<HCheckInListModel> getJcdl() {
        return jcdl;
    }

    public String getTL_ID() {
        return TL_ID;
    }

    public String getTL_Name() {
        return TL_Name;
    }

    public String getTL_CardID() {
        return TL_CardID;
    }

    /**
     * 用于保存每个pos展示名字，
     */
    private String RoomName;

    public String getRoomName() {
        return RoomName;
    }

    /**
     * RoomName is the only field with a setter. It holds the display name for each position and is
     * not among the sample keys.
     */
    public void setRoomName(String roomName) {
        RoomName = roomName;
    }
}
