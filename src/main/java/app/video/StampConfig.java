package app.video;

/**
 * What a StampTimer times: its marker, how long until it ends as timed out, and how long a
 * scheduled finish waits (0 or less finishes at once).
 */
public class StampConfig {
    public int markerId;
    public int instanceId;
    public long timeout;
    public long stopDelay;
}
