package com.facebook.litho;

import java.lang.reflect.Method;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
public class ComponentAction {

    /** The component whose event method handles this action. */
    public final Component component;
    public final ComponentInstance instance, dispatcher, target, owner, dispatcherOwner, dispatcherHolder;
    /** The handler id that the component's event method switches on. */
    public final int id, type, actionId, eventId;
    public final Object[] args, params;

    public ComponentAction(Component component, int id, Object[] args) {
        this.component = component;
        this.instance = component;
        this.dispatcher = this.target = this.owner = this.dispatcherOwner = this.dispatcherHolder = component;
        this.id = this.type = this.actionId = this.eventId = id;
        this.args = this.params = args;
    }

    /** Hands the event to the component's event method (the one taking an action and an event). */
    public Object dispatch(Object event) {
        for (Method m : component.getClass().getMethods()) {
            Class<?>[] p = m.getParameterTypes();
            if (p.length == 2 && p[0] == ComponentAction.class && p[1] == Object.class
                    && m.getDeclaringClass() != Component.class) {
                try {
                    return m.invoke(component, this, event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                }
            }
        }
        return component.onEvent(this, event);
    }
}
