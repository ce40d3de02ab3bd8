/*
 * A LinearLayout that, while its dragging flag is set, intercepts touches and sorts each gesture
 * into a click or a drag. A drag has one of four direction codes: 1 and -1 are horizontal, 10 and
 * -10 are vertical. Events are reported to a DragListener as onDragStart, onDragMove, onDragEnd or
 * onClick. ACTION_DOWN resets the shared drag state. The first move picks and validates a
 * direction, later moves accumulate deltas, and UP or CANCEL decides how the drag ends. After each
 * handled event the dragging flag is recomputed from whether the state is ACTIVE.
 */
package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import java.util.Arrays;
import java.util.List;

public class DragLinearLayout extends LinearLayout {
    private boolean dragging;

    public DragLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * While dragging is true, children stop receiving touches and the events come to onTouchEvent
     * instead.
     */
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return this.dragging;
    }

    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Events are only examined while dragging is already true. The return value consumes the event
     * only if the gesture is still ACTIVE afterwards.
     */
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (this.dragging) {
            // None of these is ever assigned, so any access below throws.
            DragState dragState = null;
            DragListener dragListener = null;
            List allowedDirections = null;
            float[] deltaHistory = null;
            int[] previousDeltas = null;
            Object[] historyBuffer = null;
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Down, last and accumulated values all start from the touch point, so later
                    // deltas and totals are measured from here.
                    dragState.downX = x;
                    dragState.downY = y;
                    dragState.lastX = x;
                    dragState.lastY = y;
                    dragState.state = ComponentType.NONE;
                    dragState.accumulatedDx = 0.0f;
                    dragState.accumulatedDy = 0.0f;
                    Arrays.fill(deltaHistory, 0.0f);
                    Arrays.fill(deltaHistory, 0.0f);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    Integer state = dragState.state;
                    Integer rejected = ComponentType.ID;
                    int direction;
                    // A gesture marked rejected (ID) reports nothing. Otherwise a nonzero
                    // direction ends as a drag and a zero direction counts as a click.
                    if (state != rejected && (direction = dragState.direction) != 0) {
                        int endDirection;
                        // The start direction is kept only if the net movement along its axis
                        // still agrees with it. For example, a drag begun rightward gets code -1;
                        // if the user then pulls back so that accumulatedDx is -5, the end
                        // direction becomes 0.
                        if (direction == -1 && dragState.accumulatedDx > 0.0f) {
                            endDirection = -1;
                        } else if (direction == 1 && dragState.accumulatedDx < 0.0f) {
                            endDirection = 1;
                        } else {
                            float accumulatedDy = dragState.accumulatedDy;
                            if (direction == 10 && accumulatedDy > 0.0f) {
                                endDirection = 10;
                            } else if (direction == -10 && accumulatedDy < 0.0f) {
                                endDirection = -10;
                            } else {
                                endDirection = 0;
                            }
                        }
                        dragListener.onDragEnd(x, y, endDirection);
                    } else if (state != rejected) {
                        dragListener.onClick(x, y);
                    }
                    // Clearing state and direction here stops the next gesture from inheriting
                    // this one's classification.
                    dragState.state = ComponentType.NONE;
                    dragState.direction = 0;
                    break;
                }
                case MotionEvent.ACTION_MOVE:
                    switch (dragState.state) {
                        // State value 0 is the first move after down. The direction is taken from
                        // the offset since down, and vertical is checked before horizontal.
                        case 0: {
                            float dx = x - dragState.downX;
                            float dy = y - dragState.downY;
                            float absDx = Math.abs(dx);
                            float absDy = Math.abs(dy);
                            AndroidLogger.log(2);
                            dragState.state = ComponentType.ACTIVE;
                            boolean verticalAllowed = allowedDirections.contains(10) || allowedDirections.contains(-10);
                            if (verticalAllowed && absDy > 0.0f) {
                                // Downward movement (dy > 0) maps to 10 and upward to -10.
                                if (dy > 0.0f) {
                                    dragState.direction = 10;
                                } else {
                                    dragState.direction = -10;
                                }
                            } else if ((allowedDirections.contains(Integer.valueOf(1)) || allowedDirections.contains(Integer.valueOf(-1))) && absDx > 0.0f) {
                                // The horizontal mapping is inverted: rightward movement (dx > 0)
                                // gives -1 and leftward gives 1.
                                if (dx > 0.0f) {
                                    dragState.direction = -1;
                                } else {
                                    dragState.direction = 1;
                                }
                                AndroidLogger.log(2);
                            } else {
                                // With no usable movement the gesture stays undecided, so the next
                                // move tries again.
                                dragState.state = ComponentType.NONE;
                                dragState.direction = 0;
                            }
                            // Only a direction in allowedDirections starts a drag; onDragStart
                            // gets the original down point, not the current one.
                            if (allowedDirections.contains(dragState.direction)) {
                                dragState.state = ComponentType.ACTIVE;
                                dragListener.onDragStart(dragState.downX, dragState.downY);
                                break;
                            }
                            // A direction that was chosen but is not allowed marks the gesture ID,
                            // so it is ignored until the next down.
                            if (dragState.state == ComponentType.ACTIVE) {
                                dragState.state = ComponentType.ID;
                            }
                            break;
                        }
                        // State value 1 is an active drag. Per-event deltas are added to the
                        // running totals, and dx and dy are written to two consecutive ring slots,
                        // so historyIndex advances by two modulo historyBuffer.length.
                        case 1: {
                            dragListener.onDragMove(x, y);
                            float dx = x - dragState.lastX;
                            float dy = y - dragState.lastY;
                            float accumulatedDx = dragState.accumulatedDx;
                            int index = dragState.historyIndex;
                            int previousDx = previousDeltas[index];
                            dragState.accumulatedDx = accumulatedDx + (dx - 0.0f);
                            deltaHistory[index] = dx;
                            int length = historyBuffer.length;
                            int nextIndex = (index + 1) % length;
                            dragState.historyIndex = nextIndex;
                            float accumulatedDy = dragState.accumulatedDy;
                            int previousDy = previousDeltas[nextIndex];
                            dragState.accumulatedDy = accumulatedDy + (dy - 0.0f);
                            deltaHistory[nextIndex] = dy;
                            dragState.historyIndex = (nextIndex + 1) % length;
                            break;
                        }
                        default:
                            break;
                    }
                    // Updated after every move so that the next delta is incremental.
                    dragState.lastX = x;
                    dragState.lastY = y;
                    break;
                default:
                    break;
            }
            this.dragging = dragState.state == ComponentType.ACTIVE;
        }
        return this.dragging;
    }
}
