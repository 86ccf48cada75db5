package com.hr.zdyfy.patient.medule.xsmodule.xabrainpower;

import java.util.HashMap;
import java.util.Map;

/**
 * The marked spots of each touched region of the child body map (front 1-6, back 7, 8, 9, 16, 17,
 * 18, as WaveEffectLayoutChild numbers them), and the label columns' geometry it sets on layout:
 * columns regionWidth wide, from startX to endX.
 */
public class RegionLayout {
    public static int regionWidth;
    public static int startX;
    public static int endX;
    public static Map<Integer, BodyRegion[]> regions = new HashMap<>();

    static {
        regions.put(1, new BodyRegion[]{BodyRegion.HEAD, BodyRegion.EYE, BodyRegion.EAR, BodyRegion.NOSE,
                BodyRegion.MOUTH, BodyRegion.FACE, BodyRegion.NECK});
        regions.put(2, new BodyRegion[]{BodyRegion.UPLIMB});
        regions.put(3, new BodyRegion[]{BodyRegion.CHEST});
        regions.put(4, new BodyRegion[]{BodyRegion.BELLY});
        regions.put(5, new BodyRegion[]{BodyRegion.REPRODUCTIVEORGAN});
        regions.put(6, new BodyRegion[]{BodyRegion.DOWNLIMB});
        regions.put(7, new BodyRegion[]{BodyRegion.BACKHEAD, BodyRegion.BACKEAR, BodyRegion.BACKNECK});
        regions.put(8, new BodyRegion[]{BodyRegion.BACKUPLIMB});
        regions.put(9, new BodyRegion[]{BodyRegion.BACKBACK});
        regions.put(16, new BodyRegion[]{BodyRegion.BACKWAIST});
        regions.put(17, new BodyRegion[]{BodyRegion.BACKHIP});
        regions.put(18, new BodyRegion[]{BodyRegion.BACKDOWNLIMB});
    }
}
