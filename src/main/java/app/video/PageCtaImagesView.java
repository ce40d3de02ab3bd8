package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.facebook.common.callercontext.CallerContext;

import java.util.List;

/**
 * The row of images on a page-like call to action, declared in its layout.
 */
public class PageCtaImagesView extends LinearLayout {
    private static final CallerContext CALLER_CONTEXT = CallerContext.fromClass(PageCtaImagesView.class);

    public PageCtaImagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows one square picture, as high as the row's picture size, per thumbnail. */
    public void setImages(List<PageThumbnail> thumbnails) {
        removeAllViews();
        int size = getResources().getDimensionPixelSize(R.dimen.page_cta_image_size);
        for (PageThumbnail thumbnail : thumbnails) {
            BadgeIconView image = new BadgeIconView(getContext());
            image.setImageUri(thumbnail.uri, CALLER_CONTEXT);
            addView(image, new LayoutParams(size, size));
        }
    }
}
