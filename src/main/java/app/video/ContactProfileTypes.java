package app.video;

import com.google.common.collect.ImmutableSet;

/**
 * The profile types that can be Messenger users.
 */
public final class ContactProfileTypes {
    public static final ImmutableSet<ContactProfileType> profileTypes = ImmutableSet.of(ContactProfileType.USER, ContactProfileType.PARENT_APPROVED_USER);
}
