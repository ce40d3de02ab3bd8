/*
 * Adapts an ActionGroup into a title and an item list. The items are read from the group's
 * actionGroups field.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class ProfileMenuSection {

    public String title;
    public ImmutableList<ProfileMenuItem> items;

    public ProfileMenuSection(ActionGroup actionGroup) {
        this.title = actionGroup.title;
        this.items = actionGroup.actionGroups;
    }
}
