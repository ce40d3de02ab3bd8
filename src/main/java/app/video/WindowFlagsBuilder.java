/*
 * Turns four booleans into a system UI visibility bit set. ColorSchemeUpdater fills the booleans
 * and applies the result to the decor view.
 */
package app.video;

import android.os.Build;

public final class WindowFlagsBuilder {
    public boolean layoutStable;
    public boolean lightNavigationBar;
    public boolean lightStatusBar;
    public boolean showBars = true;

    // Builds View.SYSTEM_UI_FLAG_* visibility flags for the running API level.
    public final int build() {
        int i2 = Build.VERSION.SDK_INT;
        int i = 0;
        // Below API 16 the result is 0. Example at API 30 with showBars, layoutStable and
        // lightStatusBar true and lightNavigationBar false: 0x100 | 0x2000 = 0x2100.
        if (i2 >= 16) {
            if (!this.showBars) {
                i = 4;
            }
            if (this.layoutStable) {
                i |= 0x100;
            }
            if (i2 >= 19 && i2 >= 23) {
                if (this.lightStatusBar) {
                    i |= 0x2000;
                }
                if (i2 >= 26 && this.lightNavigationBar) {
                    i |= 0x10;
                }
            }
        }
        return i;
    }
}
