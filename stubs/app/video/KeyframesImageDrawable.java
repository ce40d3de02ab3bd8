package app.video;

import android.graphics.drawable.Drawable;

/* Stand-in for the Keyframes animation library's drawable (outside code, the maker's own). */
/** A drawable that plays a Keyframes vector animation; nothing in the app makes one yet. */
public abstract class KeyframesImageDrawable extends Drawable {
}
