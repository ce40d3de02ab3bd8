/*
 * Titled group of options that starts with an empty title and an empty list, not null.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class PaymentOptionGroup {
    public ImmutableList items;
    public String title;

    public PaymentOptionGroup() {
        this.title = "";
        this.items = ImmutableList.of();
    }
}
