/*
 * Renders a thread list as a header column of three text rows followed by a query-backed list of
 * rows that supports a single selection. buildLayout adds the header and a RootQuerySection whose
 * action (id 1935729872) turns fetch results into ThreadItem children. Each child is rendered by
 * action 1193633907, which creates a ThreadRowSection and gives it a tap action (id -1992770323).
 * All three actions are dispatched by handleEvent. The row map, the selection map (syncer) and the
 * context list are created in initState, carried over by copyState and passed to every row's tap
 * action, so selection changes edit them in place and are then pushed to the handle's fragment as
 * its searchQuery.
 */
package app.video;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.bugreporter.activity.bugreport.ThreadListFragment;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.SingleComponentSectionBuilder;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.EmptyComponent;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ColumnBuilder;
import com.facebook.litho.ComponentBuilder;
import com.facebook.litho.ComponentBuilder4;
import com.facebook.litho.SpacingEdge;
import com.facebook.litho.AlignmentValues;
import com.facebook.litho.DimensionResolver;
import com.facebook.litho.StateHolder;
import com.facebook.litho.TextComponent;
import com.facebook.litho.Column;
import com.facebook.litho.Section;
import com.facebook.litho.SectionTree;
import com.facebook.litho.ChildListBuilder;
import com.facebook.litho.SectionContext;

public final class ThreadListSection extends Section {
    /**
     * Compared in isEquivalentTo; when it is null, a tap still changes the selection but never
     * updates the fragment.
     */
    @Comparable(type = 13)
    public ThreadListHandle handle;
    /**
     * Starts empty and is filled by initState; copyState then points each later state at the same
     * three collections.
     */
    @Comparable(type = 14)
    public ThreadListState state = new ThreadListState();

    public ThreadListSection() {
        super("ThreadListSection");
    }

    @Override
    public final boolean isEquivalentTo(Section section) {
        if (this == section) {
            return true;
        }
        if (section != null && getClass() == section.getClass()) {
            ThreadListSection threadListSection = (ThreadListSection) section;
            if (this.handle == null ? threadListSection.handle == null : this.handle.equals(threadListSection.handle)) {
                List list = this.state.contextKeeper;
                List list2 = threadListSection.state.contextKeeper;
                if (list == null ? list2 == null : list.equals(list2)) {
                    HashMap hashMap = this.state.syncer;
                    HashMap hashMap2 = threadListSection.state.syncer;
                    if (hashMap == null ? hashMap2 == null : hashMap.equals(hashMap2)) {
                        HashMap hashMap3 = this.state.threadListRowItemMap;
                        hashMap2 = threadListSection.state.threadListRowItemMap;
                        if (hashMap3 == null ? hashMap2 == null : hashMap3.equals(hashMap2)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Dispatches on the action id set by ComponentUtils.createAction; each case reads its args by
     * position, and an unknown id returns null.
     */
    public final Object handleEvent(ComponentAction componentAction, Object obj) {
        switch (componentAction.id) {
            case -1992770323: {
                // Selects the tapped thread row, or clears the selection when it was already selected.
                SelectEvent selectEvent = (SelectEvent) obj;
                // args[0] holds the section context and is not read here; indexes 1 to 3 must
                // match the array order built in the row-building case.
                ComponentContext rowContext = selectEvent.componentContext;
                HashMap rowItemMap = (HashMap) componentAction.args[1];
                HashMap syncer = (HashMap) componentAction.args[2];
                List contextKeeper = (List) componentAction.args[3];
                String threadKey = selectEvent.threadKey;
                ThreadListSection targetSection = (ThreadListSection) componentAction.target;
                ThreadListHandle threadListHandle = targetSection.handle;
                // Tapping the row that is already selected clears it: its context is refreshed and
                // both selection collections are emptied.
                if (syncer.containsKey(threadKey)) {
                    ThreadRowSection.updateSelection(rowContext);
                    syncer.remove(threadKey);
                    contextKeeper.clear();
                } else {
                    // At most one row is selected, so an earlier selection (the only context in
                    // the list) is refreshed and cleared before the new one is recorded.
                    if (!syncer.isEmpty()) {
                        ThreadRowSection.updateSelection((ComponentContext) contextKeeper.get(0));
                        syncer.clear();
                        contextKeeper.clear();
                    }
                    // Maps the key to the row section the row-building case stored for it; a key
                    // that was never built maps to null.
                    syncer.put(threadKey, rowItemMap.get(threadKey));
                    contextKeeper.add(rowContext);
                    ThreadRowSection.updateSelection(rowContext);
                }
                // Without a handle the selection changes only locally and the fragment is left
                // untouched.
                if (threadListHandle != null) {
                    // After a deselect the query becomes the empty string, so TextUtils.isEmpty
                    // reports no selection below; for example, selecting key k sets the query to
                    // k, and tapping k again sets it to "".
                    if (syncer.isEmpty()) {
                        threadKey = "";
                    }
                    ThreadListFragment threadListFragment = threadListHandle.fragment;
                    threadListFragment.searchQuery = threadKey;
                    // A null key from the event skips the rebuild, and the menu item below then
                    // keeps its state.
                    if (threadListFragment.searchQuery != null) {
                        // Rebuilds the fragment's root with a new action bound to the fragment and
                        // isSearching true exactly when a thread is selected.
                        ComponentBuilderCBuilderShape3_0S0300000 createBuilder = ThreadListFragment.createBuilder(threadListFragment.componentContext);
                        ThreadListFragmentAction threadListFragmentAction = new ThreadListFragmentAction(threadListFragment);
                        ((ThreadListComponent) createBuilder.A02).action = threadListFragmentAction;
                        boolean hasSelection = !TextUtils.isEmpty(threadListFragment.searchQuery);
                        ((ThreadListComponent) createBuilder.A02).isSearching = hasSelection;
                        // Checks the one required prop before the component is set as the new
                        // root.
                        ComponentBuilder4.checkRequiredProps(1, (BitSet) createBuilder.A00, (String[]) createBuilder.A01);
                        threadListFragment.componentTree.setRootComponent((ThreadListComponent) createBuilder.A02);
                        // The first menu item is enabled only while no thread is selected.
                        threadListFragment.activity.getMenu().getItem(0).setEnabled(TextUtils.isEmpty(threadListFragment.searchQuery));
                        break;
                    }
                }
                break;
            }
            case 1193633907: {
                // Builds the row section of one thread item.
                DiffData diffData = (DiffData) obj;
                ThreadListSection targetSection = (ThreadListSection) componentAction.target;
                SectionContext sectionContext = (SectionContext) componentAction.args[0];
                ThreadItem threadItem = (ThreadItem) diffData.item;
                HashMap rowItemMap = targetSection.state.threadListRowItemMap;
                HashMap syncer = targetSection.state.syncer;
                List contextKeeper = targetSection.state.contextKeeper;
                // Built with the Android context; the parent id is copied only when the section
                // context has a parent component.
                ThreadRowSection threadRowSection = new ThreadRowSection(sectionContext.androidContext);
                if (sectionContext.parentComponent != null) {
                    threadRowSection.parentId = sectionContext.parentComponent.id;
                }
                // A null item gives empty strings for all four row fields.
                threadRowSection.title = threadItem != null ? threadItem.title : "";
                threadRowSection.snippet = threadItem != null ? threadItem.snippet : "";
                threadRowSection.profilePictureUri = threadItem != null ? threadItem.profilePictureUri : "";
                threadRowSection.threadId = threadItem != null ? threadItem.threadId : "";
                // The args array places the state collections at indexes 1 to 3, which is where
                // the tap case reads them, so the order of this array and that case must change
                // together.
                threadRowSection.component = ComponentUtils.createAction(sectionContext, -1992770323, new Object[]{sectionContext, rowItemMap, syncer, contextKeeper});
                // Registering the row by thread id lets a later tap put it into the selection map;
                // a rebuilt row with the same id replaces the earlier entry.
                rowItemMap.put(threadItem.threadId, threadRowSection);
                ComponentResultBuilder newBuilder = RecyclerViewRecycler.newBuilder();
                newBuilder.section = threadRowSection;
                // The row section is wrapped in a recycler result, which is what the list renders
                // for this child.
                return newBuilder.build();
            }
            case 1935729872: {
                // Builds the list content for the current fetch state of the thread query.
                ChildUpdateEvent childUpdateEvent = (ChildUpdateEvent) obj;
                SectionContext componentContext = (SectionContext) componentAction.args[0];
                Object data = childUpdateEvent.data;
                FetchState fetchState = childUpdateEvent.fetchState;
                // The cast puts the fetched data into model form before the nested lookups below.
                GraphQLModel graphQLModel = (GSTModelShape1S0000000) data;
                ChildListBuilder newBuilder = SectionTree.newBuilder();
                // Ordinal 2 with non-null data builds rows; ordinal 2 with null data adds nothing;
                // ordinal 3 shows the failure row from buildPlaceholder; every other state adds
                // one empty component.
                switch (fetchState.ordinal()) {
                    case 2:
                        if (graphQLModel != null) {
                            ChildrenUpdate childrenUpdate = null;
                            ImmutableCollection iterable = null;
                            if (graphQLModel != null) {
                                // The thread list sits three models deep; a null at any level
                                // leaves iterable null, and no rows are built.
                                GraphQLModel outerModel = (GSTModelShape1S0000000) graphQLModel.getModel(-816631278, GSTModelShape1S0000000.class, -2087446781);
                                if (outerModel != null) {
                                    GraphQLModel innerModel = (GSTModelShape1S0000000) outerModel.getModel(1754948465, GSTModelShape1S0000000.class, -892413065);
                                    if (innerModel != null) {
                                        iterable = innerModel.getModelList(104993457, GSTModelShape1S0000000.class, -807841241);
                                    }
                                }
                            }
                            ImmutableList.Builder builder = new ImmutableList.Builder();
                            if (iterable != null) {
                                Iterator it = iterable.iterator();
                                while (it.hasNext()) {
                                    GSTModelShape1S0000000 threadModel = (GSTModelShape1S0000000) it.next();
                                    ThreadItemData threadItemData = new ThreadItemData();
                                    // The title falls back to a field of the first entry of a
                                    // nested list when the direct field is absent. Title, id and
                                    // picture URI may still be null when they reach
                                    // ModelUtils.checkNotNull.
                                    String title = threadModel.getFieldString(530);
                                    if (title == null) {
                                        GSTModelShape1S0000000 nestedModel = threadModel.getFieldTree(82);
                                        if (nestedModel != null) {
                                            ImmutableList modelList = nestedModel.getFieldTreeList(280);
                                            if (modelList != null && modelList.get(0) != null
                                                    && ((GSTModelShape1S0000000) modelList.get(0)).getFieldTree(782) != null) {
                                                title = ((GSTModelShape1S0000000) modelList.get(0)).getFieldTree(782).getFieldString(321);
                                            } else {
                                                title = null;
                                            }
                                        } else {
                                            title = null;
                                        }
                                    }
                                    threadItemData.title = title;
                                    ModelUtils.checkNotNull(threadItemData.title, "threadTitle");
                                    GSTModelShape1S0000000 keyModel = threadModel.getFieldTree(1563);
                                    // The id prefers field 528 of subtree 1563 and falls back to
                                    // field 358 of the same subtree; when neither is present it
                                    // stays null.
                                    boolean hasPrimaryId = keyModel != null && keyModel.getFieldString(528) != null;
                                    String threadId = null;
                                    if (hasPrimaryId) {
                                        GSTModelShape1S0000000 idModel = threadModel.getFieldTree(1563);
                                        if (idModel != null) {
                                            threadId = idModel.getFieldString(528);
                                        }
                                    } else {
                                        GSTModelShape1S0000000 idModel = threadModel.getFieldTree(1563);
                                        boolean hasSecondaryId = idModel != null && idModel.getFieldString(358) != null;
                                        if (hasSecondaryId) {
                                            GSTModelShape1S0000000 fallbackModel = threadModel.getFieldTree(1563);
                                            if (fallbackModel != null) {
                                                threadId = fallbackModel.getFieldString(358);
                                            }
                                        }
                                    }
                                    threadItemData.threadId = threadId;
                                    ModelUtils.checkNotNull(threadItemData.threadId, "threadId");
                                    // Keeps subtree 1563 on the item.
                                    threadItemData.item = threadModel != null ? threadModel.getFieldTree(1563) : null;
                                    // The snippet is field 478 of the first message entry; a
                                    // missing model, an empty or null list, or a null first entry
                                    // gives null, which is replaced by "".
                                    GraphQLModel messageModel = (GSTModelShape1S0000000) threadModel.getModel(-462094004, GSTModelShape1S0000000.class, 1555233029);
                                    ImmutableList messageList;
                                    String snippet;
                                    if (messageModel != null
                                            && (messageList = messageModel.getModelList(104993457, GSTModelShape1S0000000.class, 6152814)) != null
                                            && !messageList.isEmpty()
                                            && messageList.get(0) != null) {
                                        snippet = ((GSTModelShape1S0000000) messageList.get(0)).getFieldString(478);
                                    } else {
                                        snippet = null;
                                    }
                                    if (snippet == null) {
                                        snippet = "";
                                    }
                                    threadItemData.snippet = snippet;
                                    ModelUtils.checkNotNull(threadItemData.snippet, "threadSnippet");
                                    // Follows the same subtree 82 and list 280 as the title
                                    // fallback, then goes deeper through 782 and 1241 to field
                                    // 559; a null at any step leaves the URI null.
                                    GSTModelShape1S0000000 pictureModel = threadModel.getFieldTree(82);
                                    ImmutableList pictureList;
                                    String profilePictureUri;
                                    if (pictureModel != null && (pictureList = pictureModel.getFieldTreeList(280)) != null && pictureList.get(0) != null
                                            && ((GSTModelShape1S0000000) pictureList.get(0)).getFieldTree(782) != null
                                            && ((GSTModelShape1S0000000) pictureList.get(0)).getFieldTree(782).getFieldTree(1241) != null) {
                                        profilePictureUri = ((GSTModelShape1S0000000) pictureList.get(0)).getFieldTree(782).getFieldTree(1241).getFieldString(559);
                                    } else {
                                        profilePictureUri = null;
                                    }
                                    threadItemData.profilePictureUri = profilePictureUri;
                                    ModelUtils.checkNotNull(threadItemData.profilePictureUri, "profilePictureUri");
                                    // Rows keep the order of the fetched list.
                                    builder.add(new ThreadItem(threadItemData));
                                }
                            }
                            ImmutableList build = builder.build();
                            // When no rows are built, childrenUpdate stays null, and that null is
                            // what gets added.
                            if (!build.isEmpty()) {
                                childrenUpdate = new ChildrenUpdate();
                                childrenUpdate.children = build;
                                // Each child is rendered by action 1193633907, and args[0] carries
                                // the context that case reads.
                                childrenUpdate.component = ComponentUtils.createAction(componentContext, 1193633907, new Object[]{componentContext});
                            }
                            newBuilder.add(childrenUpdate);
                        }
                        break;
                    case 3:
                        newBuilder.addResult(buildPlaceholder(componentContext));
                        break;
                    default: {
                        ComponentBuilder create = SingleComponentSectionBuilder.create(componentContext);
                        // A child context of the section context supplies the parent id that the
                        // empty component takes, if one is present.
                        ComponentContext emptyContext = new ComponentContext(componentContext);
                        Component emptyComponent = new EmptyComponent();
                        Component parentComponent = emptyContext.parentComponent;
                        if (parentComponent != null) {
                            emptyComponent.parentId = parentComponent.id;
                        }
                        create.setComponent(emptyComponent);
                        newBuilder.addResult(create);
                        break;
                    }
                }
                // Returns whatever the chosen branch added, which for ordinal 2 may be a null
                // update or nothing.
                return newBuilder.result;
            }
        }
        return null;
    }

    public final boolean isEquivalentObject(Object obj) {
        // A non-Section argument makes the cast throw ClassCastException rather than return false.
        return isEquivalentTo((Section) obj);
    }

    public final StateContainer getState() {
        return this.state;
    }

    /**
     * Copies references, not contents, so selections and registered rows survive a re-render, and
     * tap actions created earlier keep editing the live collections.
     */
    public final void copyState(StateContainer previousContainer, StateContainer nextContainer) {
        ThreadListState previousState = (ThreadListState) previousContainer;
        ThreadListState nextState = (ThreadListState) nextContainer;
        nextState.contextKeeper = previousState.contextKeeper;
        nextState.syncer = previousState.syncer;
        nextState.threadListRowItemMap = previousState.threadListRowItemMap;
    }

    /**
     * Gives each new section an empty row map, selection map and context list through
     * StateHolders; a field is set only when its holder's value is non-null.
     */
    public final void initState(SectionContext componentContext) {
        StateHolder rowItemMapHolder = new StateHolder();
        StateHolder syncerHolder = new StateHolder();
        StateHolder contextKeeperHolder = new StateHolder();
        rowItemMapHolder.set(new HashMap<>());
        syncerHolder.set(new HashMap<>());
        contextKeeperHolder.set(new ArrayList<>());
        if (rowItemMapHolder.value != null) {
            this.state.threadListRowItemMap = (HashMap) rowItemMapHolder.value;
        }
        if (syncerHolder.value != null) {
            this.state.syncer = (HashMap) syncerHolder.value;
        }
        if (contextKeeperHolder.value != null) {
            this.state.contextKeeper = (List) contextKeeperHolder.value;
        }
    }

    /**
     * Builds the single-component row shown for fetch ordinal 3: the load-failed text in the
     * primary color, normal alignment, no icon and no progress indicator.
     */
    public static ComponentBuilder buildPlaceholder(SectionContext componentContext) {
        ComponentBuilder create = SingleComponentSectionBuilder.create(componentContext);
        LoadingRowBuilder loadingRowBuilder = new LoadingRowBuilder();
        DimensionResolver dimensionResolver = componentContext.resolver;
        Component parentComponent = componentContext.parentComponent;
        // The parent id is copied only when the context has a parent component, the same pattern
        // every component built here follows.
        if (parentComponent != null) {
            loadingRowBuilder.parentId = parentComponent.id;
        }
        loadingRowBuilder.text = dimensionResolver.getString(R.string.bug_report_list_load_failed);
        loadingRowBuilder.icon = null;
        loadingRowBuilder.showProgress = false;
        loadingRowBuilder.textColor = TextColor.PRIMARY.toColorToken();
        loadingRowBuilder.alignment = Layout.Alignment.ALIGN_NORMAL;
        create.setComponent(loadingRowBuilder);
        return create;
    }

    /**
     * Builds two children in order: a static header section, then the query section whose results
     * fill the list below it.
     */
    public final SectionTree buildLayout(SectionContext componentContext) {
        TransitionSpec2 transitionSpec = new TransitionSpec2();
        ChildListBuilder newBuilder = SectionTree.newBuilder();
        SingleComponentSection create = new SingleComponentSection();
        DimensionResolver dimensionResolver = componentContext.resolver;
        // The outer column has 12 of top spacing and centers its children; each of the three inner
        // columns adds 16 of horizontal spacing.
        ColumnBuilder componentHolder3 = Column.create(componentContext);
        ((ComponentBuilder4) componentHolder3).setSpacing(SpacingEdge.TOP, 12.0f);
        componentHolder3.component.flexAlignment = FlexAlignment.CENTER;
        // The first row is the large bold title, with 71 of vertical spacing.
        ColumnBuilder create2 = Column.create(componentContext);
        ((ComponentBuilder4) create2).setSpacing(SpacingEdge.HORIZONTAL, 16.0f);
        ((ComponentBuilder4) create2).setSpacing(SpacingEdge.VERTICAL, 71.0f);
        TextComponent textComponent = new TextComponent();
        if (componentContext.parentComponent != null) {
            textComponent.parentId = componentContext.parentComponent.id;
        }
        textComponent.text = dimensionResolver.getString(2131887563);
        textComponent.style = M3MigTextStyle.LARGE_TITLE_BOLD_PRIMARY;
        create2.addChild(textComponent);
        componentHolder3.addColumn(create2);
        // The second row is the body text, with 14 of vertical spacing.
        create2 = Column.create(componentContext);
        ((ComponentBuilder4) create2).setSpacing(SpacingEdge.HORIZONTAL, 16.0f);
        ((ComponentBuilder4) create2).setSpacing(SpacingEdge.VERTICAL, 14.0f);
        textComponent = new TextComponent();
        if (componentContext.parentComponent != null) {
            textComponent.parentId = componentContext.parentComponent.id;
        }
        textComponent.text = dimensionResolver.getString(2131887595);
        textComponent.style = M3MigTextStyle.MEDIUM_BODY_TERTIARY;
        create2.addChild(textComponent);
        componentHolder3.addColumn(create2);
        // The third row is centered, 40 high, with 300 of vertical spacing.
        create2 = Column.create(componentContext);
        create2.setAlignment(AlignmentValues.CENTER);
        ((ComponentBuilder4) create2).setHeight(40.0f);
        ((ComponentBuilder4) create2).setSpacing(SpacingEdge.HORIZONTAL, 16.0f);
        ((ComponentBuilder4) create2).setSpacing(SpacingEdge.VERTICAL, 300.0f);
        textComponent = new TextComponent();
        if (componentContext.parentComponent != null) {
            textComponent.parentId = componentContext.parentComponent.id;
        }
        textComponent.text = dimensionResolver.getString(2131887590);
        textComponent.style = M3MigTextStyle.MEDIUM_TITLE_SEMIBOLD_SECONDARY;
        create2.addChild(textComponent);
        componentHolder3.addColumn(create2);
        // A null component builder leaves the header section without a component instead of
        // building one.
        create.component = componentHolder3.component == null ? null : componentHolder3.component.build();
        newBuilder.add(create);
        RootQuerySection rootQuerySection = new RootQuerySection(componentContext.androidContext);
        // A new TransitionSpec2 serves as the query parameters on every call to buildLayout.
        rootQuerySection.queryParams = transitionSpec;
        // The lifecycle action id must match the fetch case in handleEvent, which reads args[0]
        // back as the section context.
        rootQuerySection.lifecycle = ComponentUtils.createAction(componentContext, 1935729872, new Object[]{componentContext});
        // The cache duration is passed as 300 with no unit conversion here.
        rootQuerySection.cacheDuration = 300L;
        newBuilder.add(rootQuerySection);
        return newBuilder.result;
    }
}
