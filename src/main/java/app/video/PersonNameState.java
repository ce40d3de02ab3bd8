/*
 * Mutable name parts; displayName, prefix and suffix start empty, the rest start null.
 */
package app.video;

public final class PersonNameState {
    public String firstName;
    public String lastName;
    public String middleName;
    public String nickname;
    public String fullName;
    public String displayName = "";
    public String prefix = "";
    public String suffix = "";
}
