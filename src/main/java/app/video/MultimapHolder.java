package app.video;

import X.Cje;

/**
 * Carrier that MultimapValueWrapper reads only once, at construction, so later reassignment here
 * is not seen.
 */
public final class MultimapHolder {
    public Cje multimap;
}
