package app.video;

/** The kind of id a {@link com.facebook.user.model.UserKey} holds. */
public enum UserKeyType {
    FACEBOOK,
    PHONE_NUMBER
}
