package app.video;

/**
 * Field names for WebAuthn data. Only "id" and "type" can be reached through fields.
 */
public final class WebAuthnKeys {
    public static final FieldName idKey;
    public static final FieldName typeKey;

    static {
        idKey = new FieldName("id");
        typeKey = new FieldName("type");
        new FieldName("transports");
        new FieldName("name");
        new FieldName("icon");
        new FieldName("displayName");
        new FieldName("alg");
        new FieldName("plat");
        new FieldName("rk");
        new FieldName("clientPin");
        new FieldName("up");
        new FieldName("uv");
    }
}
