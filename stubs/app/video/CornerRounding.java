package app.video;

/* Stand-in for the image library's rounding params (outside code): corner radius and border. */
public final class CornerRounding {
    public final float radius;
    public Integer roundingMethod;
    public int borderColor;

    private CornerRounding(float radius) {
        this.radius = radius;
    }

    public static CornerRounding fromCornerRadius(float radius) {
        return new CornerRounding(radius);
    }

    public CornerRounding setBorderColor(int color) {
        this.borderColor = color;
        return this;
    }
}
