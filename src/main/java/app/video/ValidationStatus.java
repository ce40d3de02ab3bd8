/*
 * Holds one public, mutable status string that starts out as VALID.
 */
package app.video;

public final class ValidationStatus {
    public String status = "VALID";
}
