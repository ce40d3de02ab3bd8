package app.video;

/**
 * One action of a transaction details button.
 */
public final class ExpandedViewActionData {
    public String actionType;
    public String label;
    public String description;
    public Object payload;
    public String targetUri;
}
