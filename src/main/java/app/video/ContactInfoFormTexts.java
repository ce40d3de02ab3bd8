/*
 * Builds each form text from one noun string resource. Most getters format a fixed string resource
 * with the noun as its argument, getTitle returns the noun itself, and getFormatText returns the
 * separate format resource unformatted.
 */
package app.video;

import android.content.res.Resources;

/**
 * The texts of a contact info form of one style: each names the kind of contact the form edits.
 * A contact form holds no address, so the address getters give null.
 */
public final class ContactInfoFormTexts implements ContactInfoFormData {
    private final Resources resources;
    /**
     * Resolved once at construction, so a locale change after that is not reflected here.
     */
    private final String noun;
    /**
     * Kept as an id and resolved on every getFormatText call, unlike the noun.
     */
    private final int formatRes;

    public ContactInfoFormTexts(Resources resources, int nounRes, int formatRes) {
        this.resources = resources;
        this.noun = resources.getString(nounRes);
        this.formatRes = formatRes;
    }

    /**
     * Formats the resource with the noun as its single argument; for example, if the resource were
     * "Add %1$s" and the noun "Email", the result would be "Add Email".
     */
    private String text(int res) {
        return resources.getString(res, noun);
    }

    @Override
    public String getTitle() {
        return noun;
    }

    @Override
    public String getAddTitle() {
        return text(R.string.contact_info_add_title);
    }

    @Override
    public String getEditTitle() {
        return text(R.string.contact_info_edit_title);
    }

    @Override
    public String getTitleText() {
        return text(R.string.contact_info_footer_title);
    }

    @Override
    public String getNoContactSubtitle() {
        return text(R.string.contact_info_no_contact);
    }

    @Override
    public String getAddAnotherText() {
        return text(R.string.contact_info_add_another);
    }

    @Override
    public String getPrimaryLabel() {
        return text(R.string.contact_info_primary);
    }

    @Override
    public String getDeleteText() {
        return text(R.string.contact_info_delete);
    }

    @Override
    public String getFormatText() {
        return resources.getString(formatRes);
    }

    /**
     * Email, name and phone getters return null too, not only the address ones.
     */
    @Override
    public String getCity() {
        return null;
    }

    @Override
    public String getCountryCode() {
        return null;
    }

    @Override
    public String getCountryName() {
        return null;
    }

    @Override
    public String getEmail() {
        return null;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public String getPhoneNumber() {
        return null;
    }

    @Override
    public String getPostalCode() {
        return null;
    }

    @Override
    public String getState() {
        return null;
    }

    @Override
    public String getStreet() {
        return null;
    }
}
