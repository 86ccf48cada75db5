package com.hr.zdyfy.patient.medule.xsmodule.xabrainpower;

/**
 * Which side of the child body map is shown; ChildBodyPresenter sets it, WaveEffectLayoutChild
 * reads it to pick the image and the regions.
 */
public class BodyState {
    public static boolean showBack = false;
}
