/*
 * A Runnable that, when run, evaluates a fixed JavaScript snippet in controllerBase.browser
 * through loadUrl, passing false and the held listener as the remaining arguments. The snippet
 * looks up an element by id and adds a div to the page body only when none exists.
 */
package app.video;

import com.facebook.browser.lite.extensions.autofill.base.AutofillControllerBase$1;

public final class AutofillScriptRunnable implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.browser.lite.extensions.autofill.base.AutofillControllerBase$1$2";
  
  public final AutofillControllerBase$1 controllerBase;
  
  /**
   * Despite its name, this field holds the listener given to loadUrl as its third argument, not
   * the JavaScript text.
   */
  public final IntegrityListener script;
  
  public AutofillScriptRunnable(AutofillControllerBase$1 controllerBase, IntegrityListener script) {
    this.controllerBase = controllerBase;
    this.script = script;
  }
  
  public final void run() {
    // Inserts the autofill container element once; the script reports whether it already existed.
    this.controllerBase.browser.loadUrl("(function(d, e, id) {    if (d.getElementById(id)) {        return true;    }    el = d.createElement(e); el.id = id;    d.body.insertBefore(el, d.body.lastChild);    return false;}(document, 'div', 'instagram-autofill'));", false, this.script);
  }
}
