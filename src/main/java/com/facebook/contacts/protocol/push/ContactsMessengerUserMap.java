/*
 * Maps Facebook user keys to whether each contact is a Messenger user, built either from a contact
 * list or from a Parcel. The list constructor keeps only contacts whose profile type is in
 * ContactProfileTypes.profileTypes and freezes the result into an immutable map, which
 * writeToParcel sends as a plain map.
 */
package com.facebook.contacts.protocol.push;

import app.video.ContactProfileTypes;
import app.video.UserKeyType;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.contacts.graphql.Contact;
import com.facebook.redex.ContactsServerParcelableCreator;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ContactsMessengerUserMap implements Parcelable {
    public static final Parcelable.Creator<ContactsMessengerUserMap> CREATOR = new ContactsServerParcelableCreator(0);
    public final ImmutableMap<UserKey, Boolean> messengerUserMap;

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // A comma follows each entry, so two entries give "k1->true,k2->false," and an empty map
        // gives an empty string.
        for (Map.Entry entry : this.messengerUserMap.entrySet()) {
            stringBuilder.append(entry.getKey()).append("->").append(entry.getValue() != null ? entry.getValue() : "null");
            stringBuilder.append(",");
        }
        return stringBuilder.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeMap(this.messengerUserMap);
    }

    public ContactsMessengerUserMap(Parcel parcel) {
        // The class loader lets the parcel rebuild the UserKey keys, and the HashMap read back is
        // copied into an immutable map.
        this.messengerUserMap = ImmutableMap.copyOf(parcel.readHashMap(ContactsMessengerUserMap.class.getClassLoader()));
    }

    public ContactsMessengerUserMap(List<Contact> list) {
        HashMap hashMap = new HashMap();
        for (Contact contact : list) {
            if (!ContactProfileTypes.profileTypes.contains(contact.mContactProfileType)) continue;
            UserKeyType userKeyType = UserKeyType.FACEBOOK;
            String profileFbid = contact.mProfileFbid;
            // Keys use the FACEBOOK key type with the profile fbid. Two contacts with the same
            // fbid therefore collapse into one entry, and the later contact's flag wins.
            hashMap.put(new UserKey(userKeyType, profileFbid), contact.mIsMessengerUser);
        }
        this.messengerUserMap = ImmutableMap.copyOf(hashMap);
    }
}
