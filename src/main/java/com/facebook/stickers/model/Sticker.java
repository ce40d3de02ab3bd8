package com.facebook.stickers.model;

import android.net.Uri;

import com.facebook.graphql.enums.GraphQLStickerState;
import com.facebook.graphql.enums.GraphQLStickerType;

/**
 * A sticker: its label, its state and the images it is drawn from (a still image in several
 * sizes, an animated one, and the image shown while it is locked); its id, pack, caption, type and
 * what it may be used as.
 */
public final class Sticker {
    public String label;
    public GraphQLStickerState state;
    public Uri uri;
    public Uri previewUri;
    public Uri mediumUri;
    public Uri largeUri;
    public Uri animatedUri;
    public Uri lockedUri;
    public String id, packId, caption;
    public GraphQLStickerType type;
    public StickerCapabilities capabilities;
}
