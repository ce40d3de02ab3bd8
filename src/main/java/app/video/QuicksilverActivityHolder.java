/*
 * Holds a single reference to the game activity; no other behavior is defined.
 */
package app.video;

import com.facebook.quicksilver.QuicksilverActivity;

public final class QuicksilverActivityHolder {
    public final QuicksilverActivity activity;
    
    public QuicksilverActivityHolder(QuicksilverActivity activity) {
        this.activity = activity;
    }
}
