package app.video;

/**
 * Base of the handlers of a server-described action: the action's params and the context it was
 * made in.
 */
public abstract class ServerActionHandler {
    protected final ComponentProps params;
    protected final ActionContext context;

    protected ServerActionHandler(ComponentProps params, ActionContext context) {
        this.params = params;
        this.context = context;
    }
}
