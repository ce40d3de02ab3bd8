package app.video;

/* Stand-in for the level of a message of the Litho renderer's reporter (outside code). */
public enum ReportLevel {
    ERROR
}
