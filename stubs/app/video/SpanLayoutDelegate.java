package app.video;

/* Stand-in for the list renderer's layout info (Litho sections, outside code). */
/**
 * How a list lays out its items (a linear or grid layout manager, span counts, measure specs).
 * The plain list stand-in lays items out itself and asks a layout nothing.
 */
public interface SpanLayoutDelegate {
}
