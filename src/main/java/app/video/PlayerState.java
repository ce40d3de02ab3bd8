/*
 * Immutable value describing a display mode plus playing and controls flags. equals, hashCode and
 * toString all use these same three fields, so equal states hash alike.
 */
package app.video;

public final class PlayerState {
    public final DisplayMode mode;
    public final boolean playing;
    public final boolean controls;

    public PlayerState(final DisplayMode mode, final boolean playing, final boolean controls) {
        this.mode = mode;
        this.playing = playing;
        this.controls = controls;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o != null) {
                // Requires the exact same class. mode is compared with equals, so a null mode on
                // this instance throws NullPointerException.
                if (this.getClass() == o.getClass()) {
                    final PlayerState playerState = (PlayerState)o;
                    return this.mode.equals(playerState.mode) && this.playing == playerState.playing && this.controls == playerState.controls;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.mode, this.playing, this.controls);
    }

    @Override
    public final String toString() {
        // Produces text such as "{mode: " followed by the mode's toString, then ", playing: true,
        // controls: false}".
        final StringBuilder sb = new StringBuilder(32);
        sb.append("{");
        sb.append("mode: ");
        sb.append(this.mode);
        sb.append(", ");
        sb.append("playing: ");
        sb.append(this.playing);
        sb.append(", ");
        sb.append("controls: ");
        sb.append(this.controls);
        sb.append("}");
        return sb.toString();
    }
}
