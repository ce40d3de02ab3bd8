package app.video;

/**
 * A screen of a payments flow that its host drives (PinSettingsScreen adds the PIN operations).
 */
public interface ScreenBackHandler {
}
