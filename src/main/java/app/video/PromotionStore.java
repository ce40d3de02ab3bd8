package app.video;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;

/**
 * The loading of the quick promotions' creatives' images.
 */
public final class PromotionStore {
    public final Resources resources;

    private PromotionStore(Context context) {
        this.resources = context.getResources();
    }

    public static PromotionStore create(InjectorLike injector) {
        return new PromotionStore(((ServiceLocator) injector.getApplicationInjector()).getContext());
    }

    /** The creative's image parameters (one size is sent for every density). */
    public static QuickPromotionDefinition.ImageParameters imageParameters(QuickPromotionDefinition.Creative creative, Integer density) {
        return creative.imageParams;
    }

    /** Shows the creative's image in the view; false when the creative has none. */
    public boolean loadImage(BadgeIconView view, QuickPromotionDefinition.Creative creative, CallerContext callerContext, BaseImageListener listener) {
        QuickPromotionDefinition.ImageParameters params = creative.imageParams;
        if (params == null || TextUtils.isEmpty(params.uri)) {
            return false;
        }
        view.setImageRequest(new ImageRequestBuilder2().setImageUri(Uri.parse(params.uri)).setCallerContext(callerContext).setControllerListener(listener).build());
        return true;
    }
}
