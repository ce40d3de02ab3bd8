/*
 * Renders an inline call-to-action row with a page avatar, a title and subtitle, and a follow
 * button whose icon and label follow one boolean follow state. That state starts from
 * initialIsFollowing in onCreateInitialState and lives in a FollowState container. copyInto
 * carries the container between copies and makeShallowCopy replaces it. Tapping the button goes
 * through dispatchOnEvent, which queues a state update and submits a follow or unfollow request
 * for pageId with a FollowCtaCallback. Margins come from the element source's bounds, converted to
 * pixels.
 */
package app.video;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.facebook.richdocument.logging.RichDocumentSessionTracker;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.ColumnBuilder;
import com.facebook.litho.ComponentBuilder;
import com.facebook.litho.SpacingEdge;
import com.facebook.litho.StateUpdate;
import com.facebook.litho.StateHolder;
import com.facebook.litho.AdLabelComponent;
import com.facebook.litho.Column;
import com.facebook.litho.ComponentInstance;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.Row;
import com.facebook.litho.RowBuilder;
import com.facebook.litho.ComponentJustification;
import com.facebook.litho.AlignmentValues;

public final class BrandedInlinePageFollowCtaComponent extends Component {
    /**
     * Caller context set on the avatar image request each time the layout is built.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("BrandedInlinePageFollowCtaBlockSpec");
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ElementSource elementSource;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String imageUrl;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public FollowState followState;
    /**
     * Starting value for followState; in this class only onCreateInitialState reads it.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean initialIsFollowing;
    /**
     * Scoped provider for the image, dimension, color and request services; buildLayout and the
     * click handler both resolve from it.
     */
    public ScopedProvider injector;
    /**
     * Page that the follow request targets; when it is null, a click sends no update and no
     * request.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String pageId;
    /**
     * Passed on to FollowCtaCallback together with the request.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String pageName;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String subtitle;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String title;

    public BrandedInlinePageFollowCtaComponent(Context context) {
        super("BrandedInlinePageFollowCtaBlock");
        injector = new ScopedProvider(9, ServiceLocator.get(context));
        followState = new FollowState();
    }

    /**
     * Builds one row from left to right: divider, avatar-and-text column, follow button column,
     * divider.
     */
    public final Component buildLayout(ComponentContext c) {
        String imageUrl = this.imageUrl;
        String title = this.title;
        String subtitle = this.subtitle;
        ElementSource elementSource = this.elementSource;
        // Read once here, so the icon and the label in this layout always agree.
        boolean isFollowing = followState.isFollowing;
        ImageRequestBuilder2 imageRequestBuilder = (ImageRequestBuilder2) ServiceLocator.getService(0, 41237, injector);
        DimensionProvider dimensionProvider = (DimensionProvider) ServiceLocator.getService(3, 17546, injector);
        ColorUtils colorUtils = (ColorUtils) ServiceLocator.getService(2, 33649, injector);
        // The element source's bounds become a pixel Rect. Left and right set the horizontal
        // margins of both columns, top sets the avatar column's top margin and bottom sets the
        // follow column's bottom margin.
        Rect rect = RectConverter.toRect(elementSource.getBounds(), dimensionProvider);
        RowBuilder row = Row.create(c);

        // There is a divider image at each end of the row, and both have flex grow 1, so they
        // split any leftover width equally.
        ComponentBuilderCBuilderShape3_0S0300000 divider = ImageComponent.create(c);
        divider.A1f(2131099740);
        ((ComponentBuilder) divider).setHeightRes(2132148584);
        ((ComponentBuilder) divider).setFlexGrow(1.0f);
        row.addChild(divider);
        ColumnBuilder column = Column.create(c);
        ((ComponentBuilder) column).setMarginPx(SpacingEdge.LEFT, rect.left);
        ((ComponentBuilder) column).setMarginPx(SpacingEdge.RIGHT, rect.right);
        ((ComponentBuilder) column).setMarginPx(SpacingEdge.TOP, rect.top);
        ((ComponentBuilder) column).setMarginRes(SpacingEdge.BOTTOM, 2132148257);

        ComponentBuilderCBuilderShape0_0S0300000 avatar = ImageBuilderFactory.create(c);
        // The shared image request builder is configured and built again on every layout. A null
        // imageUrl gives a null URI, so Uri.parse is never called with null.
        imageRequestBuilder.setCallerContext(CALLER_CONTEXT);
        imageRequestBuilder.setImageUri(imageUrl != null ? Uri.parse(imageUrl) : null);
        avatar.A2I(imageRequestBuilder.build());
        ((ComponentBuilder) avatar).setFlex(0.0f);
        ((ComponentBuilder) avatar).setWidthRes(2132148244);
        ((ComponentBuilder) avatar).setHeightRes(2132148244);
        avatar.A2F(ScaleTypes.DEFAULT);
        avatar.A2G(CornerRounding.fromCornerRadius(9.0f));

        column.addChild(avatar);
        RowBuilder textRow = Row.create(c);
        ((ComponentBuilder) textRow).setMarginRes(SpacingEdge.LEFT, 2132148257);
        ComponentBuilderCBuilderShape2_0S0300000 nameText = AdLabelComponent.create(c);
        nameText.A1h(16.0f, 7);
        // A null title, like a null subtitle below, becomes an empty string before it reaches the
        // text builder.
        if (title == null) {
            title = "";
        }
        nameText.A1u(title);
        nameText.A1i(1, 7);
        nameText.A1i(1, 1);
        nameText.A1m(TextUtils.TruncateAt.END);
        textRow.addChild(nameText);
        ComponentBuilderCBuilderShape2_0S0300000 subtitleText = AdLabelComponent.createWithStyle(c, 0, 2132542581);
        ((ComponentBuilder) subtitleText).setMarginRes(SpacingEdge.TOP, 2132148235);
        if (subtitle == null) {
            subtitle = "";
        }
        subtitleText.A1u(subtitle);
        subtitleText.A1h(16.0f, 7);
        subtitleText.A1i(2, 1);
        subtitleText.A1m(TextUtils.TruncateAt.END);
        textRow.addChild(subtitleText);
        column.addChild(textRow);
        row.addChild(column);
        ColumnBuilder followColumn = Column.create(c);
        ((ComponentBuilder) followColumn).setMarginPx(SpacingEdge.LEFT, rect.left);
        ((ComponentBuilder) followColumn).setMarginPx(SpacingEdge.RIGHT, rect.right);
        ((ComponentBuilder) followColumn).setMarginPx(SpacingEdge.BOTTOM, rect.bottom);
        ((ComponentBuilder) followColumn).setHeightRes(2132148230);
        followColumn.setJustifyContent(ComponentJustification.CENTER);
        followColumn.setAlignItems(AlignmentValues.CENTER);
        ((ComponentBuilder) followColumn).setBackgroundRes(2132216377);
        // Clicks are routed back through dispatchOnEvent with this event id.
        ((ComponentBuilder) followColumn).setClickHandler(ComponentUtils.newEventHandler(BrandedInlinePageFollowCtaComponent.class, c, -2098163384, new Object[]{c}));
        ComponentBuilderCBuilderShape3_0S0300000 followIcon = ImageComponent.create(c);
        ((ComponentBuilder) followIcon).setMarginRes(SpacingEdge.RIGHT, 2132148226);
        // The icon and the label both switch on the same isFollowing value, and both use the
        // primary text color resolved from the Android context.
        followIcon.A1h(colorUtils.getDrawable(isFollowing ? 2131232688 : 2131232681, ColorTokenResolver.resolve(c.androidContext, ColorToken.PRIMARY_TEXT)));
        ((ComponentBuilder) followIcon).setWidthRes(2132148242);
        ((ComponentBuilder) followIcon).setHeightRes(2132148242);

        followColumn.addChild(followIcon);
        ComponentBuilderCBuilderShape2_0S0300000 followLabel = AdLabelComponent.create(c);
        followLabel.A1u(isFollowing ? c.androidContext.getString(2131894333) : c.androidContext.getString(2131894332));
        followLabel.A1h(18.0f, 7);
        followLabel.A1i(ColorTokenResolver.resolve(c.androidContext, ColorToken.PRIMARY_TEXT), 2);

        followColumn.addChild(followLabel);
        row.addChild(followColumn);

        ComponentBuilderCBuilderShape3_0S0300000 divider2 = ImageComponent.create(c);
        divider2.A1f(2131099740);
        ((ComponentBuilder) divider2).setHeightRes(2132148584);
        ((ComponentBuilder) divider2).setFlexGrow(1.0f);
        row.addChild(divider2);

        return ((ComponentBuilder) row).build();
    }

    /**
     * initialIsFollowing is boxed through a holder and written to followState only when the holder
     * value is non-null.
     */
    public final void onCreateInitialState(ComponentContext c) {
        StateHolder isFollowingHolder = new StateHolder();
        isFollowingHolder.set(initialIsFollowing);
        if (isFollowingHolder.value != null) {
            followState.isFollowing = (Boolean) isFollowingHolder.value;
        }
    }

    /**
     * isFollowing is the only state field, and copying it keeps the follow status on the new
     * container.
     */
    public final void copyInto(StateContainer source, StateContainer target) {
        FollowState followState = (FollowState) source;
        ((FollowState) target).isFollowing = followState.isFollowing;
    }

    @Override
    public final Component makeShallowCopy() {
        BrandedInlinePageFollowCtaComponent component = (BrandedInlinePageFollowCtaComponent) super.makeShallowCopy();
        // The copy gets a fresh container, so it does not share a FollowState object with this
        // instance.
        component.followState = new FollowState();
        return component;
    }

    public final StateContainer getStateContainer() {
        return followState;
    }

    public final Object dispatchOnEvent(ComponentAction eventHandler, Object event) {
        int eventId = eventHandler.id;
        // Two ids are handled: the click id registered in buildLayout and the error event id. Any
        // other id returns null without doing anything.
        if (eventId != -2098163384) {
            if (eventId == -1048037474) {
                ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
                return null;
            }
        } else {
            // Follow button clicked: toggle the local state and send the follow or unfollow request.
            ComponentInstance dispatcherHolder = eventHandler.dispatcherHolder;
            // params[0] is the context passed as the only element when the click handler was
            // registered.
            ComponentContext c = (ComponentContext) eventHandler.params[0];
            // Props and state come from the dispatching instance, while the services are still
            // resolved from this component's injector.
            BrandedInlinePageFollowCtaComponent component = (BrandedInlinePageFollowCtaComponent) (Object) dispatcherHolder;
            String pageId = component.pageId;
            String pageName = component.pageName;
            boolean isFollowing = component.followState.isFollowing;
            ScopedProvider injector = this.injector;
            AsyncCoordinator asyncCoordinator = (AsyncCoordinator) ServiceLocator.getService(8, 33028, injector);
            FollowRequestFactory followRequestFactory = (FollowRequestFactory) ServiceLocator.getService(1, 10714, injector);
            SubscriptionManager subscriptionManager = (SubscriptionManager) ServiceLocator.getService(5, 32874, injector);
            CtaStatusTracker ctaStatusTracker = (CtaStatusTracker) ServiceLocator.getService(4, 32777, injector);
            ConfigHolder2 configHolder = (ConfigHolder2) ServiceLocator.getService(6, 32910, injector);
            RichDocumentSessionTracker richDocumentSessionTracker = (RichDocumentSessionTracker) ServiceLocator.getService(7, 32789, injector);
            // With a null pageId the click falls through and returns null, with no state update
            // and no request.
            if (pageId != null) {
                // Update type 0, which has no arguments, is queued asynchronously only when the
                // context has a parent component. The request below is sent in either case.
                if (c.parentComponent != null) {
                    c.updateStateAsync(new StateUpdate(0, new Object[0]),
                            "updateState:BrandedInlinePageFollowCtaBlock.updateFollowingStatus");
                }
                // isFollowing was read before the update was queued, so it matches the button as
                // the user saw it. If the page was followed, the input comes from
                // createInputWithFlag with false; otherwise it comes from createInput.
                // FollowCtaCallback receives the same value.
                asyncCoordinator.submit("instant_article_follow_page",
                        isFollowing ? followRequestFactory.createInputWithFlag(pageId, "INSTANT_ARTICLE", false) : followRequestFactory.createInput(pageId, "INSTANT_ARTICLE"),
                        new FollowCtaCallback(isFollowing, subscriptionManager, ctaStatusTracker, configHolder, pageName, richDocumentSessionTracker, c));
                return null;
            }
        }
        return null;
    }

    public final boolean isCachable() {
        return true;
    }
}
