/*
 * Litho state for PillComponent: the current animationState, the shared list of step runnables,
 * and a pending transition. applyStateUpdate only moves animationState forward and picks the
 * transition for the state it ends on. consumeTransition hands that transition out once and then
 * clears it.
 */
package app.video;

import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.List;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateUpdate;
import com.facebook.litho.StateHolder;

public final class PillState extends StateContainer implements TransitionProvider {
    public TransitionSpec _transition;
    /**
     * Ranges from 0 to 4 in normal use; each higher value turns on more of PillComponent's layout
     * flags.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int animationState;
    /**
     * Four AtomicReferences holding animation steps 1 to 4, shared by reference between copies of
     * this container.
     */
    @com.facebook.litho.annotations.Comparable(type = 5)
    public List runnables;

    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] objArr = stateUpdate.args;
        // Only update type 0 is handled. args[0] is the requested state and args[1] is the
        // PillConfig whose durations time the transition.
        if (stateUpdate.actionType == 0) {
            StateHolder stateValue = new StateHolder();
            stateValue.set(this.animationState);
            int newState = (Integer) objArr[0];
            PillConfig pillConfig = (PillConfig) objArr[1];
            Object obj = stateValue.value;
            if (obj != null) {
                int currentState = (Integer) obj;
                // The state never goes backwards. A request at or below the current value keeps
                // the current one and rebuilds that state's transition; for example, requesting 2
                // while at 3 yields state 3 with its interpolated transition.
                if (newState <= currentState) {
                    newState = currentState;
                } else {
                    stateValue.set(newState);
                }
            } else {
                stateValue.set(newState);
            }
            int firstDuration = pillConfig.firstTransitionDuration;
            int secondDuration = pillConfig.secondTransitionDuration;
            int thirdDuration = pillConfig.thirdTransitionDuration;
            int fourthDuration = pillConfig.fourthTransitionDuration;
            TransitionSpec transition;
            // States 1 and 3 animate the scale, position and size of every pill key. State 2 fades
            // only overlay_text. State 4 runs the full transition and then grows pill_text's width
            // from 0. Any other value, such as 0, leaves no transition.
            if (newState == 1) {
                TransitionAnimation transition1 = TransitionSpec.animationFor(firstDuration);
                transition = PillComponent.createTransition(transition1);
            } else if (newState == 2) {
                TransitionSpecBuilder builderFor = TransitionSpec.builderFor(PillComponent.PILL_ID, "overlay_text");
                transition = builderFor;
                builderFor.animateProperty(TransitionProperty.ALPHA);
                builderFor.animation = TransitionSpec.animationFor(secondDuration);
            } else if (newState == 3) {
                TransitionAnimation transition2 = TransitionSpec.animationWithInterpolator(thirdDuration, new AccelerateDecelerateInterpolator());
                transition = PillComponent.createTransition(transition2);
            } else if (newState != 4) {
                transition = null;
            } else {
                TransitionAnimation transition3 = TransitionSpec.animationFor(fourthDuration);
                TransitionSpec[] transitions = new TransitionSpec[2];
                transitions[0] = PillComponent.createTransition(transition3);
                TransitionSpecBuilder builderFor2 = TransitionSpec.builderFor(PillComponent.PILL_ID, "pill_text");
                builderFor2.animateProperty(TransitionProperty.WIDTH);
                builderFor2.setStartValue(0.0F);
                builderFor2.animation = transition3;
                transitions[1] = builderFor2;
                transition = TransitionSpec.sequence(transitions);
            }
            this._transition = transition;
            this.animationState = (Integer) stateValue.value;
        }
    }

    /**
     * Returns the pending transition at most once; a second call before the next update gets null.
     */
    @Override
    public TransitionSpec consumeTransition() {
        TransitionSpec transitionSpec = this._transition;
        this._transition = null;
        return transitionSpec;
    }
}
