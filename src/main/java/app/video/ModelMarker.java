package app.video;

/** Marks an immutable view model that a controller applies to its view. */
public interface ModelMarker {
}
