/*
 * Turns a builder into a menu entry of icon, label and click action. The constructor passes spec,
 * primaryText, label and action through ModelUtils.checkNotNull, but stores only spec, label and
 * action.
 */
package app.video;

import com.facebook.litho.ComponentAction;

public final class ThreadItemMenuEntry {
    public final IconKey action;
    public final String label;
    public final ComponentAction spec;

    public ThreadItemMenuEntry(ThreadItemMenuEntryBuilder builder) {
        ComponentAction componentAction = builder.spec;
        ModelUtils.checkNotNull(componentAction);
        this.spec = componentAction;
        ModelUtils.checkNotNull(builder.primaryText);
        String str = builder.label;
        ModelUtils.checkNotNull(str);
        this.label = str;
        IconKey iconKey = builder.action;
        ModelUtils.checkNotNull(iconKey);
        this.action = iconKey;
    }
}
