/*
 * Mutable holder for an ImmutableList of items, null until assigned.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class ItemsField {
    public ImmutableList items;
}
