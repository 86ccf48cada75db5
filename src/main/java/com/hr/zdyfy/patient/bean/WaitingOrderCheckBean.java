package com.hr.zdyfy.patient.bean;

/**
 * Declares no fields, so its instances carry no data and mapping content into it keeps nothing.
 */
public class WaitingOrderCheckBean {

}
