/*
 * Form section with a key, title and subtitle on top of the base's list. The constructor takes the
 * key first, then the title, then the subtitle.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class TitledFormSection extends FormSectionBase {
    public final String subtitle;
    public final String title;
    public final String key;

    public TitledFormSection(String str, String str2, String str3, ImmutableList immutableList) {
        super(immutableList);
        this.title = str2;
        this.subtitle = str3;
        this.key = str;
    }
}
