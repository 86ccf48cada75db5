package com.hr.zdyfy.patient.medule.introduce.gudie;

import java.util.HashMap;
import java.util.Map;

/**
 * The parts shown for each touched region of the body map. Front regions are 1 (head) to 6
 * (lower limbs), back regions 7, 8, 9, 16, 17 and 18. GuideDiagnoseBodyFragment2 replaces the
 * entries with the parts the server marks as displayed.
 */
public class BodyRegions {
    public static Map<Integer, BodyPart[]> partsByRegion = new HashMap<>();

    static {
        partsByRegion.put(1, new BodyPart[]{BodyPart.HEAD, BodyPart.EYE, BodyPart.EAR, BodyPart.NOSE,
                BodyPart.MOUTH, BodyPart.FACE, BodyPart.NECK});
        partsByRegion.put(2, new BodyPart[]{BodyPart.UPLIMB});
        partsByRegion.put(3, new BodyPart[]{BodyPart.CHEST});
        partsByRegion.put(4, new BodyPart[]{BodyPart.BELLY});
        partsByRegion.put(5, new BodyPart[]{BodyPart.REPRODUCTIVEORGAN});
        partsByRegion.put(6, new BodyPart[]{BodyPart.DOWNLIMB});
        partsByRegion.put(7, new BodyPart[]{BodyPart.BACKHEAD, BodyPart.BACKEAR, BodyPart.BACKNECK});
        partsByRegion.put(8, new BodyPart[]{BodyPart.BACKUPLIMB});
        partsByRegion.put(9, new BodyPart[]{BodyPart.BACKBACK});
        partsByRegion.put(16, new BodyPart[]{BodyPart.BACKWAIST});
        partsByRegion.put(17, new BodyPart[]{BodyPart.BACKHIP});
        partsByRegion.put(18, new BodyPart[]{BodyPart.BACKDOWNLIMB});
    }
}
