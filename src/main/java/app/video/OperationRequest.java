package app.video;

/**
 * A service operation request: its type names the operation to run.
 */
public final class OperationRequest {
    public String type;
}
