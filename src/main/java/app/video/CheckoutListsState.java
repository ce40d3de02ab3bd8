/*
 * Mutable holder for checkout item lists plus a title and subtitle that start empty, not null.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class CheckoutListsState {
    public ImmutableList primaryItems;
    public ImmutableList secondaryItems;
    public ImmutableList footerItems;
    public String title = "";
    public String subtitle = "";
}
