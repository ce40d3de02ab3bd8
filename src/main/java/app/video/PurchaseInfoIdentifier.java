package app.video;

/**
 * The kind of a checkout's purchase-info extension, named by the "identifier" of its JSON node.
 * The parsers switch on the ordinal: 0-3, 11 and 14 carry no data, 4 is read by the shipping
 * parser, 5 by the simple parser, 9 is OPTIONS, 10 PAYMENT_METHOD and 12 the custom one. Only
 * OPTIONS and PAYMENT_METHOD are named by the code; the other names are taken from the checkout
 * options and extension models beside them.
 */
public enum PurchaseInfoIdentifier {
    CONTACT_INFO,
    CONTACT_NAME,
    MAILING_ADDRESS,
    PRICE_SELECTOR,
    SHIPPING_OPTION,
    CHECKOUT_INFO,
    COUPON_CODE,
    FREE_TRIAL,
    MEMO,
    OPTIONS,
    PAYMENT_METHOD,
    EMAIL_OPT_IN,
    CUSTOM,
    PRICE_AMOUNT_INPUT,
    NOTES;

    /** The kind whose name is the given identifier, in any case; null for an unknown one. */
    public static PurchaseInfoIdentifier fromValue(String value) {
        for (PurchaseInfoIdentifier identifier : values()) {
            if (identifier.name().equalsIgnoreCase(value)) {
                return identifier;
            }
        }
        return null;
    }
}
