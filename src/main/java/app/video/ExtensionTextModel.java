/*
 * Immutable text component that holds a title, primary and secondary text, primary, start and end
 * icons and a highlight flag. The list goes to the component base, and the icons are kept as plain
 * Object references that consumers must cast.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class ExtensionTextModel extends ExtensionComponentBase {
    public final Object endIcon;
    public final boolean highlighted;
    public final String primaryText;
    public final Object primaryIcon;
    public final String secondaryText;
    public final Object startIcon;
    public final String title;

    /**
     * Argument order differs from field order: the list comes second to last, and startIcon and
     * endIcon follow secondaryText.
     */
    public ExtensionTextModel(String title, Object primaryIcon, String primaryText, String secondaryText, Object startIcon, Object endIcon, ImmutableList immutableList, boolean highlighted) {
        super(immutableList);
        this.title = title;
        this.primaryIcon = primaryIcon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.highlighted = highlighted;
    }
}
