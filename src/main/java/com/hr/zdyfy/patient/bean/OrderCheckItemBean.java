package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding or removing a
 * field changes it and stops earlier serialized instances from reading back.
 */
public class OrderCheckItemBean implements  Serializable{
    private String orderNo;
    private String doctCode;
    private String doctName;
    private String doctDpcd;
    private String doctDpnm;
    private String itemCode;
    private String itemName;
    private String execDpcd;
    private String execDpnm;
    private String status;
    /**
     * Costs are binary doubles, so sums can drift: 0.1 + 0.2 gives 0.30000000000000004. Round
     * before showing or comparing.
     */
    private double ownCost;
    private String chargeFlag;
    private String clinicCode;
    private String cardNo;
    private String checkbody;
    private double payCost;
    private double pubCost;
    private String operDate;
    private String seeNo;
    private String sequenceNo;
    /**
     * Capitalised names, so a mapper matching by field name needs capitalised keys.
     */
    private String AppointmentAddress ;
    private String AppointmentDate;

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getExecDpcd() {
        return execDpcd;
    }

    public String getExecDpnm() {
        return execDpnm;
    }

    public String getStatus() {
        return status;
    }

    public double getOwnCost() {
        return ownCost;
    }

    public String getChargeFlag() {
        return chargeFlag;
    }

    public String getClinicCode() {
        return clinicCode;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCheckbody() {
        return checkbody;
    }

    public String getOperDate() {
        return operDate;
    }

    public String getSeeNo() {
        return seeNo;
    }

    public String getSequenceNo() {
        return sequenceNo;
    }

    public String getAppointmentAddress() {
        return AppointmentAddress;
    }

    public String getAppointmentDate() {
        return AppointmentDate;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getDoctCode() {
        return doctCode;
    }

    public String getDoctName() {
        return doctName;
    }

    public String getDoctDpcd() {
        return doctDpcd;
    }

    public String getDoctDpnm() {
        return doctDpnm;
    }

    public double getPayCost() {
        return payCost;
    }

    public double getPubCost() {
        return pubCost;
    }
}
