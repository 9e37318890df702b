package model;

/**
 * One pixel in HSV form, as Color.colorToHSV gives it: hue 0..360, saturation and value 0..1.
 */
public class HsvColor {
    public float hue;
    public float saturation;
    public float value;

    /**
     * Nothing is range-checked; callers must supply colorToHSV's ranges.
     */
    public HsvColor(float hue, float saturation, float value) {
        this.hue = hue;
        this.saturation = saturation;
        this.value = value;
    }
}
