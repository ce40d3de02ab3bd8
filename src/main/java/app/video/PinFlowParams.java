package app.video;

/**
 * Parameters of a PIN flow that come back with its result.
 */
public final class PinFlowParams {
    public String requestId;
}
