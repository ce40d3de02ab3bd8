/*
 * Keeps a final reference to an editor fragment given at construction.
 */
package app.video;

public final class AvatarStateHolder {
    public final AvatarEditorFragment state;

    public AvatarStateHolder(AvatarEditorFragment state) {
        this.state = state;
    }
}
