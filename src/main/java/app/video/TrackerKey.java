/*
 * Identifies a tracker request by key alone. equals and hashCode ignore url and content, so two
 * keys that differ only there count as the same entry in trackerRequests.
 */
package app.video;

public final class TrackerKey {
    public final String key;
    public final String url;
    public final String content;

    public TrackerKey(String url, String content, String key) {
        this.url = url;
        this.key = key;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // make sure the cast is safe
        if (!(obj instanceof TrackerKey))
            return false;

        TrackerKey trackerKey = (TrackerKey) obj;
        return this.key.equals(trackerKey.key);
    }

    @Override
    public final int hashCode() {
        int i = 0;

        if (this.key != null) {
            i = this.key.hashCode();
        }
        // A null key hashes to 31; any other key hashes to key.hashCode() + 31.
        i += 31;
        return i;
    }
}
