package app.video;

/** The kind of a section of rows in a picker screen. */
public interface SectionType {
}
