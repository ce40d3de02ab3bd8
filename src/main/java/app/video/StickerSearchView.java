/*
 * Sticker search bar that turns typing into delayed searches and slides on a spring. The
 * constructor resolves services, inflates the layout, wires the back button, text watcher and
 * clear view, creates the spring, and styles the container by drawer type. Each text change ends
 * in onQueryChanged, which cancels the pending search. It then hides results for an empty query,
 * shows a short-query state below two measured characters, and otherwise posts a search 300 ms
 * later on the main-thread handler. showQuery sets text with suppressSearch raised so that the
 * change starts no search.
 */
package app.video;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import com.facebook.stickers.model.Sticker;
import androidx.core.content.ContextCompat;
import android.widget.TextView;

public final class StickerSearchView extends StickerBaseView implements StickerSearchHeader {
    /**
     * Last text passed to onQueryChanged; it decides whether the hint or the clear view is shown.
     */
    private String query;
    public View defaultHint;
    public ActionButton actionButton;
    /**
     * Main-looper handler, so delayed searches run on the UI thread.
     */
    public Handler handler;
    /**
     * One-shot flag set by showQuery. The next onQueryChanged clears it, cancels any pending
     * search and returns without searching.
     */
    private boolean suppressSearch;
    public StickerDrawerType drawerType;
    /**
     * Latest posted search; kept so that a newer change can cancel it before its 300 ms delay
     * ends.
     */
    public Runnable pendingSearch;
    public View emptyView;
    public TextView searchLabel;
    public View searchContainer;
    public ActionEditText searchInput;
    /**
     * Spring created once per view; animateTo sets its end value.
     */
    public AnimationFrame springAnimator;
    public AnimatorFactory stickerPackRegistry;
    /**
     * Dereferenced without a null check by onQueryChanged for empty and short queries, so it must
     * be set before the user types.
     */
    public StickerSearchHost stickerHost;
    public ActionIcon clearIcon;
    public AvatarStickerSettings avatarStickerSettings;
    public StickerStore stickerStore;
    /**
     * Optional; the cancel listener checks it for null before use.
     */
    public StickerKeyboardHost keyboardHost;

    public StickerSearchView(final Context context, final StickerDrawerType drawerType) {
        super(context);
        this.drawerType = drawerType;
        // Every service below comes from one locator resolved through the view's context.
        final ServiceLocator value = ServiceLocator.get(this.getContext());
        this.stickerStore = StickerStore.getInstance(value);
        this.stickerPackRegistry = AnimatorFactory.getInstance(value);
        this.handler = new Handler(Looper.getMainLooper());
        this.avatarStickerSettings = new AvatarStickerSettings(value);
        this.setContentView(R.layout.sticker_search_view);
        this.searchContainer = requireViewById(R.id.sticker_search_container);
        this.searchInput = (ActionEditText) requireViewById(R.id.sticker_search_input);
        this.defaultHint = requireViewById(R.id.sticker_search_hint);
        this.searchLabel = (TextView) requireViewById(R.id.sticker_search_label);
        this.clearIcon = (ActionIcon) requireViewById(R.id.sticker_search_icon);
        this.emptyView = requireViewById(R.id.sticker_search_clear);
        this.actionButton = (ActionButton) requireViewById(R.id.sticker_search_action_button);
        // With avatar stickers enabled, the back button's top padding is replaced by the search
        // margin; the other paddings are kept.
        if (this.avatarStickerSettings.isEnabled()) {
            final ActionButton actionButton = this.actionButton;
            actionButton.setPadding(actionButton.getPaddingLeft(), this.getResources().getDimensionPixelSize(R.dimen.sticker_search_margin), this.actionButton.getPaddingRight(), this.actionButton.getPaddingBottom());
        }
        this.actionButton.setImageResource(RtlDirectionChecker.isRtl(this.getContext()) ? R.drawable.sticker_search_back_rtl : R.drawable.sticker_search_back);
        this.actionButton.setOnClickListener((View.OnClickListener) new StickerSearchCancelListener(this));
        this.searchInput.addTextChangedListener(new StickerSearchTextWatcher(this));
        this.emptyView.setOnClickListener((View.OnClickListener) new StickerSearchClearListener(this));
        (this.springAnimator = this.stickerPackRegistry.createSpring()).setSpringConfig(new SpringConfig(600.0, 37.0));
        // SearchBarSpringListener is registered once and follows every later spring change.
        this.springAnimator.addListener(new SearchBarSpringListener(this));
        // Starts with the hint shown and the clear view hidden, matching an empty query.
        setSearchVisible(true);
        // Margins and background depend on the drawer type given at construction.
        applyDrawerStyle(this);
    }

    /**
     * Clamps y to the range from minus the dimension up to 0; e.g. with 120, y -200 gives -120 and
     * y 10 gives 0. With immediate true the spring jumps there and rests instead of animating.
     */
    public final void animateTo(final float y, final boolean immediate) {
        final float clamped = SlideMath.clamp(y, -this.getResources().getDimensionPixelSize(R.dimen.sticker_search_bar_height), 0.0f);
        this.springAnimator.setEndValue((double) clamped);
        if (immediate) {
            this.springAnimator.setCurrentValue((double) clamped);
            this.springAnimator.setAtRest();
        }
    }


    @Override
    public final void showQuery(final String queryText, final String text) {
        // Raised before setText, so the watcher's onQueryChanged call clears it and skips
        // searching instead of posting a search.
        this.suppressSearch = true;
        this.searchInput.setText((CharSequence) queryText);
        this.searchInput.setSelection(this.searchInput.getText().length());
        // The focus is announced to accessibility services.
        this.searchInput.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        // Jumps the spring straight to 0, the top of its range, with no animation.
        this.animateTo(0.0f, true);
        this.searchInput.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onStickerSelected(final Sticker sticker) {
    }

    /**
     * Only the two comments drawer types get margins, extra right padding, a transparent input and
     * a drawable background; every other type gets a flat background color.
     */
    public static void applyDrawerStyle(final StickerSearchView stickerSearchView) {
        final StickerDrawerType drawerType = stickerSearchView.drawerType;
        if (drawerType == StickerDrawerType.COMMENTS_DRAWER || drawerType == StickerDrawerType.COMMENTS_WITH_VISUALS) {
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) stickerSearchView.searchContainer.getLayoutParams();
            layoutParams.leftMargin = stickerSearchView.getResources().getDimensionPixelSize(R.dimen.sticker_search_margin);
            layoutParams.rightMargin = stickerSearchView.getResources().getDimensionPixelSize(R.dimen.sticker_search_margin);
            // Top margin is a fixed 8 dp converted to pixels.
            layoutParams.topMargin = DensityUtils.dpToPx(8.0f);
            final View searchContainer = stickerSearchView.searchContainer;
            // 6 dp is added to the right padding only; the other paddings stay as they were.
            searchContainer.setPadding(searchContainer.getPaddingLeft(), stickerSearchView.searchContainer.getPaddingTop(), stickerSearchView.searchContainer.getPaddingRight() + DensityUtils.dpToPx(6.0f), stickerSearchView.searchContainer.getPaddingBottom());
            ListStyler.setBackgroundDrawable((View) stickerSearchView.searchInput, (Drawable) new ColorDrawable(0));
            final Drawable background = ContextCompat.getDrawable(stickerSearchView.getContext(), R.raw.sticker_search_comments_background);
            // The container background is replaced only when a drawable is returned.
            if (background != null) {
                ListStyler.setBackgroundDrawable(stickerSearchView.searchContainer, background);
            }
        } else {
            ListStyler.setBackgroundColor(stickerSearchView.searchContainer, ContextCompat.getColor(stickerSearchView.getContext(), R.color.sticker_search_background));
        }
    }

    /**
     * Called by the watcher and the listeners. The query and the hint toggle always update first;
     * after that, the suppress flag, cancellation and the length check decide what happens.
     */
    public static void onQueryChanged(final StickerSearchView stickerSearchView, final String query) {
        stickerSearchView.query = query;
        // Empty text shows the hint; any text shows the clear view.
        stickerSearchView.setSearchVisible(StringUtil.isEmpty(stickerSearchView.query));
        // A suppressed change also cancels any search still pending from earlier typing, so none
        // runs after showQuery.
        if (stickerSearchView.suppressSearch) {
            stickerSearchView.suppressSearch = false;
            if (stickerSearchView.pendingSearch != null) {
                stickerSearchView.handler.removeCallbacks(stickerSearchView.pendingSearch);
            }
            return;
        }
        // Each change cancels the previous delayed search, so only the last text typed within 300
        // ms is searched.
        if (stickerSearchView.pendingSearch != null) {
            stickerSearchView.handler.removeCallbacks(stickerSearchView.pendingSearch);
        }
        // An empty query hides the result list and status and posts nothing.
        if (StringUtil.isEmpty(stickerSearchView.query)) {
            final StickerSearchHost stickerHost = stickerSearchView.stickerHost;
            final StickerSearchResults results = stickerHost.keyboard.searchResults;
            if (results != null && results.resultsContainer != null) {
                results.resultsContainer.setVisibility(View.GONE);
                results.statusView.setVisibility(View.GONE);
            }
            return;
        }
        // Queries of two or more characters are searched after a short delay
        if (TextLengthMeasurer.measure(stickerSearchView.query) >= 2) {
            // e.g. typing "c", "ca", "cat" within 300 ms: "c" shows the short-query state, "ca" is
            // posted and then cancelled, and only "cat" runs. The length comes from
            // TextLengthMeasurer, not String.length.
            final StickerSearchRunnable runnable = new StickerSearchRunnable(stickerSearchView, stickerSearchView.query);
            stickerSearchView.pendingSearch = (Runnable)runnable;
            stickerSearchView.handler.postDelayed((Runnable)runnable, 300L);
            return;
        }
        // Below two measured characters, the short-query state is shown instead of searching, if
        // results exist.
        final StickerSearchHost stickerHost = stickerSearchView.stickerHost;
        final StickerSearchResults results = stickerHost.keyboard.searchResults;
        if (results != null) {
            StickerSearchResults.showState(results, ComponentType.SHORT_QUERY);
        }
    }

    /**
     * Shows exactly one of the hint and the clear view.
     */
    private void setSearchVisible(final boolean visible) {
        if (visible) {
            this.defaultHint.setVisibility(View.VISIBLE);
            this.emptyView.setVisibility(View.GONE);
        } else {
            this.defaultHint.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
