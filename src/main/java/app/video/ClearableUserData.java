package app.video;

/** Holds data of the signed-in user that is wiped when the user's data is cleared. */
public interface ClearableUserData {
    void clearUserData();
}
