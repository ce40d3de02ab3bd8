/*
 * Header view built with no context, no attributes and default style 0.
 */
package app.video;

public final class PlaceholderView extends BaseHeaderView {
    protected PlaceholderView() {
        super(null, null, 0);
    }
}
