/*
 * Mutable holder for a title and an ImmutableMap of extra details.
 */
package app.video;

import com.google.common.collect.ImmutableMap;

public final class TransactionDetails {
    public ImmutableMap extras;
    public String title;
}
