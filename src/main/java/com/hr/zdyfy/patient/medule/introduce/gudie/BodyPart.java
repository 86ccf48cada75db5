package com.hr.zdyfy.patient.medule.introduce.gudie;

/**
 * The parts of the body map, front and back, with the server's part code. The names start as the
 * usual ones and are replaced by the names the server sends (GuideDiagnoseBodyFragment2).
 */
public enum BodyPart {
    HEAD("01", "头"),
    EYE("02", "眼"),
    EAR("03", "耳"),
    NOSE("04", "鼻"),
    MOUTH("05", "嘴"),
    FACE("06", "颜面"),
    NECK("07", "颈"),
    UPLIMB("11", "上肢"),
    CHEST("21", "胸"),
    BELLY("31", "腹"),
    REPRODUCTIVEORGAN("41", "生殖器"),
    DOWNLIMB("51", "下肢"),
    BACKHEAD("01", "头"),
    BACKEAR("03", "耳"),
    BACKNECK("07", "颈"),
    BACKUPLIMB("11", "上肢"),
    BACKDOWNLIMB("51", "下肢"),
    BACKBACK("61", "背"),
    BACKWAIST("71", "腰"),
    BACKHIP("81", "臀");

    private final String partCode;
    private String partName;

    BodyPart(String partCode, String partName) {
        this.partCode = partCode;
        this.partName = partName;
    }

    public String getPartCode() {
        return partCode;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }
}
