/*
 * Fetch source for one legal-name update. FetchSource.createRequest reads the stored names and the
 * context's hub holder to build the mutation, and each instance keeps the names captured at submit
 * time.
 */
package app.video;

public final class UpdateLegalNameSource extends FetchSource {
    public final LegalNameContext dataSource;
    public final String firstName;
    public final String lastName;

    public UpdateLegalNameSource(
            LegalNameContext legalNameContext,
            FetchContext fetchContext,
            String str,
            String str2) {
        super(fetchContext);
        this.dataSource = legalNameContext;
        this.firstName = str;
        this.lastName = str2;
    }
}
