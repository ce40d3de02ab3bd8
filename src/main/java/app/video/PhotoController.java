package app.video;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * The keyboard's photo controller, made once through its provider when the first avatar sticker
 * is picked. Nothing shows what its load brings in, so load does no work.
 */
public final class PhotoController {
    public final APAProviderShape0S0000000 provider;
    public final int type;

    public PhotoController(APAProviderShape0S0000000 provider, int type) {
        this.provider = provider;
        this.type = type;
    }

    public void load() {
    }
}
