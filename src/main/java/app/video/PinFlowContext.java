package app.video;

/**
 * The services scope of a PIN flow.
 */
public final class PinFlowContext {
    public ScopedProvider provider;
}
