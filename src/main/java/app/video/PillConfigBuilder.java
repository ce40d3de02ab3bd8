package app.video;

/**
 * The values a PillConfig is made from (delays and durations in milliseconds); title is required.
 */
public final class PillConfigBuilder {
    public int thirdStepDelayOffset, thirdTransitionDuration, firstStepDelay, firstTransitionDuration;
    public int secondStepDelay, secondTransitionDuration, pillColor, fourthStepDelayOffset;
    public int fourthTransitionDuration, overlayShadowAlpha;
    public float fakePillRadius, fakePillScale, largeIconSize, overlayTextSize, pillScale, pillTextSize;
    public float pillRadius, overlayTextPadding, overlayShadowRadius;
    public String title;
}
