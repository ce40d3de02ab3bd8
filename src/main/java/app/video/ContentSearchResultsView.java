/*
 * Hosts the search results list. It builds the adapter, chooses a vertical staggered grid or a
 * horizontal list from XML attributes, applies padding and item spacing, and switches between the
 * recycler view and an empty-state view. setResults replaces the adapter's items, returns to the
 * top and, when viewabilityEnabled is set, asks the shared player manager to recheck visible
 * videos. The adapter's callbacks and the scroll and touch listeners all keep a reference to this
 * view, and the listeners read its touchActive, viewabilityEnabled and resourceOpener fields.
 */
package app.video;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.common.collect.ImmutableList;

import java.util.List;

public class ContentSearchResultsView extends BaseCtaButton implements SearchResultsDisplay {

  /**
   * Read from attribute index 1. ResultsLayout.GRID selects the staggered grid; any other value
   * selects the horizontal list.
   */
  private int layoutType;
  private int spanCount;
  private RecyclerView.LayoutManager layoutManager;
  private Resources resources;
  public EmptyStateView emptyView;
  public BetterRecyclerView recyclerView;

  public ContentSearchVideoPlayerManager viewabilityTracker;
  public ResultsController resultsController;
  public ResultsPresenter resultsPresenter;

  /**
   * While true, and with a resource opener set, the touch listener intercepts touches to preview
   * media. The listener clears it when the gesture ends.
   */
  public boolean touchActive;
  /**
   * When true, new results and each scroll schedule a viewability update on the shared player
   * manager.
   */
  public boolean viewabilityEnabled;

  public ResourceOpener resourceOpener;
  public ContentSearchResultsAdapter adapter;
  public ContentScope scopeMode;
  /**
   * -1 means no fixed height. Any other value replaces the results container's layout height.
   */
  public int fixedHeight;

    /**
     * Each constructor sets the defaults that init may then override from XML attributes.
     */
    public ContentSearchResultsView(Context context) {
    super(context);
    this.layoutType = 0;
    this.spanCount = ResultsLayout.DEFAULT_SPAN_COUNT;
    this.fixedHeight = -1;
    init(context, null);
  }

    public ContentSearchResultsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.layoutType = 0;
    this.spanCount = ResultsLayout.DEFAULT_SPAN_COUNT;
    this.fixedHeight = -1;
    init(context, attrs);
  }

    public ContentSearchResultsView(Context context, AttributeSet attrs, int defStyleRes) {
    super(context, attrs, defStyleRes);
    this.layoutType = 0;
    this.spanCount = ResultsLayout.DEFAULT_SPAN_COUNT;
    this.fixedHeight = -1;
    init(context, attrs);
  }

  /**
   * The adapter is built first so its layoutMode can be set from attributes before the recycler
   * view attaches it. The content layout must be set before the recycler and empty views are
   * looked up.
   */
  private void init(Context context, AttributeSet attrs) {
    final ServiceLocator serviceLocator = ServiceLocator.get(getContext());
    this.adapter = new ContentSearchResultsAdapter(serviceLocator);
    this.viewabilityTracker = ContentSearchVideoPlayerManager.getInstance(serviceLocator);

      this.resources = getResources();

      if (attrs != null) {
          TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.CONTENT_SEARCH_RESULTS_VIEW);
          try {
              this.layoutType = a.getInt(1, 0);
              this.spanCount = a.getInt(5, ResultsLayout.DEFAULT_SPAN_COUNT);
              ((ContentSearchResultsAdapter) this.adapter).layoutMode = layoutType;
              this.fixedHeight = a.getDimensionPixelSize(0, -1);
          } finally {
              a.recycle();
          }
      }

      if (layoutType == ResultsLayout.GRID) {
          setContentLayout(R.layout.media_content_search_results_layout_grid);
    // Orientation 1 is vertical, with spanCount columns.
    this.layoutManager = new StaggeredGridLayoutManager(spanCount, 1);
      } else {
          setContentLayout(R.layout.media_content_search_results_layout);
    final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
    this.layoutManager = linearLayoutManager;
    // Orientation 0 makes the list scroll horizontally.
    linearLayoutManager.setOrientation(0);
  }

    this.recyclerView = (BetterRecyclerView) requireViewById(R.id.media_content_search_results);
    this.emptyView = (EmptyStateView) requireViewById(R.id.media_empty_view);
    ((RecyclerView) this.recyclerView).setLayoutManager(this.layoutManager);
    ((RecyclerView) this.recyclerView).setAdapter(this.adapter);

      if (this.fixedHeight != -1) {
          final View view = requireViewById(R.id.media_content_search_results_container);
          final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
          layoutParams.height = this.fixedHeight;

          view.setLayoutParams(layoutParams);
      }

    ((ContentSearchResultsAdapter) this.adapter).selectionListener = new ResultSelectionListener(this);

    ((ContentSearchResultsAdapter) this.adapter).callbacks =
        new ResultsCallbacks(ContentSearchResultsView.this);

    ((RecyclerView) this.recyclerView).addOnScrollListener(new ContentSearchScrollListener(this));

      // Default spacing values
    int itemPadding = resources.getDimensionPixelSize(R.dimen.media_content_search_result_spacing);
    // Horizontal spacing and top padding both default to the top-padding dimension.
    int horizontalSpacing = resources.getDimensionPixelSize(R.dimen.media_content_search_result_padding_top);
    final int defaultOffset = resources.getDimensionPixelOffset(R.dimen.media_content_search_result_padding_top);
    int topPadding = defaultOffset;
    int listPadding = 0;

      if (attrs != null) {
          TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.CONTENT_SEARCH_RESULTS_VIEW);
          try {
              horizontalSpacing = a.getDimensionPixelSize(3, horizontalSpacing);
              topPadding = a.getDimensionPixelSize(6, defaultOffset);
              listPadding = a.getDimensionPixelSize(4, 0);
              // When attributes are present and this one is missing, item padding falls back to
              // defaultOffset instead of the spacing dimension read above.
              itemPadding = a.getDimensionPixelSize(2, defaultOffset);
          } finally {
              a.recycle();
          }
      }

      // List padding goes on both sides, top padding goes above, and there is none below.
      this.setPadding(listPadding, topPadding, listPadding, 0);

      // Grid rows get the same spacing on every side; list rows get item padding and horizontal
      // spacing separately.
      if (layoutType == ResultsLayout.GRID) {
          ((RecyclerView) this.recyclerView).addItemDecoration(new UniformSpacingItemDecoration(itemPadding));
      } else {
          ((RecyclerView) this.recyclerView).addItemDecoration(new LinearSpacingItemDecoration(itemPadding, horizontalSpacing));
      }

    this.recyclerView.addOnItemTouchListener(new ResultsTouchListener(this));

    // The generic empty text is set up front, and setResults swaps in a scope-specific one when a
    // list comes back empty.
    final String emptyViewText = resources.getString(R.string.media_content_empty_text);
    emptyView.setMessage(emptyViewText);
    emptyView.setContentDescription(emptyViewText);
  }

    /**
     * Stores the given list itself, plus the context code that picks the image caller context,
     * then redraws from the top. An empty list under GIFS_ONLY shows the GIFs-only message and
     * hides the recycler. A non-empty list shows the recycler and hides the empty view.
     */
    public final void setResults(final List list, final Integer context) {
      final ContentSearchResultsAdapter adapter = this.adapter;

      adapter.items = list;
      adapter.contextMode = context;

      adapter.lastPosition = 0;
      ((RecyclerView.Adapter) adapter).notifyDataSetChanged();

      ((RecyclerView) this.recyclerView).scrollToPosition(0);
      emptyView.setLoading(false);

      if (list.isEmpty()) {
          final String emptyString;
          if (scopeMode == ContentScope.GIFS_ONLY) {
              emptyString = resources.getString(R.string.media_content_empty_only_gifs_text);
          } else if (scopeMode == ContentScope.TENOR_GIFS_ONLY) {
              emptyString = resources.getString(R.string.media_content_empty_only_tenor_gifs_text);
          } else {
              emptyString = resources.getString(R.string.media_content_empty_text);
          }
          emptyView.setMessage(emptyString);
          recyclerView.setVisibility(View.GONE);
          emptyView.setVisibility(View.VISIBLE);
      } else {
          recyclerView.setVisibility(View.VISIBLE);
          emptyView.setVisibility(View.GONE);
      }

      if (viewabilityEnabled) {
          viewabilityTracker.scheduleUpdate();
      }
  }

  /**
   * Empties the adapter and resets contextMode, so image loads fall back to resultContext. It does
   * not change which of the recycler or empty view is visible, and it does not scroll.
   */
  @Override
  public final void clearResults() {
      final ContentSearchResultsAdapter adapter = this.adapter;

      adapter.items = ImmutableList.of();
      adapter.contextMode = null;

      adapter.lastPosition = 0;
      ((RecyclerView.Adapter) adapter).notifyDataSetChanged();
  }
}
