package app.video;

/**
 * A table inside a flat buffer, which a Flattenable could be written into in place (no type
 * supports that: BugReport.writeFlat throws).
 */
public final class Table {
}
