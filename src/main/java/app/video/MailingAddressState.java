/*
 * Mutable bag of mailing address parts and contact details alongside a MailingAddressInfo; every
 * field starts null.
 */
package app.video;

import com.facebook.browserextensions.ipc.MailingAddressInfo;

public final class MailingAddressState {
    public MailingAddressInfo addressInfo;
    public String line1;
    public String line2;
    public String locality;
    public String postalCode;
    public String userId;
    public String phoneNumber;
    public String name;
    public String email;
}
