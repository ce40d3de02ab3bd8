/*
 * Mutable bundle of three URIs, a link list, a title and a subtitle, all null until assigned.
 */
package app.video;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

public final class LinkSet {
    public Uri primaryUri;
    public Uri secondaryUri;
    public Uri tertiaryUri;
    public ImmutableList links;
    public String title;
    public String subtitle;
}
