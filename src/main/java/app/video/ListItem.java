package app.video;

/**
 * A row of a payments list (add a card or PayPal, pick a country, a past payment). Its type says
 * how the list shows it; a row names its getter getType or getItemType.
 */
public interface ListItem {
    default PaymentsRowType getType() {
        return getItemType();
    }

    default PaymentsRowType getItemType() {
        return getType();
    }
}
