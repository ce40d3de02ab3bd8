/*
 * Mutable holder that the tile factory fills field by field before turning it into a TileData. A
 * fresh builder starts with state NONE, an empty name list, badge count zero and no ids.
 */
package app.video;

import android.net.Uri;

import com.facebook.user.model.UserKey;
import com.facebook.user.profilepic.PicSquare;
import com.google.common.collect.ImmutableList;

public final class TileBuilder {
    public ImmutableList<UserKey> participantIds;
    public Uri photoUri;
    public PicSquare picSquare;
    public TileState tileState;
    public ImmutableList<String> participantNames;
    public int badgeCount;
    public boolean hasFewParticipants;
    public TileSource tileSource;

    public TileBuilder() {
        this.tileState = TileState.NONE;
        this.participantNames = ImmutableList.of();
    }

    public final TileData build() {
        final TileSource tileSource = this.tileSource;
        final Uri photoUri = this.photoUri;
        final PicSquare picSquare = this.picSquare;
        final boolean hasFewParticipants = this.hasFewParticipants;
        ImmutableList participantIds = this.participantIds;
        // Unset ids become an empty list, so picture-only tiles still pass TileData a non-null id
        // list.
        if (participantIds == null) {
            participantIds = ImmutableList.of();
        }
        return new TileData(tileSource, photoUri, null, picSquare, hasFewParticipants,
                participantIds, this.tileState, this.participantNames, this.badgeCount);
    }
}
