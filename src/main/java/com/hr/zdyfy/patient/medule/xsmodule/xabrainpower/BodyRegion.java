package com.hr.zdyfy.patient.medule.xsmodule.xabrainpower;

/**
 * A marked spot of the child body map. Offsets are on the image's 1378-unit height scale: offsetX
 * from the body's centre line (side 0 left of it, 1 right), offsetY from the top; the label sits
 * in label column `column`, labelOffset further right. WaveEffectLayoutChild turns them into
 * pixels (x, y, labelX) for the image shown.
 */
public enum BodyRegion {
    HEAD("头", 0, 0, 110, 0, 0),
    EYE("眼", 1, 40, 170, 0, 2),
    EAR("耳", 0, 95, 190, 0, 0),
    NOSE("鼻", 1, 0, 215, 0, 2),
    MOUTH("嘴", 1, 0, 255, 0, 2),
    FACE("颜面", 0, 50, 235, 0, 0),
    NECK("颈", 1, 0, 305, 0, 2),
    UPLIMB("上肢", 0, 230, 560, 0, 0),
    CHEST("胸", 1, 60, 440, 0, 2),
    BELLY("腹", 1, 0, 650, 0, 2),
    REPRODUCTIVEORGAN("生殖器", 1, 0, 870, 0, 2),
    DOWNLIMB("下肢", 0, 80, 1150, 0, 0),
    BACKHEAD("头", 0, 0, 130, 0, 0),
    BACKEAR("耳", 1, 95, 190, 0, 2),
    BACKNECK("颈", 1, 0, 305, 0, 2),
    BACKUPLIMB("上肢", 0, 230, 560, 0, 0),
    BACKBACK("背", 1, 0, 430, 0, 2),
    BACKWAIST("腰", 1, 0, 650, 0, 2),
    BACKHIP("臀", 1, 60, 870, 0, 2),
    BACKDOWNLIMB("下肢", 0, 80, 1150, 0, 0),
    SKIN("皮肤", 1, 120, 520, 0, 2);

    private final String label;
    private final int side;
    private final int offsetX;
    private final int offsetY;
    private final int labelOffset;
    private final int column;
    private int x;
    private int y;
    private int labelX;

    BodyRegion(String label, int side, int offsetX, int offsetY, int labelOffset, int column) {
        this.label = label;
        this.side = side;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.labelOffset = labelOffset;
        this.column = column;
    }

    public String getLabel() {
        return label;
    }

    public int getSide() {
        return side;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public int getLabelOffset() {
        return labelOffset;
    }

    public int getColumn() {
        return column;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getLabelX() {
        return labelX;
    }

    public void setLabelX(int labelX) {
        this.labelX = labelX;
    }
}
