package app.video;

/**
 * The image size a SizeSpec is measured for. No compiling file shows a member of it.
 */
public final class ImageSize {
}
