/*
 * Safe-browsing extension for the in-app browser. onCreate builds the lookup state, optionally
 * starts a checker and a warning helper, and loads a domain whitelist. checkUrl records each web
 * URL, screens it against the whitelist and the known hosts, then has the warning helper check it,
 * with results going to a WarningCallback. Whether it is enabled depends on the constructor flags,
 * on at least one helper existing, and on the WebView's Chrome major version, which onPageChanged
 * refreshes into a static value shared by every instance. Warning outcomes are logged as string
 * maps through the session manager.
 */
package app.video;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

public final class SafeBrowsingLauncher extends SafeBrowsingBase implements ConsiderationFetchListener, BrowserEventListener, WebResourceHandler {

    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    public final HandlerThread nonUiThread = new HandlerThread("SafeBrowsingNonUiLauncher");
    public final List pendingCallbacks = new ArrayList();
    public HashSet whitelistedHosts;
    /**
     * True after the last checked URL's host matched the domain whitelist; false once a URL gets
     * past that stage.
     */
    public boolean blockedNavigation;
    public boolean destroyed = false;
    public List loadedUrls;
    public Handler handler;
    public Runnable pendingRunnable;
    public HashMap threatLevels;
    public HashMap urlThreatTypes;
    public SafeBrowsingLauncher controller;
    public WarningDisplay warningDisplay;
    public SafeBrowsingChecker safeBrowsingHelper;
    public Integer sourceType;
    public String currentUrl;
    /**
     * Created in onCreate only when the warning-helper flag is set; while it is null, checkUrl
     * sends nothing for lookup.
     */
    private WarningHelper warningHelper;

    public SafeBrowsingLauncher(boolean checkerEnabled, boolean safeBrowsingEnabled, boolean warningPageEnabled, boolean warningHelperEnabled, boolean loggingEnabled, boolean isAd, boolean debugMode) {
        super(checkerEnabled, safeBrowsingEnabled, warningPageEnabled, warningHelperEnabled, loggingEnabled, isAd, debugMode);
    }

    // Parses the Chrome major version from the WebView user agent, or -1 if absent.
    private static int getChromeVersion(AutofillDialogHolder webViewHolder) {
        int version = -1;
        String userAgent = webViewHolder.getSettings().getUserAgentString();
        if (!TextUtils.isEmpty(userAgent)) {
            Matcher matcher = AdClickHelper.CHROME_VERSION_PATTERN.matcher(userAgent);
            if (matcher.find()) {
                version = Integer.parseInt(matcher.group(1));
            }
        }
        return version;
    }

    /**
     * Writes the Chrome version into the shared static field. If that leaves safe browsing
     * disabled while a checker exists, the checker is reset when its shared config is enabled, and
     * checkerEnabled is turned off. Example: a user agent with no Chrome version gives -1, which
     * fails the 51 threshold, so the checker is shut down.
     */
    public static void refreshChromeVersion(SafeBrowsingLauncher safeBrowsing, AutofillDialogHolder webViewHolder) {
        SafeBrowsingChecker safeBrowsingChecker;
        SafeBrowsingConfig safeBrowsingConfig;

        SafeBrowsingBase.chromeVersion = getChromeVersion(webViewHolder);
        if (safeBrowsing.isSafeBrowsingEnabled() || safeBrowsing.safeBrowsingHelper == null) {
            return;
        }
        boolean z = false;
        safeBrowsingConfig = SafeBrowsingChecker.config;
        if (safeBrowsingConfig != null) {
            z = safeBrowsingConfig.isEnabled();
        }
        if (z) {
            safeBrowsingChecker = safeBrowsing.safeBrowsingHelper;
            safeBrowsingChecker.reset();
        }
        safeBrowsing.checkerEnabled = false;
    }

    /**
     * Ignores the URL unless safe browsing is enabled and the URL parses as a web URI, then
     * records it in loadedUrls. It stops at a domain-whitelist match unless debug mode marks the
     * URL as a test warning page, and skips hosts in whitelistedHosts and calls made after
     * destroy. A black-hole test page with black hole enabled is reported at once on the caller's
     * thread; every other URL is checked on a newly started thread.
     */
    public static final void checkUrl(SafeBrowsingLauncher safeBrowsing, String str) {
        boolean z2 = false;

        if (!safeBrowsing.isSafeBrowsingEnabled()) {
            return;
        }
        if (str != null) {
            Uri urlHost = Uri.parse(str);
            if (UrlKeys.isWebUri(urlHost)) {
                safeBrowsing.loadedUrls.add(str);
                // In debug mode the test warning pages bypass the domain whitelist.
                if (safeBrowsing.debugMode && (str.startsWith("https://safebrowsing-test.example/iab/sb/warning/") || str.startsWith("https://safebrowsing-test.example/iab/bh/warning/"))) {
                    z2 = true;
                }
                if (!z2 && safeBrowsing.domainWhitelist != null) {
                    // Lowercasing with a fixed English locale keeps the host comparison the same
                    // whatever the device locale is.
                    String lowerCase = urlHost.getHost().toLowerCase(Locale.ENGLISH);
                    for (String str2 : safeBrowsing.domainWhitelist) {
                        if (UrlKeys.hostMatches(lowerCase, str2)) {
                            safeBrowsing.blockedNavigation = true;
                            return;
                        }
                    }
                }
                // Clears a flag that an earlier whitelisted URL may have left set.
                safeBrowsing.blockedNavigation = false;
                if (!safeBrowsing.whitelistedHosts.contains(urlHost.getHost()) && !safeBrowsing.destroyed) {
                    WarningHelper warningHelper = safeBrowsing.warningHelper;
                    if (warningHelper != null) {
                        WarningCallback warningCallback = new WarningCallback(safeBrowsing);
                        if (str != null) {
                            if (warningHelper.blackHoleEnabled && "https://safebrowsing-test.example/iab/bh/warning/".equals(str)) {
                                warningCallback.onThreat(str, str, ThreatLevel.BLACK_HOLE_THREAT, ComponentType.SOURCE_BLACK_HOLE);
                                return;
                            }
                            new Thread(new UrlCheckTask(warningHelper, str, str, warningCallback)).start();
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the state only when the safe-browsing flag is on; otherwise the collections stay null
     * and nothing starts. The checker initializes synchronously, while the warning helper loads on
     * its own thread at the lowest priority (1). Each helper reports through its own
     * SafeBrowsingCallback.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (!safeBrowsingEnabled) {
            return;
        }
        threatLevels = new HashMap();
        urlThreatTypes = new HashMap();
        whitelistedHosts = new HashSet();
        loadedUrls = new ArrayList();
        controller = this;
        if (super.checkerEnabled) {
            safeBrowsingHelper = new SafeBrowsingChecker(debugMode);
            safeBrowsingHelper.init(context, new SafeBrowsingCallback(this));
        }
        if (super.warningHelperEnabled) {
            warningHelper = new WarningHelper(debugMode);
            Thread thread = new Thread(new WarningLoadTask(warningHelper, context, new SafeBrowsingCallback(this)));
            thread.setPriority(1);
            thread.start();
        }
        // The domain whitelist is read from a file under the app's files directory, even when
        // neither helper is enabled.
        File iabDir = new File(context.getFilesDir(), "iab");
        domainWhitelist = WhitelistLoader.loadWhitelist(new File(iabDir, "safe_browsing_domain_whitelist"));
    }

    /**
     * On each page change the Chrome version is read again from the first holder's user agent,
     * which can turn safe browsing off.
     */
    @Override
    public final void onPageChanged(AutofillDialogHolder webViewHolder, AutofillDialogHolder webViewHolder2) {
        refreshChromeVersion(this, webViewHolder);
    }

    /**
     * Logs a close event (code 2) with no calling URL, landing URL or step count, and only while
     * the black-hole path is active.
     */
    @Override
    public final void onWarningDismissed() {
        if (!isBlackHoleActive()) {
            return;
        }
        logNavigationEvent(null, null, -1, currentUrl, 2);
    }

    /**
     * Builds a string map for one warning event and passes it to the session manager's logEvent;
     * it does nothing when logging is off. Empty URLs and a step count of -1 are left out, and the
     * url key appears only for display events (codes 3 and 4). Example: (null, null, -1, url, 2)
     * yields event=close and isAd, plus any source fields.
     */
    public final void logNavigationEvent(String str, String str2, int i, String str3, int i2) {
        String str4;
        if (!loggingEnabled) {
            return;
        }
        Integer safeBrowsingConfig = this.sourceType;
        ThreatLevel threatLevel = (ThreatLevel) threatLevels.get(str3);
        boolean z = isAd;
        HashMap hashMap = new HashMap();
        if (!TextUtils.isEmpty(str)) {
            hashMap.put("initial_calling_url", str);
        }
        if (!TextUtils.isEmpty(str2)) {
            hashMap.put("initial_landing_url", str2);
        }
        if ((i2 == 3 || i2 == 4) && !TextUtils.isEmpty(str3)) {
            hashMap.put("url", str3);
        }
        if (i > -1) {
            hashMap.put("navigation_steps", Integer.toString(i));
        }
        // A GSB source takes threat_type from the ordinal of the URL's ThreatLevel: 0 gives
        // soceng, 1 gives pha, and any other value adds nothing.
        if (safeBrowsingConfig == ComponentType.SOURCE_GSB) {
            hashMap.put("source", "gsb");
            switch (threatLevel.ordinal()) {
                case 0:
                    str4 = "soceng";
                    break;
                case 1:
                    str4 = "pha";
                    break;
                default:
                    str4 = null;
                    break;
            }
            if (str4 != null) {
                hashMap.put("threat_type", str4);
            }
        }
        if (safeBrowsingConfig == ComponentType.SOURCE_BLACK_HOLE) {
            hashMap.put("source", "bh");
            hashMap.put("threat_type", "bh");
        }
        // Every branch below reassigns str4, so the threat type cannot carry over into the event
        // name; codes outside 0 to 7 leave out the event key.
        switch (i2) {
            case 0:
                str4 = "advisory";
                break;
            case 1:
                str4 = "back";
                break;
            case 2:
                str4 = "close";
                break;
            case 3:
                str4 = "display";
                break;
            case 4:
                str4 = "display_failed";
                break;
            case 5:
                str4 = "not_displayed";
                break;
            case 6:
                str4 = "learn";
                break;
            case 7:
                str4 = "proceed";
                break;
            default:
                str4 = null;
                break;
        }
        if (str4 != null) {
            hashMap.put("event", str4);
        }
        hashMap.put("isAd", Boolean.toString(z));
        ChromeListener chromeListener = ((BrowserExtension) this).sessionManager;
        if (chromeListener != null) {
            chromeListener.logEvent(hashMap);
        }
    }

    /**
     * Needs the flag, at least one of the two helpers, and a Chrome major version of 51 or more;
     * an unknown version (-1) always fails.
     */
    public final boolean isSafeBrowsingEnabled() {
        return super.safeBrowsingEnabled && !(safeBrowsingHelper == null && warningHelper == null) && chromeVersion >= 51;
    }

    public final boolean isBlackHoleActive() {
        return isSafeBrowsingEnabled() && ((BrowserExtension) this).sessionManager.isBlackHoleAvailable();
    }

    /**
     * Acts only while enabled. It resets the checker, clears the warning helper's cache, and
     * clears the enabled flag so that later calls to checkUrl do nothing. The pending runnable is
     * removed and the non-UI thread quit only when both handler and pendingRunnable are set.
     */
    @Override
    public final void destroy() {
        if (!isSafeBrowsingEnabled()) {
            return;
        }
        SafeBrowsingChecker m = this.safeBrowsingHelper;
        if (m != null) {
            m.reset();
        }
        WarningHelper wh = this.warningHelper;
        if (wh != null) {
            wh.resultCache.clear();
        }
        super.safeBrowsingEnabled = false;
        Handler handler = this.handler;
        if (handler != null) {
            Runnable m2 = this.pendingRunnable;
            if (m2 != null) {
                handler.removeCallbacks(m2);
                nonUiThread.quitSafely();
                this.pendingRunnable = null;
            }
        }
        super.destroy();
    }
}
