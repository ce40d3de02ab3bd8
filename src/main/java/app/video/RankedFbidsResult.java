package app.video;

import com.google.common.collect.ImmutableList;

/** User ids of a ranking, highest score first. */
public final class RankedFbidsResult {
    public final ImmutableList<String> fbids;

    public RankedFbidsResult(ImmutableList<String> fbids) {
        this.fbids = fbids;
    }
}
