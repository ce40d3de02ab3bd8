package app.video;

/**
 * Collects the fields of a CheckoutEntity.
 */
public final class CheckoutEntityBuilder {
    public String description;
}
