package com.facebook.richdocument;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * Activity that hosts rich documents itself; fragments do not lock its orientation.
 */
public abstract class BaseRichDocumentActivity extends FbFragmentActivity {
}
