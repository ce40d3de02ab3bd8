/*
 * Collects the fields for a ThreadItemMenuEntry. The two icon colors start at default tokens, and
 * the entry constructor does not read them.
 */
package app.video;

import com.facebook.litho.ComponentAction;

public final class ThreadItemMenuEntryBuilder {
    public IconKey action;
    public String label;
    public ColorToken leftIcon = ColorToken.DEFAULT_LEFT_ICON_COLOR;
    public String primaryText;
    public ColorToken rightIcon = ColorToken.DEFAULT_RIGHT_ICON_COLOR;
    public ComponentAction spec;

    public ThreadItemMenuEntryBuilder(ComponentAction spec, String primaryText, String label, IconKey action) {
        this.spec = spec;
        this.primaryText = primaryText;
        this.label = label;
        this.action = action;
    }
}
