/*
 * Renders a vertical list of tappable ice breaker prompts for an ad and logs a sampled render
 * event each time the layout is built. Items with a null or empty title are skipped. Each item
 * shown becomes a padded column with a label and an icon, and its click handler carries the item's
 * title, id, index and subtitle plus the ad id. dispatchOnEvent unpacks those values and passes
 * them, with the logger's target, to the logger's listener.
 */
package app.video;

import android.content.Context;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0300000;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.ColumnBuilder;
import com.facebook.litho.ComponentBuilder;
import com.facebook.litho.SpacingEdge;
import com.facebook.litho.AdLabelComponent;
import com.facebook.litho.Column;
import com.facebook.litho.ContainerBuilder;
import com.facebook.litho.ComponentInstance;
import com.facebook.litho.ComponentAction;

public final class MessengerAdsIceBreakerComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList items;
    /**
     * Supplies the listener and target that receive item clicks; it must be non-null by the time a
     * row is clicked.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public IceBreakerLogger logger;
    public ScopedProvider dependencies;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String adId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String pageId;

    public MessengerAdsIceBreakerComponent(Context context) {
        super("MessengerAdsIceBreakerComponent");
        dependencies = new ScopedProvider(1, ServiceLocator.get(context));
    }

    public final Component buildLayout(ComponentContext c) {
        ImmutableList items = this.items;
        String adId = this.adId;
        String pageId = this.pageId;
        IceBreakerDependencies iceBreakerDependencies = (IceBreakerDependencies) ServiceLocator.getService(0, 33123, dependencies);
        AnalyticsLogger6 loggerProvider = (AnalyticsLogger6) ServiceLocator.getService(0, 34155, iceBreakerDependencies.dependencies);
        // The static logger is created only while the field is null. After that, every later
        // layout of any instance reuses it, even one with a different provider.
        if (IceBreakerEventLogger.sharedInstance == null) {
            IceBreakerEventLogger.sharedInstance = new IceBreakerEventLogger(loggerProvider);
        }
        AnalyticsEvent renderEvent = IceBreakerEventLogger.sharedInstance.newEvent("messenger_ads_ice_breaker_render", false);
        // Parameters are added and the event is logged only when the event is sampled; page_id and
        // ad_id may be null.
        if (renderEvent.isSampled()) {
            renderEvent.addParam("pigeon_reserved_keyword_module", StringConstants.get(161));
            renderEvent.addParam("page_id", pageId);
            renderEvent.addParam("ad_id", adId);
            renderEvent.log();
        }
        ColumnBuilder col = Column.create(c);
        // i counts every list entry, including skipped ones, and it is the index the click handler
        // reports.
        for (int i = 0; i < items.size(); i++) {
            String title = ((IceBreakerItem) items.get(i)).title;
            String id = ((IceBreakerItem) items.get(i)).id;
            // A null subtitle becomes an empty string before it is captured in the click
            // parameters.
            String subtitle = Strings.nullToEmpty(((IceBreakerItem) items.get(i)).subtitle);
            if (!Strings.isNullOrEmpty(title)) {
                // Every item after the first is preceded by a divider.
                DividerComponent component;
                // The divider check uses the list index, not the number of rows shown. If item 0
                // has an empty title, the first visible row still gets a divider, and for i == 0
                // null is appended instead of a divider.
                if (i == 0) {
                    component = null;
                } else {
                    ComponentBuilderCBuilderShape0_0S0300000 dividerBuilder = DividerComponent.create(c);
                    dividerBuilder.A21(1.0f, 17);
                    dividerBuilder.A22(2131100529, 11);
                    dividerBuilder.A22(0, 22);
                    component = dividerBuilder.A1f();
                }
                ((ContainerBuilder) col).appendComponent(component);
                // The click parameters are captured per row at build time in the order {c, title,
                // id, i, subtitle, adId}. i is boxed here and unboxed in dispatchOnEvent, so the
                // two orders must match.
                ColumnBuilder row = Column.create(c);
                ((ComponentBuilder) row).setClickHandler(ComponentUtils.newEventHandler(MessengerAdsIceBreakerComponent.class, c, 946188820, new Object[]{c, title, id, i, subtitle, adId}));
                ((ComponentBuilder) row).setPaddingRes(SpacingEdge.LEFT, 2132148282);
                ((ComponentBuilder) row).setPaddingRes(SpacingEdge.RIGHT, 2132148282);
                ((ComponentBuilder) row).setPaddingRes(SpacingEdge.TOP, 2132148282);
                ((ComponentBuilder) row).setPaddingRes(SpacingEdge.BOTTOM, 2132148282);
                ComponentBuilderCBuilderShape2_0S0300000 label = AdLabelComponent.create(c);
                label.A1v(false, 0);
                ((ComponentBuilder) label).setFlexGrow(1.0f);
                label.A1i(1627389952, 2);
                label.A1u(title);
                label.A1h(14.0f, 7);
                ((ComponentBuilder) label).setMarginRes(SpacingEdge.VERTICAL, 2132148273);
                row.addChild(label);
                ComponentBuilderCBuilderShape0_0S0100000 warningIcon = IconComponentBuilders.create(c);
                ((ComponentBuilder) warningIcon).setWidthDp(22.0f);
                ((ComponentBuilder) warningIcon).setFlex(0.0f);
                warningIcon.A1f(2131100368, 6);
                warningIcon.A1f(2131233892, 7);
                row.addChild(warningIcon);
                ((ContainerBuilder) col).appendChild(row);
            }
        }
        return ((ComponentBuilder) col).build();
    }

    public final Object dispatchOnEvent(ComponentAction eventHandler, Object event) {
        int eventId = eventHandler.id;
        // The error id forwards to dispatchErrorEvent with params[0] as the context, the item
        // click id is handled below, and any other id returns null.
        if (eventId != -1048037474) {
            if (eventId != 946188820) {
                return null;
            }
            // Item clicked: params are {context, title, id, index, subtitle, adId}.
            ComponentInstance dispatcherHolder = eventHandler.dispatcherHolder;
            Object[] params = eventHandler.params;
            String title = (String) params[1];
            String id = (String) params[2];
            int index = (Integer) params[3];
            String subtitle = (String) params[4];
            String adId = (String) params[5];
            IceBreakerLogger logger = ((MessengerAdsIceBreakerComponent) (Object) dispatcherHolder).logger;
            logger.listener.onItemClicked(logger.target, title, id, index, subtitle, adId);
            return null;
        }
        ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
        return null;
    }
}
