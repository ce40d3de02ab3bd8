/*
 * Bundles three sticker lists. The first constructor argument goes to All2 and the second to All,
 * so the field names don't follow the parameter order.
 */
package app.video;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class StickerSectionsHolder {

    public final ImmutableList All;
    public final ImmutableList All2;
    public final List all;

    public StickerSectionsHolder(final ImmutableList featured, final ImmutableList recent, final List all) {
        this.All2 = featured;
        this.All = recent;
        this.all = all;
    }
}
