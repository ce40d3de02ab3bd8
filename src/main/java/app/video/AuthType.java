/*
 * Kinds of authentication an AuthResult can carry, one per shown subclass.
 */
package app.video;

public enum AuthType {
    NOT_REQUIRED,
    PIN,
    FINGERPRINT,
    CLIENT_AUTH_TOKEN,
    PASSWORD
}
