/*
 * Receives the click and drag callbacks that DragLinearLayout derives from raw touch events.
 */
package app.video;

public interface DragListener {
    void onClick(float f, float f2);

    void onDragEnd(float f, float f2, int i);

    void onDragMove(float f, float f2);

    void onDragStart(float f, float f2);
}
