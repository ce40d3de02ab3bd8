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

/**
 * Binds a GalleryElement into a byline: text with an optional index label, and one image or a row
 * of images.
 */
public final class BylineBlockPresenter extends BlockPresenter implements CallerContextable, CarouselHost2 {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.presenter.BylineBlockPresenter";
    public static final CallerContext CALLER_CONTEXT = CallerContext.A05(BylineBlockPresenter.class);
    public MemberListNavigator memberListNavigator;
    public ScopedProvider scopedProvider;
    
    public BylineBlockPresenter(BylineBlockViewImpl bylineBlockViewImpl) {
        super(bylineBlockViewImpl);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.scopedProvider = new ScopedProvider(4, serviceLocator);
        this.memberListNavigator = MemberListNavigatorProvider.getInstance(serviceLocator);
    }
    
    @Override
    public final void bindModel(BlockModel model) {
        GalleryElement element = (GalleryElement) model;
        BylineBlockViewImpl bylineBlockViewImpl = (BylineBlockViewImpl)this.view;
        // Reset first so a reused view starts with its containers GONE, no child views and a null
        // gravity.
        bylineBlockViewImpl.onReset((Bundle)null);
        GSTModelShape1S0000000 mediaModel = element.header;
        List<GSTModelShape1S0000000> images = element.items;
        AnnotationContent richText;
        int i = element.index;
        // A negative index means no label.
        if (i >= 0) {
            String label = ((IndexLabelFormatter)ServiceLocator.getLazy(3, 11121, this.scopedProvider)).format(i);
            RichTextBuilder builder = new RichTextBuilder(getContext());
            builder.setContent(mediaModel, label);
            richText = builder.build();
        } else {
            RichTextBuilder builder = new RichTextBuilder(getContext());
            builder.setContent(mediaModel, (String)null);
            richText = builder.build();
        }
        bylineBlockViewImpl.textContainer.label.bind(richText);
        bylineBlockViewImpl.textContainer.setVisibility(0);
        ArrayList<ClickTarget> arrayList = new ArrayList<>();
        for (GSTModelShape1S0000000 gSTModelShape1S0000000 : images) {
            float f;
            // A URI is built only when field 559 is non-null. A null URI later gets the
            // placeholder background.
            arrayList.add(new ClickTarget(gSTModelShape1S0000000.AA9(559) != null ? Uri.parse(GSTModelShape1S0000000.A4D((GraphQLModel2) gSTModelShape1S0000000.AA8(94))) : null, (f = GSTModelShape1S0000000.A0K((GraphQLModel2) gSTModelShape1S0000000.AA8(94))) / f, new BylineImageClickListener(this, gSTModelShape1S0000000)));
        } 
        Integer gravity = (element.getSource() == null) ? null : element.getSource().getAlignment();
        bylineBlockViewImpl.gravity = gravity;
        // The row is used for several images, or for CENTER alignment even with one or no images.
        // With no images and another alignment, neither branch runs and everything stays hidden.
        if (arrayList.size() > 1 || gravity == ComponentType.CENTER) {
            bylineBlockViewImpl.primaryContainer.removeAllViews();
            View view = bylineBlockViewImpl.imageView;
            View view2 = bylineBlockViewImpl.primaryContainer;
            // Visibility is swapped only when both views exist.
            if (view != null && view2 != null) {
                view.setVisibility(8);
                view2.setVisibility(0);
            }
            for (ClickTarget clickTarget : arrayList) {
                BadgeIconView badgeIconView = new BadgeIconView(bylineBlockViewImpl.getContext());
                ((DraweeViewHolder) badgeIconView).setAspectRatio(clickTarget.scale);
                // -2 and -1 are WRAP_CONTENT width and MATCH_PARENT height. Each image gets
                // halfPadding on its right.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -1);
                layoutParams.setMargins(0, 0, bylineBlockViewImpl.halfPadding, 0);
                badgeIconView.setVisibility(0);
                badgeIconView.setLayoutParams(layoutParams);
                ViewSizeUtil.setSize(badgeIconView, bylineBlockViewImpl.itemSpacing, bylineBlockViewImpl.itemSpacing, 1);
                Uri uri = clickTarget.uri;
                if (uri == null) {
                    badgeIconView.setBackgroundResource(2132216083);
                } else {
                    badgeIconView.setImageUri(uri, BylineBlockViewImpl.CALLER_CONTEXT);
                }
                View.OnClickListener onClickListener = clickTarget.clickListener;
                if (onClickListener != null) {
                    badgeIconView.setOnClickListener(onClickListener);
                }
                bylineBlockViewImpl.primaryContainer.addView((View)badgeIconView);
            } 
        } else if (arrayList.size() == 1) {
            View view = bylineBlockViewImpl.primaryContainer;
            View view2 = bylineBlockViewImpl.imageView;
            if (view != null && view2 != null) {
                view.setVisibility(8);
                view2.setVisibility(0);
            }
            // This right-side margin may be flipped by updateMargins below.
            ViewGroup.LayoutParams layoutParams = bylineBlockViewImpl.imageView.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams)layoutParams).setMargins(0, 0, bylineBlockViewImpl.halfPadding, 0);
            }
            ClickTarget clickTarget = arrayList.get(0);
            ((DraweeViewHolder) bylineBlockViewImpl.imageView).setAspectRatio(clickTarget.scale);
            Uri uri = clickTarget.uri;
            if (uri == null) {
                bylineBlockViewImpl.imageView.setImageUri(null, BylineBlockViewImpl.CALLER_CONTEXT);
                bylineBlockViewImpl.imageView.setBackgroundResource(2132216083);
            } else {
                bylineBlockViewImpl.imageView.setImageUri(uri, BylineBlockViewImpl.CALLER_CONTEXT);
            } View.OnClickListener onClickListener = clickTarget.clickListener;
            if (onClickListener != null)
                bylineBlockViewImpl.imageView.setOnClickListener(onClickListener);
            ViewSizeUtil.setSize(bylineBlockViewImpl.imageView, bylineBlockViewImpl.itemSpacing, bylineBlockViewImpl.itemSpacing, 1);
        } 
        // This must run after the visibility changes, because updateMargins acts only when
        // imageView is VISIBLE.
        BylineBlockViewImpl.updateMargins(bylineBlockViewImpl);
        bylineBlockViewImpl.applySource(element.getSource());
    }
}
