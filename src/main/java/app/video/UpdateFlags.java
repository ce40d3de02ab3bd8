package app.video;

/**
 * What a section's render pass was started by; passed to the render trace.
 */
public final class UpdateFlags {
}
