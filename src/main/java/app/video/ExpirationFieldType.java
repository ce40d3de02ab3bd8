/*
 * Names three card form fields: expiration date, security code and billing zip.
 */
package app.video;

public enum ExpirationFieldType {
    EXPIRATION_DATE_FIELD,
    SECURITY_CODE_FIELD,
    BILLING_ZIP_FIELD;
}
