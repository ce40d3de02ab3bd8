/*
 * Remembers the most significant checkout action seen so far, where significance is the position
 * in ACTIONS and lower indexes rank higher. recordAction only ever moves the record toward index
 * 0. Both checkout controllers set highestActionIndex to -1 after a purchase, after which no
 * listed action can replace the record.
 */
package app.video;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class CheckoutActionTracker {
    private static ScopeHolder scopeHolder;
    // Ordered from the most to the least significant action.
    public static final String[] ACTIONS = {"ATTEMPT_PURCHASE", "START_CHECKOUT", "INTERACT", "IMPRESSION"};
    public int highestActionIndex = ACTIONS.length - 1;
    public String highestAction = "IMPRESSION";

    /**
     * Example: from IMPRESSION (index 3), recording START_CHECKOUT finds index 1, which is below
     * 3, so both fields move to it. Recording INTERACT afterwards finds index 2, which is not
     * below 1, so nothing changes.
     */
    public final void recordAction(String str) {
        if (!StringUtil.equal(this.highestAction, str)) {
            int i = -1;
            for (int i2 = 0; i2 < ACTIONS.length; i2++) {
                if (StringUtil.equal(ACTIONS[i2], str)) {
                    i = i2;
                }
                if (i != -1) {
                    break;
                }
            }
            boolean updated = false;
            if (i < this.highestActionIndex) {
                this.highestActionIndex = i;
                updated = true;
            }
            if (updated) {
                this.highestAction = str;
            }
        }
    }

    public static final CheckoutActionTracker getInstance(InjectorContext injectorContext) {
        synchronized (CheckoutActionTracker.class) {
            ScopeHolder holder = scopeHolder = ScopeHolder.getOrCreate(scopeHolder);
            ScopeHolder currentHolder;
            CheckoutActionTracker instance;
            try {
                if (holder.needsCreate(injectorContext)) {
                    scopeHolder.enterScope();
                    scopeHolder.value = new CheckoutActionTracker();
                }
                currentHolder = scopeHolder;
                instance = (CheckoutActionTracker) currentHolder.value;
            } catch (Throwable e) {
                scopeHolder.exitScope();
                throw e;
            }
            currentHolder.exitScope();
            return instance;
        }
    }
}
