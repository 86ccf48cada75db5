package com.hr.zdyfy.patient.bean;

/**
 * Has no fields or methods, so an instance carries no data.
 */
public class NullResponse {
}
