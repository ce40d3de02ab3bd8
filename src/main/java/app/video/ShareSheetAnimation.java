/*
 * Animation subclass that adds nothing; all behavior comes from android.view.animation.Animation.
 */
package app.video;

import android.view.animation.Animation;

public final class ShareSheetAnimation extends Animation {
}
