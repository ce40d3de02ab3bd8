package app.video;

import com.facebook.payments.contactinfo.form.ContactInfoCommonFormParams;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * The params a contact info form's events carry.
 */
public final class ContactInfoLoggingUtil {
    private ContactInfoLoggingUtil() {
    }

    /** The form's style, and whether it edits an existing contact. */
    public static Map<String, ?> getLoggingParams(ContactInfoCommonFormParams params) {
        return ImmutableMap.of("form_style", params.contactInfoFormStyle.name(), "is_edit", params.contactInfo != null);
    }

    /** The params of a save that makes the contact the default (primary) one. */
    public static Map<String, ?> getPrimaryExtras(ContactInfoCommonFormParams params) {
        return ImmutableMap.of("form_style", params.contactInfoFormStyle.name(), "is_edit", params.contactInfo != null, "is_primary", true);
    }
}
