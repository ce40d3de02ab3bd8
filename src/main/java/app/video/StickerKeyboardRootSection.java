/*
 * Builds the section tree for an avatar sticker keyboard and handles every event its parts send
 * back. render wraps stickerPack in a query section whose load action comes back through
 * dispatchOnEvent to onLoadEvent. onLoadEvent picks children by fetch state: a sticky edit-avatar
 * header, then a sticker list, a centered label or an empty-state component. Each list item built
 * by renderSticker carries click, long-click, touch and visible actions, which route back to
 * onSelect, onClick, onTouchEvent and onSectionVisible; onContentDiff and onContentSelection
 * compare items for the list. Instance lookups go through the per-instance scope, and onClick and
 * onTouchEvent share the TouchState pressed flag.
 */
package app.video;

import android.content.Context;
import android.net.Uri;
import android.text.Layout;
import android.view.MotionEvent;

import com.facebook.common.util.TriState;
import com.facebook.graphql.enums.GraphQLStickerType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0300000;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.stickers.model.Sticker;
import com.facebook.stickers.model.StickerCapabilities;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.SectionContext;
import com.facebook.litho.SpacingEdge;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilder4;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.AdLabelComponent;
import com.facebook.litho.ComparableSection;
import com.facebook.litho.ChildListBuilder;
import com.facebook.litho.SectionTree;
import com.facebook.litho.CommonProps;
import com.facebook.litho.TouchEvent;
import com.facebook.litho.ComponentBuilder;
import com.facebook.litho.SingleComponentSectionBuilder;

public final class StickerKeyboardRootSection extends ComparableSection {
    /**
     * Built once in the static block and attached to every Sticker that onSelect builds.
     */
    public static final StickerCapabilities capabilities;

    /**
     * Handed to the query section in render and compared by equals in isEquivalentTo, as are the
     * other two annotated fields.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public SectionDataSource stickerPack;

    /**
     * onSelect reaches the keyboard's context, its service registry, photo controller and listener
     * through model.factory.adapter.context, so this chain must be non-null when a sticker is
     * clicked.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public SectionRefHolder model;

    /**
     * In this class the field is read only by isEquivalentTo; render and the handlers use the ids
     * read from each item's model.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String stickerId;

    /**
     * Created in the constructor and passed to every ServiceLocator.getInstance call in the
     * instance methods; it is not compared in isEquivalentTo.
     */
    public ScopedProvider scope;

    static
    {
        // Sets both avatar and sticker use to true and leaves the builder's other fields at their
        // defaults.
        StickerCapabilitiesBuilder capabilitiesBuilder = new StickerCapabilitiesBuilder();
        capabilitiesBuilder.canUseAvatar = TriState.valueOf(true);
        capabilitiesBuilder.canUseSticker = TriState.valueOf(true);
        capabilities = capabilitiesBuilder.build();
    }

    /**
     * The service lookup needs a Context, so a section can't be built without one.
     */
    public StickerKeyboardRootSection(Context context)
    {
        super("AirbenderStickerKeyboardRootSection");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        scope = new ScopedProvider(5, serviceLocator);
    }

    /**
     * Wired in renderSticker as the long-click handler. An empty uri returns true and leaves the
     * pressed flag alone; otherwise the flag is set, touchHelper starts loading the image and the
     * method returns false.
     */
    private boolean onClick(SectionContext c, String stickerUriString, AvatarTouchHelper touchHelper)
    {
        TouchState touchState = (TouchState) ServiceLocator.getInstance(3, 16677, scope);
        // Items without an avatar image get "" as their uri from renderSticker, so a long press on
        // them stops here.
        if (StringUtil.isEmpty(stickerUriString) == true)
        {
            return true;
        }
        // Set before the image load starts; onTouchEvent clears it when the gesture ends.
        touchState.pressed = true;
        touchHelper.loadImage(c.context, ImageRequests.fromUri(stickerUriString));
        return false;
    }

    /**
     * Wired as every item's visible handler, so the exposure is logged on each visible event, for
     * the same config key that renderSticker and onLoadEvent read.
     */
    private void onSectionVisible()
    {
        GatekeeperStore3 reader = (GatekeeperStore3) ((ExperimentHolder2) ServiceLocator.getInstance(1, 11214, scope)).value;
        reader.logExposure(570135436003823L);
    }

    /**
     * Returns true only when it ends a press; every other event returns false and changes no
     * state.
     */
    private boolean onTouchEvent(TouchEvent touchEvent, AvatarTouchHelper touchHelper)
    {
        MotionEvent motionEvent = touchEvent.motionEvent;
        TouchState touchState = (TouchState) ServiceLocator.getInstance(3, 16677, scope);
        // Actions 1, 3 and 4 are MotionEvent.ACTION_UP, ACTION_CANCEL and ACTION_OUTSIDE. A move
        // or down event, or any event while touchHelper is not pressed, falls through to false.
        if (touchHelper.isPressed() && (motionEvent.getAction() == 1 || motionEvent.getAction() == 3 || motionEvent.getAction() == 4))
        {
            touchState.pressed = false;
            touchHelper.resetPress();
            return true;
        }
        return false;
    }

    /**
     * Static, so it gets its services from the keyboard context's serviceRegistry through model,
     * not from scope.
     */
    private static void onSelect(String stickerUri, String stickerPackId, String stickerId, SectionRefHolder model)
    {
        // Both the id and the uri must be non-empty. An item without an avatar has "" as its uri,
        // so clicking it builds and sends nothing.
        if (StringUtil.isEmpty(stickerId) == true)
        {
            return;
        }
        if (StringUtil.isEmpty(stickerUri) == true)
        {
            return;
        }
        StickerBuilder stickerBuilder = new StickerBuilder();
        stickerBuilder.id = stickerId;
        stickerBuilder.packId = stickerPackId;
        // The caption is always empty and the type is fixed to AVATAR, whatever the item's model
        // holds.
        stickerBuilder.caption = "";
        stickerBuilder.type = GraphQLStickerType.AVATAR;
        stickerBuilder.uri = Uri.parse(stickerUri);
        stickerBuilder.capabilities = capabilities;
        Sticker sticker = stickerBuilder.build();
        AvatarStickerNuxWriter nuxWriter = (AvatarStickerNuxWriter) ServiceLocator.getInstance(20, 33096, model.factory.adapter.context.serviceRegistry);
        nuxWriter.clearNuxFlag();
        StickerKeyboardComponent trayState = model.factory.adapter.context;
        // The controller is created lazily on the first selection and reused on later ones.
        if (trayState.photoController == null)
        {
            APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator.getInstance(21, 25849, trayState.serviceRegistry);
            trayState.photoController = new PhotoController(provider, 0);
        }
        // Runs on every selection, including the one that just created the controller.
        model.factory.adapter.context.photoController.load();
        StickerSelectListener listener = model.factory.adapter.context.listener;
        // With no listener, the sticker is built and the NUX flag cleared, but nothing is
        // delivered and stickerSelected stays unchanged.
        if (listener != null)
        {
            listener.onStickerSelected(sticker, "");
            AvatarEventLogger avatarEventLogger = (AvatarEventLogger) ServiceLocator.getInstance(19, 33120, model.factory.adapter.context.serviceRegistry);
            avatarEventLogger.stickerSelected = true;
        }
    }

    /**
     * Returns one child, the query section. Its load action holds c at params[0], which case
     * 1935729872 in dispatchOnEvent reads back for onLoadEvent.
     */
    public final SectionTree render(SectionContext c)
    {
        SectionDataSource dataSource = stickerPack;
        ChildListBuilder builder = SectionTree.newBuilder();
        UpdateChoicesQuery choicesQuery = new UpdateChoicesQuery(c.context);
        choicesQuery.dataSource = dataSource;
        ComponentAction action = ComponentUtils.createAction(c, 1935729872, new Object[] { c });
        choicesQuery.action = action;
        builder.addSection(choicesQuery);
        return builder.children;
    }

    @Override
    public final boolean isEquivalentTo(ComparableSection other)
    {
        // Identical references match at once; after that the exact class must match, then each
        // annotated field in turn.
        if (this == other)
        {
            return true;
        }
        if (other == null || getClass() != other.getClass())
        {
            return false;
        }
        StickerKeyboardRootSection section = (StickerKeyboardRootSection) other;
        SectionDataSource dataSource = stickerPack;
        // Two nulls count as equal; null against non-null does not.
        if (dataSource != null)
        {
            if (!dataSource.equals(section.stickerPack))
            {
                return false;
            }
        }
        else if (section.stickerPack != null)
        {
            return false;
        }
        SectionRefHolder holder = model;
        if (holder != null)
        {
            if (!holder.equals(section.model))
            {
                return false;
            }
        }
        else if (section.model != null)
        {
            return false;
        }
        String id = stickerId;
        if (id != null)
        {
            // The last field's result is returned directly, since all earlier fields already
            // matched.
            return id.equals(section.stickerId);
        }
        return section.stickerId == null;
    }

    // Routes the event handlers created through ComponentFactory2.createAction by their ids.
    public final Object dispatchOnEvent(ComponentAction action, Object event)
    {
        // Each case id must match the id passed to ComponentFactory2.createAction where that
        // handler is built, and the params indexes read here must follow the array order used
        // there; index 0 is always the SectionContext.
        switch (action.id)
        {
            // params[1..3] are the uri, pack id and sticker id, in the order renderSticker puts
            // them in the select action. The model comes from the section that built the action,
            // not from this one.
            case -409511959:
            {
                Object[] params = action.params;
                String stickerUri = (String) params[1];
                String stickerPackId = (String) params[2];
                String stickerId = (String) params[3];
                onSelect(stickerUri, stickerPackId, stickerId, ((StickerKeyboardRootSection) (Object) action.dispatcher).model);
                return null;
            }
            // renderSticker takes its SectionContext from params[0] of the list's render action,
            // not from the event.
            case 239257522:
                return renderSticker((DiffData) event, (SectionContext) action.params[0]);
            case 851046848:
                return onContentDiff((DiffData) event);
            case 947264300:
                return onContentSelection((ChoiceContentPair) event);
            case 986943688:
            {
                Object[] params = action.params;
                return onClick((SectionContext) params[0], (String) params[1], (AvatarTouchHelper) params[2]);
            }
            case 1803022739:
                onSectionVisible();
                return null;
            case 1890115552:
                // params[1] is the touch helper captured when renderSticker built the item.
                return onTouchEvent((TouchEvent) event, (AvatarTouchHelper) action.params[1]);
            case 1935729872:
                return onLoadEvent((LoadEvent) event, (SectionContext) action.params[0]);
            default:
                return null;
        }
    }

    /**
     * Casts directly, so a non-ComparableSection argument throws ClassCastException instead of returning
     * false.
     */
    public final boolean isEquivalent(Object other)
    {
        return isEquivalentTo((ComparableSection) other);
    }

    /**
     * True only when the path field 1461, then 1186, then the string 559 is non-null at every
     * step. renderSticker reads the same path for the uri, so a true result means that chain is
     * safe to dereference there.
     */
    private static boolean hasStickerAvatar(GSTModelShape1S0000000 choice)
    {
        GSTModelShape1S0000000 model = choice.getFieldTree(1461);
        if (model != null)
        {
            GSTModelShape1S0000000 stickerImage = model.getFieldTree(1186);
            if (stickerImage != null)
            {
                String stickerCacheId = stickerImage.getFieldString(559);
                if (stickerCacheId != null)
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Used as the list's content diff action. When both sides reach the string at the end of the
     * path, the strings are compared. Otherwise the result is reference equality at the level
     * where the walk stopped: two models that both lack field 1461 compare equal (null == null),
     * and one that lacks it against one that has it does not.
     */
    private static boolean onContentDiff(DiffData diff)
    {
        GSTModelShape1S0000000 left = (GSTModelShape1S0000000) diff.left;
        GSTModelShape1S0000000 right = (GSTModelShape1S0000000) diff.right;
        if (left != null && right != null)
        {
            left = left.getFieldTree(1461);
            right = right.getFieldTree(1461);
            if (left != null && right != null)
            {
                left = left.getFieldTree(1186);
                right = right.getFieldTree(1186);
                if (left != null && right != null)
                {
                    return StringUtil.equal(left.getFieldString(559), right.getFieldString(559));
                }
            }
        }
        return left == right;
    }

    /**
     * Used as the list's same-item check. It compares string 242 under field 1465 of both sides,
     * with the same null fallback as onContentDiff: if either is missing, only two nulls or the
     * same object match.
     */
    private static boolean onContentSelection(ChoiceContentPair selection)
    {
        GSTModelShape1S0000000 selectionSticker = (GSTModelShape1S0000000) selection.selected;
        GSTModelShape1S0000000 content = (GSTModelShape1S0000000) selection.other;
        if (selectionSticker != null && content != null)
        {
            selectionSticker = selectionSticker.getFieldTree(1465);
            content = content.getFieldTree(1465);
            if (selectionSticker != null && content != null)
            {
                return StringUtil.equal(selectionSticker.getFieldString(242), content.getFieldString(242));
            }
        }
        return selectionSticker == content;
    }

    /**
     * Builds one AvatarStickerComponent for a list row and wires its four handlers to this
     * section's dispatch ids. Each action captures c and the per-item values, so later events act
     * on the item that was rendered.
     */
    private Object renderSticker(DiffData renderEvent, SectionContext c)
    {
        int index = renderEvent.index;
        GSTModelShape1S0000000 choice = (GSTModelShape1S0000000) renderEvent.model;
        ScopedProvider provider = scope;
        AvatarEventLogger avatarEventLogger = (AvatarEventLogger) ServiceLocator.getInstance(4, 33120, provider);
        AvatarTouchHelper touchHelper = (AvatarTouchHelper) ServiceLocator.getInstance(2, 26293, provider);
        ExperimentHolder2 readerHolder = (ExperimentHolder2) ServiceLocator.getInstance(1, 11214, provider);
        ComponentResultBuilder renderInfoBuilder = RecyclerViewRecycler.create();
        GSTModelShape1S0000000 stickerModel = choice.getFieldTree(1461);
        // Both ids stay null when the item has no field 1461; onSelect then returns early, since
        // the id is empty.
        String stickerId = stickerModel != null ? stickerModel.getFieldString(242) : null;
        String stickerPackId = null;
        if (stickerModel != null)
        {
            GSTModelShape1S0000000 pack = stickerModel.getFieldTree(124);
            if (pack != null)
            {
                stickerPackId = pack.getFieldString(242);
            }
        }
        boolean hasAvatar = hasStickerAvatar(choice);
        // When hasAvatar is true, stickerModel and the 1186 tree are known to be non-null, so this
        // chain can't fail; items without an avatar get "".
        String stickerUri = hasAvatar ? stickerModel.getFieldTree(1186).getFieldString(559) : "";
        if (hasAvatar)
        {
            // Only avatar items are recorded as displayed.
            avatarEventLogger.displayedStickerIds.add(stickerId);
        }
        AvatarStickerComponent component = new AvatarStickerComponent(c.context);
        Component parent = c.parent;
        if (parent != null)
        {
            component.parentTreeKey = parent.treeKey;
        }
        component.stickerId = stickerId;
        // The column is the row index modulo the configured count; for a count of 4, index 9 lands
        // in column 1. The config value must be non-zero, since a zero divisor throws
        // ArithmeticException.
        component.column = index % (int) ((GatekeeperStore3) readerHolder.value).getInt(570135436003823L, ConfigKeys.DEFAULT_VALUE);
        component.imageUri = stickerUri;
        // The array order must match what case -409511959 reads: context, uri, pack id, sticker
        // id.
        ComponentAction selectAction = ComponentUtils.createAction(c, -409511959, new Object[] { c, stickerUri, stickerPackId, stickerId });
        CommonProps props = component.commonProps();
        props.clickHandler(selectAction);
        props.touchHandler(ComponentUtils.createAction(c, 1890115552, new Object[] { c, touchHelper }));
        // The long click goes to onClick with the uri at params[1] and the helper at params[2].
        props.longClickHandler(ComponentUtils.createAction(c, 986943688, new Object[] { c, stickerUri, touchHelper }));
        props.visibleHandler(ComponentUtils.createAction(c, 1803022739, new Object[] { c }));
        component.stickerId = stickerId;
        // Read from field 267; it is null when the item has no field 1461.
        props.contentDescription(stickerModel != null ? stickerModel.getFieldString(267) : null);
        renderInfoBuilder.component = component;
        return renderInfoBuilder.build();
    }

    /**
     * Picks children from the fetch state ordinal. Ordinals 0 and 1 give only the header, ordinal
     * 2 gives the header plus a list or label, ordinal 3 ends the perf marker and shows the empty
     * state, and other ordinals give no children.
     */
    private SectionTree onLoadEvent(LoadEvent loadEvent, SectionContext c)
    {
        GSTModelShape1S0000000 model = (GSTModelShape1S0000000) loadEvent.model;
        FetchState fetchState = loadEvent.fetchState;
        ScopedProvider provider = scope;
        ExperimentHolder2 readerHolder = (ExperimentHolder2) ServiceLocator.getInstance(1, 11214, provider);
        AvatarEventLogger avatarEventLogger = (AvatarEventLogger) ServiceLocator.getInstance(4, 33120, provider);
        LoadMarkerState logger = (LoadMarkerState) ServiceLocator.getInstance(0, 25145, provider);
        ChildListBuilder list = SectionTree.newBuilder();
        switch (fetchState.ordinal())
        {
            case 0:
            case 1:
                list.add(newTrayBuilder(c, null));
                break;
            case 2:
                // In case 2, if any step of the model path is null or the boolean 157 is true, no
                // child is added at all, not even the header.
                if (model != null)
                {
                    GSTModelShape1S0000000 choicesQuery = model.getFieldTree(26);
                    if (choicesQuery != null)
                    {
                        GSTModelShape1S0000000 query = choicesQuery.getFieldTree(1654);
                        if (query != null && !query.getFieldBoolean(157))
                        {
                            GSTModelShape1S0000000 choiceSet = query.getFieldTree(377);
                            if (choiceSet != null)
                            {
                                ChoiceListResult listResult = choiceSet.getFieldChoiceList(1);
                                if (!listResult.items.isEmpty())
                                {
                                    // Twice the configured column count; a count of 4 means the
                                    // first 8 choices are checked.
                                    int numTrayStickersToDisplay = (int) ((GatekeeperStore3) readerHolder.value).getInt(570135436003823L, ConfigKeys.DEFAULT_VALUE) << 1;
                                    logger.fetchedWhenTrayVisible = true;
                                    ImmutableList choices = listResult.items;
                                    // With fewer choices than that, the loop is skipped and the
                                    // flag stays true. Otherwise any of the first N choices
                                    // without an avatar clears it.
                                    if (choices.size() >= numTrayStickersToDisplay)
                                    {
                                        for (int k = 0; k < numTrayStickersToDisplay; k++)
                                        {
                                            if (!hasStickerAvatar((GSTModelShape1S0000000) choices.get(k)))
                                            {
                                                logger.fetchedWhenTrayVisible = false;
                                                break;
                                            }
                                        }
                                    }
                                    if (logger.fetchedWhenTrayVisible)
                                    {
                                        int numStickersFetched = choices.size();
                                        ((QuickPerformanceLogger) ServiceLocator.getInstance(0, 41705, logger.injector))
                                                .markerAnnotate(27656197, "num_fetched_when_tray_visible", numStickersFetched);
                                        ((QuickPerformanceLogger) ServiceLocator.getInstance(0, 41705, logger.injector))
                                                .markerPoint(27656197, "stickers_fetched");
                                        // The marker is ended here with action 2 only when it was
                                        // requested and is still on; the annotation and point are
                                        // logged either way.
                                        if (logger.isMarkerRequested && ((QuickPerformanceLogger) ServiceLocator.getInstance(0, 41705, logger.injector)).isMarkerOn(27656197))
                                        {
                                            ((QuickPerformanceLogger) ServiceLocator.getInstance(0, 41705, logger.injector))
                                                    .markerEnd(27656197, (short) 2);
                                        }
                                    }
                                    // Set for any non-empty result, whether or not the tray check
                                    // passed.
                                    avatarEventLogger.hasFetched = true;
                                }
                                // The header always comes before the list or the label, so it
                                // stays first among the children.
                                list.add(newTrayBuilder(c, null));
                                Object sectionBuilder;
                                // An empty result shows a sticky label, set up by A1i, A1h and A1l
                                // with a resource id, 18.0F and centered alignment, with 10
                                // padding on all edges.
                                if (listResult.items.isEmpty())
                                {
                                    SingleComponentSectionBuilder labelSection = SingleComponentSectionBuilder.create(c);
                                    sectionBuilder = labelSection;
                                    ComponentBuilderCBuilderShape2_0S0300000 labelComponentBuilder = AdLabelComponent.create(c);
                                    labelComponentBuilder.A1i(2131890440, 5);
                                    labelComponentBuilder.A1h(18.0F, 6);
                                    labelComponentBuilder.A1l(Layout.Alignment.ALIGN_CENTER);
                                    ((ComponentBuilder4) labelComponentBuilder).setPadding(SpacingEdge.ALL, 10.0F);
                                    labelSection.setComponentBuilder(labelComponentBuilder);
                                    labelSection.setSticky(true);
                                }
                                else
                                {
                                    // Row rendering goes to renderSticker (239257522), same-item
                                    // checks to onContentSelection (947264300) and content diffs
                                    // to onContentDiff (851046848).
                                    StickerListBuilder stickerListBuilder = StickerListBuilderFactory.create(c);
                                    sectionBuilder = stickerListBuilder;
                                    stickerListBuilder.setChoices(listResult);
                                    stickerListBuilder.setOnRender(ComponentUtils.createAction(c, 239257522, new Object[] { c }));
                                    stickerListBuilder.setOnSameItem(ComponentUtils.createAction(c, 947264300, new Object[] { c }));
                                    ComponentAction stickerListContentDiffAction = ComponentUtils.createAction(c, 851046848, new Object[] { c });
                                    stickerListBuilder.config.contentDiffAction = stickerListContentDiffAction;
                                }
                                // sectionBuilder is declared as Object because its two branches
                                // build different types, so it is cast back to ComponentBuilder
                                // here.
                                list.add((ComponentBuilder) sectionBuilder);
                            }
                        }
                    }
                }
                break;
            case 3:
            {
                ((QuickPerformanceLogger) ServiceLocator.getInstance(0, 41705, logger.injector))
                        .markerEnd(27656197, (short) 3);
                list.add(newTrayBuilder(c, null));
                // Built from a new SectionContext copied from c, not from c itself.
                SingleComponentSectionBuilder emptyStateSection = SingleComponentSectionBuilder.create(new SectionContext(c));
                emptyStateSection.setSticky(true);
                EmptyStateComponent emptyStateComponent = new EmptyStateComponent();
                ResourceResolver resources = c.resources;
                Component parent = c.parent;
                if (parent != null)
                {
                    emptyStateComponent.parentTreeKey = parent.treeKey;
                }
                // A fixed size, a resource string, a drawable and visible = true; nothing here
                // depends on the load event.
                emptyStateComponent.size = 16;
                emptyStateComponent.text = resources.getString(2131890419);
                emptyStateComponent.drawableResId = 2132542562;
                emptyStateComponent.visible = true;
                emptyStateSection.setComponent(emptyStateComponent);
                list.addSection(emptyStateSection.build());
                break;
            }
            default:
                break;
        }
        return list.children;
    }

    /**
     * Wraps an EditAvatarComponent in a sticky single-component section. Every caller in this
     * class passes a null threadKey. The component is assigned to builder.section directly, and
     * bit 0 of builder.required is set after it.
     */
    private static SingleComponentSectionBuilder newTrayBuilder(SectionContext c, ThreadKey threadKey)
    {
        SingleComponentSectionBuilder builder = SingleComponentSectionBuilder.create(c);
        EditAvatarComponent component = new EditAvatarComponent(c.context);
        Component parent = c.parent;
        if (parent != null)
        {
            component.parentTreeKey = parent.treeKey;
        }
        component.threadKey = threadKey;
        builder.section.component = component;
        builder.required.set(0);
        builder.setSticky(true);
        return builder;
    }
}
