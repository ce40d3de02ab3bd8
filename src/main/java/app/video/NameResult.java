/*
 * Pairs the parsed LegalNameValue with an optional LegalNameException taken from the same
 * response.
 */
package app.video;

public final class NameResult {
    public Object payload;
    public LegalNameException legalName;

    public NameResult(Object obj, LegalNameException legalNameException) {
        this.payload = obj;
        this.legalName = legalNameException;
    }
}
