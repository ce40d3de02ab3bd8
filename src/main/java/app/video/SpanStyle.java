/*
 * Per-span overrides for link colour and underline. A null field means no override, so
 * StyledClickableSpan keeps the value from settings or the paint.
 */
package app.video;

public final class SpanStyle {
    public Integer color;
    public Boolean underline;

    public SpanStyle(Integer num, Boolean bool) {
        this.color = num;
        this.underline = bool;
    }
}
