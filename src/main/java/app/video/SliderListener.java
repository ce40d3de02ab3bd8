/*
 * Receives slider fractions together with the step indices on either side.
 */
package app.video;

public abstract interface SliderListener {

    public abstract void onSliderMoved(float fraction, int lowerStep, int upperStep);

    public abstract void onSliderReleased(float fraction, int lowerStep, int upperStep);

}
