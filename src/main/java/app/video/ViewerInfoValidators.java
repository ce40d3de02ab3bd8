package app.video;

import android.util.Patterns;

import com.google.common.base.Predicate;

/**
 * The checks of the buyer's details on the ticket checkout: a name (primary) that is not blank,
 * and a contact (secondary) that is an email address.
 */
public final class ViewerInfoValidators {
    public static final Predicate PRIMARY_INFO_VALIDATOR = value -> value != null && !value.toString().trim().isEmpty();
    public static final Predicate SECONDARY_INFO_VALIDATOR = value -> value != null && Patterns.EMAIL_ADDRESS.matcher(value.toString().trim()).matches();

    private ViewerInfoValidators() {
    }
}
