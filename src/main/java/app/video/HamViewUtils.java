/*
 * Applies size, margin and padding values, given as dimension resource ids, to views; a
 * DimensionProvider converts each id to pixels. getInstance reuses the instance held in a
 * ScopeHolder unless the holder reports that one must be created for the given context. When a
 * view has no layout params yet, setSize and setMargins post a SizeRunnable or MarginRunnable to
 * the view. That runnable later calls the same method again, and this repeats until params exist.
 */
package app.video;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class HamViewUtils {
    private static ScopeHolder instance;
    private final DimensionProvider resourceResolver;

    public static final HamViewUtils getInstance(InjectorContext injectorContext) {
        HamViewUtils hamViewUtils;
        // The class lock makes the check-and-create step atomic across threads. exitScope runs
        // whether creation succeeds or throws, and any exception is rethrown.
        synchronized (HamViewUtils.class) {
            instance = ScopeHolder.getOrCreate(instance);
            try {
                if (instance.needsCreate(injectorContext)) {
                    instance.value = new HamViewUtils((InjectorContext) instance.enterScope());
                }
                hamViewUtils = (HamViewUtils) instance.value;
            } catch (Throwable th) {
                instance.exitScope();
                throw th;
            }
            instance.exitScope();
        }
        return hamViewUtils;
    }

    /**
     * A null view is ignored.
     */
    public final void setSize(View view, int widthRes, int heightRes) {
        if (view == null) {
            return;
        }
        // Layout params are not assigned yet; retry once the view is attached.
        if (view.getLayoutParams() == null) {
            view.post(new SizeRunnable(this, view, widthRes, heightRes));
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // A zero id leaves that dimension untouched: setSize(view, 0, res) changes only the
        // height.
        if (widthRes != 0) {
            layoutParams.width = this.resourceResolver.getDimensionPixelSize(widthRes);
        }
        if (heightRes != 0) {
            layoutParams.height = this.resourceResolver.getDimensionPixelSize(heightRes);
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * Sets the side margin resource as the left and right layout margins through setMargins, not
     * as padding, and passes 0 for top and bottom.
     */
    public final void applyDefaultPadding(View view) {
        setMargins(view, R.id.ham_side_margin, 0, R.id.ham_side_margin, 0);
    }

    public final void setPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(this.resourceResolver.getDimensionPixelSize(left), this.resourceResolver.getDimensionPixelSize(top), this.resourceResolver.getDimensionPixelSize(right), this.resourceResolver.getDimensionPixelSize(bottom));
    }

    public final void setPaddingRelative(View view, int start, int top, int end, int bottom) {
        // In RTL, start and end go through setPaddingRelative, which mirrors them. Otherwise start
        // is applied as left and end as right.
        if (AccessibilityUtils.isRtl()) {
            view.setPaddingRelative(this.resourceResolver.getDimensionPixelSize(start), this.resourceResolver.getDimensionPixelSize(top), this.resourceResolver.getDimensionPixelSize(end), this.resourceResolver.getDimensionPixelSize(bottom));
        } else {
            setPadding(view, start, top, end, bottom);
        }
    }

    /**
     * Unlike setSize, this does not check for a null view, so a view must be passed. Layout params
     * that are not MarginLayoutParams are left alone.
     */
    public final void setMargins(View view, int left, int top, int right, int bottom) {
        // Layout params are not assigned yet; retry once the view is attached.
        if (view.getLayoutParams() == null) {
            view.post(new MarginRunnable(this, view, left, top, right, bottom));
            return;
        }
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            marginLayoutParams.setMargins(this.resourceResolver.getDimensionPixelSize(left), this.resourceResolver.getDimensionPixelSize(top), this.resourceResolver.getDimensionPixelSize(right), this.resourceResolver.getDimensionPixelSize(bottom));
            // In RTL, start and end margins are also set from left and right, so the left value
            // lands on the right edge. In LTR only the plain margins apply.
            if (AccessibilityUtils.isRtl()) {
                marginLayoutParams.setMarginStart(this.resourceResolver.getDimensionPixelSize(left));
                marginLayoutParams.setMarginEnd(this.resourceResolver.getDimensionPixelSize(right));
            }
            view.setLayoutParams(marginLayoutParams);
        }
    }

    private HamViewUtils(InjectorContext injectorContext) {
        this.resourceResolver = DimensionProvider.get(injectorContext);
    }
}
