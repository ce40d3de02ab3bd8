package app.video;

/**
 * Header section data, as the transaction details mapper fills it.
 */
public final class TransactionDetailsHeaderData {
    public String typeName = "";
    public String title;
    public String primaryText;
    public String secondaryText;
    public String tertiaryText;
    public String captionText;
    public String subtitle;
    public String name;
}
