package app.video;

/**
 * Base of the small helper objects of payments forms.
 */
public abstract class PaymentItemBase {
}
