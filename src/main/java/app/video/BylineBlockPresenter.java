/*
 * Binds a gallery-style byline model into a BylineBlockViewImpl. It resets the view, renders the
 * header model into the text container, and adds a formatted index label when the index is not
 * negative. Each item becomes a ClickTarget holding an image URI, an aspect ratio and a click
 * listener. The targets are then laid out either as new BadgeIconViews in primaryContainer or in
 * the single imageView. The source alignment chooses between the two layouts together with the
 * item count, and it is stored on the view so that the closing updateMargins call can read it.
 */
package app.video;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;
import java.util.List;

public final class BylineBlockPresenter extends BlockPresenter implements CallerContextable, ContextInjectable {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.presenter.BylineBlockPresenter";
    public static final CallerContext CALLER_CONTEXT = CallerContext.A05(BylineBlockPresenter.class);
    public MemberListNavigator memberListNavigator;
    public ScopedProvider scopedProvider;
    
    public BylineBlockPresenter(BylineBlockViewImpl bylineBlockViewImpl) {
        super(bylineBlockViewImpl);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        // The scoped provider is what bindModel passes to ServiceLocator.getLazy when it fetches
        // the IndexLabelFormatter.
        this.scopedProvider = new ScopedProvider(4, serviceLocator);
        this.memberListNavigator = MemberListNavigatorProvider.getInstance(serviceLocator);
    }
    
    @Override
    public final void bindModel(BlockModel model) {
        GalleryElement element = (GalleryElement) model;
        BylineBlockViewImpl bylineBlockViewImpl = (BylineBlockViewImpl)this.view;
        // Reset comes first so that views, text and gravity from a previously bound model do not
        // carry over. onReset hides the text, the container and the single image view, and the
        // branches below show only what this model needs.
        bylineBlockViewImpl.onReset((Bundle)null);
        GSTModelShape1S0000000 mediaModel = element.header;
        List<GSTModelShape1S0000000> images = element.items;
        AnnotationContent richText;
        int index = element.index;
        // A negative index means no label, so the builder gets null instead of a formatted string:
        // index 0 is formatted, while -1 skips the formatter lookup entirely.
        if (index >= 0) {
            String label = ((IndexLabelFormatter)ServiceLocator.getLazy(3, 11121, this.scopedProvider)).format(index);
            RichTextBuilder builder = new RichTextBuilder(getContext());
            builder.setContent(mediaModel, label);
            richText = builder.build();
        } else {
            RichTextBuilder builder = new RichTextBuilder(getContext());
            builder.setContent(mediaModel, (String)null);
            richText = builder.build();
        }
        bylineBlockViewImpl.textContainer.label.bind(richText);
        // The text container was hidden by onReset, so it has to be made visible again after
        // binding.
        bylineBlockViewImpl.textContainer.setVisibility(View.VISIBLE);
        ArrayList<ClickTarget> arrayList = new ArrayList<>();
        for (GSTModelShape1S0000000 image : images) {
            // The URI is set only when the item's 559 string field is non-null; otherwise it is
            // null and a placeholder is drawn later. The scale is width divided by height as a
            // float, so a 400x300 image gives about 1.333. A zero height produces Infinity or NaN
            // instead of throwing.
            arrayList.add(new ClickTarget(image.getFieldString(559) != null ? Uri.parse(GSTModelShape1S0000000.imageUriOf((TypedTreeModel) image.getNestedTree(94))) : null, GSTModelShape1S0000000.imageWidthOf((TypedTreeModel) image.getNestedTree(94)) / (float) GSTModelShape1S0000000.imageHeightOf((TypedTreeModel) image.getNestedTree(94)), new BylineImageClickListener(this, image)));
        } 
        // Gravity is null when the element has no source. It is stored on the view because
        // updateMargins reads it to pick the margin side.
        Integer gravity = (element.getSource() == null) ? null : element.getSource().getAlignment();
        bylineBlockViewImpl.gravity = gravity;
        // The multi-image row is used for more than one item, or whenever the alignment is CENTER,
        // even with zero or one item. With zero items and no CENTER alignment neither branch runs,
        // so both image views stay hidden.
        if (arrayList.size() > 1 || gravity == ComponentType.CENTER) {
            // Old badges are cleared before new ones are added, so that rebinding never duplicates
            // images.
            bylineBlockViewImpl.primaryContainer.removeAllViews();
            View hiddenView = bylineBlockViewImpl.imageView;
            View shownView = bylineBlockViewImpl.primaryContainer;
            // Visibility is swapped only when both views exist; otherwise both stay as onReset
            // left them.
            if (hiddenView != null && shownView != null) {
                hiddenView.setVisibility(View.GONE);
                shownView.setVisibility(View.VISIBLE);
            }
            for (ClickTarget clickTarget : arrayList) {
                BadgeIconView badgeIconView = new BadgeIconView(bylineBlockViewImpl.getContext());
                // Each badge gets its own aspect ratio from the target's scale. With three
                // targets, this loop adds three badges in item order.
                badgeIconView.setAspectRatio(clickTarget.scale);
                // Each image gets halfPadding on its right.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.setMargins(0, 0, bylineBlockViewImpl.halfPadding, 0);
                badgeIconView.setVisibility(View.VISIBLE);
                badgeIconView.setLayoutParams(layoutParams);
                ViewSizeUtil.setSize(badgeIconView, bylineBlockViewImpl.itemSpacing, bylineBlockViewImpl.itemSpacing, 1);
                Uri uri = clickTarget.uri;
                // A null URI shows the placeholder background instead of loading an image.
                if (uri == null) {
                    badgeIconView.setBackgroundResource(R.mipmap.byline_image_placeholder);
                } else {
                    badgeIconView.setImageUri(uri, BylineBlockViewImpl.CALLER_CONTEXT);
                }
                View.OnClickListener onClickListener = clickTarget.clickListener;
                if (onClickListener != null) {
                    badgeIconView.setOnClickListener(onClickListener);
                }
                bylineBlockViewImpl.primaryContainer.addView(badgeIconView);
            } 
        } else if (arrayList.size() == 1) {
            // In the single-image path the roles are reversed: the container is hidden and
            // imageView is shown.
            View hiddenView = bylineBlockViewImpl.primaryContainer;
            View shownView = bylineBlockViewImpl.imageView;
            if (hiddenView != null && shownView != null) {
                hiddenView.setVisibility(View.GONE);
                shownView.setVisibility(View.VISIBLE);
            }
            // The right-side margin is set only when the params support margins. updateMargins may
            // later move it to the left.
            ViewGroup.LayoutParams layoutParams = bylineBlockViewImpl.imageView.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams)layoutParams).setMargins(0, 0, bylineBlockViewImpl.halfPadding, 0);
            }
            ClickTarget clickTarget = arrayList.get(0);
            bylineBlockViewImpl.imageView.setAspectRatio(clickTarget.scale);
            Uri uri = clickTarget.uri;
            // A stale image from a recycled view is cleared before the placeholder background is
            // applied.
            if (uri == null) {
                bylineBlockViewImpl.imageView.setImageUri(null, BylineBlockViewImpl.CALLER_CONTEXT);
                bylineBlockViewImpl.imageView.setBackgroundResource(R.mipmap.byline_image_placeholder);
            } else {
                bylineBlockViewImpl.imageView.setImageUri(uri, BylineBlockViewImpl.CALLER_CONTEXT);
            } View.OnClickListener onClickListener = clickTarget.clickListener;
            if (onClickListener != null)
                bylineBlockViewImpl.imageView.setOnClickListener(onClickListener);
            ViewSizeUtil.setSize(bylineBlockViewImpl.imageView, bylineBlockViewImpl.itemSpacing, bylineBlockViewImpl.itemSpacing, 1);
        } 
        // This must run after visibility is settled, because updateMargins acts only while
        // imageView is VISIBLE, which in practice means the single-image path.
        BylineBlockViewImpl.updateMargins(bylineBlockViewImpl);
        bylineBlockViewImpl.applySource(element.getSource());
    }
}
