package app.video;

/* Stand-in for the sections' item comparison event (Litho sections, outside code). */
/** The item a row showed before and the one it is to show now, under the names its readers use. */
public final class PairHolder {
    public Object previous, next, first, second;
}
