/*
 * Guava function mapping each ContactInfo to its id; other inputs throw ClassCastException.
 */
package app.video;

import com.facebook.payments.contactinfo.model.ContactInfo;
import com.google.common.base.Function;

public final class ContactInfoIdFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((ContactInfo) obj).getId();
    }
}
