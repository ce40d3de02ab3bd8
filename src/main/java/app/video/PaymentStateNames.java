/*
 * Names state codes for error messages: null gives "null", 1 to 3 get their own names, and any
 * other code, 0 included, gives "INIT".
 */
package app.video;

public final class PaymentStateNames {

    public static String stateName(Integer state) {
        if (state == null) {
            return "null";
        }
        switch (state) {
            case 1:
                return "READY_FOR_PAYMENT";
            case 2:
                return "PROCESSING_PAYMENT";
            case 3:
                return "PAYMENT_COMPLETED";
            default:
                return "INIT";
        }
    }
}
