/*
 * Builds the Litho layout for an XMA message card and handles the taps on it. buildMessageLayout
 * reads the controller, model, params, theme and scoped services from the instance fields and
 * takes one of two paths. A card extension of type CARD gives a short row of the message text plus
 * the extension payload. Every other message gets the text, a tappable block of photo, title,
 * description and footer, then call-to-action buttons or a fallback button. Each tap is created as
 * a ComponentAction addressed back to this class, and handleEvent routes it by event id to the
 * controller, either opening a url or showing the member profile.
 */
package app.video;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.litho.TextComponentBuilder;
import com.facebook.messaging.business.common.calltoaction.model.CallToAction;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentEvent;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.RowBuilder;
import com.facebook.litho.ColumnBuilder;
import com.facebook.litho.ComponentBuilder;
import com.facebook.litho.SpacingEdge;
import com.facebook.litho.ComponentJustification;
import com.facebook.litho.ComponentLayoutBuilder;
import com.facebook.litho.DimensionResolver;
import com.facebook.litho.TextComponent;
import com.facebook.litho.ComponentInstance;
import com.facebook.litho.ComponentBuilder4;
import com.facebook.litho.Row;
import com.facebook.litho.Column;
import com.facebook.content.SecureContextHelper;
import com.facebook.litho.EmptyComponent;

public final class FreddieXmaMessageComponent extends Component {
    /**
     * Caller context passed to every button build in this class, both in buildActionItem and for
     * the title button in buildMessageLayout.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.fromTag("FreddieXMAMessageComponentSpec");
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FreddieMessengerController controller;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public XmaMessage model;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FreddieMessengerParams params;
    /**
     * Built in the constructor from the context's service locator; buildMessageLayout looks up the
     * text formatter, gatekeeper store and feature gates through it on each layout pass.
     */
    public ScopedProvider scopedInjector;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public XmaStyler theme;

    /**
     * Returns an empty component when the message has no text, so callers can add the result
     * without checking. Otherwise the text is wrapped in a SpannableString so size and range spans
     * can be attached, and the single colour from the styler serves the text and, for highlighted
     * messages, the range spans too.
     */
    private static Component buildTextComponent(ComponentContext c, XmaMessage model, XmaStyler styler, TextFormatter textFormatter, ThreadViewFeatureGates featureGates, FreddieMessengerParams params) {
        if (StringUtil.isEmpty(model.textMessage)) {
            return (EmptyComponent) EmptyComponent.create(c).component;
        }
        int color = styler.resolveColor(model);
        SpannableString text = new SpannableString(model.textMessage);
        textFormatter.applyTextSize(text, 15);
        // Range spans apply only when the feature gate is on for these params. Highlighted
        // messages colour their ranges with the message colour and also get a highlight span;
        // other messages use the link-text token colour and get no highlight.
        if (featureGates.isExtraFeatureEnabled(params)) {
            TextRangeSpanner.applyTextRanges(model, text, model.highlighted ? color : ColorTokenResolver.resolve(c.androidContext, ColorToken.LINK_TEXT), 16, model.highlighted);
        }
        TextComponentBuilder textBuilder = TextComponent.createBuilder(c);
        textBuilder.setWidth(36.0f);
        textBuilder.setHeight(36.0f);
        textBuilder.setPadding(SpacingEdge.START, 14.0f);
        textBuilder.setPadding(SpacingEdge.END, 8.0f);
        ((TextComponent) textBuilder.component).textColor = color;
        ((TextComponent) textBuilder.component).singleLine = true;
        textBuilder.setIntProp(color, 36);
        textBuilder.setDimension(16.0f, 16);
        textBuilder.setBackgroundColor(styler.resolveBackgroundColor(model));
        textBuilder.setText(text, 2);
        return textBuilder.buildComponent();
    }

    /**
     * Wraps a primary button in a clickable ActionItemComponent with a 10 dp corner radius, no
     * elevation and themed background and ripple colours. The button sits centred in a 36-high row
     * that becomes the item's content. The click handler goes on the outer item, so the whole
     * padded area responds and not just the button. Flex grow 1 lets items placed in one row share
     * the spare width.
     */
    private static Component buildActionItem(ComponentContext c, CharSequence text, ComponentAction onClick) {
        ButtonBuilder buttonActionEvent = ButtonFactory.create(c).setText(text).setStyle(ButtonStyle.PRIMARY);
        ButtonConfigBuilder config = ButtonConfigFactory.create();
        config.setEnabled(true);
        config.textColor = ColorToken.BUTTON_TEXT_COLOR;
        buttonActionEvent.setConfig(config.build());
        Component component = buttonActionEvent.build(CALLER_CONTEXT);
        // A null build result becomes an empty component, so a missing button leaves an empty slot
        // rather than an empty action item.
        if (component == null) {
            return (EmptyComponent) EmptyComponent.create(c).component;
        }
        ActionItemComponent actionItemComponent = new ActionItemComponent();
        DimensionResolver dimensionResolver = c.dimensionResolver;
        Component parent = c.parent;
        // Links the item to the enclosing component's scope when the context has a parent; with a
        // root context the scope stays unset.
        if (parent != null) {
            ((Component) actionItemComponent).parentScope = parent.scopeKey;
        }
        actionItemComponent.radius = dimensionResolver.resolveDp(10.0f);
        actionItemComponent.elevation = 0.0f;
        SpacingEdge spacingEdge = SpacingEdge.BOTTOM;
        int resolveDp = dimensionResolver.resolveDp(12.0f);
        ComponentLayoutBuilder layoutBuilder = ((Component) actionItemComponent).getLayoutBuilder();
        layoutBuilder.setPadding(spacingEdge, resolveDp);
        layoutBuilder.setPadding(SpacingEdge.START, dimensionResolver.resolveDp(6.0f));
        actionItemComponent.backgroundColor = ColorTokenResolver.resolve(c.androidContext, ColorToken.BUTTON_BACKGROUND);
        actionItemComponent.rippleColor = ColorTokenResolver.resolve(c.androidContext, ColorToken.BUTTON_RIPPLE);
        RowBuilder rowBuilder = Row.create(c);
        ((ComponentBuilder) rowBuilder).setPadding(SpacingEdge.START, 16.0f);
        ((ComponentBuilder) rowBuilder).setPadding(SpacingEdge.END, 8.0f);
        ((ComponentBuilder) rowBuilder).setHeight(36.0f);
        rowBuilder.setJustifyContent(ComponentJustification.CENTER);
        rowBuilder.addChild(component);
        actionItemComponent.content = rowBuilder == null ? null : ((ComponentBuilder) rowBuilder).build();
        layoutBuilder.setClickHandler(onClick);
        layoutBuilder.setFlexGrow(1.0f);
        return actionItemComponent;
    }

    /**
     * Dispatch point for every ComponentAction this class creates. The id picks the handler, and
     * args carry the context at index 0 and, for url taps, the target url at index 1. Always
     * returns null.
     */
    public final Object handleEvent(ComponentAction eventBuilder, Object event) {
        switch (eventBuilder.eventId) {
            // Fallback action shown when the message has no target url
            case -1390837316:
                FreddieXmaMessageComponent freddieXmaMessageComponent = (FreddieXmaMessageComponent) eventBuilder.target;
                // Hides the XMA through the controller's delegate before opening the member
                // profile.
                freddieXmaMessageComponent.controller.delegate.hideXma();
                FreddieMessengerController.showMemberProfile(freddieXmaMessageComponent.controller);
                break;
            // Tap on the message body or a call to action: opens the url passed as second argument
            case -1351902487:
                ComponentInstance eventHandler = eventBuilder.target;
                String str = (String) eventBuilder.args[1];
                FreddieMessengerController freddieMessengerController = ((FreddieXmaMessageComponent) eventHandler).controller;
                // An empty url does nothing. This includes body taps on a message without a url,
                // since the body click passes message.url as it is. A destroyed controller or a
                // missing context also does nothing.
                if (!StringUtil.isEmpty(str)) {
                    Context context = freddieMessengerController.context;
                    if (!(freddieMessengerController.destroyed || context == null)) {
                        IntentSpec intentSpec = new IntentSpec("android.intent.action.VIEW");
                        Integer componentType = ComponentType.LINK;
                        IntentLauncherConfig config = IntentLauncher.createConfig();
                        // First tries to launch the uri directly as a VIEW link intent. Only when
                        // that fails is the url resolved to an intent through a scoped resolver
                        // and started with a click-source extra naming the controller class. If no
                        // intent resolves, a warning is logged and the tap is dropped.
                        if (!new IntentLauncher(config, intentSpec, false, componentType, null).tryLaunch(Uri.parse(str), context)) {
                            Intent intent = ((IntentResolver) ServiceLocator.getScoped(8, 33175, freddieMessengerController.injector)).getIntentForUri(context, str);
                            if (intent != null) {
                                intent.putExtra("iab_click_source", FreddieMessengerController.class.getName());
                                ((SecureContextHelper) ServiceLocator.getScoped(9, 32932, freddieMessengerController.injector)).startActivity(intent, context);
                                break;
                            }
                            Logger.warn(FreddieMessengerController.class.getName(), "Invalid xma target uri");
                            break;
                        }
                    }
                }
                break;
            case -1048037474:
                // Forwards the event to the dispatcher for the context stored at args index 0.
                ComponentUtils.dispatchEvent((ComponentContext) eventBuilder.args[0], (ComponentEvent) event);
                break;
        }
        return null;
    }

    /**
     * Registers the component under its own name and builds the scoped service provider. The
     * remaining public fields are not set here; model at least must be assigned before
     * buildMessageLayout runs, because it is dereferenced there unconditionally.
     */
    public FreddieXmaMessageComponent(Context context) {
        super("FreddieXMAMessageComponent");
        this.scopedInjector = new ScopedProvider(3, ServiceLocator.get(context));
    }

    /**
     * The card branch returns early with only the text and payload rows, so it gets no click
     * handler, no call-to-action buttons, no padding and no card background. All other messages go
     * through the full layout below.
     */
    public final Component buildMessageLayout(ComponentContext componentContext) {
        FreddieMessengerController controller = this.controller;
        XmaStyler styler = this.theme;
        FreddieMessengerParams params = this.params;
        ScopedProvider scopedProvider = this.scopedInjector;
        TextFormatter textFormatter = (TextFormatter) ServiceLocator.getScoped(1, 26900, scopedProvider);
        GatekeeperStore3 gatekeepers = (GatekeeperStore3) ServiceLocator.getScoped(2, 9875, scopedProvider);
        ThreadViewFeatureGates featureGates = (ThreadViewFeatureGates) ServiceLocator.getScoped(0, 33152, scopedProvider);
        XmaMessage message = this.model;
        // Only a present extension whose type is CARD takes this branch; the extension is looked
        // up again for the cast and inside the branch.
        if (message.getExtension(XmaExtensionKey.INSTANCE) != null && ((XmaExtension) message.getExtension(XmaExtensionKey.INSTANCE)).type == ComponentType.CARD) {
            RowBuilder rowBuilder = Row.create(componentContext);
            rowBuilder.addChild(buildTextComponent(componentContext, message, styler, textFormatter, featureGates, params));
            RowBuilder rowBuilder2 = Row.create(componentContext);
            XmaExtension componentsExtension = (XmaExtension) message.getExtension(XmaExtensionKey.INSTANCE);
            Component payloadComponent;
            // A card without a payload shows only its text row.
            if (componentsExtension.payload == null) {
                payloadComponent = (EmptyComponent) EmptyComponent.create(componentContext).component;
            } else {
                XmaExtensionComponent extensionComponent = new XmaExtensionComponent();
                payloadComponent = extensionComponent;
                Component parent = componentContext.parent;
                if (parent != null) {
                    payloadComponent.parentScope = parent.scopeKey;
                }
                extensionComponent.extension = componentsExtension;
                extensionComponent.controller = controller;
                extensionComponent.styler = styler;
            }
            rowBuilder2.addChild(payloadComponent);
            rowBuilder.addChild(rowBuilder2.component);
            ((ComponentBuilder) rowBuilder).setFlexGrow(1.0f);
            return rowBuilder.component;
        }
        // Non-card layout: an outer row holds the text, the tappable content row and the action
        // area, and any of these may be an empty component.
        RowBuilder rowBuilder3 = Row.create(componentContext);
        rowBuilder3.addChild(buildTextComponent(componentContext, message, styler, textFormatter, featureGates, params));
        RowBuilder rowBuilder4 = Row.create(componentContext);
        Component component;
        // The photo uses a 1.9 aspect ratio with a minimum height of 100, is centre-cropped and is
        // sized by the styler. With no photo, an empty component holds its place.
        if (message.photo == null) {
            component = (EmptyComponent) EmptyComponent.create(componentContext).component;
        } else {
            PhotoComponent photoComponent = new PhotoComponent(componentContext.androidContext);
            component = photoComponent;
            Component parent = componentContext.parent;
            if (parent != null) {
                component.parentScope = parent.scopeKey;
            }
            photoComponent.interactive = false;
            photoComponent.photo = message.photo;
            photoComponent.size = styler.resolveDimension(message);
            ComponentLayoutBuilder layoutBuilder = component.getLayoutBuilder();
            layoutBuilder.setAspectRatio(1.9f);
            layoutBuilder.setMinHeight(100.0f);
            photoComponent.scaleType = ScaleType.CENTER_CROP;
        }
        rowBuilder4.addChild(component);
        // This variable is reused for the title, description, footer and action area. Each value
        // is added to its row before the next assignment, so moving an addChild after a later
        // assignment would add the wrong child.
        Component textComponent;
        if (StringUtil.isEmpty(message.title)) {
            textComponent = (EmptyComponent) EmptyComponent.create(componentContext).component;
        } else {
            ButtonBuilder buttonActionEvent = ButtonFactory.create(componentContext).setText(message.title).setStyle(ButtonStyle.SECONDARY);
            buttonActionEvent.setPadding(SpacingEdge.START, 12.0f);
            buttonActionEvent.setPadding(SpacingEdge.BOTTOM, 12.0f);
            buttonActionEvent.setMargin(SpacingEdge.TOP, 3.0f);
            textComponent = buttonActionEvent.build(CALLER_CONTEXT);
            // As in buildActionItem, a null button build falls back to an empty component.
            if (textComponent == null) {
                textComponent = (EmptyComponent) EmptyComponent.create(componentContext).component;
            }
        }
        rowBuilder4.addChild(textComponent);
        // The description uses the subtitle token colour and is cut with an ellipsis at the end.
        if (StringUtil.isEmpty(message.description)) {
            textComponent = (EmptyComponent) EmptyComponent.create(componentContext).component;
        } else {
            TextComponentBuilder descriptionBuilder = TextComponent.createBuilder(componentContext);
            descriptionBuilder.setText(message.description, 2);
            descriptionBuilder.setDimension(13.0f, 16);
            ((TextComponent) descriptionBuilder.component).lineSpacing = ((ComponentBuilder) descriptionBuilder).resolver.resolveDp(2.0f);
            descriptionBuilder.setIntProp(ColorTokenResolver.resolve(componentContext.androidContext, ColorToken.SUBTITLE_TEXT), 36);
            descriptionBuilder.setIntProp(6, 20);
            descriptionBuilder.setEllipsize(TextUtils.TruncateAt.END);
            ((ComponentBuilder) descriptionBuilder).setHeight(14.0f);
            ((ComponentBuilder) descriptionBuilder).setPadding(SpacingEdge.START, 12.0f);
            ((ComponentBuilder) descriptionBuilder).setPadding(SpacingEdge.BOTTOM, 8.0f);
            textComponent = descriptionBuilder.buildComponent();
        }
        rowBuilder4.addChild(textComponent);
        // The footer is smaller than the description but uses the same subtitle colour, end
        // ellipsis and padding.
        if (StringUtil.isEmpty(message.footer)) {
            textComponent = (EmptyComponent) EmptyComponent.create(componentContext).component;
        } else {
            TextComponentBuilder footerBuilder = TextComponent.createBuilder(componentContext);
            footerBuilder.setText(message.footer, 2);
            footerBuilder.setDimension(12.0f, 16);
            footerBuilder.setIntProp(1, 20);
            footerBuilder.setIntProp(ColorTokenResolver.resolve(componentContext.androidContext, ColorToken.SUBTITLE_TEXT), 36);
            footerBuilder.setEllipsize(TextUtils.TruncateAt.END);
            ((ComponentBuilder) footerBuilder).setPadding(SpacingEdge.START, 12.0f);
            ((ComponentBuilder) footerBuilder).setPadding(SpacingEdge.BOTTOM, 8.0f);
            textComponent = footerBuilder.buildComponent();
        }
        rowBuilder4.addChild(textComponent);
        ((ComponentBuilder) rowBuilder4).setClickHandler(ComponentUtils.createAction(FreddieXmaMessageComponent.class, componentContext, -1351902487, new Object[]{componentContext, message.url}));
        // The content row carries the url-open action with message.url as its target; an empty url
        // still reaches handleEvent and is ignored there.
        rowBuilder3.addChild(rowBuilder4);
        ImmutableCollection callToActions = message.callToActions;
        ImmutableList.Builder builder = ImmutableList.builder();
        // Only OPEN_URL calls to action with a non-empty title and a non-null action url become
        // buttons; others are skipped, and a null collection gives an empty list. Each button
        // reuses the body's url-open event with its own url as a string.
        if (callToActions != null) {
            Iterator it = callToActions.iterator();
            while (it.hasNext()) {
                CallToAction callToAction = (CallToAction) it.next();
                if (callToAction.type == CallToActionType.OPEN_URL && !StringUtil.isEmpty(callToAction.title) && callToAction.actionUrl != null) {
                    ComponentAction eventBuilder = ComponentUtils.createAction(FreddieXmaMessageComponent.class, componentContext, -1351902487, new Object[]{componentContext, callToAction.actionUrl.toString()});
                    builder.add(buildActionItem(componentContext, callToAction.title, eventBuilder));
                }
            }
        }
        ImmutableList build = builder.build();
        // When no button qualifies or the gatekeeper is off, the buttons are dropped. A message
        // with a url then shows nothing here, while one without a url gets a single fallback
        // button wired to the profile event.
        if (build.isEmpty() || !gatekeepers.isEnabled(282041912394702L)) {
            if (!StringUtil.isEmpty(message.url)) {
                textComponent = (EmptyComponent) EmptyComponent.create(componentContext).component;
            } else {
                ColumnBuilder columnBuilder = Column.create(componentContext);
                columnBuilder.addChild(buildActionItem(componentContext, componentContext.getString(2131890852), ComponentUtils.createAction(FreddieXmaMessageComponent.class, componentContext, -1390837316, new Object[]{componentContext})));
                ((ComponentBuilder) columnBuilder).setPadding(SpacingEdge.START, 6.0f);
                textComponent = columnBuilder.component;
            }
        } else {
            ComponentBuilder4 childrenBuilder;
            // Exactly two buttons stack in a column; any other count, one or three or more, goes
            // in a row. For example, an OPEN_URL item with a title, an OPEN_URL item with an empty
            // title and one of another type yield a single button, laid out in a row.
            if (build.size() == 2) {
                childrenBuilder = Column.create(componentContext);
            } else {
                childrenBuilder = Row.create(componentContext);
            }
            Iterator it2 = build.iterator();
            while (it2.hasNext()) {
                childrenBuilder.addChild((Component) it2.next());
            }
            ((ComponentBuilder) childrenBuilder).setPadding(SpacingEdge.START, 6.0f);
            textComponent = ((ComponentBuilder) childrenBuilder).build();
        }
        // After the action area is appended, the outer row grows to fill its parent, gets 12 of
        // top padding and takes the card background token colour.
        rowBuilder3.addChild(textComponent);
        ((ComponentBuilder) rowBuilder3).setFlexGrow(1.0f);
        ((ComponentBuilder) rowBuilder3).setPadding(SpacingEdge.TOP, 12.0f);
        ((ComponentBuilder) rowBuilder3).setBackgroundColor(ColorTokenResolver.resolve(componentContext.androidContext, ColorToken.CARD_BACKGROUND));
        return rowBuilder3.component;
    }
}
