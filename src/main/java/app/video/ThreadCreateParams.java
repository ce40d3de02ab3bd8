/*
 * Mutable parameters for creating a thread. The constructor sets an empty participant list, an
 * empty description and tag, and the source default, leaving the other strings null and the
 * timestamp zero.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class ThreadCreateParams {
    public ImmutableList participants;
    public String source;
    public String threadName;
    public String tag;
    public long timestamp;
    public String groupName;
    public String description;
    public String imageUrl;
    public String subtitle;
    public ThreadCreateParams() {
        this.participants = ImmutableList.of();
        this.description = "";
        this.source = "default";
        this.tag = "";
    }
}
