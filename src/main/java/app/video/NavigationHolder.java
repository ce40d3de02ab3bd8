/*
 * Keeps the people picker fragment so callbacks can finish its host activity and refresh it.
 */
package app.video;

public final class NavigationHolder {
    public final PeoplePickerFragment fragment;

    public NavigationHolder(PeoplePickerFragment peoplePickerFragment) {
        this.fragment = peoplePickerFragment;
    }
}
