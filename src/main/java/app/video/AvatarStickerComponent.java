package app.video;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.facebook.litho.Component;

/**
 * One avatar sticker of the tray: its image (none for an empty uri), in its column.
 */
public final class AvatarStickerComponent extends Component {
    public String stickerId;
    public int column;
    public String imageUri;

    public AvatarStickerComponent(Context context) {
        super("AvatarStickerComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        ImageView image = new ImageView(context);
        if (imageUri != null && !imageUri.isEmpty()) {
            image.setImageURI(Uri.parse(imageUri));
        }
        return image;
    }
}
