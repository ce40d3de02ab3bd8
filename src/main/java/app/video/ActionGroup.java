/*
 * Pairs a section title with an ImmutableList of its entries; both public fields stay reassignable
 * after construction.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class ActionGroup {
    public ImmutableList actionGroups;
    public String title;

    public ActionGroup(String str, ImmutableList immutableList) {
        this.title = str;
        this.actionGroups = immutableList;
    }
}
