/*
 * Parcelable entry for a contact value typed into a form, reporting whether it is primary.
 */
package com.facebook.payments.contactinfo.model;

import android.os.Parcelable;

public interface ContactInfoFormInput extends Parcelable
{
    public abstract boolean isPrimary();
}
