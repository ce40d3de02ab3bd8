/*
 * Wraps a multimap as a message extension value so that two values compare by content rather than
 * by identity. equals matches wrappers whose multimaps have the same size and equal value
 * collections per key. hashCode sums entry and value hashes, so it does not depend on iteration
 * order. The multimap reference is taken from the holder at construction and is not read from it
 * again.
 */
package app.video;

import com.google.common.collect.Multimap;

import com.google.common.base.Objects;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MultimapValueWrapper implements MessageExtensionValue {
    public final Multimap<?, ?> multimap;

    public MultimapValueWrapper(MultimapHolder holder) {
        this.multimap = holder.multimap;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Only other MultimapValueWrapper instances can be equal; any other type is not.
        if (!(other instanceof MultimapValueWrapper)) {
            return false;
        }
        Multimap<?, ?> otherMultimap = ((MultimapValueWrapper) other).multimap;
        Multimap<?, ?> multimap = this.multimap;
        // Two null multimaps are equal; a null one against a non-null one is not.
        if (otherMultimap == null || multimap == null) {
            return multimap == otherMultimap;
        }
        // Multimap size counts key-value pairs, so a differing total fails before any per-key
        // lookup.
        if (otherMultimap.size() != multimap.size()) {
            return false;
        }
        for (Map.Entry entry : otherMultimap.asMap().entrySet()) {
            Collection otherValues = (Collection) entry.getValue();
            Collection values = (Collection) multimap.asMap().get(entry.getKey());
            if (otherValues == null || values == null) {
                return otherValues == values;
            }
            // The value collections' own equals decides, so list-backed values must also match in
            // order.
            if (!Objects.equal(values, otherValues)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Multimap<?, ?> multimap = this.multimap;
        // A null multimap hashes to 0, in line with equals treating two nulls as equal.
        if (multimap == null) {
            return 0;
        }
        // Adds each entry's hash and its values' hashes, so iteration order does not matter, e.g.
        // one entry with hash h and no values gives 1 + h.
        int hash = 1;
        Iterator entryIterator = multimap.asMap().entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            hash += entry.hashCode();
            Iterator valueIterator = ((Collection) entry.getValue()).iterator();
            while (valueIterator.hasNext()) {
                hash += ((Participant) valueIterator.next()).hashCode();
            }
        }
        return hash;
    }
}
