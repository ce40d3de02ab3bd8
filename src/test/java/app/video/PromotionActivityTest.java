package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.google.common.collect.ImmutableList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PromotionActivityTest {
    private static PromotionActivity show(QuickPromotionDefinition.Action dismiss) {
        return show(dismiss, null);
    }

    private static PromotionActivity show(QuickPromotionDefinition.Action dismiss, QuickPromotionDefinition.ImageParameters image) {
        QuickPromotionDefinition.Creative creative = new QuickPromotionDefinition.Creative();
        creative.imageParams = image;
        creative.title = "Try stickers";
        creative.content = "Send one in any chat";
        creative.primaryAction = new QuickPromotionDefinition.Action("Open", "https://example.com/stickers");
        creative.dismissAction = dismiss;
        PromotionStore.putPromotion("qp1", new QuickPromotionDefinition(creative, ImmutableList.of()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromotionActivity.class)
                .putExtra("qp_fragment", ToastFooterFragment.class.getName()).putExtra("qp_id", "qp1");
        ActivityController<PromotionActivity> controller = Robolectric.buildActivity(PromotionActivity.class, intent);
        return controller.setup().get();
    }

    @Test
    public void toastFooterShowsThePromotionAndItsPrimaryActionOpensTheLink() {
        PromotionActivity activity = show(new QuickPromotionDefinition.Action("Not now", null));
        assertEquals("Try stickers", ((TextView) activity.findViewById(R.id.qp_toast_title)).getText().toString());
        assertEquals("Send one in any chat", ((TextView) activity.findViewById(R.id.qp_toast_body)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.qp_toast_dismiss).getVisibility());

        ((View) activity.findViewById(R.id.qp_toast_title).getParent().getParent()).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/stickers", opened.getDataString());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(android.R.id.content));
    }

    @Test
    public void dismissIconOnlyWithADismissActionAndItTakesThePromotionAway() {
        assertEquals(View.GONE, show(null).findViewById(R.id.qp_toast_dismiss).getVisibility());
        PromotionActivity activity = show(new QuickPromotionDefinition.Action("Not now", null));
        activity.findViewById(R.id.qp_toast_dismiss).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(activity.getSupportFragmentManager().findFragmentById(android.R.id.content));
    }

    @Test
    public void creativeImageShowsOnlyWhenTheCreativeHasOne() {
        assertEquals(View.GONE, show(null).findViewById(R.id.qp_toast_image).getVisibility());
        View image = show(null, new QuickPromotionDefinition.ImageParameters("file:///qp/art.png", "Sticker art", 40, 1f)).findViewById(R.id.qp_toast_image);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals("Sticker art", image.getContentDescription());
    }
}
