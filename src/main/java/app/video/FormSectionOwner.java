package app.video;

/**
 * What a form section with items belongs to; the section only keeps it.
 */
public interface FormSectionOwner {
}
