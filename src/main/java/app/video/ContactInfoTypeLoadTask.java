/*
 * Callable that runs ContactInfoTypeCache.getContactInfos for one fixed type, so the lookup can be
 * submitted to an executor.
 */
package app.video;

import com.facebook.payments.contactinfo.model.ContactInfoType;

import java.util.concurrent.Callable;

public final class ContactInfoTypeLoadTask implements Callable {
    public final ContactInfoTypeCache cache;
    public final ContactInfoType contactInfoType;

    public ContactInfoTypeLoadTask(ContactInfoTypeCache cache, ContactInfoType contactInfoType) {
        this.cache = cache;
        this.contactInfoType = contactInfoType;
    }

    @Override
    public final Object call() {
        return cache.getContactInfos(this.contactInfoType);
    }
}
