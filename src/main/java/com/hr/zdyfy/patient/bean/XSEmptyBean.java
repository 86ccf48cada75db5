package com.hr.zdyfy.patient.bean;

/**
 * Declares no fields or methods, so every instance carries the same empty state.
 */
public class XSEmptyBean {
}
