/*
 * Collects URL filters in a mutable list; build snapshots them, so filters added afterwards never
 * change a config already built.
 */
package app.video;

import android.net.Uri;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class ClientConfigBuilder {
    public final List<Predicate<Uri>> filters = new ArrayList<>();

    public final ClientConfig build() {
        // Guava's copyOf throws NullPointerException if the list holds a null filter.
        return new ClientConfig(ImmutableList.copyOf(this.filters));
    }
}
