package app.video;

/**
 * Base of the handlers of a server-described action: the action's params and the context it was
 * made in.
 */
public abstract class ActionHandler3 {
    protected final ComponentProps params;
    protected final ComponentContext3 context;

    protected ActionHandler3(ComponentProps params, ComponentContext3 context) {
        this.params = params;
        this.context = context;
    }
}
