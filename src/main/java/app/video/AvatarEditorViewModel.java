/*
 * Builds the finish screen's views by hand when mounted. They form one vertical column: the
 * preview image, the title and subtitle from the ending model, the buttons picked by page, and a
 * back button last. Every listener gets the same ScreenContext held in nextClickListener.
 */
package app.video;

import android.content.Context;
import android.net.Uri;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * One page of the avatar editor's finish screen: the new avatar, the ending texts and the page's
 * buttons. Page 0 finishes editing (next), 1 and 2 are the nux (finish, or next when sharing is
 * possible), 3 and 4 the profile page (ok, skip or the profile picture flow); every page has a back button.
 */
public final class AvatarEditorViewModel extends Component {
    /**
     * Parsed with Uri.parse at mount, so it must be set before createMountContent runs;
     * endingModel must be set then as well.
     */
    public String previewUri;
    public ScreenContext nextClickListener;
    public int transitionDuration;
    public EndingScreenModel endingModel;
    public String label;
    public String imageUrl;
    public String previewImageUrl;
    public int page;
    public boolean allowAnimation;
    public boolean animate;

    public AvatarEditorViewModel(Context context) {
        super("AvatarEditorViewModel");
    }

    @Override
    public Object createMountContent(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        DraweeViewHolder preview = new DraweeViewHolder(context, null);
        preview.setImageRequest(new ImageRequestBuilder2().setImageSources(new ImageRequest[] {ImageRequest.fromUri(Uri.parse(previewUri))}, false).build());
        layout.addView(preview);
        TextView title = new TextView(context);
        // A string tag, so the title can be found with findViewWithTag instead of by an id.
        title.setTag("view_tag_main_card_title");
        title.setText(endingModel.titleText);
        layout.addView(title);
        TextView subtitle = new TextView(context);
        subtitle.setText(endingModel.subtitleText);
        layout.addView(subtitle);
        final ScreenContext screen = nextClickListener;
        // Any value other than 0, 1 or 2 takes the last branch. So pages 3 and 4, and any other
        // number such as -1, get the ok, skip and profile picture buttons.
        if (page == 0) {
            // Only page 0 takes its label from the ending model; the other labels come from string
            // resources.
            addButton(layout, endingModel.buttonText, new NextClickListener(screen));
        } else if (page == 1) {
            addButton(layout, context.getString(R.string.avatar_finish_button), new FinishButtonClickListener(screen));
        } else if (page == 2) {
            addButton(layout, context.getString(R.string.avatar_next_button), new NuxNextClickListener(screen));
        } else {
            addButton(layout, context.getString(R.string.avatar_ok_button), new OkButtonClickListener(screen));
            addButton(layout, context.getString(R.string.avatar_skip_button), new SkipButtonClickListener(screen));
            addButton(layout, context.getString(R.string.avatar_profile_picture_button), new ProfilePictureClickListener(screen));
        }
        Button back = new Button(context);
        back.setText(R.string.avatar_back_button);
        // The back action is not a ClickListener, so it is wired here and not through addButton;
        // each click builds a new listener for the screen.
        back.setOnClickListener(v -> new AvatarEditorBackClickListener(screen).onClick());
        layout.addView(back);
        return layout;
    }

    /**
     * Adds one button at the end of the column; a click passes the tapped view and false to the
     * listener.
     */
    private static void addButton(LinearLayout layout, String text, ClickListener listener) {
        Button button = new Button(layout.getContext());
        button.setText(text);
        button.setOnClickListener(v -> listener.onClick(v, false));
        layout.addView(button);
    }
}
