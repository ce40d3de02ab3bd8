/*
 * Builds and runs a header bar inside a host view. The constructor inflates the header into a
 * LinearLayout, tints it and the status bar, wires the close button, the optional switch and the
 * menu button, and sets the first title from an LDPChromeDataModel. The close button starts
 * unclickable. updateClickable later turns it on or off, and fades it in or out, as the browser's
 * back history or a count changes. setTitle cleans and shortens titles and fades the text only
 * when it really changes. fadeView is the 500 ms alpha animation that both of them use.
 */
package app.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.browser.lite.extensions.ldp.model.LDPChromeDataModel;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

public final class LdpChromeHeaderController {
  public final ChromeHost chromeHost;
  
  public final ChromeListener chromeListener;
  
  public final Context context;
  
  public ImageView closeButton;
  
  public LDPChromeDataModel dataModel;
  
  /**
   * Mirrors the close button's clickable state. It starts false to match setClickable(false) in
   * the constructor, and only updateClickable flips it.
   */
  private boolean mClickable;
  
  public ImageView menuButton;
  
  public TextView titleTextView;
  
  public boolean visible;
  
  public ImageView waterMark;

  public LdpChromeHeaderController(Context context, ChromeHost host, ChromeListener listener, LDPChromeDataModel model) {
    String str;
    this.context = context;
    this.chromeHost = host;
    this.chromeListener = listener;
    this.dataModel = model;
    // The host view must contain this LinearLayout. The inflated header is added to it as a child,
    // and it gets the same color as the status bar.
    LinearLayout linearLayout = (LinearLayout)host.getView().findViewById(2131365860);
    ViewCompat.setBackground(linearLayout, new ColorDrawable(ContextCompat.getColor(context, 2131100071)));
    ((Activity)context).getWindow().setStatusBarColor(ContextCompat.getColor(context, 2131100071));
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    RelativeLayout relativeLayout = (RelativeLayout)layoutInflater.inflate(2132410823, linearLayout, false);
    linearLayout.addView(relativeLayout);
    this.closeButton = (ImageView)relativeLayout.findViewById(2131362395);
    ViewCompat.setBackground(this.closeButton, ContextCompat.getDrawable(context, 2132213982));
    this.closeButton.setImageDrawable(ContextCompat.getDrawable(context, 2131232088));
    // Starts unclickable. updateClickable enables it once the browser can go back or the count it
    // is given exceeds 1.
    this.closeButton.setClickable(false);
    this.closeButton.setOnClickListener(new BackButtonListener(this));
    // A null or empty toneDownColor falls back to "#000000". A non-empty value must be in a format
    // Color.parseColor accepts, or the constructor throws.
    if (TextUtils.isEmpty(model.display.toneDownColor)) {
      str = "#000000";
    } else {
      str = model.display.toneDownColor;
    } 
    int i = Color.parseColor(str);
    ViewCompat.setBackground(host.getView(), new ColorDrawable(i));
    this.titleTextView = (TextView)relativeLayout.findViewById(2131369903);
    // title must be non-null because isEmpty is called on it directly. An empty title falls back
    // to "Chrome", which still passes through setTitle's cleaning.
    if (!this.dataModel.display.title.isEmpty()) {
      str = this.dataModel.display.title;
    } else {
      str = "Chrome";
    } 
    setTitle(str);
    this.waterMark = (ImageView)relativeLayout.findViewById(2131368927);
    // The switch is only looked up, given its value and a click listener when showSwitch is set;
    // otherwise it keeps its inflated state.
    if (this.dataModel.display.showSwitch) {
      ChromeSwitch chromeSwitch = (ChromeSwitch)relativeLayout.findViewById(2131367552);
      chromeSwitch.setValue(this.dataModel.display.switchValue);
      chromeSwitch.setOnClickListener(new SecureIconListener());
    }
    this.menuButton = (ImageView)relativeLayout.findViewById(2131363068);
    // Unlike the close button, the menu button is clickable from the start and never changes state
    // here.
    this.menuButton.setClickable(true);
    ViewCompat.setBackground(this.menuButton, ContextCompat.getDrawable(context, 2132213982));
    this.menuButton.setImageDrawable(ContextCompat.getDrawable(context, 2131232320));
    this.menuButton.setContentDescription(context.getString(2131886102));
    this.menuButton.setOnClickListener(new MenuClickListener(this));
  }
  
  /**
   * Animates alpha from 0 to 1 when paramBoolean is true and from 1 to 0 otherwise. setFillAfter
   * keeps the final alpha once the animation ends, so a view that has faded out stays invisible
   * until it is faded back in.
   */
  public static void fadeView(View paramView, boolean paramBoolean) {
    AlphaAnimation alphaAnimation;
    if (paramBoolean) {
      alphaAnimation = new AlphaAnimation(0.0F, 1.0F);
    } else {
      alphaAnimation = new AlphaAnimation(1.0F, 0.0F);
    } 
    paramView.startAnimation(alphaAnimation);
    alphaAnimation.setFillAfter(true);
    alphaAnimation.setDuration(500L);
  }
  
  /**
   * The close button should be clickable when a listener exists and either its current browser can
   * go back or paramInt exceeds 1. For example, paramInt 2 with no back history enables it, while
   * paramInt 1 with no history, or a null listener, disables it.
   */
  public final void updateClickable(int paramInt) {
    ChromeListener chromeListener = this.chromeListener;
    boolean bool = false;
    if (chromeListener != null && ((chromeListener.getCurrentBrowser() != null && this.chromeListener.getCurrentBrowser().canGoBack()) || paramInt > 1)) {
      bool = true;
    } 
    // The XOR makes the button change only when the wanted state differs from mClickable, so
    // repeated calls with the same result do not restart the fade.
    if (bool ^ this.mClickable) {
      // Inverting mClickable here gives the same value as bool, because this branch runs only when
      // the two differ.
      boolean bool1 = this.mClickable ^ true;
      this.mClickable = bool1;
      this.closeButton.setClickable(bool1);
      boolean bool2 = this.mClickable;
      ImageView imageView = this.closeButton;
      fadeView(imageView, bool2);
    } 
  }
  
  /**
   * Returns true when the title ends up shown, whether newly set or already equal, and false for
   * null, for text that is a valid URL, or for text that is empty after trimming and stripping one
   * leading and one trailing double quote. For example, "  \"News\"  " becomes News. The URL check
   * runs on the raw argument, not on the stripped text.
   */
  public final boolean setTitle(String paramString) {
    if (paramString != null) {
      // Strip surrounding quotes and whitespace.
      String str1 = paramString.trim().replaceAll("^\"|\"$", "").trim();
      if (!URLUtil.isValidUrl(paramString) && !str1.isEmpty()) {
        // When TextLength.measure reports more than 30, the text is cut to its first 27 chars plus
        // "...", 30 chars in total.
        if (TextLength.measure(str1) > 30)
          str1 = StringUtils.concat(str1.substring(0, 27), "..."); 
        TextView textView2 = this.titleTextView;
        // An unchanged title returns early, so calling again with the same text does not fade the
        // view.
        if (textView2 != null && textView2.getText() != null && this.titleTextView.getText().toString().equals(str1))
          return true; 
        // Fades the old text out, swaps in the new text, then fades it back in.
        fadeView(this.titleTextView, false);
        this.titleTextView.setText(str1);
        fadeView(this.titleTextView, true);
        return true;
      } 
    } 
    return false;
  }

}
