/*
 * Mutable title and description that ErrorMapper copies into a LegalNameState.
 */
package app.video;

public final class LegalNameDraft {
    public String description;
    public String title;
}
