package com.facebook.base.activity;

import android.preference.PreferenceActivity;

/**
 * The app's base of the settings screens built from preferences.
 */
public class FbPreferenceActivity extends PreferenceActivity {
}
