/*
 * Lists the three contact kinds. Each one is tied to the form style used to edit it and to a
 * section type, and NAME has no section type. Jackson builds values through forValue.
 */
package com.facebook.payments.contactinfo.model;

import app.video.ContactInfoSectionType;
import app.video.EnumUtil;
import app.video.FormStyle;
import app.video.SectionType;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.fasterxml.jackson.annotation.JsonCreator;

@AutoGenJsonDeserializer
public enum ContactInfoType {

    EMAIL(FormStyle.EMAIL, ContactInfoSectionType.CONTACT_EMAIL),
    NAME(FormStyle.NAME, null),
    PHONE_NUMBER(FormStyle.PHONE_NUMBER, ContactInfoSectionType.CONTACT_PHONE_NUMBER);

    /**
     * ContactInfoCommonFormParams compares this field with the form's style to reject contact info
     * of the wrong kind.
     */
    public final FormStyle mContactInfoFormStyle;
    public final SectionType mSectionType;

    private ContactInfoType(FormStyle contactInfoFormStyle, SectionType sectionType) {
        mContactInfoFormStyle = contactInfoFormStyle;
        mSectionType = sectionType;
    }

    @JsonCreator
    public static ContactInfoType forValue(String v) {
        // Passes EMAIL as the default to valueOfOrDefault for strings that name no constant.
        return (ContactInfoType) EnumUtil.valueOfOrDefault(ContactInfoType.class, v, ContactInfoType.EMAIL);
    }
}
