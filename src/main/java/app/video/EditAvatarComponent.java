/*
 * Renders a row with two text items and opens the avatar screen when the second is clicked. A0V
 * registers a click handler under a fixed id. AjR receives that id, posts a MinSdkRequirement
 * event, then calls AvatarIntentLauncher with mechanism edit_button, surface and referrer surface
 * read from the context, and the component's threadKey. Services come from the provider built in
 * the constructor.
 */
package app.video;

import android.content.Context;

import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.messaging.model.threadkey.ThreadKey;

import com.facebook.litho.ComponentLayoutBuilder;
import com.facebook.litho.Row;
import com.facebook.litho.RowBuilder;
import com.facebook.litho.SpacingEdge;
import com.facebook.litho.AdLabelComponent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentInstance;
import com.facebook.litho.ComponentEvent;

public final class EditAvatarComponent extends Component {
    @Comparable(type = 13)
    public ThreadKey threadKey;
    public ScopedProvider serviceProvider;

    public EditAvatarComponent(Context context) {
        super("AirbenderStickerKeyboardEditAvatarComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.serviceProvider = new ScopedProvider(2, serviceLocator);
    }

    public final Component A0V(ComponentContext c) {
        // Both children are AdLabelComponent builders with the same text sizes and padding. They
        // differ in their string and attribute resources and in the A0C value: 1 for the first, 0
        // for the second. Only the second gets the android.widget.Button class name and the click
        // handler.
        RowBuilder column = Row.create(c);
        ComponentBuilderCBuilderShape2_0S0300000 title = AdLabelComponent.create(c);
        ((ComponentLayoutBuilder) title).A0a(1);
        title.A1i(2131890435, 5);
        title.A1h(15.0F, 6);
        title.A1h(18.0F, 2);
        title.A1i(1, 7);
        title.A1i(2130969534, 3);
        ((ComponentLayoutBuilder) title).A19(SpacingEdge.HORIZONTAL, 8.0F);
        ((ComponentLayoutBuilder) title).A19(SpacingEdge.VERTICAL, 11.0F);
        ((ComponentLayoutBuilder) title).A0C(1.0F);
        column.child(title);
        ComponentBuilderCBuilderShape2_0S0300000 button = AdLabelComponent.create(c);
        ((ComponentLayoutBuilder) button).A0a(1);
        ((ComponentLayoutBuilder) button).A1Q("android.widget.Button");
        button.A1i(2131890434, 5);
        button.A1h(15.0F, 6);
        button.A1h(18.0F, 2);
        button.A1i(1, 7);
        button.A1i(2130969414, 3);
        ((ComponentLayoutBuilder) button).A19(SpacingEdge.HORIZONTAL, 8.0F);
        ((ComponentLayoutBuilder) button).A19(SpacingEdge.VERTICAL, 11.0F);
        ((ComponentLayoutBuilder) button).A0C(0.0F);
        ((ComponentLayoutBuilder) button).A04(ComponentUtils.A0N(EditAvatarComponent.class, c, 771269747, new Object[]{c}));
        column.child(button);
        return column.build();
    }

    public final Object AjR(ComponentAction action, Object event) {
        switch (action.A01) {
            case -1048037474:
                ComponentUtils.A0Q((ComponentContext) action.A02[0], (ComponentEvent) event);
                return null;
            case 771269747:
                ComponentInstance componentInstance = action.A00;
                ComponentContext c = (ComponentContext) action.A02[0];
                ThreadKey threadKey = ((EditAvatarComponent) (Object) componentInstance).threadKey;
                ScopedProvider provider = this.serviceProvider;
                // The event is posted before launch, and it is posted whether or not the launch
                // starts anything.
                AvatarIntentLauncher avatarIntentLauncher = (AvatarIntentLauncher) ServiceLocator.getInstance(0, 33200, provider);
                ((EventSubscriptionManager) ServiceLocator.getInstance(1, 10748, provider)).post(new MinSdkRequirement());
                Context context = c.A09;
                // ReferrerSource.getValue with index 1 supplies the surface and with index 2 the
                // referrer surface; referrerMechanism keeps its default.
                AvatarNavigationBuilder builder = AvatarNavigationParams.create("edit_button", ReferrerSource.getValue(c.A01(), 1));
                builder.referrerSurface = ReferrerSource.getValue(c.A01(), 2);
                ModelUtils.checkNotNull(builder.referrerSurface, "referrerSurface");
                builder.threadKey = threadKey;
                avatarIntentLauncher.launch(context, new AvatarNavigationParams(builder));
                return null;
            default:
                return null;
        }
    }
}
