package com.facebook.games.app.golive;

import android.app.Activity;

/**
 * The games launcher's dialog screen; its overlay permission button opens the system settings
 * for this app (request code 800).
 */
public class GamesLauncherDialogActivity extends Activity {
}
