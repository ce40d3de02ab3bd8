/*
 * Maps an integer type to a key string. Values 1 to 4 each have their own key, and every other
 * value, such as 0, gives "alt_pay_payment"; a null argument throws on unboxing.
 */
package app.video;

public final class InfoTypeKeys {
    public static final String toInfoKey(Integer num) {
        switch (num.intValue()) {
            case 1:
                return "app_switch_info";
            case 2:
                return "3ds_info";
            case 3:
                return "net_banking_info";
            case 4:
                return "none";
            default:
                return "alt_pay_payment";
        }
    }
}
