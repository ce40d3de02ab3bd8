/*
 * Holds one content URI string whose path ends in logged_in_user.
 */
package app.video;

public final class LoggedInUserProviderUri {
    public static final String LOGGED_IN_USER_URI = "content://com.facebook.orca.notify.MessengerLoggedInUserProvider/logged_in_user";
}
