package com.facebook.browser.lite.extensions.autofill.base;

import app.video.AutofillDialogHolder;

/**
 * The autofill controller's task on the page: the browser (web view) its autofill scripts run in.
 */
public final class AutofillControllerBase$1 {
    public final AutofillDialogHolder browser;

    public AutofillControllerBase$1(AutofillDialogHolder browser) {
        this.browser = browser;
    }
}
