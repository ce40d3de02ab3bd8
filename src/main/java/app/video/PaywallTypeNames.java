/*
 * Maps paywall type 1 to "paywall" and every other value, including 0, to "meter".
 */
package app.video;

public final class PaywallTypeNames {
    public static final String toTypeName(Integer paywallType) {
        switch (paywallType) {
            case 1:
                return "paywall";
            default:
                return "meter";
        }
    }
}
