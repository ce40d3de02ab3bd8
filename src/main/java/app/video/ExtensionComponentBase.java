package app.video;

import com.google.common.collect.ImmutableList;

/**
 * A component of a checkout extension. Its subclasses hand it the items listed under it; nothing
 * reads them from here yet.
 */
public abstract class ExtensionComponentBase {
    protected ExtensionComponentBase(ImmutableList baseItems) {
    }
}
