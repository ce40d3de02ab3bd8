/*
 * Runnable that moves accessibility focus to the main card title inside the fragment's Litho view,
 * so a screen reader lands on that title when the runnable is posted and run.
 */
package app.video;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityFocusRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.fbavatar.FbAvatarEditorFinishFragment$4";
    public final AvatarEditorFinishFragment fragment;

    public AccessibilityFocusRunnable(AvatarEditorFinishFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The title is found by its view tag; if no view in the hierarchy carries that tag, run
        // returns without doing anything.
        View titleView = this.fragment.lithoView.findViewWithTag("view_tag_main_card_title");
        if (titleView != null) {
            titleView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
        }
    }
}
