/*
 * Mutable fields for a User; build hands this builder itself to the User constructor.
 */
package app.video;

import com.facebook.user.model.User;
import com.facebook.user.profilepic.PicSquare;

/** Collects the fields of a {@link User}. */
public class UserBuilder {
    public UserKeyType type;
    public String id;
    public String name;
    public String firstName;
    public String contact;
    public PicSquare picSquare;
    public String profileUrl;
    public boolean presenceHidden;
    public User linkedUser;

    /**
     * Each call makes a new User from the fields as they stand at that moment.
     */
    public User build() {
        return new User(this);
    }
}
