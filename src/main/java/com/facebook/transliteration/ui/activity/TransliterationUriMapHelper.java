package com.facebook.transliteration.ui.activity;

import app.video.BaseUriMapHelper;

/**
 * Maps intents for this feature; it opens them as they are.
 */
public final class TransliterationUriMapHelper extends BaseUriMapHelper {
}
