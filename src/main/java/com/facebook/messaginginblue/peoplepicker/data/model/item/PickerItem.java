package com.facebook.messaginginblue.peoplepicker.data.model.item;

/**
 * One entry a people picker lists (a user, a member); a new group is made from the picked entries'
 * ids.
 */
public interface PickerItem {
    String getId();
}
