package app.video;

import javax.inject.Singleton;

/**
 * The account-linking state that the paywall screens share: state 2 means the reader's account
 * got linked; linkingStatus says how a back press leaves the linking callback screen.
 */
@Singleton
public final class PaywallState2 {
    private static volatile PaywallState2 instance;
    public int state;
    public Integer linkingStatus;

    public static PaywallState2 getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (PaywallState2.class) {
                if (instance == null) {
                    instance = new PaywallState2();
                }
            }
        }
        return instance;
    }
}
