/*
 * Immutable pairing of a Litho component context with the DoNotDisturbController that its state
 * updates carry. DoNotDisturbController.notifyListeners walks a list of these pairs.
 */
package app.video;

import com.facebook.litho.ComponentContext;

public final class ComponentControllerPair {
    public final ComponentContext component;
    public final DoNotDisturbController controller;

    public ComponentControllerPair(ComponentContext component, DoNotDisturbController controller) {
        this.component = component;
        this.controller = controller;
    }
}
