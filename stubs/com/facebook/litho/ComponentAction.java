package com.facebook.litho;

import java.lang.reflect.Method;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
public class ComponentAction {

    /** The component whose event method handles this action (null for a callback's provider). */
    public final Component component;
    public final ComponentInstance instance, dispatcher, target, owner, dispatcherOwner, dispatcherHolder, context, A00;
    /** The handler id that the component's event method switches on. */
    public final int id, type, actionId, eventId, A01;
    public final Object[] args, params, A02;

    public ComponentAction(ComponentInstance instance, int id, Object[] args) {
        this.component = instance instanceof Component ? (Component) instance : null;
        this.instance = instance;
        this.dispatcher = this.target = this.owner = this.dispatcherOwner = this.dispatcherHolder = this.context = this.A00 = instance;
        this.id = this.type = this.actionId = this.eventId = this.A01 = id;
        this.args = this.params = this.A02 = args;
    }

    /** Hands the event to the component's event method (the one taking an action and an event). */
    public Object dispatch(Object event) {
        if (component == null) {
            return instance.getHandler().AjR(this, event);
        }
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
