/*
 * Cache loader holding the ContactInfoOperations that ContactInfoTypeCache passes in when building
 * its ConfiguredCache.
 */
package app.video;

public final class ContactInfoListLoader extends LoaderBase {
    public final ContactInfoOperations contactInfoOperations;

    public ContactInfoListLoader(ContactInfoOperations contactInfoOperations) {
        this.contactInfoOperations = contactInfoOperations;
    }
}
