package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * What a badge shows: its label text and its image model.
 */
public final class BadgeModel {
    public final String text;
    public final GSTModelShape1S0000000 image;

    public BadgeModel(String text, GSTModelShape1S0000000 image) {
        this.text = text;
        this.image = image;
    }
}
