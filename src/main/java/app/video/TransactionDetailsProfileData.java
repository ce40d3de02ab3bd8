/*
 * Plain holder for a profile section: type code and text fields.
 */
package app.video;

public final class TransactionDetailsProfileData {
    public int type;
    public String name;
    public String title;
    public String subtitle;
    public String typeName = "";
}
