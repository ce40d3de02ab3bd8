/*
 * Builds everything a thread view needs to draw messages: a color strategy, a renderer registry
 * that maps item classes to renderers, and a decorator registry that maps renderer classes to
 * ordered decorator chains, combined at the end into renderingConfig. The constructor first picks
 * the color strategy through a logged plugin dispatch, falling back to ServiceLocator lookups. It
 * then reads feature gates, builds two renderer registries with buildMessageRenderers, and
 * assembles decorator chains from optional decorators. For the group chat room style, a rendering
 * plugin adds its own renderer and decorator rule. Each plugin call is wrapped in start/end log
 * calls that share an id drawn from PluginRegistry.callIds, and wrapDecorator reads the
 * colorStrategy field, so it must run after that field is set.
 */
package app.video;

import com.google.common.base.Preconditions;
import android.content.Context;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Builds the thread view's colorStrategy and its renderingConfig, a renderer registry paired with
 * decorator chains. Both come from params.messagingUiStyle, gates, and the message rendering and view
 * configuration plugins.
 */
public final class ThreadViewSetup {
    /**
     * These fully qualified names are used only as labels in logger calls in this code. Editing
     * them changes what the logs record, not which implementation runs.
     */
    private static final String MESSAGE_RENDERING_SPEC =
            "com.facebook.messaginginblue.threadview.features.rendering.messages.plugins.interfaces.render.MibMessageRenderingInterfaceSpec";
    private static final String GROUPS_CHAT_ROOM_MESSAGE_RENDERING =
            "com.facebook.messaginginblue.threadview.features.rendering.messages.plugins.implementations.groupschatroommessagerendering.GroupsChatRoomMessageRendering";
    private static final String THREAD_VIEW_CONFIGURATION_SPEC =
            "com.facebook.messaginginblue.threadview.features.color.plugins.interfaces.render.MibThreadViewConfigurationInterfaceSpec";
    private static final String TEST_THREAD_VIEW_CONFIGURATION =
            "com.facebook.messaginginblue.threadview.features.color.plugins.implementations.test.TestThreadViewConfiguration";
    private static final String GROUP_CHAT_ROOM_VIEW_CONFIGURATION =
            "com.facebook.messaginginblue.threadview.features.color.plugins.implementations.groupchatroom.GroupChatRoomViewConfiguration";

    /**
     * Assigned in the constructor before the color dispatch, because that dispatch takes its
     * dispatcher from viewConfiguration.configuration. Its configuration.prepare() is called
     * later, once the decorators it depends on are being built.
     */
    public ConfigurationHolder viewConfiguration;
    /**
     * Passed to every ServiceLocator.getInstance call here, both the color strategy fallbacks and
     * the feature gate lookups, so it is created as the constructor's first step.
     */
    public ScopedProvider serviceContext;
    /**
     * Assigned as the constructor's last statement, so it is only ever set after every registry
     * and chain has been built without a throw.
     */
    public final ComponentRenderer renderingConfig;
    /**
     * Set exactly once, in the constructor's color resolution step. Both wrapDecorator and the
     * calls to buildMessageRenderers read it, so they only see a real strategy when they run after
     * that step.
     */
    public ColorStrategy colorStrategy;

    /**
     * Pairs the given style with the colorStrategy field as it is at call time. A null style
     * throws a NullPointerException from checkNotNull before any decorator is built. Each call
     * returns a new BubbleDecorator, so chains that call it separately never share one instance.
     */
    private BubbleDecorator wrapDecorator(Context context, BubbleStyle style) {
        BubbleDecoratorBuilder builder = new BubbleDecoratorBuilder();
        Preconditions.checkNotNull(style);
        builder.style = style;
        builder.colorStrategy = colorStrategy;
        return new BubbleDecorator(builder);
    }

    /**
     * Registers a fixed set of item class → renderer mappings, then asks the rendering plugin for
     * extra mappings and writes them in after the fixed ones. It then logs the
     * getDefaultMessageRenderer call and installs a FallbackRenderer as the default. The plugin
     * adds a mapping only when params.messagingUiStyle is "mib_style_group_chat_room" and
     * isGroupsChatRoomNeeded returns true. Each call repeats the logged dispatch, so the
     * constructor, which calls this twice, produces two getMessageRenderers log pairs.
     */
    private static RendererRegistry buildMessageRenderers(
            Context context,
            APAProviderShape0S0000000 provider0,
            CustomMessageRenderer customRenderer,
            ThreadViewModel model,
            FreddieMessengerParams params,
            DelegateHolder delegateHolder,
            ColorStrategy colorStrategy
    ) {
        ImageRenderer imageRenderer = new ImageRenderer(colorStrategy);
        TextRenderer textRenderer = new TextRenderer(colorStrategy);
        AttachmentRenderer threadRenderer = new AttachmentRenderer(provider0, colorStrategy);
        // One IndicatorBuilder is shared by the indicator renderer and the indicator footer
        // renderer registered below, so both read the same model through the same builder.
        IndicatorBuilder loadingIndicatorBuilder = new IndicatorBuilder(model);
        IndicatorRenderer threadIndicatorRenderer = new IndicatorRenderer(loadingIndicatorBuilder, colorStrategy, -986379);

        RendererRegistryBuilder rendererRegistry = new RendererRegistryBuilder();
        rendererRegistry.addRenderer(DividerItem.class, new DividerRenderer());
        // TextItem and IndicatorItem each map to two renderers, in the order given: a header and
        // body for text, an indicator and footer for indicators. Every other class here gets one
        // renderer.
        rendererRegistry.addRenderer(TextItem.class, new TextHeaderRenderer(), textRenderer);
        rendererRegistry.addRenderer(StickerItem.class, new StickerRenderer(colorStrategy));
        rendererRegistry.addRenderer(ImageItem.class, imageRenderer);
        rendererRegistry.addRenderer(AttachmentItem.class, threadRenderer);
        rendererRegistry.addRenderer(IndicatorItem.class, threadIndicatorRenderer, new IndicatorFooterRenderer(loadingIndicatorBuilder, colorStrategy, false));
        rendererRegistry.addRenderer(CustomItem.class, customRenderer);
        rendererRegistry.addRenderer(QuotedItem.class, new QuotedRenderer());
        rendererRegistry.addRenderer(CardItem.class, new CardRenderer());
        rendererRegistry.addRenderer(ShareItem.class, new ShareRenderer(params, colorStrategy, model));
        rendererRegistry.addRenderer(EventItem.class, new EventRenderer());
        rendererRegistry.addRenderer(AdminItem.class, new AdminMessageRenderer(context, params, model));

        // Logged plugin dispatch of getMessageRenderers
        String style = params.messagingUiStyle;
        MessageRenderingDispatcher dispatcher = delegateHolder.rendering.dispatcher;
        // Ids come from one shared counter, so they are unique across all dispatches. A successful
        // group chat room dispatch takes two ids, one for the interface call and one for the
        // implementation call.
        int callId = PluginRegistry.callIds.getAndIncrement();
        dispatcher.logger.interfaceMethodStart(MESSAGE_RENDERING_SPEC, "getMessageRenderers", callId);
        Exception error = null;
        ImmutableMap<Class, Iterable> pluginRenderersMap = null;
        try {
            // The style test comes first, so isGroupsChatRoomNeeded is only consulted for the
            // group chat room style. For any other style, pluginRenderersMap stays null and only
            // the fixed renderers are registered.
            if (style.equals("mib_style_group_chat_room") && MessageRenderingDispatcher.isGroupsChatRoomNeeded(dispatcher)) {
                int implementationCallId = PluginRegistry.callIds.getAndIncrement();
                dispatcher.logger.implementationMethodStart(GROUPS_CHAT_ROOM_MESSAGE_RENDERING, MESSAGE_RENDERING_SPEC,
                        "getMessageRenderers", implementationCallId);
                try {
                    try {
                        ImmutableMap.Builder<Class, Iterable> mapBuilder = ImmutableMap.builder();
                        mapBuilder.put(GroupChatRoomItem.class, ImmutableList.of(new GroupChatRoomRenderer()));
                        pluginRenderersMap = mapBuilder.build();
                    } catch (Exception e) {
                        error = e;
                        throw e;
                    }
                } catch (Throwable t) {
                    // The catch on Throwable guarantees that implementationMethodStart is always
                    // matched by exactly one implementationMethodEnd: this call on failure, or the
                    // one after the block on success.
                    dispatcher.logger.implementationMethodEnd(GROUPS_CHAT_ROOM_MESSAGE_RENDERING, MESSAGE_RENDERING_SPEC,
                            "getMessageRenderers", error, implementationCallId);
                    throw t;
                }
                dispatcher.logger.implementationMethodEnd(GROUPS_CHAT_ROOM_MESSAGE_RENDERING, MESSAGE_RENDERING_SPEC,
                        "getMessageRenderers", null, implementationCallId);
            }
        } catch (Throwable t) {
            // Every interfaceMethodStart is paired with exactly one interfaceMethodEnd under the
            // same call id, on both success and failure. A throw before the inner try is logged
            // here with a null error. One example is a NullPointerException from a null
            // params.messagingUiStyle.
            dispatcher.logger.interfaceMethodEnd(MESSAGE_RENDERING_SPEC, "getMessageRenderers", error, callId);
            throw t;
        }
        dispatcher.logger.interfaceMethodEnd(MESSAGE_RENDERING_SPEC, "getMessageRenderers", null, callId);

        // Null whenever the plugin branch did not run. In that case the registry holds only the
        // fixed mappings and the fallback renderer.
        if (pluginRenderersMap != null) {
            for (Map.Entry<Class, Iterable> entry : pluginRenderersMap.entrySet()) {
                Class key = entry.getKey();
                Iterable renderers = entry.getValue();
                // A null renderer list throws here and aborts the whole construction, after the
                // dispatch has already been logged as successful.
                Preconditions.checkNotNull(renderers);
                if (key != null) {
                    // This goes straight into rendererLists instead of through addRenderer. For
                    // the group chat room style, it adds GroupChatRoomItem → a one-element list
                    // holding GroupChatRoomRenderer.
                    rendererRegistry.rendererLists.put(key, renderers);
                }
            }
        }

        FallbackRenderer defaultRenderer = new FallbackRenderer(model);
        // getDefaultMessageRenderer has no plugin implementation; only the call is logged
        MessageRenderingDispatcher defaultDispatcher = delegateHolder.rendering.dispatcher;
        // This consumes a call id and writes a start/end pair even though no implementation is
        // ever invoked, so log ids stay in step with the dispatch calls.
        int defaultCallId = PluginRegistry.callIds.getAndIncrement();
        PluginLogger defaultLogger = defaultDispatcher.logger;
        defaultLogger.interfaceMethodStart(MESSAGE_RENDERING_SPEC, "getDefaultMessageRenderer", defaultCallId);
        defaultLogger.interfaceMethodEnd(MESSAGE_RENDERING_SPEC, "getDefaultMessageRenderer", null, defaultCallId);

        // The renderer is created just above and is never null. The check only keeps the rule that
        // a builder field is set from a non-null value.
        Preconditions.checkNotNull(defaultRenderer);
        rendererRegistry.defaultRenderer = defaultRenderer;
        return new RendererRegistry(rendererRegistry);
    }

    /**
     * All building happens here, in a fixed order: service context, gates, color strategy,
     * renderer registries, decorators, decorator chains, plugin rules, and then the final
     * ComponentRenderer. Any throw from a plugin dispatch propagates out, and the object is not
     * created.
     */
    public ThreadViewSetup(
            InjectorContext contextProvider,
            Context context,
            FreddieMessengerParams params,
            ThreadViewModel model,
            APAProviderShape0S0000000 provider0,
            APAProviderShape0S0000000 messageAnimatorFactory,
            APAProviderShape0S0000000 animatedViewHolder,
            CustomMessageRenderer customRenderer,
            ConfigProviderHolder configProviders
    ) {
        serviceContext = new ScopedProvider(4, contextProvider);
        // This flag is used in four places: it picks the fallback color strategy, shapes
        // BubbleStyle, adds the quick-reply overlay decorator, and adds the message bubble
        // decorator.
        boolean isColorQuickReplyEnabled = ((GatekeeperStore3) configProviders.reader).getBoolean(289218807342417L);

        viewConfiguration = new ConfigurationProvider("MibThreadViewConfiguration", context)
                .createConfiguration();

        // Logged plugin dispatch of getThreadViewColorStrategy
        String style = params.messagingUiStyle;
        ThreadViewConfigurationDispatcher configurationDispatcher = viewConfiguration.configuration.dispatcher;
        int callId = PluginRegistry.callIds.getAndIncrement();
        configurationDispatcher.logger.interfaceMethodStart(THREAD_VIEW_CONFIGURATION_SPEC, "getThreadViewColorStrategy", callId);
        Exception error = null;
        ColorStrategy colorStrategyThreadViewEnabled = null;
        try {
            // The test style is tested first, so isTestNeeded runs only for "mib_test_style". Any
            // style other than the two named ones leaves colorStrategyThreadViewEnabled null, and
            // the fallback below applies.
            if (style.equals("mib_test_style") && ThreadViewConfigurationDispatcher.isTestNeeded(configurationDispatcher)) {
                int implementationCallId = PluginRegistry.callIds.getAndIncrement();
                PluginLogger logger = configurationDispatcher.logger;
                logger.implementationMethodStart(TEST_THREAD_VIEW_CONFIGURATION, THREAD_VIEW_CONFIGURATION_SPEC,
                        "getThreadViewColorStrategy", implementationCallId);
                try {
                    try {
                        colorStrategyThreadViewEnabled = new TestColorStrategy();
                    } catch (Exception e) {
                        error = e;
                        throw e;
                    }
                } catch (Throwable t) {
                    logger.implementationMethodEnd(TEST_THREAD_VIEW_CONFIGURATION, THREAD_VIEW_CONFIGURATION_SPEC,
                            "getThreadViewColorStrategy", error, implementationCallId);
                    throw t;
                }
                logger.implementationMethodEnd(TEST_THREAD_VIEW_CONFIGURATION, THREAD_VIEW_CONFIGURATION_SPEC,
                        "getThreadViewColorStrategy", null, implementationCallId);
            } else if (style.equals("mib_style_group_chat_room")) {
                // Resolve once whether the group chat room implementation is needed
                if (configurationDispatcher.groupChatRoomState == null) {
                    int neededCallId = PluginRegistry.callIds.getAndIncrement();
                    PluginLogger logger = configurationDispatcher.logger;
                    logger.isImplementationNeededStart(GROUP_CHAT_ROOM_VIEW_CONFIGURATION, THREAD_VIEW_CONFIGURATION_SPEC,
                            neededCallId);
                    Exception neededError = null;
                    try {
                        ImplementationNeededProvider neededProvider = configurationDispatcher.neededProvider;
                        Boolean providedValue;
                        if (neededProvider == null) {
                            providedValue = null;
                        } else {
                            providedValue = neededProvider.isNeeded("com.facebook.messaginginblue.threadview.features.color.plugins.groupchatroom.GroupchatroomKillSwitch");
                        }
                        boolean needed;
                        if (providedValue != null) {
                            needed = providedValue;
                        } else {
                            // The value is static, so once it is set it answers for every later
                            // check in the process unless a neededProvider gives a non-null answer
                            // first.
                            Boolean killSwitch = GroupChatRoomKillSwitch.value;
                            if (killSwitch != null) {
                                needed = killSwitch;
                            } else {
                                logger.killSwitchStart("");
                                Boolean killSwitchValue = GroupChatRoomKillSwitch.value = true;
                                logger.killSwitchEnd("", killSwitchValue, null);
                                needed = GroupChatRoomKillSwitch.value;
                            }
                        }
                        if (needed) {
                            configurationDispatcher.groupChatRoomState = PluginRegistry.NEEDED;
                        } else {
                            configurationDispatcher.groupChatRoomState = PluginRegistry.NOT_NEEDED;
                        }
                    } catch (Exception e) {
                        // On failure, the state is cached as NOT_NEEDED before the rethrow, so the
                        // finally block logs false and any later check skips the group chat room
                        // implementation.
                        neededError = e;
                        configurationDispatcher.groupChatRoomState = PluginRegistry.NOT_NEEDED;
                        throw e;
                    } finally {
                        logger.isImplementationNeededEnd(GROUP_CHAT_ROOM_VIEW_CONFIGURATION, THREAD_VIEW_CONFIGURATION_SPEC,
                                configurationDispatcher.groupChatRoomState != PluginRegistry.NOT_NEEDED, neededError, neededCallId);
                    }
                }
                // Any state other than NOT_NEEDED counts as needed, including a value set before
                // this constructor ran.
                if (configurationDispatcher.groupChatRoomState != PluginRegistry.NOT_NEEDED) {
                    int implementationCallId = PluginRegistry.callIds.getAndIncrement();
                    PluginLogger logger = configurationDispatcher.logger;
                    logger.implementationMethodStart(GROUP_CHAT_ROOM_VIEW_CONFIGURATION, THREAD_VIEW_CONFIGURATION_SPEC,
                            "getThreadViewColorStrategy", implementationCallId);
                    try {
                        try {
                            colorStrategyThreadViewEnabled = new GroupChatRoomColorStrategy(params);
                        } catch (Exception e) {
                            error = e;
                            throw e;
                        }
                    } catch (Throwable t) {
                        logger.implementationMethodEnd(GROUP_CHAT_ROOM_VIEW_CONFIGURATION, THREAD_VIEW_CONFIGURATION_SPEC,
                                "getThreadViewColorStrategy", error, implementationCallId);
                        throw t;
                    }
                    logger.implementationMethodEnd(GROUP_CHAT_ROOM_VIEW_CONFIGURATION, THREAD_VIEW_CONFIGURATION_SPEC,
                            "getThreadViewColorStrategy", null, implementationCallId);
                }
            }
        } catch (Throwable t) {
            configurationDispatcher.logger.interfaceMethodEnd(THREAD_VIEW_CONFIGURATION_SPEC, "getThreadViewColorStrategy", error, callId);
            throw t;
        }
        configurationDispatcher.logger.interfaceMethodEnd(THREAD_VIEW_CONFIGURATION_SPEC, "getThreadViewColorStrategy", null, callId);

        // Precedence is the plugin's strategy, then the quick-reply gate. For example, any style
        // with no plugin result and the gate on gives the AlternateColorStrategy from
        // ServiceLocator. With the gate off, the result is the DefaultColorStrategy.
        if (colorStrategyThreadViewEnabled != null) {
            this.colorStrategy = colorStrategyThreadViewEnabled;
        } else if (isColorQuickReplyEnabled) {
            this.colorStrategy = (AlternateColorStrategy) ServiceLocator.getInstance(3, 17850, serviceContext);
        } else {
            this.colorStrategy = (DefaultColorStrategy) ServiceLocator.getInstance(2, 17851, serviceContext);
        }

        // One BubbleStyle is shared by the plain bubble, the no-timestamp bubble and the
        // background chains. The quoted chain gets its own rounded style below.
        BubbleStyle bubbleStyle = new BubbleStyle(context, isColorQuickReplyEnabled);

        // When tetra is on, the RTL decorator is built with false, and both the grouping and
        // spacing decorators are added to the chains.
        boolean isTetraEnabled = !params.features.isDisabled();
        boolean isCr84Or85Enabled = ((ThreadViewFeatureGates) ServiceLocator.getInstance(1, 33152, serviceContext)).isFirstFeatureEnabled(params);
        // Reply-to needs the first feature gate. Because of short-circuit evaluation, the
        // gatekeeper is not read at all when that gate is off.
        boolean isReplyToMessageEnabled = isCr84Or85Enabled &&
                ((GatekeeperStore3) configProviders.reader).getBoolean(289218803672347L);

        // A pending override is consumed once; otherwise the rendering plugin is created
        MibMessageRendering pendingRendering = DelegateTestHolder.delegateForTesting;
        DelegateTestHolder.delegateForTesting = null;
        MibMessageRendering messageRendering = pendingRendering == null
                ? (MibMessageRendering) PluginRegistry.createPlugin("com_facebook_messaginginblue_threadview_features_rendering_messages_plugins_interfaces_render_MibMessageRenderingInterfaceSpec",
                "MibMessageRendering", null, new Object[]{context, model}) : pendingRendering;
        DelegateHolder delegateHolder = new DelegateHolder(messageRendering);

        // The two registries are built identically but are separate objects. The first backs
        // renderingConfig, and the second is only wrapped by the quick-reply nested decorator when
        // the color quick-reply flag is on.
        RendererRegistry rendererRegistry = buildMessageRenderers(context, animatedViewHolder, customRenderer, model, params, delegateHolder, colorStrategy);
        RendererRegistry quickReplyRendererRegistry = buildMessageRenderers(context, animatedViewHolder, customRenderer, model, params, delegateHolder, colorStrategy);

        RtlDirectionDecorator rtlDirectionDecorator = new RtlDirectionDecorator(!isTetraEnabled);
        CenterAlignDecorator centerAlignedDecorator = new CenterAlignDecorator();

        // The 16 margins on all four sides apply only to the center-aligned chain. That chain is
        // used by dividers, events, admin messages and decorator rule ordinal 2.
        MarginDecoratorBuilder contentMetricsBuilder = new MarginDecoratorBuilder(context);
        contentMetricsBuilder.setTopMargin(16);
        contentMetricsBuilder.setStartMargin(16);
        contentMetricsBuilder.setBottomMargin(16);
        contentMetricsBuilder.setEndMargin(16);

        ImmutableList textDecoratorsCenterAligned =
                ImmutableList.of(centerAlignedDecorator, new MarginDecorator(contentMetricsBuilder));

        DeliveryStatusDecorator deliveryStatusDecorator = new DeliveryStatusDecorator(model, isCr84Or85Enabled);
        boolean isFreddieUnifiedReactionsEnabled = ((ThreadViewFeatureGates) ServiceLocator.getInstance(1, 33152, serviceContext)).isThirdFeatureEnabled(params);

        // Each of these stays null unless its gate is on, and a null decorator is simply left out
        // of every chain built below.
        MessageGroupingDecorator messageGroupedRangesDecorator = null;
        FreddieParamsDecorator maybeFreddieParamsDecorator = null;
        ReactionsPileDecorator fbReactionsDecorator = null;
        if (isFreddieUnifiedReactionsEnabled) {
            maybeFreddieParamsDecorator = new FreddieParamsDecorator(model, params);

            // ReactionsPileDecorator is created whenever unified reactions are on, but it receives
            // the model only when the extra gate is also on. Otherwise it is given null.
            ThreadViewModel freddieReactionsModel = null;
            if (((GatekeeperStore3) configProviders.reader).getBoolean(289218804393252L)) {
                freddieReactionsModel = model;
            }
            fbReactionsDecorator = new ReactionsPileDecorator(freddieReactionsModel);
        }

        // Non-null exactly when tetra is on. This also sets the bottom margin of the text margin
        // decorators below: 12 when spacing is absent, 0 when it is present.
        ThreadItemSpacingDecorator spacingDecorator = null;
        if (isTetraEnabled) {
            messageGroupedRangesDecorator = new MessageGroupingDecorator();
            ReactionsModelHolder reactionsModel = new ReactionsModelHolder(model);
            spacingDecorator = new ThreadItemSpacingDecorator(true, reactionsModel);
        }

        viewConfiguration.configuration.prepare();

        // Outgoing-side margins are start 120 and end 90. For example, with the first feature gate
        // off and tetra on, top is 12 and bottom is 0. With the gate on and tetra off, top is 0
        // and bottom is 12.
        MarginDecoratorBuilder rightContentMetricsBuilder = new MarginDecoratorBuilder(context);
        rightContentMetricsBuilder.setTopMargin(isCr84Or85Enabled ? 0 : 12);
        rightContentMetricsBuilder.setStartMargin(120);
        rightContentMetricsBuilder.setBottomMargin(spacingDecorator == null ? 12 : 0);
        rightContentMetricsBuilder.setEndMargin(90);
        MarginDecorator rightAlignedTextDecorator = new MarginDecorator(rightContentMetricsBuilder);

        // This is the left-side counterpart with 12 at start and end, used only by the
        // left-aligned chain that feeds quoted messages.
        MarginDecoratorBuilder leftContentMetricsBuilder = new MarginDecoratorBuilder(context);
        leftContentMetricsBuilder.setTopMargin(isCr84Or85Enabled ? 0 : 12);
        leftContentMetricsBuilder.setStartMargin(12);
        leftContentMetricsBuilder.setBottomMargin(spacingDecorator == null ? 12 : 0);
        leftContentMetricsBuilder.setEndMargin(12);
        MarginDecorator leftAlignedTextDecorator = new MarginDecorator(leftContentMetricsBuilder);

        ThreadStartDecorator maybeThreadStartDecorator = null;
        if (isCr84Or85Enabled) {
            maybeThreadStartDecorator = new ThreadStartDecorator(colorStrategy);
        }

        ReplyToTextDecorator maybeReplyToTextDecorator = null;
        if (((GatekeeperStore3) configProviders.reader).getBoolean(289218806293825L)) {
            maybeReplyToTextDecorator = new ReplyToTextDecorator();
        }

        ThreadViewDimensions dimensions = new ThreadViewDimensions(context);
        // The padding is 11 scaled by the display density. For example, a density of 2.0 gives 22
        // pixels, which MessagePaddingDecorator then takes with the dimensions object.
        dimensions.paddingPixels = Rounding.round(11 * dimensions.resources.getDisplayMetrics().density);
        MessagePaddingDecorator messagePaddingDecorator = new MessagePaddingDecorator(dimensions);

        TimestampDecorator timestampDecorator = new TimestampDecorator();

        // When the quick-reply flag is on, this builds a nested decorator that renders through the
        // second renderer registry. Cards get a background decorator followed by an overlay
        // bubble, and every other renderer gets the overlay bubble alone.
        NestedRendererDecorator frFamilyOverlayComponentDecorator = null;
        if (isColorQuickReplyEnabled) {
            OverlayBubbleStyle frFamilyOverlayComponentBuilder = new OverlayBubbleStyle(context, true);

            ImmutableList.Builder overlayDecoratorBuilder = ImmutableList.builder();
            BackgroundDecoratorBuilder contentBackgroundBuilder = new BackgroundDecoratorBuilder(context);
            Preconditions.checkNotNull(frFamilyOverlayComponentBuilder);
            contentBackgroundBuilder.style = frFamilyOverlayComponentBuilder;
            overlayDecoratorBuilder.add(new BackgroundDecorator(contentBackgroundBuilder));
            // The card list and the default list each get their own wrapDecorator result, so they
            // never share a BubbleDecorator instance.
            overlayDecoratorBuilder.add(wrapDecorator(context, frFamilyOverlayComponentBuilder));
            ImmutableList quickReplyDecorators = overlayDecoratorBuilder.build();

            DecoratorRegistryBuilder quickReplyDecoratorRegistryBuilder = new DecoratorRegistryBuilder();
            quickReplyDecoratorRegistryBuilder.addDecorators(CardRenderer.class, quickReplyDecorators);
            ImmutableList.Builder fallbackBuilder = ImmutableList.builder();
            fallbackBuilder.add(wrapDecorator(context, frFamilyOverlayComponentBuilder));
            quickReplyDecoratorRegistryBuilder.defaultDecorators = fallbackBuilder.build();
            DecoratorRegistry decoratorRegistryQuickReply = new DecoratorRegistry(quickReplyDecoratorRegistryBuilder);
            frFamilyOverlayComponentDecorator = new NestedRendererDecorator(quickReplyRendererRegistry, decoratorRegistryQuickReply);
        }

        MessageBubbleDecorator messageBubbleDecorator = null;
        if (isColorQuickReplyEnabled) {
            messageBubbleDecorator = new MessageBubbleDecorator();
        }

        // The order of this list is the order in which DecoratorRegistry receives the decorators.
        // Optional entries are skipped, and the rest keep their relative order. For example, with
        // every flag and gate off, the chain is delivery status, right-aligned margins, timestamp,
        // padding.
        ImmutableList.Builder baseChainBuilder = ImmutableList.builder();
        if (frFamilyOverlayComponentDecorator != null) {
            baseChainBuilder.add(frFamilyOverlayComponentDecorator);
        }
        if (maybeFreddieParamsDecorator != null) {
            baseChainBuilder.add(maybeFreddieParamsDecorator);
        }
        baseChainBuilder.add(deliveryStatusDecorator);
        if (fbReactionsDecorator != null) {
            baseChainBuilder.add(fbReactionsDecorator);
        }
        if (messageBubbleDecorator != null) {
            baseChainBuilder.add(messageBubbleDecorator);
        }
        if (spacingDecorator != null) {
            baseChainBuilder.add(spacingDecorator);
        }
        baseChainBuilder.add(rightAlignedTextDecorator);
        if (messageGroupedRangesDecorator != null) {
            baseChainBuilder.add(messageGroupedRangesDecorator);
        }
        if (maybeThreadStartDecorator != null) {
            baseChainBuilder.add(maybeThreadStartDecorator);
        }
        baseChainBuilder.add(timestampDecorator);
        if (maybeReplyToTextDecorator != null) {
            baseChainBuilder.add(maybeReplyToTextDecorator);
        }
        baseChainBuilder.add(messagePaddingDecorator);
        ImmutableList baseDecorators = baseChainBuilder.build();

        // Same as the base chain, without the timestamp
        ImmutableList.Builder noTimestampChainBuilder = ImmutableList.builder();
        if (frFamilyOverlayComponentDecorator != null) {
            noTimestampChainBuilder.add(frFamilyOverlayComponentDecorator);
        }
        if (maybeFreddieParamsDecorator != null) {
            noTimestampChainBuilder.add(maybeFreddieParamsDecorator);
        }
        noTimestampChainBuilder.add(deliveryStatusDecorator);
        if (fbReactionsDecorator != null) {
            noTimestampChainBuilder.add(fbReactionsDecorator);
        }
        if (messageBubbleDecorator != null) {
            noTimestampChainBuilder.add(messageBubbleDecorator);
        }
        if (spacingDecorator != null) {
            noTimestampChainBuilder.add(spacingDecorator);
        }
        noTimestampChainBuilder.add(rightAlignedTextDecorator);
        if (messageGroupedRangesDecorator != null) {
            noTimestampChainBuilder.add(messageGroupedRangesDecorator);
        }
        if (maybeThreadStartDecorator != null) {
            noTimestampChainBuilder.add(maybeThreadStartDecorator);
        }
        if (maybeReplyToTextDecorator != null) {
            noTimestampChainBuilder.add(maybeReplyToTextDecorator);
        }
        noTimestampChainBuilder.add(messagePaddingDecorator);
        ImmutableList baseDecoratorsWithoutTimestamp = noTimestampChainBuilder.build();

        // Same as the base chain, with the smaller margins
        ImmutableList.Builder leftChainBuilder = ImmutableList.builder();
        if (frFamilyOverlayComponentDecorator != null) {
            leftChainBuilder.add(frFamilyOverlayComponentDecorator);
        }
        if (maybeFreddieParamsDecorator != null) {
            leftChainBuilder.add(maybeFreddieParamsDecorator);
        }
        leftChainBuilder.add(deliveryStatusDecorator);
        if (fbReactionsDecorator != null) {
            leftChainBuilder.add(fbReactionsDecorator);
        }
        if (messageBubbleDecorator != null) {
            leftChainBuilder.add(messageBubbleDecorator);
        }
        if (spacingDecorator != null) {
            leftChainBuilder.add(spacingDecorator);
        }
        leftChainBuilder.add(leftAlignedTextDecorator);
        if (messageGroupedRangesDecorator != null) {
            leftChainBuilder.add(messageGroupedRangesDecorator);
        }
        if (maybeThreadStartDecorator != null) {
            leftChainBuilder.add(maybeThreadStartDecorator);
        }
        leftChainBuilder.add(timestampDecorator);
        if (maybeReplyToTextDecorator != null) {
            leftChainBuilder.add(maybeReplyToTextDecorator);
        }
        leftChainBuilder.add(messagePaddingDecorator);
        ImmutableList leftAlignedDecoratorsChain = leftChainBuilder.build();

        // The bubble wrapper comes first and is followed by the whole base chain. The RTL
        // decorator is appended at the end only when reply-to is on, and both branches build the
        // list the same way otherwise.
        ImmutableList.Builder bubbleChainBuilder = ImmutableList.builder();
        bubbleChainBuilder.add(wrapDecorator(context, bubbleStyle));
        bubbleChainBuilder.addAll(baseDecorators);
        ImmutableList bubbleDecorators;
        if (isReplyToMessageEnabled) {
            bubbleChainBuilder.add(rtlDirectionDecorator);
            bubbleDecorators = bubbleChainBuilder.build();
        } else {
            bubbleDecorators = bubbleChainBuilder.build();
        }

        // Unlike the bubble chain, this never gets the RTL decorator, even when reply-to is on. It
        // is used for stickers and for decorator rule ordinal 5.
        ImmutableList.Builder bubbleNoTimestampChainBuilder = ImmutableList.builder();
        bubbleNoTimestampChainBuilder.add(wrapDecorator(context, bubbleStyle));
        bubbleNoTimestampChainBuilder.addAll(baseDecoratorsWithoutTimestamp);
        ImmutableList bubbleDecoratorsWithoutTimestamp = bubbleNoTimestampChainBuilder.build();

        // Bubble then background, with the same BubbleStyle. This pair is never registered alone;
        // it only forms the head of backgroundBaseDecorators.
        ImmutableList.Builder backgroundChainBuilder = ImmutableList.builder();
        backgroundChainBuilder.add(wrapDecorator(context, bubbleStyle));
        BackgroundDecoratorBuilder contentBackgroundBuilder = new BackgroundDecoratorBuilder(context);
        Preconditions.checkNotNull(bubbleStyle);
        contentBackgroundBuilder.style = bubbleStyle;
        backgroundChainBuilder.add(new BackgroundDecorator(contentBackgroundBuilder));
        ImmutableList backgroundDecorators = backgroundChainBuilder.build();

        // Radii of 12 and 4 are converted from dp to pixels for the rounded bubble style. That
        // style is used only at the head of the quoted chain.
        float cornerRadius = DisplayUnits.dpToPx(context, 12.0F);
        float smallCornerRadius = DisplayUnits.dpToPx(context, 4.0F);
        BubbleDecorator roundedBubbleDecorator = wrapDecorator(context, new BubbleStyle(context, cornerRadius, smallCornerRadius, isColorQuickReplyEnabled));

        ImmutableList.Builder backgroundBaseChainBuilder = ImmutableList.builder();
        backgroundBaseChainBuilder.addAll(backgroundDecorators);
        backgroundBaseChainBuilder.addAll(baseDecorators);
        ImmutableList backgroundBaseDecorators = backgroundBaseChainBuilder.build();

        // The chain is a rounded bubble, then the quote decorator, then the full left-aligned
        // chain, so quoted messages get left margins but keep the timestamp.
        ImmutableList.Builder quotedChainBuilder = ImmutableList.builder();
        quotedChainBuilder.add(roundedBubbleDecorator);
        quotedChainBuilder.add(new QuoteDecorator());
        quotedChainBuilder.addAll(leftAlignedDecoratorsChain);
        ImmutableList quotedDecorators = quotedChainBuilder.build();

        // This is the base chain with the RTL decorator appended. It serves images when reply-to
        // is on and also decorator rule ordinal 1.
        ImmutableList.Builder directionChainBuilder = ImmutableList.builder();
        directionChainBuilder.addAll(baseDecorators);
        directionChainBuilder.add(rtlDirectionDecorator);
        ImmutableList baseDecoratorsWithDirection = directionChainBuilder.build();

        // Keys here are renderer classes, not the item classes used in the renderer registry.
        // Renderers with no entry, such as TextHeaderRenderer and IndicatorFooterRenderer, fall to
        // defaultDecorators, which is set to baseDecorators at the end.
        DecoratorRegistryBuilder decoratorRegistryBuilder = new DecoratorRegistryBuilder();
        decoratorRegistryBuilder.addDecorators(DividerRenderer.class, textDecoratorsCenterAligned);
        decoratorRegistryBuilder.addDecorators(AttachmentRenderer.class, bubbleDecorators);
        decoratorRegistryBuilder.addDecorators(TextRenderer.class, bubbleDecorators);
        decoratorRegistryBuilder.addDecorators(StickerRenderer.class, bubbleDecoratorsWithoutTimestamp);
        decoratorRegistryBuilder.addDecorators(IndicatorRenderer.class, bubbleDecorators);
        // Images never get the bubble wrapper. They get the base chain, with RTL appended only
        // when reply-to is on.
        ImmutableList imageDecorators = isReplyToMessageEnabled ? baseDecoratorsWithDirection : baseDecorators;
        decoratorRegistryBuilder.addDecorators(ImageRenderer.class, imageDecorators);
        decoratorRegistryBuilder.addDecorators(CustomMessageRenderer.class, bubbleDecorators);
        decoratorRegistryBuilder.addDecorators(QuotedRenderer.class, quotedDecorators);
        decoratorRegistryBuilder.addDecorators(ShareRenderer.class, bubbleDecorators);
        decoratorRegistryBuilder.addDecorators(CardRenderer.class, backgroundBaseDecorators);
        decoratorRegistryBuilder.addDecorators(EventRenderer.class, textDecoratorsCenterAligned);
        decoratorRegistryBuilder.addDecorators(AdminMessageRenderer.class, textDecoratorsCenterAligned);
        decoratorRegistryBuilder.addDecorators(FallbackRenderer.class, backgroundBaseDecorators);

        // Logged plugin dispatch of getRendererDecoratorRules
        String decoratorStyle = params.messagingUiStyle;
        // This repeats the plugin dispatch pattern of buildMessageRenderers for decorator rules,
        // with its own call id and error slot, so its log pair is independent of the two renderer
        // dispatches.
        MessageRenderingDispatcher renderingDispatcher = delegateHolder.rendering.dispatcher;
        int rulesCallId = PluginRegistry.callIds.getAndIncrement();
        renderingDispatcher.logger.interfaceMethodStart(MESSAGE_RENDERING_SPEC, "getRendererDecoratorRules", rulesCallId);
        Exception rulesError = null;
        ImmutableMap<Class, DecoratorRule> decoratorRules = null;
        try {
            // The condition matches the one used when the renderers were registered, so a plugin
            // renderer added there normally gets its rule here as well.
            if (decoratorStyle.equals("mib_style_group_chat_room") && MessageRenderingDispatcher.isGroupsChatRoomNeeded(renderingDispatcher)) {
                int implementationCallId = PluginRegistry.callIds.getAndIncrement();
                renderingDispatcher.logger.implementationMethodStart(GROUPS_CHAT_ROOM_MESSAGE_RENDERING, MESSAGE_RENDERING_SPEC,
                        "getRendererDecoratorRules", implementationCallId);
                try {
                    try {
                        ImmutableMap.Builder<Class, DecoratorRule> rulesBuilder = ImmutableMap.builder();
                        // The only rule the plugin returns is GroupChatRoomRenderer →
                        // ALIGN_CENTER. It is resolved to a chain by the switch below.
                        rulesBuilder.put(GroupChatRoomRenderer.class, DecoratorRule.ALIGN_CENTER);
                        decoratorRules = rulesBuilder.build();
                    } catch (Exception e) {
                        rulesError = e;
                        throw e;
                    }
                } catch (Throwable t) {
                    renderingDispatcher.logger.implementationMethodEnd(GROUPS_CHAT_ROOM_MESSAGE_RENDERING, MESSAGE_RENDERING_SPEC,
                            "getRendererDecoratorRules", rulesError, implementationCallId);
                    throw t;
                }
                renderingDispatcher.logger.implementationMethodEnd(GROUPS_CHAT_ROOM_MESSAGE_RENDERING, MESSAGE_RENDERING_SPEC,
                        "getRendererDecoratorRules", null, implementationCallId);
            }
        } catch (Throwable t) {
            renderingDispatcher.logger.interfaceMethodEnd(MESSAGE_RENDERING_SPEC, "getRendererDecoratorRules", rulesError, rulesCallId);
            throw t;
        }
        renderingDispatcher.logger.interfaceMethodEnd(MESSAGE_RENDERING_SPEC, "getRendererDecoratorRules", null, rulesCallId);

        if (decoratorRules != null) {
            for (Map.Entry<Class, DecoratorRule> entry : decoratorRules.entrySet()) {
                ImmutableList decorators;
                // The switch works on the enum's ordinal rather than its constants. Reordering
                // DecoratorRule therefore changes which chain a rule selects. Ordinals 1–5 pick
                // the direction, centered, bubble, background-base and bubble-without-timestamp
                // chains, and any other ordinal picks the base chain.
                switch (entry.getValue().ordinal()) {
                    case 1:
                        decorators = baseDecoratorsWithDirection;
                        break;
                    case 2:
                        decorators = textDecoratorsCenterAligned;
                        break;
                    case 3:
                        decorators = bubbleDecorators;
                        break;
                    case 4:
                        decorators = backgroundBaseDecorators;
                        break;
                    case 5:
                        decorators = bubbleDecoratorsWithoutTimestamp;
                        break;
                    default:
                        decorators = baseDecorators;
                        break;
                }
                // Rule mappings are added after all fixed mappings, so plugin rules come last in
                // the builder.
                decoratorRegistryBuilder.addDecorators(entry.getKey(), decorators);
            }
        }

        decoratorRegistryBuilder.defaultDecorators = baseDecorators;
        DecoratorRegistry decoratorRegistry = new DecoratorRegistry(decoratorRegistryBuilder);

        // The primary renderer registry and the decorator registry are paired here. The
        // quick-reply registry is reachable only through the nested overlay decorator inside the
        // chains.
        renderingConfig = new ComponentRenderer(rendererRegistry, decoratorRegistry);
    }
}
