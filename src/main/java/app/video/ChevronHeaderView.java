/*
 * A header row of left and right chevrons that pages a ViewPager held by a CarouselPageLocator.
 * Once pagerHolder is set, bindViews finds the chevrons and attaches click listeners. It sizes
 * them for a CarouselItemView parent or for a standalone row, and mirrors them for right-to-left
 * layouts. Page callbacks keep currentPage in step with the pager and recolor each chevron by
 * whether a neighbouring page exists. navigateToPage logs each move and then smooth-scrolls.
 */
package app.video;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.core.content.ContextCompat;

public class ChevronHeaderView extends RtlAwareRelativeLayout implements PageChangeCallback {
    public int currentPage;
    public ActionButton leftChevron;
    public ActionButton rightChevron;
    /**
     * Lower height bound for CollapsingHeaderLayout.applyScrollOffset, where the chevrons reach
     * expandedWidth; headerHeight is the upper bound, where they keep their measured size.
     */
    public int collapsedWidth;
    public CarouselPageLocator pagerHolder;
    /**
     * Chevron width over height as measured in bindViews; applyScrollOffset divides by it to keep
     * the chevron shape while resizing.
     */
    public float aspectRatio;
    public int expandedWidth;
    public int headerHeight;
    public int measuredWidth;
    public ScopedProvider injector;

    public ChevronHeaderView(final Context context) {
        super(context);
        this.init();
    }

    public ChevronHeaderView(final Context context,final AttributeSet set) {
        super(context, set);
        this.init();
    }

    public ChevronHeaderView(final Context context,final AttributeSet set,final int defStyleAttr) {
        super(context, set, defStyleAttr);
        this.init();
    }

    private void init() {
        // This provider is the scope handed to every ServiceLocator.getService call in this class.
        this.injector=new ScopedProvider(5, ServiceLocator.get(this.getContext()));
        LayoutInflater.from(this.getContext()).inflate(2132410774, this);
        this.setClickable(true);
        this.collapsedWidth=this.getResources().getDimensionPixelSize(2132148310);
        this.headerHeight=this.getResources().getDimensionPixelSize(2132148300);
    }

    /**
     * Recolors rather than hides. A chevron gets one color when getFragmentAt returns null for its
     * neighbouring page and the other color otherwise; for example, on page 0 the left chevron
     * checks page -1.
     */
    private void updateChevronVisibility() {
        if(this.rightChevron!=null){
            if(this.pagerHolder.getFragmentAt(currentPage+1)==null)
            this.rightChevron.setColor(ContextCompat.getColor(this.getContext(), 2131100036));
            else
                this.rightChevron.setColor(ContextCompat.getColor(this.getContext(), 2131099753));
        }
        if(this.leftChevron!=null){
            if(this.pagerHolder.getFragmentAt(currentPage-1)==null)
                this.leftChevron.setColor(ContextCompat.getColor(this.getContext(),2131100036));
            else
                this.leftChevron.setColor(ContextCompat.getColor(this.getContext(), 2131099753));
        }

    }

    public static void navigateToPage(final ChevronHeaderView chevronHeaderView, final int currentItem,final String source) {
        final CarouselPageLocator pagerHolder = chevronHeaderView.pagerHolder;
        // Without a pager holder there is nothing to navigate, so the request is dropped and
        // nothing is logged.
        if (pagerHolder == null) {
            return;
        }
        ((CarouselStateHolder)ServiceLocator.getService(4, 32827, chevronHeaderView.injector)).logNavigation(((ViewPager) pagerHolder.viewPager).getCurrentItem(),currentItem,source);
        ((ViewPager) chevronHeaderView.pagerHolder.viewPager).setCurrentItem(currentItem, true);
    }

    public final void bindViews() {
        this.leftChevron=((ActionButton)this.findViewById(2131365919));
        this.rightChevron=((ActionButton)this.findViewById(2131368719));
        // pagerHolder must be set before this call, because the initial chevron colors depend on
        // the pager's current item.
        this.currentPage=((ViewPager) this.pagerHolder.viewPager).getCurrentItem();
        this.updateChevronVisibility();
        this.rightChevron.setOnClickListener(new RightChevronClickListener(this));
        this.leftChevron.setOnClickListener(new LeftChevronClickListener(this));
        // This only ever makes the header visible; with showHeader off, the existing visibility is
        // kept.
        if(((CarouselLoggingFlags)ServiceLocator.getService(3, 32876, this.injector)).showHeader)
            this.setVisibility(0);
        if(this.getParent() instanceof CarouselItemView){
            ((HamViewUtils)ServiceLocator.getService(0, 32866, this.injector)).setSize((View)this.leftChevron, 2131368479, 2131368478);
            ((HamViewUtils)ServiceLocator.getService(0, 32866, this.injector)).setSize((View)this.rightChevron, 2131368479, 2131368478);
            this.expandedWidth=((DimensionProvider)ServiceLocator.getService(1, 17546, this.injector)).getPixelSize(2131368477);
            // Measures the whole header at screen width and headerHeight, both as exact sizes, so
            // the chevrons' natural width and width/height ratio can be captured for later
            // scaling.
            this.measure(View.MeasureSpec.makeMeasureSpec(this.getContext().getResources().getDisplayMetrics().widthPixels,1073741824), View.MeasureSpec.makeMeasureSpec(this.headerHeight,1073741824));
            this.measuredWidth=this.leftChevron.getMeasuredWidth();
            final int measuredHeight = this.leftChevron.getMeasuredHeight();
            this.aspectRatio=(float) this.measuredWidth/measuredHeight;
        }else {
            ((HamViewUtils)ServiceLocator.getService(0, 32866, this.injector)).setPadding(this, 2131368546, 0, 2131368546, 0);
            ((HamViewUtils)ServiceLocator.getService(0, 32866, this.injector)).setSize((View)this.leftChevron, 2131368463, 2131368461);
            ((HamViewUtils)ServiceLocator.getService(0, 32866, this.injector)).setSize((View)this.rightChevron, 2131368463, 2131368461);
        }
        // Mirroring requires all three conditions: the RTL setting, platform support, and API 17
        // or later, where layout direction exists. scaleX of -1 flips each chevron image
        // horizontally.
        if(((AccessibilityUtils)ServiceLocator.getService(2, 32823,this.injector)).isRtl()&&AccessibilityUtils.isRtlSupported()&& Build.VERSION.SDK_INT>=17){
            this.setLayoutDirection(1);
            this.setTextDirection(4);
            this.leftChevron.setScaleX(-1.0f);
            this.rightChevron.setScaleX(-1.0f);
        }
        final int dimensionPixelSize = this.getResources().getDimensionPixelSize(2132148271);
        final int dimensionPixelSize2 = this.getResources().getDimensionPixelSize(2132148243);
        ViewTagHelper.setTags((View) this.leftChevron, dimensionPixelSize2, dimensionPixelSize, 3);
        ViewTagHelper.setTags((View) this.rightChevron, dimensionPixelSize2, dimensionPixelSize, 3);
    }

    public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        // Rereads the item from the pager on every scroll frame, so the colors update during a
        // drag and not only after selection.
        this.currentPage=((ViewPager) this.pagerHolder.viewPager).getCurrentItem();
        this.updateChevronVisibility();
    }

    public final void onPageScrollStateChanged(final int state) {
    }

    public final void onPageSelected(final int currentPage) {
        // Only caches the index; recoloring waits for the next onPageScrolled.
        this.currentPage=currentPage;
    }
}
