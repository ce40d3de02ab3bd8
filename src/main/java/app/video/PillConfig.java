/*
 * Immutable timings, sizes, colours and title for PillComponent, copied field by field from
 * PillConfigBuilder. The step delays are passed to Handler.postDelayed, the durations time
 * PillState's transitions, and the rest size the layout. equals and hashCode cover all twenty
 * fields, so two configs compare by value.
 */
package app.video;

public final class PillConfig {
    /**
     * Added to firstStepDelay, not to secondStepDelay, to give step 3's delay in milliseconds.
     */
    public final int thirdStepDelayOffset;
    /**
     * Duration of the state 3 transition, which runs with an accelerate-decelerate interpolator.
     */
    public final int thirdTransitionDuration;
    /**
     * Radius of the fake pill shown at state 3; doubled, it is also the pill stack's size before
     * state 3.
     */
    public final float fakePillRadius;
    /**
     * Milliseconds from scheduling to step 1; also the base from which steps 3 and 4 are offset.
     */
    public final int firstStepDelay;
    public final int firstTransitionDuration;
    /**
     * Scale applied to the fake pill from state 3 on.
     */
    public final float fakePillScale;
    /**
     * Diameter of the large icon before state 3; pillRadius divided by this gives the icon's scale
     * from state 1.
     */
    public final float largeIconSize;
    /**
     * Milliseconds from scheduling to step 2, independent of firstStepDelay.
     */
    public final int secondStepDelay;
    public final int secondTransitionDuration;
    public final float overlayTextSize;
    /**
     * ARGB colour painted on both the real pill and the fake pill backgrounds.
     */
    public final int pillColor;
    /**
     * Added to step 3's delay to give step 4's delay.
     */
    public final int fourthStepDelayOffset;
    /**
     * Used for both parts of the state 4 sequence: the full pill transition and the pill_text
     * width growth.
     */
    public final int fourthTransitionDuration;
    /**
     * Scale of the real pill before state 3; from state 3 the pill is drawn at scale 1.
     */
    public final float pillScale;
    public final float pillTextSize;
    /**
     * Radius of the real pill and the size of its icons; doubled, it is the pill's height.
     */
    public final float pillRadius;
    /**
     * Shown both in the overlay text and in the pill text.
     */
    public final String title;
    public final float overlayTextPadding;
    /**
     * Alpha of the black overlay shadow, passed to Color.argb, so it is in the range 0 to 255.
     */
    public final int overlayShadowAlpha;
    public final float overlayShadowRadius;

    public PillConfig(final PillConfigBuilder pillConfigBuilder) {
        this.thirdStepDelayOffset = pillConfigBuilder.thirdStepDelayOffset;
        this.thirdTransitionDuration = pillConfigBuilder.thirdTransitionDuration;
        this.fakePillRadius = pillConfigBuilder.fakePillRadius;
        this.firstStepDelay = pillConfigBuilder.firstStepDelay;
        this.firstTransitionDuration = pillConfigBuilder.firstTransitionDuration;
        this.fakePillScale = pillConfigBuilder.fakePillScale;
        this.largeIconSize = pillConfigBuilder.largeIconSize;
        this.secondStepDelay = pillConfigBuilder.secondStepDelay;
        this.secondTransitionDuration = pillConfigBuilder.secondTransitionDuration;
        this.overlayTextSize = pillConfigBuilder.overlayTextSize;
        this.pillColor = pillConfigBuilder.pillColor;
        this.fourthStepDelayOffset = pillConfigBuilder.fourthStepDelayOffset;
        this.fourthTransitionDuration = pillConfigBuilder.fourthTransitionDuration;
        this.pillScale = pillConfigBuilder.pillScale;
        this.pillTextSize = pillConfigBuilder.pillTextSize;
        this.pillRadius = pillConfigBuilder.pillRadius;
        String str = pillConfigBuilder.title;
        ModelUtils.checkNotNull(str, "title");
        this.title = str;
        this.overlayTextPadding = pillConfigBuilder.overlayTextPadding;
        this.overlayShadowAlpha = pillConfigBuilder.overlayShadowAlpha;
        this.overlayShadowRadius = pillConfigBuilder.overlayShadowRadius;
    }

    @Override // java.lang.Object
    public final boolean equals(final Object obj) {
        if (this != obj) {
            if (obj instanceof PillConfig) {
                PillConfig pillConfig = (PillConfig) obj;
                // Floats are compared with ==, so 0.0 equals -0.0 and any NaN field makes two
                // configs unequal. The title is compared through ModelUtils.equal.
                if (this.thirdStepDelayOffset == pillConfig.thirdStepDelayOffset && this.thirdTransitionDuration == pillConfig.thirdTransitionDuration
                        && this.fakePillRadius == pillConfig.fakePillRadius && this.firstStepDelay == pillConfig.firstStepDelay
                        && this.firstTransitionDuration == pillConfig.firstTransitionDuration && this.fakePillScale == pillConfig.fakePillScale
                        && this.largeIconSize == pillConfig.largeIconSize && this.secondStepDelay == pillConfig.secondStepDelay
                        && this.secondTransitionDuration == pillConfig.secondTransitionDuration && this.overlayTextSize == pillConfig.overlayTextSize
                        && this.pillColor == pillConfig.pillColor && this.fourthStepDelayOffset == pillConfig.fourthStepDelayOffset
                        && this.fourthTransitionDuration == pillConfig.fourthTransitionDuration && this.pillScale == pillConfig.pillScale
                        && this.pillTextSize == pillConfig.pillTextSize && this.pillRadius == pillConfig.pillRadius
                        && ModelUtils.equal(this.title, pillConfig.title) && this.overlayTextPadding == pillConfig.overlayTextPadding
                        && this.overlayShadowAlpha == pillConfig.overlayShadowAlpha && this.overlayShadowRadius == pillConfig.overlayShadowRadius) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields in declaration order. The running value starts at 31 +
        // thirdStepDelayOffset, and each later int field is added after multiplying by 31, while
        // float fields and the title are combined with the running value through ModelUtils.hash.
        return ModelUtils.hash(ModelUtils.hash(ModelUtils.hash(ModelUtils.hash(ModelUtils.hash(ModelUtils.hash(((ModelUtils.hash((ModelUtils.hash(ModelUtils.hash((ModelUtils.hash((31 + this.thirdStepDelayOffset)
                * 31 + this.thirdTransitionDuration, this.fakePillRadius) * 31 + this.firstStepDelay) * 31 + this.firstTransitionDuration, this.fakePillScale), this.largeIconSize) * 31 + this.secondStepDelay) * 31 + this.secondTransitionDuration, this.overlayTextSize) * 31 + this.pillColor) * 31 + this.fourthStepDelayOffset)
                * 31 + this.fourthTransitionDuration, this.pillScale), this.pillTextSize), this.pillRadius), this.title), this.overlayTextPadding) * 31 + this.overlayShadowAlpha, this.overlayShadowRadius);
    }
}
