/*
 * Plain mutable holder of media values with no behaviour. label and subtitle start empty, and
 * every other field starts at its Java default.
 */
package app.video;

public final class ThreadMediaInfo {
    public String caption;
    public int count;
    public float scale;
    public String label = "";
    public long timestamp;
    public String mimeType;
    public String subtitle = "";
    public String uri;
    public int width;
    public int height;
    public boolean isPlaying;
    public boolean isVisible;
}
