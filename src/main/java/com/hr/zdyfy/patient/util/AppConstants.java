package com.hr.zdyfy.patient.util;

import android.os.Environment;

import com.hr.zdyfy.patient.im.ImUrlConfig;

/**
 * Constants of the app: local folders, page paths on the server, fragment tags, and the value
 * ranges (min, max) the data-management form accepts per index.
 */
public class AppConstants {

    public static final String BASE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String PHOTO_DIR = BASE_DIR + "/hrpatient/photo/";

    public static final String MEDICAL_RECORD_URL = ImUrlConfig.BASE_URL + "medicalRecordAction/viewRecord.action?idCard=";
    public static final String EVALUATION_PATH = "linkPageAction/myEvaluation.action";
    public static final String SERVICE_EVALUATION_PATH = "linkPageAction/serviceEvaluation.action";
    public static final String EFFECT_EVALUATION_PATH = "linkPageAction/effectEvaluation.action";

    public static final String CUSTOMER_SERVICE_CODE = "KF";

    public static final String MESSAGE_SEARCH_FRAGMENT_TAG = "message_search_fragment";
    public static final String MESSAGE_SEARCH_CONDITION_FRAGMENT_TAG = "message_search_condition_fragment";

    public static final double[] HEIGHT_RANGE = {30, 250};
    public static final double[] WEIGHT_RANGE = {1, 300};
    public static final double[] WAISTLINE_RANGE = {30, 200};
    public static final double[] SYSTOLIC_RANGE = {50, 250};
    public static final double[] DIASTOLIC_RANGE = {30, 150};
    public static final double[] TEMPERATURE_RANGE = {34, 43};
    public static final double[] CHOLESTEROL_RANGE = {0, 20};
    public static final double[] PULSE_RANGE = {30, 220};
    public static final double[] BREATHE_RANGE = {5, 60};
    public static final double[] MEALS_RANGE = {1, 35};
    public static final double[] BEFORE_MEALS_RANGE = {1, 35};
    public static final double[] AFTER_MEALS_RANGE = {1, 35};
    public static final double[] VEIN_RANGE = {1, 100};
    public static final double[] ARTERIAL_RANGE = {1, 100};
}
