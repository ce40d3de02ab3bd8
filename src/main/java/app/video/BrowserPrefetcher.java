/*
 * Prefetches pages into an on-disk cache so the browser can later serve them from there instead of
 * downloading them. getInstance builds one shared instance; its two executors wrap the same lazily
 * created thread pool. initializeResources must succeed before any fetch runs. It loads the
 * persisted cache index from SQLite, checks the files on disk, reads limits, headers and URL
 * filter lists from the config store, and keeps its outcome in initialized. prefetch skips URLs
 * already cached, submits PrefetchTask jobs, waits on each with a timeout, records PrefetchStatus
 * values per URL, and sends HTML cache entries and collected cookies to the browser. clearUserData
 * resets this state so the next prefetch initializes again.
 */
package app.video;

import com.google.common.collect.Lists;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.LruCache;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.URLUtil;
import android.webkit.WebSettings;

import com.facebook.browser.lite.ipc.PrefetchCacheEntry;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.common.network.FbNetworkManager;
import com.facebook.debug.tracer.Tracer;
import com.facebook.device.DeviceConditionHelper;
import com.facebook.graphql.enums.GraphQLBrowserPrefetchType;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.video.settings.VideoAutoPlaySettingsChecker;
import com.google.common.base.Strings;
import com.google.common.base.Throwables;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Prefetch resources given a list of url.
 *
 * It fetches the network resources and puts them in cache, so later on the
 * browser can find them in cache rather than having to download them.
 */
@Singleton
public final class BrowserPrefetcher implements ClearableUserData, CallerContextable {
  private static final String TAG = "BrowserPrefetcher";

  /**
   * Volatile so that the unsynchronized null check in getInstance sees a fully published instance
   * from another thread (double-checked locking).
   */
  private static volatile BrowserPrefetcher sInstance;

  /**
   * The four prefetch-count defaults are used until initializeResources reads a four-element
   * resource limit array; getConfigValue picks one of them by network state and networkType.
   */
  private static final int DEFAULT_MAX_PREFETCH_COUNT = 10;
  private static final int DEFAULT_MAX_PREFETCH_COUNT_OTHER = 0;
  private static final int DEFAULT_MAX_PREFETCH_COUNT_WIFI = 20;
  private static final int DEFAULT_MAX_PREFETCH_COUNT_CELLULAR = 0;
  private static final int DEFAULT_MAX_AUTOPLAY_COUNT = 0;

  /**
   * Holds null, so it reads as unset until something assigns it.
   */
  public volatile Boolean mEnabledFlag = null;

  public ScopedProvider mInjector;

  public CookieFlusher mCookieHelper;

  public Map<String, String> cookies;
  public HashMap<String, String> headers;
  public HashMap<String, String> secureHeaders;
  /**
   * Maps a URL to the outcome of its last recorded prefetch. It is bounded to 30 entries by count,
   * and the least recently used entry is evicted first. isAlreadyCached reads it to skip URLs
   * already attempted.
   */
  public LruCache<String, PrefetchStatus> mResultCache;

  private final LazyInstance mInitFuture;
  private String userAgent;
  /**
   * Tri-state: null means initialization has not run (or was reset by clearUserData), TRUE or
   * FALSE is the stored result that initializeResources returns without redoing the work.
   */
  private Boolean initialized;

  /**
   * A null list means the config could not be parsed; isValidUriToPrefetchInternal then skips that
   * filter.
   */
  public List<String> urlPrefixWhitelist;
  public List<String> domainBlacklist;

  public int maxPrefetchCount;
  public int maxPrefetchCountOther;
  public int maxPrefetchCountWifi;
  public int maxPrefetchCountCellular;

  public AutoPlaySettings autoPlaySettings;
  /**
   * Insertion-ordered so that the first URL added by the autoplay checker is the one reported as
   * the status extra in prefetch.
   */
  public LinkedHashSet<String> autoPlayVideoUrls;

  public final ExecutorService mBackgroundExecutor;
  public final ExecutorService mPrefetchExecutor;

  /**
   * Reads the autoplay limit from the config store, falling back to 0.
   */
  public final int getMaxAutoplayCount() {
    return ((GatekeeperStore3) ServiceLocator.get(1, 9875, mInjector))
        .getInt(566901324187321L, DEFAULT_MAX_AUTOPLAY_COUNT);
  }

  /**
   * Chooses how many URLs an unrecorded job may fetch at once. When isNetworkAllowed is true
   * (Wi-Fi and unmetered) and networkType is 2, it reads the Wi-Fi value from config; any other
   * networkType gets maxPrefetchCount. Otherwise, networkType 2 reads the cellular value and
   * anything else reads the "other" value. Example with defaults: networkType 2 on unmetered Wi-Fi
   * gives 20 unless the config overrides it, and on any other network gives 0.
   */
  private int getConfigValue(int networkType) {
    if (isNetworkAllowed()) {
      if (networkType == 2) {
        return ((GatekeeperStore3) ServiceLocator.get(1, 9875, mInjector)).getInt(
            566901323728566L, this.maxPrefetchCountWifi);
      }
      return this.maxPrefetchCount;
    }
    if (networkType == 2) {
      return ((GatekeeperStore3) ServiceLocator.get(1, 9875, mInjector)).getInt(
          566901323663029L, this.maxPrefetchCountCellular);
    }
    return ((GatekeeperStore3) ServiceLocator.get(1, 9875, mInjector)).getInt(
        566901323794103L, this.maxPrefetchCountOther);
  }

  /**
   * Double-checked locking: the outer null check avoids taking the class lock once the instance
   * exists. The guard from InjectionGuard.enter is exited in finally, so a constructor failure
   * still releases it.
   */
  public static final BrowserPrefetcher getInstance(InjectorLike injector) {
    if (sInstance == null) {
      synchronized (BrowserPrefetcher.class) {
        InjectionGuard guard = InjectionGuard.enter(sInstance, injector);
        if (guard != null) {
          try {
            InjectorLike applicationInjector = injector.getApplicationInjector();
            // Lazily create the shared background executor.
            if (BrowserBackgroundExecutor.sExecutor == null) {
              synchronized (BrowserBackgroundExecutor.sLock) {
                InjectionGuard executorGuard =
                    InjectionGuard.enter(BrowserBackgroundExecutor.sExecutor, applicationInjector);
                if (executorGuard != null) {
                  try {
                    BrowserBackgroundExecutor.sExecutor =
                        ExecutorFactory.get(applicationInjector.getApplicationInjector())
                            .newExecutor(6, ThreadPriority.BACKGROUND, "BrowserBackground");
                  } finally {
                    executorGuard.exit();
                  }
                }
              }
            }
            ExecutorService executor = BrowserBackgroundExecutor.sExecutor;
            ThreadTurbo threadTurbo = ThreadTurbo.get(applicationInjector);
            // The raw pool becomes mPrefetchExecutor, and a TurboExecutorService wrapper over the
            // same pool becomes mBackgroundExecutor, so both draw on the same threads.
            sInstance = new BrowserPrefetcher(applicationInjector, executor, threadTurbo);
          } finally {
            guard.exit();
          }
        }
      }
    }
    return sInstance;
  }

  private BrowserPrefetcher(
      InjectorLike injector,
      ExecutorService executor, ThreadTurbo threadTurbo) {
      mInjector = new ScopedProvider(18, injector);
      mInitFuture = LazyInstances.create(injector);
      maxPrefetchCount = DEFAULT_MAX_PREFETCH_COUNT;
      maxPrefetchCountOther = DEFAULT_MAX_PREFETCH_COUNT_OTHER;
      maxPrefetchCountWifi = DEFAULT_MAX_PREFETCH_COUNT_WIFI;
      maxPrefetchCountCellular = DEFAULT_MAX_PREFETCH_COUNT_CELLULAR;
      mPrefetchExecutor = executor;
      mBackgroundExecutor = new TurboExecutorService(threadTurbo.settings, executor);
      mResultCache = new LruCache<>(30);
      autoPlayVideoUrls = new LinkedHashSet<>();
      autoPlaySettings = new AutoPlaySettings(NetworkType.DEFAULT, 0, false, false, false, false);
  }

  /**
   * Builds the User-Agent sent with prefetch requests. On API 18 and above it is the WebView
   * default agent followed by the session-specific suffix. On older versions it takes the
   * configured "User-Agent" header if one is present, else the JVM "http.agent" property.
   * initializeResources calls this after loading headers, so the older branch can see the
   * configured value.
   */
  private String getUserAgent() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      String defaultUserAgent = WebSettings.getDefaultUserAgent((Context) ServiceLocator.get(0, 41298, this.mInjector));
      ScopedProvider injector = this.mInjector;
      return StringUtils.concat(defaultUserAgent,
          ((IabSessionProvider) ServiceLocator.get(16, 33206, injector)).getUserAgentSuffix(
              (BrowserSurface) ServiceLocator.get(9, 8937, injector),
              (SessionInfo) ServiceLocator.get(10, 9735, injector)));
    } else if (this.headers == null || !this.headers.containsKey("User-Agent")) {
        return System.getProperty("http.agent");
    } else {
        return (String) this.headers.get("User-Agent");
    }
  }

  /**
   * Turns a JSON object string from the config store into a header map, taking each value with
   * getString. A malformed string throws JSONException to the caller, which initializeResources
   * catches and turns into an initialization failure.
   */
  private static HashMap<String, String> loadHeaderMap(GatekeeperStore3 store, long header)
      throws JSONException {
    String json = store.getString(header);
    HashMap<String, String> headerMap = new HashMap<>();
    JSONObject jsonObj = new JSONObject(json);
    Iterator<String> iterator = jsonObj.keys();
    while (iterator.hasNext()) {
      String key = iterator.next();
      headerMap.put(key, jsonObj.getString(key));
    }
    return headerMap;
  }

  private static List<String> loadUrlList(GatekeeperStore3 store, long address, String listName) {
    try {
      JSONArray array = new JSONArray(store.getString(address));
      ArrayList<String> domains = Lists.newArrayListWithCapacity(array.length());
      for (int i = 0; i < array.length(); i++) {
        domains.add(array.getString(i));
      }
      return domains;
    } catch (Exception e) {
      AndroidLogger.logFormatted("BrowserPrefetchConfig", e, "MobileConfig failed to parse %s ", new Object[] { listName });
      return null;
    }
  }

  /**
   * Gives a fresh map each call, so adding the per-request Cookie never changes the shared headers
   * or secureHeaders maps. With no configured map it starts from just the User-Agent, if one is
   * known. Cookies are added only when include is true, taken from the cookie proxy or the WebView
   * CookieManager as useCookieProxy decides. An empty or null cookie adds no header.
   */
  public static Map<String, String> buildRequestHeaders(BrowserPrefetcher prefetcher, String url,
      boolean isSecure, boolean include) {
    HashMap<String, String> headers = isSecure ? prefetcher.secureHeaders : prefetcher.headers;
    if (headers == null) {
      headers = new HashMap<>();
      if (!Strings.isNullOrEmpty(prefetcher.userAgent)) {
        headers.put("User-Agent", prefetcher.userAgent);
      }
    } else {
      headers = new HashMap<>(headers);
    }
    if (include) {
      String cookie;
      if (useCookieProxy(prefetcher)) {
        PrefetchCookieProvider prefetchCookieHelper =
            (PrefetchCookieProvider) ServiceLocator.get(12, 34327, prefetcher.mInjector);
        cookie = prefetchCookieHelper.getCookie(2, Uri.parse(url));
      } else {
        cookie = CookieManager.getInstance().getCookie(url);
      }
      if (!Strings.isNullOrEmpty(cookie)) {
        headers.put("Cookie", cookie);
      }
    }
    return headers;
  }

  /**
   * True when either of two config flags is set. The first flag is shared with useCookieProxy, so
   * when it is on, cookie sync reports disabled and the proxy is off.
   */
  public static boolean isCookieSyncDisabled(BrowserPrefetcher prefetcher) {
    if (!((GatekeeperStore3) ServiceLocator.get(1, 9875, prefetcher.mInjector)).getBoolean(288767831188361L)) {
      if (!((GatekeeperStore3) ServiceLocator.get(1, 9875, prefetcher.mInjector))
          .getBooleanWithDefault(282668977817233L, false)) {
        return false;
      }
    }
    return true;
  }

  /**
   * True only when the shared first flag is off and the proxy flag is on; for example, with flags
   * (false, true) the proxy is used, and with (true, anything) it is not.
   */
  public static boolean useCookieProxy(BrowserPrefetcher prefetcher) {
    if (!((GatekeeperStore3) ServiceLocator.get(1, 9875, prefetcher.mInjector)).getBoolean(288767831188361L)) {
      if (((GatekeeperStore3) ServiceLocator.get(1, 9875, prefetcher.mInjector))
          .getBooleanWithDefault(282668977948307L, false)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Runs at most once per reset: the result is stored in initialized under the prefetcher lock, so
   * a failure also sticks until clearUserData sets it back to null. The steps are cache setup,
   * then cookie manager, limits and headers, then filter lists, cookies map, User-Agent and the
   * session listener. Each later step runs only if the earlier ones succeeded.
   */
  public static boolean initializeResources(BrowserPrefetcher prefetcher) {
    synchronized (prefetcher) {
      Boolean initializedState = prefetcher.initialized;
      if (initializedState != null) {
        return initializedState;
      }
      PrefetchCacheManager prefetchManager =
          (PrefetchCacheManager) ServiceLocator.get(2, 34321, prefetcher.mInjector);
      boolean cacheReady = false;
      // Locks the cache manager so that loading the index from disk does not interleave with other
      // users of its diskCache and urlMap.
      synchronized (prefetchManager) {
        Tracer.beginSection("Start filling in in_app_browser cache");
        try {
          File cacheDir = ((PrefetchCacheDirectory) ServiceLocator.get(9, 10032, prefetchManager.injector)).getDirectory();
          // An existing disk cache with its directory still present needs no reload.
          if (prefetchManager.diskCache != null && cacheDir.exists()) {
            cacheReady = true;
          } else {
            // Without persistence the in-memory state is dropped before rebuilding, since nothing
            // on disk is meant to survive.
            if (!prefetchManager.isPersistenceEnabled()) {
              prefetchManager.clear();
            }
            boolean dirReady;
            // A missing directory means any persisted DB rows point at files that are gone, so the
            // rows are deleted before the directory is recreated.
            if (!cacheDir.exists()) {
              if (prefetchManager.isPersistenceEnabled()) {
                ((PrefetchDbService) ServiceLocator.get(7, 34322, prefetchManager.injector)).deleteAll();
              }
              dirReady = cacheDir.mkdirs();
            } else {
              dirReady = cacheDir.isDirectory();
            }
            if (dirReady) {
              // The cache size comes from config, defaulting to 10485760 bytes. The cache is
              // created only when the usable space is at least five times that. With the default,
              // at least 52428800 usable bytes are needed; otherwise cacheReady stays false and
              // initialization fails.
              int cacheSize = ((GatekeeperStore3) ServiceLocator.get(3, 9875, prefetchManager.injector))
                  .getInt(566901323597492L, 10485760);
              // Require five times the cache size to be free on disk.
              if (cacheDir.getUsableSpace() >= cacheSize * 5) {
                prefetchManager.diskCache = new PrefetchDiskCache(prefetchManager, cacheSize);
                PrefetchCacheDirectory innerPrefetchCache =
                    (PrefetchCacheDirectory) ServiceLocator.get(9, 10032, prefetchManager.injector);
                // Stores the absolute directory path with a trailing separator so that file names
                // can be appended directly.
                innerPrefetchCache.path = StringUtils.ensureTrailing(
                    innerPrefetchCache.getDirectory().getAbsolutePath(), File.separatorChar);
                if (prefetchManager.isPersistenceEnabled()) {
                  if (prefetchManager.diskCache == null) {
                    throw new RuntimeException("Could not init cache properly.");
                  }
                  Tracer.beginSection("Start filling in in_app_browser cache");
                  try {
                    PrefetchDbService prefetchDbService =
                        (PrefetchDbService) ServiceLocator.get(7, 34322, prefetchManager.injector);
                    ArrayList<PrefetchDbEntry> entries;
                    // Reads every row of browser_prefetch_cache under the DB service lock into
                    // plain records first. The cursor is closed in finally even if a read throws.
                    synchronized (prefetchDbService.lock) {
                      PrefetchDbStorage storage = prefetchDbService.storage;
                      SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
                      queryBuilder.setTables("browser_prefetch_cache");
                      Cursor cursor = queryBuilder.query(
                          ((BrowserDbSupplier) ServiceLocator.get(0, 34326, storage.injector)).getDatabase(),
                          PrefetchDbStorage.PROJECTION,
                          null, null, null, null, null);
                      int indexOfUrl = PrefetchDbColumns.URL.getColumnIndex(cursor);
                      int indexOfPrefetchUrl = PrefetchDbColumns.PREFETCH_URL.getColumnIndex(cursor);
                      int indexOfEtags = PrefetchDbColumns.ETAGS.getColumnIndex(cursor);
                      int indexOfTimeFetchCompleted = PrefetchDbColumns.TIME_FETCH_COMPLETED.getColumnIndex(cursor);
                      ArrayList<PrefetchDbRecord> records = new ArrayList<>();
                      try {
                        while (cursor.moveToNext()) {
                          String url = cursor.getString(indexOfUrl);
                          String prefetchUrl = cursor.getString(indexOfPrefetchUrl);
                          String etags = cursor.getString(indexOfEtags);
                          int timeFetchCompleted = cursor.getInt(indexOfTimeFetchCompleted);
                          records.add(new PrefetchDbRecord(url, prefetchUrl, etags, timeFetchCompleted));
                        }
                      } finally {
                        cursor.close();
                      }
                      entries = new ArrayList<>();
                      for (PrefetchDbRecord record : records) {
                        try {
                          ResponseHeaders headers = null;
                          if (record.etags != null) {
                            // The etags column packs fetch time, ETag and Last-Modified joined by
                            // "_<<<>>>_", with "_EMPTY_PLACEHOLDER_" standing for an empty value.
                            // For example, "123_<<<>>>_abc_<<<>>>__EMPTY_PLACEHOLDER_" gives
                            // fetchTime 123, etag "abc" and lastModified "". Fewer than three
                            // parts throws, and the catch below reports that row and skips it. A
                            // null column gives null headers.
                            String[] substrings = record.etags.split("_<<<>>>_");
                            if (substrings.length >= 3) {
                              headers = new ResponseHeaders();
                              headers.fetchTime = Long.parseLong(substrings[0]);
                              headers.etag = "_EMPTY_PLACEHOLDER_".equals(substrings[1]) ?
                                  "" : substrings[1];
                              headers.lastModified = "_EMPTY_PLACEHOLDER_"
                                      .equals(substrings[2]) ?
                                  "" : substrings[2];
                            } else {
                              throw new RuntimeException("Unable to parse header!");
                            }
                          }
                          entries.add(new PrefetchDbEntry(record.url, record.prefetchUrl, headers,
                              record.timeFetchCompleted));
                        } catch (Exception e) {
                          ErrorReporter3 logger = prefetchDbService.errorReporter;
                          LogEntryBuilder logEntryBuilder =
                              SoftError.newBuilder("BrowserDbMutationService",
                                  StringUtils.concat("Unable to read data from DB: ",
                                      record.etags));
                          logEntryBuilder.cause = e;
                          logger.report(logEntryBuilder.build());
                        }
                      }
                    }
                    // Rebuilds the in-memory maps from scratch so they contain only rows whose
                    // files are found below.
                    prefetchManager.urlMap.clear();
                    ((PrefetchCache4) ServiceLocator.get(11, 8608, prefetchManager.injector)).entries.clear();
                    HashSet<String> fileNames = new HashSet<>();
                    for (PrefetchDbEntry entry : entries) {
                      String key = UrlKeys.toCacheKey(entry.prefetchUrl);
                      File absolutePrefetchCacheDir =
                          ((PrefetchCacheDirectory) ServiceLocator.get(9, 10032,
                              prefetchManager.injector)).getDirectory();
                      String cacheKey = CacheFileNames.fromKey(key);
                      File file = new File(absolutePrefetchCacheDir, cacheKey);
                      // A row whose cached file no longer exists is deleted from the DB and not
                      // loaded.
                      if (!file.exists()) {
                        ((PrefetchDbService) ServiceLocator.get(7, 34322,
                            prefetchManager.injector)).delete(entry.url, entry.prefetchUrl);
                        continue;
                      }
                      String url = entry.url;
                      // The value is null when the URL is itself the cache key, and otherwise the
                      // prefetch URL the content was fetched from.
                      prefetchManager.urlMap.put(url, url.equals(key) ? null : entry.prefetchUrl);
                      Clock clock = (Clock) ServiceLocator.get(4, 33585, prefetchManager.injector);
                      ResponseHeaders responseHeaders = entry.headers;
                      int i = entry.timeFetchCompleted;
                      CacheEntryData entryDataSet =
                          new CacheEntryData(clock, file, url, responseHeaders, i);
                      // Once any loaded entry fails isValid, hasInvalidEntries stays true for the
                      // rest of the load.
                      if (!prefetchManager.hasInvalidEntries) {
                        prefetchManager.hasInvalidEntries = !entryDataSet.isValid();
                      }
                      prefetchManager.diskCache.put(key, entryDataSet);
                      fileNames.add(file.getName());
                    }
                    ScopedProvider managerInjector = prefetchManager.injector;
                    // Deletes files in the cache directory whose names were not collected above,
                    // so the directory holds only files the index knows about. A partial failure
                    // is only logged.
                    if (!((FbFileUtils) ServiceLocator.get(1, 41377, managerInjector)).deleteFilesNotMatching(
                        ((PrefetchCacheDirectory) ServiceLocator.get(9, 10032, managerInjector)).getDirectory(),
                        new StrayFileFilter(fileNames))) {
                      AndroidLogger.logError("BrowserPrefetchCacheManager",
                          "Failed delete some stray files in cache");
                    }
                    entries.size();
                  } finally {
                    Tracer.endSection();
                  }
                }
                cacheReady = true;
              }
            }
          }
        } finally {
          Tracer.endSection();
        }
      }
      boolean returnCode = false;
      if (cacheReady) {
        boolean cookieManagerReady = false;
        // CookieSyncManager.createInstance must run before CookieFlusher.getInstance. An exception
        // or a null flusher leaves cookieManagerReady false, so initialization fails.
        try {
          CookieSyncManager.createInstance((Context) ServiceLocator.get(0, 41298, prefetcher.mInjector));
          if ((prefetcher.mCookieHelper = CookieFlusher.getInstance()) != null) {
            cookieManagerReady = true;
          }
        } catch (Exception e2) {
          AndroidLogger.logException("BrowserPrefetcher", e2, "Failed initialize CookieManager");
          cookieManagerReady = false;
        }
        if (cookieManagerReady) {
          try {
            String resourceLimitJson = ((GatekeeperStore3) ServiceLocator.get(1, 9875, prefetcher.mInjector))
                .getString(844738463268893L);
            int[] resourceLimit = null;
            try {
              JSONArray resources = new JSONArray(resourceLimitJson);
              // The limit config must be a JSON array of exactly four ints, used in order as
              // general, other, Wi-Fi and cellular. For example, [10,0,20,0] matches the defaults.
              // Any other length or a parse error keeps the current values.
              if (resources.length() == 4) {
                resourceLimit = new int[] { resources.getInt(0),
                    resources.getInt(1), resources.getInt(2),
                    resources.getInt(3) };
              }
            } catch (Exception e3) {
              AndroidLogger.logError("BrowserPrefetchConfig", "MobileConfig getResourceLimit error");
              resourceLimit = null;
            }
            if (resourceLimit != null && resourceLimit.length == 4) {
              prefetcher.maxPrefetchCount = resourceLimit[0];
              prefetcher.maxPrefetchCountOther = resourceLimit[1];
              prefetcher.maxPrefetchCountWifi = resourceLimit[2];
              prefetcher.maxPrefetchCountCellular = resourceLimit[3];
            }
            // Both header maps must parse. A failure in either is reported and makes the whole
            // initialization return false.
            prefetcher.headers = loadHeaderMap(
                (GatekeeperStore3) ServiceLocator.get(1, 9875, prefetcher.mInjector), 844738463203356L);
            prefetcher.secureHeaders = loadHeaderMap(
                (GatekeeperStore3) ServiceLocator.get(1, 9875, prefetcher.mInjector), 844738463137819L);
            returnCode = true;
          } catch (Exception e4) {
            ((ErrorReporter3) ServiceLocator.get(4, 9850, prefetcher.mInjector))
                .softReport(StringUtils.concat(TAG, ".initializeResources.getRequestHeader"),
                    "Failed get request header", e4);
            returnCode = false;
          }
        }
      }
      // Stores the failure here so later calls return false at once. The success path finishes the
      // remaining setup below before storing true.
      prefetcher.initialized = returnCode;
      if (!returnCode) {
        return false;
      }
      prefetcher.urlPrefixWhitelist = loadUrlList(
          (GatekeeperStore3) ServiceLocator.get(1, 9875, prefetcher.mInjector), 844738463006745L,
          "prefech_ads_whitelist_url_prefixes");
      prefetcher.domainBlacklist = loadUrlList(
          (GatekeeperStore3) ServiceLocator.get(1, 9875, prefetcher.mInjector), 844738463072282L,
          "prefetch_blacklist_domains");
      // The lazy instance is created only when a blacklist was loaded.
      if (prefetcher.domainBlacklist != null) {
        prefetcher.mInitFuture.get();
      }
      int cookieCapacity = ((GatekeeperStore3) ServiceLocator.get(1, 9875, prefetcher.mInjector))
          .getInt(564143954330246L, 100);
      // A synchronized, size-limited map with capacity from config (default 100). It collects
      // cookies and is emptied after each prefetch forwards them.
      prefetcher.cookies = Collections.synchronizedMap(new LimitedSizeMap<>(cookieCapacity));
      prefetcher.userAgent = prefetcher.getUserAgent();
      // Puts the computed agent into both configured header maps, so requests built from them
      // carry it even if the config held a different value.
      if (prefetcher.userAgent != null) {
        if (prefetcher.headers != null) {
          prefetcher.headers.put("User-Agent", prefetcher.userAgent);
        }
        if (prefetcher.secureHeaders != null) {
          prefetcher.secureHeaders.put("User-Agent", prefetcher.userAgent);
        }
      }
      ScopedProvider injector = prefetcher.mInjector;
      ((PrefetchSessionManager) ServiceLocator.get(14, 34320, injector)).listener =
          new PrefetchSessionListener(prefetcher);
      ((GatekeeperStore3) ServiceLocator.get(1, 9875, injector)).getBooleanWithDefault(285426347218000L, false);
      ((PrefetchCacheManager) ServiceLocator.get(2, 34321, prefetcher.mInjector)).isPersistenceEnabled();
      prefetcher.initialized = true;
      return true;
    }
  }

  public static boolean isValidUriToPrefetchInternal(List<String> whitelist,
      List<String> blacklist, Uri uri, boolean checkWhitelist) {
    boolean matched = true;
    if (uri == null || !URLUtil.isNetworkUrl(uri.toString())) {
      return false;
    }
    if (checkWhitelist && whitelist != null) {
      String urlToCheck = uri.toString();
      for (String urlPrefix : whitelist) {
        if (urlToCheck.startsWith(urlPrefix)) {
          return matched;
        }
      }
    }
    if (blacklist != null && !blacklist.isEmpty()) {
      String host = uri.getHost().toLowerCase(Locale.ENGLISH);
      for (String black : blacklist) {
        if (UrlKeys.isDomainMatch(host, black)) {
          uri.toString();
          return false;
        }
      }
    }
    return matched;
  }

  public final Handler getPrefetchHandler() {
    return (Handler) ServiceLocator.get(6, 34324, this.mInjector);
  }

  /**
   * Runs the helper's prefetch runnable on the wrapped background executor and returns right away.
   */
  public final void prefetchInBackground() {
    this.mBackgroundExecutor.execute(
        ((InAppBrowserPrefetchHelper) ServiceLocator.get(11,
            32993, this.mInjector)).prefetchRunnable);
  }

  /**
   * Locks mResultCache so that concurrent tasks recording outcomes do not interleave their writes.
   */
  public final void recordResult(String entryUrl, PrefetchStatus result) {
    synchronized (this.mResultCache) {
      this.mResultCache.put(entryUrl, result);
    }
  }

  /**
   * Fetches one URL: foreground calls use mode 2 and others mode 1. Each job is built to record
   * its outcome under url and to consult the result cache. The whole method holds the instance
   * lock, so prefetches run one at a time and wait for their tasks to finish.
   */
  public final synchronized void prefetch(String url,
      GraphQLBrowserPrefetchType prefetchType, boolean foreground, String source) {
    PrefetchJob prefetchJob;
    if (foreground) {
      prefetchJob = new PrefetchJob(Arrays.asList(new String[] { url }), 2, true, url, false);
    } else {
      prefetchJob = new PrefetchJob(Arrays.asList(new String[] { url }), 1, true, url, false);
    }
    synchronized (this) {
      // Clears any pending interrupt on the calling thread so that the future.get waits below do
      // not fail at once with InterruptedException.
      Thread.interrupted();

      if (!initializeResources(this)) {
        if (prefetchJob.recordResult) {
          recordResult(prefetchJob.entryUrl, PrefetchStatus.RESOURCE_INIT_FAIL);
        }

      } else {
        // Under a zero-rating restriction on the interstitial feature, nothing is fetched, and a
        // recorded job is marked ZERO_RATING.
        if (((ZeroDataManager) ServiceLocator.get(15,
            10702, this.mInjector))
                .isFeatureRestricted(ComponentType.DEFAULT, "url_interstitial")) {
          if (prefetchJob.recordResult) {
            recordResult(prefetchJob.entryUrl, PrefetchStatus.ZERO_RATING);
          }

        } else {
          if (prefetchJob.recordResult) {
            // The set is cleared before the autoplay check, which fills it. When autoplay is
            // refused, the first URL it added is attached as the status extra, or null if it added
            // none.
            this.autoPlayVideoUrls.clear();
            if (!((VideoAutoPlaySettingsChecker) ServiceLocator.get(13,
                41757, this.mInjector))
                    .shouldAutoPlay(this.autoPlayVideoUrls, this.autoPlaySettings, true)) {
              PrefetchStatus result = PrefetchStatus.NO_VIDEO_AUTOPLAY;
              result.extra = null;
              if (!this.autoPlayVideoUrls.isEmpty()) {
                Iterator<String> iterator = this.autoPlayVideoUrls.iterator();
                result.extra = (String) iterator.next();
              }
              recordResult(prefetchJob.entryUrl, result);
              return;
            }
          } else if (!((VideoAutoPlaySettingsChecker) ServiceLocator.get(13,
              41757, this.mInjector))
                  .shouldAutoPlay(null, this.autoPlaySettings, false)) {
            return;
          }
          ArrayList<String> realPrefetchingUrls = new ArrayList<>();
          try {
            for (String urlToPrefetch : (List<String>) prefetchJob.urls) {
              boolean toCheckResultCache = !prefetchJob.skipResultCache;
              // Empty URLs and URLs already cached or already attempted are not fetched. For
              // recorded jobs they count as a cache hit on their cache key.
              if (Strings.isNullOrEmpty(urlToPrefetch) || isAlreadyCached(urlToPrefetch, toCheckResultCache)) {
                String key = UrlKeys.toCacheKey(urlToPrefetch);
                PrefetchCacheManager prefetchManager =
                    (PrefetchCacheManager) ServiceLocator.get(2, 34321, this.mInjector);
                if (prefetchJob.recordResult) {
                  ((PrefetchCacheHitTracker) ServiceLocator.get(6, 34325, prefetchManager.injector)).onCacheHit(key);
                }
              } else {
                // Escapes spaces and pipes before fetching; for example "a b|c" becomes
                // "a%20b%7Cc".
                realPrefetchingUrls.add(urlToPrefetch.replace(" ", "%20").replace("|", "%7C"));
              }
            }
            if (!realPrefetchingUrls.isEmpty()) {
              if (prefetchJob.recordResult) {
                recordResult(prefetchJob.entryUrl, PrefetchStatus.NOT_FINISH);
              }
              Map<Future<?>, String> futures = new HashMap<>();
              int remaining;
              // A recorded job submits at most one task. Otherwise the limit comes from
              // getConfigValue, and a limit of 0 submits nothing.
              if (prefetchJob.recordResult) {
                remaining = 1;
              } else {
                remaining = getConfigValue(prefetchJob.mode);
              }
              ExecutorService executor;
              // Recorded jobs use the wrapped background executor only when the config flag is on;
              // all other jobs use the raw pool.
              if (prefetchJob.recordResult
                  && ((GatekeeperStore3) ServiceLocator.get(1, 9875, this.mInjector))
                      .getBooleanWithDefault(285426347218000L, false)) {
                executor = this.mBackgroundExecutor;
              } else {
                executor = this.mPrefetchExecutor;
              }
              for (String urlToPrefetch2 : realPrefetchingUrls) {
                // Stops submitting once the limit is reached. For example, with three URLs and a
                // limit of 1, only the first is fetched.
                if (futures.size() >= remaining) {
                    break;
                }
                futures.put(executor.submit(new PrefetchTask(this, urlToPrefetch2, prefetchJob)), urlToPrefetch2);
              }
              try {
                // Futures are waited on one after another, each for up to 20 seconds, in HashMap
                // key order rather than submission order.
                for (Future<?> future : futures.keySet()) {
                  String urlToPrefetch3 = (String) futures.get(future);
                  try {
                    PrefetchResult result2 = (PrefetchResult) future.get(20000L, TimeUnit.MILLISECONDS);
                    // Only recorded HTML prefetches that produced cache data, with a positive
                    // limit for the job mode, are sent on. The cache entry is built from the
                    // fetched URL and its cache key, then sent with ACTION_EXTRACT_HTML_RESOURCE
                    // along with any session extras.
                    if (prefetchJob.recordResult
                        && result2 != null
                        && result2.entryData != null
                        && prefetchType == GraphQLBrowserPrefetchType.HTML
                        && getConfigValue(prefetchJob.mode) > 0) {
                      String str = result2.url;

                      if (!Strings.isNullOrEmpty(str)) {
                        CacheEntryData entryDataSet = result2.entryData;
                        PrefetchCacheManager prefetchManager =
                            (PrefetchCacheManager) ServiceLocator.get(2, 34321, this.mInjector);
                        PrefetchCacheEntry cacheEntry =
                            prefetchManager.createCacheEntry(str, UrlKeys.toCacheKey(str), entryDataSet);
                        if (cacheEntry != null) {
                          ScopedProvider injector = this.mInjector;
                          InAppBrowserPrefetchHelper browserLiteBridge =
                              (InAppBrowserPrefetchHelper) ServiceLocator.get(11, 32993, injector);
                          Context context = (Context) ServiceLocator.get(0, 41298, injector);
                          boolean isBrowserLiteAvailable =
                              InAppBrowserPrefetchHelper.isBrowserLiteAvailable(browserLiteBridge);
                          Bundle sessionInfo = InAppBrowserPrefetchHelper.getSessionExtras(browserLiteBridge);
                          Bundle prefetchInfo = new Bundle();
                          prefetchInfo.putParcelable("BrowserLiteIntent.EXTRA_PREFETCH_INFO", cacheEntry);
                          if (sessionInfo != null) {
                            prefetchInfo.putAll(sessionInfo);
                          }
                          BrowserLiteLauncher.sendAction(context, "ACTION_EXTRACT_HTML_RESOURCE", prefetchInfo,
                              isBrowserLiteAvailable);

                        }
                      }
                    }
                  } catch (TimeoutException e5) {
                    // A timed-out task is recorded as TIMEOUT under its own URL, not the entry
                    // URL, and is cancelled with interrupt so its thread is freed.
                    if (prefetchJob.recordResult) {
                      recordResult(urlToPrefetch3, PrefetchStatus.TIMEOUT);
                    }
                    future.cancel(true);
                  } catch (InterruptedException e6) {
                    // Rethrown so that the outer handler cancels every remaining future instead of
                    // waiting on them.
                    throw e6;
                  } catch (Exception e7) {
                    // Reports the root cause, since future.get wraps task failures in
                    // ExecutionException.
                    Throwable cause = Throwables.getRootCause(e7);
                    if (prefetchJob.recordResult) {
                      recordResult(urlToPrefetch3, PrefetchStatus.EXCEPTION);
                    }
                    ErrorReporter3 logger = (ErrorReporter3) ServiceLocator.get(4, 9850, this.mInjector);
                    LogEntryBuilder logEntryBuilder = SoftError.newBuilder(StringUtils.concat(TAG, ".prefetch"),
                        StringUtils.concat("Prefetch failed ", (String) futures.get(future)));
                    logEntryBuilder.cause = cause;
                    logger.report(logEntryBuilder.build());
                  }
                }

                // After all tasks finish, the collected cookies are forwarded, but only when the
                // cookie proxy is in use, sync is not disabled, and the map is non-empty.
                if (useCookieProxy(this) && !isCookieSyncDisabled(this) && !this.cookies.isEmpty()) {
                  ScopedProvider injector = this.mInjector;
                  InAppBrowserPrefetchHelper browserLiteBridge2 =
                      (InAppBrowserPrefetchHelper) ServiceLocator.get(11, 32993, injector);
                  Context context = (Context) ServiceLocator.get(0, 41298, injector);
                  Map<String, String> cookies = this.cookies;
                  // On API 19 and above the cookies are written into the WebView cookie store at
                  // once, on this thread.
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    new CookieInjector(cookies, false, context, false).run();
                  }
                  // When the browser is not available, the cookies are also sent as an
                  // ACTION_INJECT_COOKIES extra. The map is built as a synchronized wrapper, so it
                  // is copied into a HashMap to give the serializable extra.
                  if (!InAppBrowserPrefetchHelper.isBrowserLiteAvailable(browserLiteBridge2)) {
                    Bundle cookiesInfo = InAppBrowserPrefetchHelper.getSessionExtras(browserLiteBridge2);
                    if (cookiesInfo == null) {
                        cookiesInfo = new Bundle();
                    }
                    cookiesInfo.putBoolean("EXTRA_FLUSH_COOKIES", false);
                    HashMap<String, String> cookieMap;
                    Bundle cookiesExtra = new Bundle();
                    if (cookies instanceof HashMap) {
                      cookieMap = (HashMap<String, String>) cookies;
                    } else {
                      cookieMap = new HashMap<>(cookies);
                    }
                    cookiesExtra.putSerializable("BrowserLiteIntent.EXTRA_COOKIES", cookieMap);
                    if (cookiesInfo != null) {
                      cookiesExtra.putAll(cookiesInfo);
                    }
                    BrowserLiteLauncher.sendAction(context, "ACTION_INJECT_COOKIES", cookiesExtra, false);
                  }
                  // Emptied after forwarding, so each prefetch sends only the cookies gathered
                  // since the previous one.
                  this.cookies.clear();
                }
              } catch (InterruptedException e8) {
                for (Future<?> future2 : futures.keySet()) {
                  future2.cancel(true);
                }
              }
            }
          } catch (Exception e9) {
            if (prefetchJob.recordResult) {
              recordResult(prefetchJob.entryUrl, PrefetchStatus.EXCEPTION);
            }
            ErrorReporter3 logger = (ErrorReporter3) ServiceLocator.get(4, 9850, this.mInjector);
            LogEntryBuilder logEntryBuilder2 = SoftError.newBuilder(StringUtils.concat(TAG, ".prefetch"),
                "Prefetch failed urls " + prefetchJob.urls);
            logEntryBuilder2.cause = e9;
            logger.report(logEntryBuilder2.build());

          }
        }
      }
    }
  }

  /**
   * Prefetch is on unless the user preference disables it, and only while the config flag allows
   * it; the flag defaults to true.
   */
  public final boolean isPrefetchEnabled() {
    return (!((FbSharedPreferences) ServiceLocator.get(5, 34166, this.mInjector))
            .getBoolean(PrefKeys.PREFETCH_DISABLED, false))
        && ((GatekeeperStore3) ServiceLocator.get(1, 9875, this.mInjector))
            .getBooleanWithDefault(2306128435561108563L, true);
  }

  /**
   * True only on Wi-Fi that is not metered; getConfigValue uses this to pick between the Wi-Fi and
   * non-Wi-Fi limits.
   */
  public final boolean isNetworkAllowed() {
    return ((DeviceConditionHelper) ServiceLocator.get(7, 8741, this.mInjector)).isWifiConnected(false)
        && !((FbNetworkManager) ServiceLocator.get(8, 41540, this.mInjector)).isConnectionMetered();
  }

  /**
   * First checks the disk index by cache key. When prefetchOnly is true it also counts any
   * recorded status as cached except VPV_NOT_TRIGGERED, so that status lets a URL be tried again.
   */
  public final boolean isAlreadyCached(String url, boolean prefetchOnly) {
    PrefetchCacheManager prefetchManager =
        (PrefetchCacheManager) ServiceLocator.get(2, 34321, this.mInjector);
    boolean exists;
    synchronized (prefetchManager.urlMap) {
      exists = prefetchManager.urlMap.containsKey(UrlKeys.toCacheKey(url));
    }
    if (exists) {
      return true;
    }
    if (prefetchOnly) {
      PrefetchStatus status = this.mResultCache.get(url);
      return status != null && status != PrefetchStatus.VPV_NOT_TRIGGERED;
    }
    return false;
  }

  /**
   * Requests without a Cookie header may always go ahead. With a cookie, mode 1 and mode 2 jobs
   * each read their own config flag, and any other mode is refused.
   */
  public boolean checkCanPrefetchWithCookie(PrefetchJob job, Map<String, String> request_headers) {
    if (!TextUtils.isEmpty((CharSequence) request_headers.get("Cookie"))) {
      if (job.mode == 1) {
        return ((GatekeeperStore3) ServiceLocator.get(1, 9875, this.mInjector)).getBoolean(285426346693710L);
      } else if (job.mode == 2) {
        return ((GatekeeperStore3) ServiceLocator.get(1, 9875, this.mInjector)).getBoolean(285426346628173L);
      } else {
        return false;
      }
    }
    return true;
  }

  @Override
  public final synchronized void clearUserData() {
    ((PrefetchCacheManager) ServiceLocator.get(2, 34321, this.mInjector)).clear();
    this.mResultCache.evictAll();
    this.autoPlayVideoUrls.clear();
    this.cookies = null;
    this.userAgent = null;
    this.headers = null;
    this.secureHeaders = null;
    this.initialized = null;
  }
}
