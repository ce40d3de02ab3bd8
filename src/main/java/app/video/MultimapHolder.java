/*
 * Mutable carrier for a multimap, read once by MultimapValueWrapper's constructor.
 */
package app.video;

import com.google.common.collect.Multimap;

public final class MultimapHolder {
    public Multimap<?, ?> multimap;
}
