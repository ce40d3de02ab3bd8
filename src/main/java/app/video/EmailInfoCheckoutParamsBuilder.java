package app.video;

/**
 * Collects the contact details for EmailInfoCheckoutParams; each may stay null.
 */
public final class EmailInfoCheckoutParamsBuilder {
    public String email;
    public String name;
    public String phoneNumber;
    public String extraInfo;
}
