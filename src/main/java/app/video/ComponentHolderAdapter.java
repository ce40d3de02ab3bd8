package app.video;

/**
 * Wraps a ContactInfoFormV2Fragment as a PaymentItemBase and holds no other state.
 */
public final class ComponentHolderAdapter extends PaymentItemBase {
    public final ContactInfoFormV2Fragment component;

    public ComponentHolderAdapter(ContactInfoFormV2Fragment component) {
        this.component = component;
    }
}
