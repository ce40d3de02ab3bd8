/*
 * Bundles the fetch context and hub holder that SubmitSource and FetchSource need to build a
 * legal-name update.
 */
package app.video;

public final class LegalNameContext {
    public FetchContext sourceHandle;
    public HubHolder hubUtil;

    public LegalNameContext(
            FetchContext fetchContext,
            HubHolder hubHolder) {
        this.sourceHandle = fetchContext;
        this.hubUtil = hubHolder;
    }
}
