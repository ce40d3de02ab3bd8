/*
 * Mutable holder filled before constructing AvatarNavigationParams. A field a caller leaves alone
 * keeps its default, and threadKey stays null unless it is set.
 */
package app.video;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.collect.ImmutableList;

public final class AvatarNavigationBuilder {
    public ThreadKey threadKey;
    public String destination = "default";
    public String mechanism = "";
    public ImmutableList newStickersTemplatesIds = ImmutableList.of();
    public String referrerMechanism = "unknown";
    public String referrerSurface = "unknown";
    public String surface = "";
}
