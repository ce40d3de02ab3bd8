/*
 * Linear layout manager for a rich document RecyclerView that keeps some block views out of the
 * normal recycler. A child whose presenter is a DeferrablePresenter asking to defer is detached
 * and held in pendingViews, grouped by view type into HolderCache buckets. Ready blocks are held
 * by adapter position and the rest in a plain list. tryPrefetch uses the recycler saved in
 * onMeasure to create, lay out and cache off-screen positions ahead of time. onDetachedFromWindow
 * hands every held view back to the recycler, resets presenters and releases ad web views. Scroll
 * extent, range and offset come from a ScrollMetrics rebuilt on each adapter change.
 */
package com.facebook.richdocument.view.recycler;

import app.video.AdWebViewBlock;
import app.video.AdWebViewBlockPresenter;
import app.video.AnnotationSource;
import app.video.BlockPresenter;
import app.video.BlockSizeCalculator;
import app.video.BlockView;
import app.video.CachedViewProvider;
import app.video.CompactHashMap;
import app.video.CustomLayoutManager;
import app.video.DeferrablePresenter;
import app.video.ErrorReporter;
import app.video.HolderCache;
import app.video.IntObjectMap;
import app.video.ServiceProvider;
import app.video.RageShakeProvider;
import app.video.ReadinessAware;
import app.video.RecyclerLayoutPass;
import app.video.ScrollMetrics;
import app.video.ServiceLocator;
import app.video.StringUtils;
import app.video.ViewHolderWrapper;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.widget.recyclerview.BetterLinearLayoutManager;

import java.util.Map;
import java.util.Set;

public class RichDocumentLayoutManager extends BetterLinearLayoutManager implements CustomLayoutManager {
    /**
     * Static, so it is shared by all instances. It is keyed by view type and gives the number
     * passed to a new HolderCache, which falls back to 3 when a type has no entry.
     */
    private static final Map spanSizes = new CompactHashMap();
    /**
     * Null until the first onMeasure, and tryPrefetch refuses to run while it is null.
     */
    public RecyclerView.Recycler recycler;
    /**
     * True only while onDetachedFromWindow releases the held views. tryPrefetch returns false
     * during that time so that nothing new is cached mid-teardown.
     */
    public boolean isRecycling;
    /**
     * Set only around the base layout pass and not read in this class.
     */
    public boolean isLayingOut;
    public final RecyclerView recyclerView;
    private ScrollMetrics measurer;
    public boolean scrollingLocked = false;
    /**
     * Maps itemViewType to the HolderCache bucket holding the views of that type that were kept
     * back.
     */
    public IntObjectMap pendingViews = new IntObjectMap();
    public ServiceProvider reporterProvider;

    /**
     * The CachedViewProvider is installed as the view cache extension, which RecyclerView consults
     * when it needs a view for a position. The reporter provider is used only by addView.
     */
    public RichDocumentLayoutManager(Context context, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        CachedViewProvider cachedViewProvider = new CachedViewProvider(this);
        recyclerView.setViewCacheExtension(cachedViewProvider);
        this.reporterProvider = RageShakeProvider.create(ServiceLocator.get(context));
    }

    /**
     * The view is removed from the layout before it is filed. A ready block is stored by position.
     * If it is cached under another position, that older slot is cleared first. For example, with
     * findCachedPosition returning 4 for pos 7, slot 4 is removed and the holder is stored at 7.
     * If it is already at 7, nothing changes. A block that is not ready is appended to the
     * unordered holders list.
     */
    private void cacheView(View view, int pos) {
        RecyclerView.ViewHolder holder = this.recyclerView.getChildViewHolder(view);
        removeView(view);
        int type = holder.itemViewType;
        HolderCache bucket = (HolderCache) this.pendingViews.get(type);
        if (bucket == null) {
            bucket = new HolderCache(this, spanSizes.get(Integer.valueOf(type)) != null ? ((Integer) spanSizes.get(Integer.valueOf(type))).intValue() : 3);
            this.pendingViews.put(type, bucket);
        }
        if (isBlockReady(bucket.layoutManager, holder.itemView)) {
            int originalPos = HolderCache.findCachedPosition(bucket, pos);
            if (originalPos != pos) {
                if (originalPos != -1) {
                    bucket.remove(originalPos);
                }
                bucket.holdersByPosition.put(pos, holder);
                return;
            }
            return;
        }
        bucket.holders.add(holder);
    }

    /**
     * False for holders that are not ViewHolderWrapper and for presenters that are not
     * DeferrablePresenter, so those children take the normal recycle path.
     */
    private boolean shouldDeferLayout(View view) {
        RecyclerView.ViewHolder holder = this.recyclerView.getChildViewHolder(view);
        if (holder == null || !(holder instanceof ViewHolderWrapper)) {
            return false;
        }
        BlockPresenter presenter = ((ViewHolderWrapper) holder).blockView.getPresenter();
        if (presenter instanceof DeferrablePresenter) {
            return ((DeferrablePresenter) presenter).shouldDeferLayout();
        }
        return false;
    }

    /**
     * False for holders that are not ViewHolderWrapper and for presenters that do not implement
     * ReadinessAware. cacheView then puts such views in the unordered list.
     */
    public static boolean isBlockReady(RichDocumentLayoutManager instance, View view) {
        RecyclerView.ViewHolder holder = instance.recyclerView.getChildViewHolder(view);
        if (holder == null || !(holder instanceof ViewHolderWrapper)) {
            return false;
        }
        BlockPresenter presenter = ((ViewHolderWrapper) holder).blockView.getPresenter();
        if (presenter instanceof ReadinessAware) {
            return ((ReadinessAware) presenter).isReady();
        }
        return false;
    }

    @Override
    public final void removeAndRecycleViewAt(int pos, RecyclerView.Recycler recycler) {
        removeAndRecycleView(getChildAt(pos), recycler);
    }

    /**
     * Passes a new empty Bundle to the block presenter. Holders that are not wrappers, and
     * wrappers with a null presenter, are left alone.
     */
    public static void dispatchBundle(RecyclerView.ViewHolder holder) {
        if (holder instanceof ViewHolderWrapper) {
            BlockPresenter presenter = ((ViewHolderWrapper) holder).blockView.getPresenter();
            if (presenter != null) {
                presenter.applyBundle(new Bundle());
            }
        }
    }

    @Override
    public final void removeAndRecycleView(View child, RecyclerView.Recycler recycler) {
        // Deferred views are detached from the adapter and kept in pendingViews instead of going
        // to the recycler. They are released in onDetachedFromWindow.
        boolean defer = shouldDeferLayout(child);
        if (defer) {
            // Keep the view cached here instead of handing it back to the recycler.
            this.recyclerView.getAdapter().detachHolder(this.recyclerView.getChildViewHolder(child));
            cacheView(child, getPosition(child));
            return;
        }
        super.removeAndRecycleView(child, recycler);
    }

    /**
     * Gives code outside this class a way to reach the private callSuperA18.
     */
    public static void layoutChildViaSuper(RichDocumentLayoutManager rcm, View child, RecyclerView.Recycler recycler) {
        rcm.callSuperA18(child, recycler);
    }

    @Override
    public final void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        Context ctx = this.recyclerView.getContext();
        // newAdapter must implement AnnotationSource, or this cast throws ClassCastException. The
        // metrics object is rebuilt for every adapter change.
        AnnotationSource source = (AnnotationSource) newAdapter;
        this.measurer = new ScrollMetrics(this, source, new BlockSizeCalculator(ctx));
    }

    @Override
    public final void detachAndScrapAttachedViews(RecyclerView.Recycler recycler) {
        // cacheView removes the child, so the later children shift down by one. Decrementing i
        // rechecks the same slot, and getChildCount is read again on each pass. Deferred children
        // are gone before the base class scraps the rest.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (shouldDeferLayout(child)) {
                cacheView(child, getPosition(child));
                i--;
            }
        }
        super.detachAndScrapAttachedViews(recycler);
    }

    @Override
    public final void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        super.onMeasure(recycler, state, widthSpec, heightSpec);
        // Saved after measuring so that tryPrefetch can later request views outside of a layout
        // pass.
        this.recycler = recycler;
    }

    @Override
    public final int computeVerticalScrollExtent(RecyclerView.State state) {
        // Before the first adapter change, measurer is null and the base calculation is used. The
        // same fallback applies to range and offset below.
        if (this.measurer == null) {
            return super.computeVerticalScrollExtent(state);
        }
        // Updated before each read so the returned value reflects the current children and scroll
        // position.
        ScrollMetrics.update(this.measurer);
        return this.measurer.extent;
    }

    @Override
    public final int computeVerticalScrollRange(RecyclerView.State state) {
        if (this.measurer == null) {
            return super.computeVerticalScrollRange(state);
        }
        ScrollMetrics.update(this.measurer);
        return this.measurer.range;
    }

    @Override
    public final int computeVerticalScrollOffset(RecyclerView.State state) {
        if (this.measurer == null) {
            return super.computeVerticalScrollOffset(state);
        }
        ScrollMetrics.update(this.measurer);
        return this.measurer.offset;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        this.isLayingOut = true;
        super.onLayoutChildren(recycler, state);
        this.isLayingOut = false;
    }

    @Override
    public final void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Set before releasing so that a tryPrefetch call during this loop cannot add new holders
        // to the buckets being walked.
        this.isRecycling = true;
        for (int i = 0; i < this.pendingViews.size(); i++) {
            HolderCache bucket = (HolderCache) this.pendingViews.get(this.pendingViews.keyAt(i));
            for (int j = 0; j < bucket.holders.size(); j++) {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) bucket.holders.get(j);
                // Base removeAndRecycleView is used so these holders are actually recycled and not cached again.
                super.removeAndRecycleView(holder.itemView, recycler);
                // Presenters are reset only after their view has been handed to the recycler.
                dispatchBundle(holder);
                if (holder instanceof ViewHolderWrapper) {
                    BlockView block = ((ViewHolderWrapper) holder).blockView;
                    // Ad web view blocks also have their web view released, because the holder is
                    // leaving this manager for good.
                    if (block.getPresenter() instanceof AdWebViewBlockPresenter) {
                        AdWebViewBlockPresenter ewbp = (AdWebViewBlockPresenter) block.getPresenter();
                        AdWebViewBlock ewb = (AdWebViewBlock) ((BlockPresenter) ewbp).view;
                        ewb.releaseWebView();
                    }
                }
            }
            // Position-keyed holders get the same release steps as the unordered list above.
            for (Map.Entry entry : (Set<Map.Entry>) bucket.holdersByPosition.entrySet()) {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) entry.getValue();
                super.removeAndRecycleView(holder.itemView, recycler);
                dispatchBundle(holder);
                if (holder instanceof ViewHolderWrapper) {
                    BlockView block = ((ViewHolderWrapper) holder).blockView;
                    if (block.getPresenter() instanceof AdWebViewBlockPresenter) {
                        AdWebViewBlockPresenter ewbp = (AdWebViewBlockPresenter) block.getPresenter();
                        AdWebViewBlock ewb = (AdWebViewBlock) ((BlockPresenter) ewbp).view;
                        ewb.releaseWebView();
                    }
                }
            }
        }
        // Cleared only after both loops finish, so no bucket changes while it is being iterated.
        this.pendingViews.clear();
        this.isRecycling = false;
    }

    @Override
    public final boolean canScrollVertically() {
        if (this.scrollingLocked) {
            return false;
        }
        return super.canScrollVertically();
    }

    /**
     * Returns true only when a view was created, laid out and cached. It returns false when no
     * recycler is saved yet, during teardown, for positions out of range or on screen, for
     * positions already held, or when any step throws. Example: with items 10 to 15 visible and 40
     * items, pos 20 of a type with no bucket is fetched, while pos 12 is skipped.
     */
    public final boolean tryPrefetch(int pos, int type) {
        if (this.recycler == null || this.isRecycling) {
            return false;
        }
        // Only positions inside the adapter that are not currently visible are prefetched.
        if (pos >= 0 && pos < getItemCount() && (pos < findFirstVisibleItemPosition() || pos > findLastVisibleItemPosition())) {
            HolderCache bucket = (HolderCache) this.pendingViews.get(type);
            if (bucket != null && bucket.holdersByPosition.get(pos) != null) {
                return false;
            }
            // A bucket whose findCachedPosition already returns pos is not fetched again.
            if (bucket == null || HolderCache.findCachedPosition(bucket, pos) != pos) {
                try {
                    View v = this.recycler.getViewForPosition(pos);
                    RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
                    if (adapter instanceof AnnotationSource) {
                        AnnotationSource as = (AnnotationSource) adapter;
                        // The flag is only raised here and never cleared in this class.
                        if (!as.prefetching) {
                            as.prefetching = true;
                        }
                    }
                    // Goes through the overriding addView below, so a failure there is reported
                    // and swallowed rather than reaching this catch.
                    addView(v);
                    // The view is laid out while attached, then cacheView removes it again and
                    // files it, whether or not its presenter asks to defer.
                    new RecyclerLayoutPass(this, v).run();
                    cacheView(v, pos);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * A failed add is reported as a soft error with the index and the exception message, and the
     * view is then not attached. A null reporter means the failure passes silently.
     */
    @Override
    public final void addView(View v, int i) {
        try {
            super.addView(v, i);
        } catch (Exception e) {
            ErrorReporter reporter = (ErrorReporter) this.reporterProvider.get();
            if (reporter != null) {
                reporter.softReport("instant_articles", StringUtils.concat("Error on block index ", i, ": ", e.getMessage()), e);
            }
        }
    }

    // Recycles the view through the base implementation, bypassing the caching in removeAndRecycleView.
    private void callSuperA18(View child, RecyclerView.Recycler recycler) {
        super.removeAndRecycleView(child, recycler);
    }
}
