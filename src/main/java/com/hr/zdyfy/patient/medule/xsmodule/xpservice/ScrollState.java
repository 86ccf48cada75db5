package com.hr.zdyfy.patient.medule.xsmodule.xpservice;

/**
 * Which way a scrollable page was last moving when the finger left it.
 */
public enum ScrollState {
    STOP,
    UP,
    DOWN
}
