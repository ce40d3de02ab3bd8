/*
 * Guava predicate that accepts a Comparable input when it compares equal to or greater than a
 * fixed bound. The subscription sync uses it to keep topics whose scope is at least APP_USE.
 */
package app.video;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;

public final class AtLeastPredicate implements Predicate {
    public final Comparable bound;

    public AtLeastPredicate(Comparable comparable) {
        this.bound = comparable;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        Comparable comparable = (Comparable) obj;
        Comparable boundValue = this.bound;
        // A null input or a null bound fails here with NullPointerException, before compareTo
        // runs.
        Preconditions.checkNotNull(comparable);
        Preconditions.checkNotNull(boundValue);
        if (comparable.compareTo(boundValue) >= 0) {
            return true;
        }
        return false;
    }
}
