package app.video;

/**
 * What a contact's profile is, with its GraphQL type name.
 */
public enum ContactProfileType {
    USER("User"),
    PAGE("Page"),
    PARENT_APPROVED_USER("ParentApprovedUser"),
    INSTAGRAM_USER("InstagramUser"),
    UNMATCHED("Unmatched");

    public final String mGraphQlParamValue;

    ContactProfileType(String graphQlParamValue) {
        this.mGraphQlParamValue = graphQlParamValue;
    }
}
