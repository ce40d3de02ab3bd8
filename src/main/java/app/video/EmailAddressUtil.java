package app.video;

import java.util.Locale;

/** Email addresses in one form, so that the same address always reads the same. */
public final class EmailAddressUtil {
    private EmailAddressUtil() {
    }

    /** The address without surrounding blanks, in lower case. */
    public static String normalize(String address) {
        return address.trim().toLowerCase(Locale.US);
    }
}
