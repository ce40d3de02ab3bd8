/*
 * Drives a bottom-sheet share dialog that lists share targets in five sections (recents, groups,
 * top friends, search and prepopulated). Each section is held as a raw ShareListItem list paired
 * with a list of rendered adapter rows. show() must run first: it stores the draft, builds the
 * dialog and Litho view, and starts the link-preview, prepopulated, recents, groups and
 * top-friends fetches, whose results go to callback objects run on an executor. onItemsLoaded
 * filters out the author row, stores a section through setItems, then dedupes the sections in a
 * fixed order through the shared seenIds set, so targets an earlier section already shows are
 * dropped. updateView renders whatever the adapter lists currently hold, and refreshThread
 * rebuilds the rows for a single thread in place.
 */
package app.video;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.ViewFlipper;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.modelutil.GraphServiceModel;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentTreeBuilder;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.google.common.util.concurrent.Futures;

/**
 * All dialog state lives in public fields. The static helpers take the dialog as their first
 * argument and change those fields directly, so composerDraft, scopedProvider, componentContext
 * and lithoView must already be set, as show() does, before the helpers run.
 */
public final class SharePreviewDialog {
    public ViewFlipper viewFlipper;
    public BottomSheetDialog dialog;
    public ShareSheetAdapter shareSheetAdapter;
    public ThreadListener activeListener;
    public ThreadListener pendingListener;
    public FetchCallback fetchCallback;
    public SearchController searchController;
    public ComponentContext componentContext;
    public LithoView lithoView;
    public Subscription sectionListener;
    public SubscriptionHolder sectionController;
    public ShareListItem authorItem;
    public HeaderSectionCallback headerSectionCallback;
    public SearchToggleListener searchToggleListener;
    public ParticipantSectionCallback participantSectionCallback;
    public FunnelEventLogger funnelEventLogger;
    public ComposerDraft composerDraft;
    public ShareSheetDependencies shareSheetDependencies;
    public LoggedInUserContext loggedInUserContext;
    public ShareSheetHelper shareSheetHelper;
    /**
     * Each section keeps two parallel lists: the *Items list of ShareListItem rows and the
     * *AdapterItems list of rows built from it. setItems writes both lists of a section together,
     * and buildComponent passes only the adapter lists to the rendered component.
     */
    public ImmutableList groupAdapterItems;
    public ImmutableList groupItems;
    public ImmutableList prepopulatedAdapterItems;
    public ImmutableList prepopulatedItems;
    public ImmutableList recentAdapterItems;
    public ImmutableList recentItems;
    public ImmutableList searchAdapterItems;
    public ImmutableList searchItems;
    public ImmutableList topFriendAdapterItems;
    public ImmutableList topFriendItems;
    /**
     * Pending fetches started by show(). Each future's result is handled by a callback object run
     * on an executor obtained from the service locator.
     */
    public ListenableFuture prepopulatedFuture;
    public ListenableFuture topFriendsFuture;
    public ListenableFuture groupsFuture;
    public ListenableFuture recentsFuture;
    public boolean searchMode;
    public boolean showing;
    /**
     * Bound to the main looper, so anything posted through this handler runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final SearchStateListener searchStateListener = new SearchStateListenerImpl(this);
    public final DialogInterface.OnKeyListener keyListener = new ShareSheetKeyListener(this);
    public final ShareSheetHolder shareSheetHolder = new ShareSheetHolder(this);
    public String searchQuery = "";
    public ScopedProvider scopedProvider;
    public final APAProviderShape0S0000000 funnelLoggerProvider;
    public final Context context;
    /**
     * Holds the user and thread ids already shown during one dedupe pass. onItemsLoaded clears it
     * before each pass, so every pass starts empty and earlier sections claim ids first.
     */
    public Set seenIds;

    /**
     * Renders the current state. On the first call, while the LithoView has no tree yet, it
     * creates one. On later calls it swaps in a fresh root built from the current fields, so call
     * it after any change to the section lists, query or mode.
     */
    public static void updateView(SharePreviewDialog sharePreviewDialog) {
        ComponentTree componentTree = sharePreviewDialog.lithoView.mComponentTree;
        if (componentTree == null) {
            ComponentTreeBuilder create = ComponentTree.create(sharePreviewDialog.componentContext, sharePreviewDialog.buildComponent());
            // Incremental mount and async layout are both turned off, so the tree is laid out
            // synchronously on the calling thread before it is attached to the view.
            create.incrementalMountEnabled = false;
            LithoView lithoView = sharePreviewDialog.lithoView;
            create.asyncLayout = false;
            lithoView.setComponentTree(create.build());
            return;
        }
        componentTree.setRoot(sharePreviewDialog.buildComponent());
    }

    /**
     * Records freshness for a loaded resource str in the tracker held by the shared
     * ResourceHolder. The data source's ordinal selects the action: 0 marks the resource fresh, 1,
     * 2, 4, 5 and 6 record the age j, 3 records nothing, and any other ordinal throws.
     */
    public static void logFreshness(SharePreviewDialog sharePreviewDialog, PageDataSource dataSource, String str, long j) {
        switch (dataSource.ordinal()) {
            case 0: {
                ResourceHolder resourceHolder = (ResourceHolder) ServiceLocator.get(16, 17801, sharePreviewDialog.scopedProvider);
                // The holder is locked while its tracker is read and used, and the tracker may be
                // null, in which case nothing is recorded.
                synchronized (resourceHolder) {
                    PerformanceTracker tracker = resourceHolder.tracker;
                    if (tracker != null) {
                        tracker.markFresh(str, true);
                    }
                }
                return;
            }
            case 1:
            case 2:
            case 4:
            case 5:
            case 6: {
                ResourceHolder resourceHolder = (ResourceHolder) ServiceLocator.get(16, 17801, sharePreviewDialog.scopedProvider);
                synchronized (resourceHolder) {
                    PerformanceTracker tracker = resourceHolder.tracker;
                    if (tracker != null) {
                        tracker.markAge(str, j);
                    }
                }
                break;
            }
            case 3:
                break;
            default:
                throw new IllegalArgumentException("Unexpected freshness result: " + dataSource);
        }
    }

    /**
     * Logs a share to the thread key using the current clock time, the draft label, and the
     * drafted text.
     */
    public static void logShare(SharePreviewDialog sharePreviewDialog, ThreadKey threadKey) {
        ScopedProvider scopedProvider = sharePreviewDialog.scopedProvider;
        ThreadListLogger threadListLogger = (ThreadListLogger) ServiceLocator.get(5, 26264, scopedProvider);
        long now = ((Clock) ServiceLocator.get(7, 11242, scopedProvider)).now();
        ComposerDraft composerDraft = sharePreviewDialog.composerDraft;
        String str = composerDraft.label;
        Integer num = ComponentType.ZERO;
        String str2 = composerDraft.draftedText;
        // When the draft is not enabled, the sender name is appended after a blank line. For
        // example, drafted text "hi" and sender "x" give "hi\n\nx". Surrounding whitespace is
        // trimmed in either case.
        if (!composerDraft.isEnabled) {
            str2 = StringUtils.concat(str2, "\n\n", composerDraft.senderName);
        }
        threadListLogger.logFetch(threadKey, now, str, num, str2.trim());
    }

    /**
     * Stores a section's raw list and adapter list. The section is selected by num: 0 recents, 1
     * groups, 2 top friends, 3 search, 4 prepopulated; any other value is ignored. A null adapter
     * list means the adapter rows are rebuilt from the raw list, tagged with the section's folder
     * name. A non-null list is stored as given, which is how dedupeItems installs rows it has
     * already built.
     */
    public static void setItems(SharePreviewDialog sharePreviewDialog, ImmutableList immutableList, ImmutableList immutableList2, Integer num) {
        switch (num) {
            case 0:
                sharePreviewDialog.recentItems = immutableList;
                sharePreviewDialog.recentAdapterItems = immutableList2 == null ? sharePreviewDialog.getShareSheetAdapter().createItems(sharePreviewDialog.recentItems, (ThreadListLogger) ServiceLocator.get(5, 26264, sharePreviewDialog.scopedProvider), sharePreviewDialog.getFetchCallback(), false, true, false, getFolderName(num)) : immutableList2;
                return;
            case 1:
                sharePreviewDialog.groupItems = immutableList;
                sharePreviewDialog.groupAdapterItems = immutableList2 == null ? sharePreviewDialog.getShareSheetAdapter().createItems(sharePreviewDialog.groupItems, (ThreadListLogger) ServiceLocator.get(5, 26264, sharePreviewDialog.scopedProvider), sharePreviewDialog.getFetchCallback(), false, true, false, getFolderName(num)) : immutableList2;
                return;
            case 2:
                sharePreviewDialog.topFriendItems = immutableList;
                sharePreviewDialog.topFriendAdapterItems = immutableList2 == null ? sharePreviewDialog.getShareSheetAdapter().createItems(sharePreviewDialog.topFriendItems, (ThreadListLogger) ServiceLocator.get(5, 26264, sharePreviewDialog.scopedProvider), sharePreviewDialog.getFetchCallback(), false, true, false, getFolderName(num)) : immutableList2;
                return;
            case 3:
                sharePreviewDialog.searchItems = immutableList;
                // The condition is written the other way round here, but it gives the same result
                // as the other cases: a null adapter list triggers a rebuild.
                sharePreviewDialog.searchAdapterItems = immutableList2 != null ? immutableList2 : sharePreviewDialog.getShareSheetAdapter().createItems(sharePreviewDialog.searchItems, (ThreadListLogger) ServiceLocator.get(5, 26264, sharePreviewDialog.scopedProvider), sharePreviewDialog.getFetchCallback(), false, true, false, getFolderName(num));
                return;
            case 4:
                sharePreviewDialog.prepopulatedItems = immutableList;
                sharePreviewDialog.prepopulatedAdapterItems = immutableList2 == null ? sharePreviewDialog.getShareSheetAdapter().createItems(sharePreviewDialog.prepopulatedItems, (ThreadListLogger) ServiceLocator.get(5, 26264, sharePreviewDialog.scopedProvider), sharePreviewDialog.getFetchCallback(), false, true, false, getFolderName(num)) : immutableList2;
                return;
            default:
                return;
        }
    }

    /**
     * Takes a freshly loaded raw list for section num. It removes rows duplicating the author,
     * stores the section through setItems, and then reruns deduplication across all the sections.
     * The list is built and the dedupe pass runs under the dialog's lock, but setItems in between
     * runs outside it.
     */
    public static void onItemsLoaded(SharePreviewDialog sharePreviewDialog, ImmutableList immutableList, Integer num) {
        ImmutableList build;
        synchronized (sharePreviewDialog) {
            ImmutableList.Builder builder = ImmutableList.builder();
            ShareListItem authorItem = sharePreviewDialog.authorItem;
            User authorUser;
            // The author of the shared content is pinned and removed from the other rows unless it is the viewer.
            if (authorItem != null && (authorUser = authorItem.user) != null && !((String) ServiceLocator.get(6, 33671, sharePreviewDialog.scopedProvider)).equals(authorUser.id)) {
                String entryPoint = sharePreviewDialog.composerDraft.entryPoint;
                Integer threadType = ComponentType.ZERO;
                // Author filtering applies only when the draft's entry point equals the section
                // name for type ZERO. Otherwise the list is added unchanged (see the else branch
                // below).
                if (StringUtil.areEqual(entryPoint, SectionNames.forType(threadType))) {
                    // The author row is prepended only to the section whose number equals type
                    // ZERO, so it is pinned in just one section, while matching rows are removed
                    // from every section.
                    if (threadType.equals(num)) {
                        builder.add(authorItem);
                    }
                    User user = sharePreviewDialog.authorItem.user;
                    Iterator it = immutableList.iterator();
                    while (it.hasNext()) {
                        ShareListItem listItem = (ShareListItem) it.next();
                        Integer type = listItem.type;
                        boolean z = false;
                        // A user row duplicates the author when both ids are non-null and equal.
                        if (type == ComponentType.ONE) {
                            User itemUser = listItem.user;
                            if (itemUser != null && user != null) {
                                z = StringUtil.areEqual(itemUser.id, user.id);
                            }
                        } else if (type == threadType) {
                            ThreadSummary threadSummary = listItem.thread;
                            if (threadSummary != null) {
                                ThreadKey threadKey = threadSummary.threadKey;
                                if (threadKey != null) {
                                    ImmutableCollection immutableCollection = threadSummary.participants;
                                    if (immutableCollection != null && threadKey.isOneToOne() && user.id != null) {
                                        Iterator it2 = immutableCollection.iterator();
                                        while (it2.hasNext()) {
                                            ThreadParticipant threadParticipant = (ThreadParticipant) it2.next();
                                            if (ParticipantUtils.getUserId(threadParticipant) != null && ParticipantUtils.getUserId(threadParticipant).equals(user.id)) {
                                                z = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (!z) {
                            builder.add(listItem);
                        }
                    }
                } else {
                    builder.addAll(immutableList);
                }
            } else {
                // Without a qualifying author, the loaded list is copied unchanged.
                Iterator it3 = immutableList.iterator();
                while (it3.hasNext()) {
                    builder.add((ShareListItem) it3.next());
                }
            }
            build = builder.build();
        }
        // Passing null as the adapter list makes setItems build new adapter rows for this section
        // before the dedupe pass below reads them.
        setItems(sharePreviewDialog, build, null, num);
        synchronized (sharePreviewDialog) {
            // The set is cleared first, so ids from the previous pass don't hide rows in this one.
            Set set = sharePreviewDialog.seenIds;
            if (set != null) {
                set.clear();
            }
            // Sections are deduped in a fixed order: prepopulated, recents, groups, then top
            // friends. A target seen in an earlier section is dropped from the later ones. Each of
            // the first three covers its whole list.
            if (CollectionUtil.isNotEmpty(sharePreviewDialog.prepopulatedItems) && CollectionUtil.isNotEmpty(sharePreviewDialog.prepopulatedAdapterItems)) {
                ImmutableList items = sharePreviewDialog.prepopulatedItems;
                sharePreviewDialog.dedupeItems(items, sharePreviewDialog.prepopulatedAdapterItems, ComponentType.FOUR, items.size());
            }
            if (CollectionUtil.isNotEmpty(sharePreviewDialog.recentItems) && CollectionUtil.isNotEmpty(sharePreviewDialog.recentAdapterItems)) {
                ImmutableList items = sharePreviewDialog.recentItems;
                sharePreviewDialog.dedupeItems(items, sharePreviewDialog.recentAdapterItems, ComponentType.ZERO, items.size());
            }
            if (CollectionUtil.isNotEmpty(sharePreviewDialog.groupItems) && CollectionUtil.isNotEmpty(sharePreviewDialog.groupAdapterItems)) {
                ImmutableList items = sharePreviewDialog.groupItems;
                sharePreviewDialog.dedupeItems(items, sharePreviewDialog.groupAdapterItems, ComponentType.ONE, items.size());
            }
            if (CollectionUtil.isNotEmpty(sharePreviewDialog.topFriendItems) && CollectionUtil.isNotEmpty(sharePreviewDialog.topFriendAdapterItems)) {
                // For top friends, the number of leading rows to dedupe is the combined adapter
                // row count of the prepopulated, recent and group sections. For example, 2 + 5 + 3
                // dedupes the first 10 top-friend rows. When that total exceeds the top-friend
                // list size, dedupeItems leaves the section as it is.
                int size = (CollectionUtil.isEmpty(sharePreviewDialog.prepopulatedAdapterItems) ? 0 : sharePreviewDialog.prepopulatedAdapterItems.size()) + (CollectionUtil.isEmpty(sharePreviewDialog.recentAdapterItems) ? 0 : sharePreviewDialog.recentAdapterItems.size()) + (!CollectionUtil.isEmpty(sharePreviewDialog.groupAdapterItems) ? sharePreviewDialog.groupAdapterItems.size() : 0);
                if (size != 0) {
                    sharePreviewDialog.dedupeItems(sharePreviewDialog.topFriendItems, sharePreviewDialog.topFriendAdapterItems, ComponentType.TWO, size);
                }
            }
        }
    }

    /**
     * Rebuilds the adapter rows that match threadKey in section num: a thread row with an equal
     * key, or, for a one-to-one key, a user row whose id equals the other user's id. It returns
     * whether any row matched, and the section's adapter list is replaced only in that case.
     */
    public static boolean refreshThread(SharePreviewDialog sharePreviewDialog, ThreadKey threadKey, ImmutableList immutableList, ImmutableList immutableList2, Integer num) {
        ImmutableList.Builder builder = new ImmutableList.Builder();
        boolean z = false;
        for (int i = 0; i < immutableList.size(); i++) {
            ShareListItem listItem = (ShareListItem) immutableList.get(i);
            switch (listItem.type) {
                case 0: {
                    ThreadSummary threadSummary = listItem.thread;
                    // Thread rows must carry a summary, and user rows must carry a user; a null
                    // one throws here.
                    Preconditions.checkNotNull(threadSummary);
                    if (threadKey.equals(threadSummary.threadKey)) {
                        sharePreviewDialog.addAdapterItem(builder, listItem, num, i);
                        z = true;
                        continue;
                    }
                    break;
                }
                case 1:
                    if (threadKey.isOneToOne()) {
                        // The other user's numeric id is compared as a string with the user row's
                        // id.
                        String valueOf = String.valueOf(threadKey.otherUserFbId);
                        User user = listItem.user;
                        Preconditions.checkNotNull(user);
                        if (valueOf.equals(user.id)) {
                            sharePreviewDialog.addAdapterItem(builder, listItem, num, i);
                            z = true;
                            continue;
                        }
                    }
                    break;
                default:
                    break;
            }
            // Rows that don't match keep their existing adapter row from the same index, so
            // immutableList2 must be index-aligned with immutableList and at least as long.
            builder.add(immutableList2.get(i));
        }
        if (z) {
            switch (num) {
                case 0:
                    sharePreviewDialog.recentAdapterItems = builder.build();
                    return z;
                case 1:
                    sharePreviewDialog.groupAdapterItems = builder.build();
                    return z;
                case 2:
                    sharePreviewDialog.topFriendAdapterItems = builder.build();
                    return z;
                case 3:
                    sharePreviewDialog.searchAdapterItems = builder.build();
                    return z;
                case 4:
                    sharePreviewDialog.prepopulatedAdapterItems = builder.build();
                    return z;
                default:
                    break;
            }
        }
        return z;
    }

    /**
     * Builds one adapter row for listItem in the folder str at position i, using the shared
     * adapter, logger and fetch callback.
     */
    private AdapterItem createAdapterItem(ShareListItem listItem, String str, int i) {
        return getShareSheetAdapter().createItem(listItem, (ThreadListLogger) ServiceLocator.get(5, 26264, this.scopedProvider), getFetchCallback(), true, false, str, i);
    }

    /**
     * Maps a section number to its folder name. 0 and any unknown number fall to the default,
     * "RECENTS".
     */
    static String getFolderName(Integer num) {
        switch (num) {
            case 1:
                return "GROUPS";
            case 2:
                return "TOP_FRIENDS";
            case 3:
                return "SEARCH";
            case 4:
                return "PREPOPULATED";
            default:
                return "RECENTS";
        }
    }

    /**
     * Creates a new root component from a snapshot of the current fields. It passes the adapter
     * lists, query, search mode and showing flag, and attaches the component's owner key when the
     * context has a component scope.
     */
    private Component buildComponent() {
        ComponentContext componentContext = this.componentContext;
        SharePreviewComponent sharePreviewComponent = new SharePreviewComponent();
        Component componentScope = componentContext.componentScope;
        if (componentScope != null) {
            sharePreviewComponent.ownerGlobalKey = componentScope.globalKey;
        }
        sharePreviewComponent.composerDraft = this.composerDraft;
        sharePreviewComponent.showing = this.showing;
        sharePreviewComponent.recentItems = this.recentAdapterItems;
        sharePreviewComponent.groupItems = this.groupAdapterItems;
        sharePreviewComponent.topFriendItems = this.topFriendAdapterItems;
        sharePreviewComponent.searchItems = this.searchAdapterItems;
        sharePreviewComponent.prepopulatedItems = this.prepopulatedAdapterItems;
        sharePreviewComponent.searchQuery = this.searchQuery;
        sharePreviewComponent.searchMode = this.searchMode;
        // The three callbacks are created on first use and then reused, so every rebuilt root
        // receives the same instances.
        if (this.headerSectionCallback == null) {
            this.headerSectionCallback = new HeaderSectionCallback(this);
        }
        sharePreviewComponent.headerSectionCallback = this.headerSectionCallback;
        if (this.searchToggleListener == null) {
            this.searchToggleListener = new SearchToggleListener(this);
        }
        sharePreviewComponent.searchToggleListener = this.searchToggleListener;
        if (this.participantSectionCallback == null) {
            this.participantSectionCallback = new ParticipantSectionCallback(this);
        }
        sharePreviewComponent.participantSectionCallback = this.participantSectionCallback;
        return sharePreviewComponent;
    }

    /**
     * Created on first use and then shared by every adapter row this dialog builds.
     */
    private FetchCallback getFetchCallback() {
        if (this.fetchCallback == null) {
            this.fetchCallback = new FetchCallbackImpl(this);
        }
        return this.fetchCallback;
    }

    /**
     * Created on first use with the draft's entry point at that moment, so composerDraft must
     * already be set. Later changes to the entry point do not reach the existing adapter.
     */
    private ShareSheetAdapter getShareSheetAdapter() {
        if (this.shareSheetAdapter == null) {
            this.shareSheetAdapter = new ShareSheetAdapter((APAProviderShape0S0000000) ServiceLocator.get(8, 25874, this.scopedProvider), this.context, this.composerDraft.entryPoint);
        }
        return this.shareSheetAdapter;
    }

    /**
     * Appends a new adapter row for listItem, tagged with the folder name for num and position i.
     * When the adapter returns null, nothing is added.
     */
    private void addAdapterItem(ImmutableList.Builder builder, ShareListItem listItem, Integer num, int i) {
        AdapterItem createItem = getShareSheetAdapter().createItem(listItem, (ThreadListLogger) ServiceLocator.get(5, 26264, this.scopedProvider), getFetchCallback(), true, false, getFolderName(num), i);
        if (createItem == null) {
            return;
        }
        builder.add(createItem);
    }

    // Rebuilds the first `i` rows of a section, dropping users and threads that an earlier section already shows.
    private void dedupeItems(ImmutableList immutableList, ImmutableList immutableList2, Integer num, int i) {
        // If the requested count exceeds the list length, the section is left unchanged.
        if (i > immutableList.size()) {
            return;
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        ImmutableList.Builder builder2 = ImmutableList.builder();
        // Counts kept rows and becomes the position given to each new adapter row, so positions
        // stay contiguous after drops. For example, if row 1 of [A, B, C] is dropped, C is rebuilt
        // at position 1.
        int position = 0;
        for (int i2 = 0; i2 < i; i2++) {
            ShareListItem listItem = (ShareListItem) immutableList.get(i2);
            AdapterItem adapterItem = null;
            Integer type = listItem.type;
            // Rows of type TWO skip the id check and keep their existing adapter row from the same
            // index.
            if (type == ComponentType.TWO) {
                adapterItem = (AdapterItem) immutableList2.get(i2);
            } else {
                Integer userType = ComponentType.ONE;
                String id;
                if (type == userType) {
                    User user = listItem.user;
                    Preconditions.checkNotNull(user);
                    id = user.id;
                } else if (type == ComponentType.ZERO) {
                    ThreadSummary threadSummary = listItem.thread;
                    if (threadSummary != null) {
                        Preconditions.checkNotNull(threadSummary);
                        ThreadKey threadKey = threadSummary.threadKey;
                        // One-to-one threads use the other user's id and group threads use the
                        // thread id. A user row and a one-to-one thread with the same person
                        // therefore share an id and collide.
                        id = String.valueOf(threadKey.isOneToOne() ? threadKey.otherUserFbId : threadKey.threadFbId);
                    } else {
                        id = null;
                    }
                } else {
                    id = null;
                }
                Set set = this.seenIds;
                boolean seen;
                // The id of the first user or thread row is recorded, and any later row with the
                // same id is marked seen and gets no adapter row, so it is dropped from both
                // lists.
                if (set != null && set.contains(id)) {
                    seen = true;
                } else {
                    Integer itemType = listItem.type;
                    if (itemType == userType || itemType == ComponentType.ZERO) {
                        Set set2 = this.seenIds;
                        if (set2 != null) {
                            set2.add(id);
                        }
                    }
                    seen = false;
                }
                if (!seen) {
                    adapterItem = createAdapterItem(listItem, getFolderName(num), position);
                }
            }
            if (adapterItem != null) {
                builder.add(listItem);
                builder2.add(adapterItem);
                position++;
            }
        }
        // Rows past the first i are kept without any seen check and are not added to seenIds. They
        // are still rebuilt so their positions continue from the kept rows.
        if (i < immutableList.size()) {
            for (; i < immutableList.size(); i++) {
                ShareListItem listItem = (ShareListItem) immutableList.get(i);
                AdapterItem adapterItem = createAdapterItem(listItem, getFolderName(num), position);
                if (adapterItem != null) {
                    builder.add(listItem);
                    builder2.add(adapterItem);
                    position++;
                }
            }
        }
        // Both rebuilt lists are installed together. Because the adapter list is non-null,
        // setItems stores it as given.
        setItems(this, builder.build(), builder2.build(), num);
    }

    /**
     * Opens the share sheet for a draft and reports thread actions to threadListener. It builds
     * the dialog and first render, logs the open, then starts every section fetch; results arrive
     * later through the callback objects. A null draft throws before any state changes.
     */
    public final void show(ComposerDraft composerDraft, ThreadListener threadListener) {
        Preconditions.checkNotNull(composerDraft);
        this.composerDraft = composerDraft;
        this.activeListener = threadListener;
        this.showing = true;
        // The funnel logger is created only once, keyed by the first draft's version and entry
        // point.
        if (this.funnelEventLogger == null) {
            APAProviderShape0S0000000 provider = this.funnelLoggerProvider;
            int instanceId = composerDraft.version;
            String entryPoint = composerDraft.entryPoint;
            this.funnelEventLogger = new FunnelEventLogger(provider, instanceId, entryPoint);
        }
        ShareListItem listItem = this.authorItem;
        // An author row already set is kept. Otherwise one is built from the draft's id and title,
        // and only when both are non-null; if either is missing, the author stays null.
        if (listItem == null) {
            ComposerDraft draft = this.composerDraft;
            String authorId = draft.draftId;
            if (authorId != null) {
                String authorName = draft.title;
                if (authorName != null) {
                    UserBuilder userBuilder = new UserBuilder();
                    userBuilder.type = UserKeyType.FACEBOOK;
                    userBuilder.id = authorId;
                    userBuilder.name = authorName;
                    User user = userBuilder.build();
                    listItem = new ShareListItem(user);
                } else {
                    listItem = null;
                }
            } else {
                listItem = null;
            }
        }
        this.authorItem = listItem;
        SearchResultCallback searchResultCallback = new SearchResultCallback(this);
        APAProviderShape0S0000000 searchProvider = (APAProviderShape0S0000000) ServiceLocator.get(14, 25552, this.scopedProvider);
        // A new search controller is created on each show, wired to the search result callback and
        // the shared search state listener.
        this.searchController = new SearchController(searchProvider, this.context, searchResultCallback, this.searchStateListener);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.context, true);
        this.dialog = bottomSheetDialog;
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        this.dialog.setDimAmount(0.7f);
        this.dialog.setOnDismissListener(new ShareSheetDismissListener(this));
        this.dialog.setAnimationStyle(DialogAnimations.DEFAULT);
        this.dialog.setOnKeyListener(this.keyListener);
        this.dialog.setContentView(2132345063);
        // The window can be null, so the soft input mode is set only when a window exists.
        if (this.dialog.getWindow() != null) {
            this.dialog.getWindow().setSoftInputMode(48);
        }
        this.viewFlipper = (ViewFlipper) this.dialog.findViewById(2131362686);
        this.lithoView = new LithoView(this.context);
        this.componentContext = new ComponentContext(this.context);
        // The first render happens before the LithoView is placed at the front of the flipper, so
        // the dialog opens with content.
        updateView(this);
        this.viewFlipper.addView(this.lithoView, 0);
        ResourceHolder resourceHolder = (ResourceHolder) ServiceLocator.get(16, 17801, this.scopedProvider);
        synchronized (resourceHolder) {
            PerformanceTracker tracker = resourceHolder.tracker;
            // The initial-screen point is marked only when a tracker exists and the holder's state
            // equals type ONE.
            if (tracker != null && resourceHolder.state == ComponentType.ONE) {
                tracker.markPoint("on_initial_screen_loaded");
            }
        }
        ((EventSubscriptionManager) ServiceLocator.get(15, 10748, this.scopedProvider)).dispatch(new ShareSheetOpenedEvent());
        this.dialog.show();
        FunnelEventLogger funnelEventLogger = this.funnelEventLogger;
        // After the dialog is shown, the share-sheet funnel is started, tagged with the session
        // id, and logged with a "show" action.
        if (funnelEventLogger != null) {
            ExposureLogger funnelLogger = funnelEventLogger.funnelLogger;
            AnalyticsEventName funnelDefinition = AnalyticsEventName.SHARE_SHEET_FUNNEL;
            funnelLogger.startFunnel(funnelDefinition, funnelEventLogger.funnelId);
            funnelEventLogger.funnelLogger.addFunnelTag(funnelDefinition, funnelEventLogger.funnelId, funnelEventLogger.sessionId);
            FunnelEventLogger.logAction(funnelEventLogger, "show", null);
        }
        if (this.shareSheetDependencies == null) {
            APAProviderShape0S0000000 dependenciesProvider = (APAProviderShape0S0000000) ServiceLocator.get(3, 25791, this.scopedProvider);
            this.shareSheetDependencies = new ShareSheetDependencies(dependenciesProvider, this.shareSheetHolder, this.context);
        }
        // Link preview query for the shared link.
        ShareSheetDependencies shareSheetDependencies = this.shareSheetDependencies;
        String senderName = this.composerDraft.senderName;
        GQLCallInputCInputShape1S0000000 callInput = new GQLCallInputCInputShape1S0000000(167);
        callInput.setStringAt(senderName, 178);
        // The same dimension-resource pixel size is passed as both width and height, so the
        // preview is requested as a square.
        int dimensionPixelSize = shareSheetDependencies.context.getResources().getDimensionPixelSize(2132148243);
        GraphQlQueryParamSet paramSet = new GraphQlQueryParamSet();
        paramSet.putObject("params", callInput);
        Integer size = dimensionPixelSize;
        paramSet.putInteger("width", size);
        boolean hasWidth = size != null;
        paramSet.putInteger("height", size);
        boolean hasHeight = size != null;
        Preconditions.checkArgument(true);
        Preconditions.checkArgument(hasWidth);
        Preconditions.checkArgument(hasHeight);
        GraphQLMutationBase linkPreviewQuery = new GraphQLMutationBase(GraphServiceModel.class, -1638818072, 614604020L, false, true, 0,
                "MessagingShareLinkPreviewQuery", null, 614604020L);
        linkPreviewQuery.setParams(paramSet);
        GraphQLRequest create = GraphQLRequest.create(linkPreviewQuery);
        create.setFetchPolicy(FetchPolicy.FETCH_AND_FILL);
        // The query runs on the GraphQL executor, and its result is handled by
        // ShareLinkPreviewCallback on an executor from the dependencies' helper.
        Futures.addCallback(((GraphQlExecutor) ServiceLocator.get(0, 33775, shareSheetDependencies.helper)).execute(create), new ShareLinkPreviewCallback(shareSheetDependencies), (Executor) ServiceLocator.get(2, 34267, shareSheetDependencies.helper));
        ImmutableList prepopulatedIds = this.composerDraft.attachments;
        // Prepopulated users are loaded only when the draft has attachment ids. The lookup is
        // submitted to the top-friends provider's executor, and its callback runs on a separate
        // executor.
        if (!CollectionUtil.isEmpty(prepopulatedIds)) {
            TopFriendsProvider topFriendsProvider = (TopFriendsProvider) ServiceLocator.get(2, 17862, this.scopedProvider);
            PrepopulatedUsersTask prepopulatedUsersTask = new PrepopulatedUsersTask(topFriendsProvider, prepopulatedIds);
            ListenableFuture prepopulatedUsers = topFriendsProvider.executor.submit(prepopulatedUsersTask);
            this.prepopulatedFuture = prepopulatedUsers;
            Futures.addCallback(prepopulatedUsers, new SectionUpdateCallback(this), (Executor) ServiceLocator.get(4, 34267, this.scopedProvider));
        }
        if (this.shareSheetHelper == null) {
            this.shareSheetHelper = new ShareSheetHelper((APAProviderShape0S0000000) ServiceLocator.get(12, 26121, this.scopedProvider), this.context);
        }
        ((ResourceHolder) ServiceLocator.get(16, 17801, this.scopedProvider)).addResource("feed_recent_query");
        ShareSheetHelper shareSheetHelper = this.shareSheetHelper;
        float f = shareSheetHelper.context.getResources().getDisplayMetrics().density;
        GQSQStringShape0S0000000_0 feedQuery = new GQSQStringShape0S0000000_0(612);
        ((GraphQLMutationBase) feedQuery).setListParam("folder_tag", ImmutableList.of("INBOX"));
        feedQuery.setIntParam(10, 103);
        // Converts 40 density-independent pixels to pixels. For example, at density 2.0 this
        // passes 80, and the float product is truncated to an int.
        feedQuery.setIntParam((int) (f * 40.0f), 54);
        GraphQLRequest feedRequest = GraphQLRequest.create(feedQuery);
        feedRequest.setFetchPolicy(FetchPolicy.FETCH_AND_FILL);
        this.recentsFuture = ((GraphQlExecutor) ServiceLocator.get(0, 33775, shareSheetHelper.helper)).execute(feedRequest);
        // The callback is attached only when the query returned a future. The logged-in user
        // context is created before it, so it already exists when the recents callback runs.
        if (this.recentsFuture != null) {
            if (this.loggedInUserContext == null) {
                this.loggedInUserContext = new LoggedInUserContext((APAProviderShape0S0000000) ServiceLocator.get(13, 26165, this.scopedProvider), this.context);
            }
            Futures.addCallback(this.recentsFuture, new RecentSectionCallback(this), (Executor) ServiceLocator.get(4, 34267, this.scopedProvider));
        }
        ((ResourceHolder) ServiceLocator.get(16, 17801, this.scopedProvider)).addResource("feed_group_query");
        ScopedProvider scopedProvider = this.scopedProvider;
        ListenableFuture groups = ((GroupsQueryHelper) ServiceLocator.get(1, 17615, scopedProvider))
                .fetchGroups("GROUPS", StringUtil.areEqual(this.composerDraft.entryPoint, SectionNames.forType(ComponentType.ONE)) ? ((MessengerEligibility) ServiceLocator.get(11, 33264, scopedProvider)).getMode() : 3, 40, true);
        this.groupsFuture = groups;
        if (groups != null) {
            Futures.addCallback(groups, new GroupSectionCallback(this), (Executor) ServiceLocator.get(4, 34267, this.scopedProvider));
        }
        ScopedProvider scopedProvider2 = this.scopedProvider;
        TopFriendsProvider topFriendsProvider = (TopFriendsProvider) ServiceLocator.get(2, 17862, scopedProvider2);
        String entryPoint = this.composerDraft.entryPoint;
        // Number of top friends to fetch; 750 unless the entry point has a configured value.
        int limit;
        if (StringUtil.areEqual(entryPoint, SectionNames.forType(ComponentType.ONE))) {
            MessengerEligibility messengerEligibility = (MessengerEligibility) ServiceLocator.get(11, 33264, scopedProvider2);
            if (MessengerEligibility.isFirstGroupsVariant(messengerEligibility)) {
                // The configured value is read as a long and cast to int. Which of the two
                // configured values is read depends on the eligibility variant.
                limit = (int) ((GatekeeperStore3) messengerEligibility.configReader).getLong(568529117317103L);
            } else if (!MessengerEligibility.isSecondGroupsVariant(messengerEligibility)) {
                limit = 750;
            } else {
                limit = (int) ((GatekeeperStore3) messengerEligibility.configReader).getLong(568529117382640L);
            }
        } else if (StringUtil.areEqual(entryPoint, SectionNames.forType(ComponentType.ZERO))) {
            limit = (int) ((GatekeeperStore3) ((MessengerEligibility) ServiceLocator.get(11, 33264, scopedProvider2)).configReader).getLong(568529117448177L);
        } else {
            limit = 750;
        }
        // The top-friends fetch always starts, with no null check, and its result goes to
        // TopFriendsSectionCallback on the shared executor.
        this.topFriendsFuture = topFriendsProvider.fetchTopFriends(limit);
        Futures.addCallback(this.topFriendsFuture, new TopFriendsSectionCallback(this), (Executor) ServiceLocator.get(4, 34267, this.scopedProvider));
    }

    /**
     * Sets up the service-locator scope and the funnel-logger provider, and creates an empty
     * seenIds set. The draft, dialog and views stay null until show() runs.
     */
    public SharePreviewDialog(InjectorLike injectorLike, Context context) {
        this.scopedProvider = new ScopedProvider(18, injectorLike);
        this.funnelLoggerProvider = new APAProviderShape0S0000000(injectorLike, 1302);
        this.context = context;
        this.seenIds = new HashSet();
    }
}
