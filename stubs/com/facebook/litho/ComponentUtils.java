package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
public final class ComponentUtils {

    private ComponentUtils() {
    }

    /** An action that calls back the event method of the context's component with this id. */
    public static ComponentAction newEventHandler(Class<?> type, ComponentContext c, int id, Object[] args) {
        return new ComponentAction(c.componentScope, id, args);
    }

    public static ComponentAction A0N(Class<?> type, ComponentContext c, int id, Object[] args) {
        return newEventHandler(type, c, id, args);
    }

    public static ComponentAction makeAction(Class<?> type, ComponentContext c, int id, Object[] args) {
        return newEventHandler(type, c, id, args);
    }

    public static ComponentAction createAction(Class<?> type, ComponentContext c, int id, Object[] args) {
        return newEventHandler(type, c, id, args);
    }

    public static ComponentAction createEventHandler(Class<?> type, ComponentContext c, int id, Object[] args) {
        return newEventHandler(type, c, id, args);
    }

    /** An action for the event method of the context's component (or section) with this id. */
    public static ComponentAction createAction(ComponentContext c, int id, Object[] args) {
        return new ComponentAction(c.componentScope, id, args);
    }

    public static ComponentAction newEventHandler(ComponentContext c, int id, Object[] args) {
        return createAction(c, id, args);
    }

    public static ComponentAction createEventHandler(ComponentContext c, int id, Object[] args) {
        return createAction(c, id, args);
    }

    /** An error that no component handles: it is thrown on, as the renderer does. */
    public static void dispatchEvent(ComponentContext c, Object event) {
        if (event instanceof ComponentEvent && ((ComponentEvent) event).exception != null) {
            Exception e = ((ComponentEvent) event).exception;
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }

    public static void handleEvent(ComponentContext c, Object event) {
        dispatchEvent(c, event);
    }

    public static void dispatchComponentEvent(ComponentContext c, Object event) {
        dispatchEvent(c, event);
    }

    public static void dispatchErrorEvent(ComponentContext c, Object event) {
        dispatchEvent(c, event);
    }

    public static void A0Q(ComponentContext c, Object event) {
        dispatchEvent(c, event);
    }

    public static void handleErrorEvent(ComponentContext c, Object event) {
        dispatchEvent(c, event);
    }

    /**
     * A section's loading state (loading, failed...), which the list showing it would reflect;
     * the plain list shows no loading or error indicator of its own.
     */
    public static void dispatchLoadingEvent(ComponentContext c, boolean empty, app.video.UpdateReason state, Throwable error) {
    }

    public static void requestUpdate(ComponentContext c, boolean empty, app.video.UpdateReason state, Throwable error) {
        dispatchLoadingEvent(c, empty, state, error);
    }
}
