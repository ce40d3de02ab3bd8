package app.video;

import android.net.Uri;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;

/**
 * What a web view client lets load: a page loads only when every filter accepts its URL.
 */
public final class ClientConfig {
    public final ImmutableList<Predicate<Uri>> filters;

    public ClientConfig(ImmutableList<Predicate<Uri>> filters) {
        this.filters = filters;
    }
}
