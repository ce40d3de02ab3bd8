package app.video;

/**
 * A screen of the avatar editor (the editor and its finish screen).
 */
public interface AvatarEditorHost {
}
