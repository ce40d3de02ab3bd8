/*
 * Loads the installed bundle's assets and native library into the running app, at most once per
 * successful run. loadStatic lazily creates the shared instance, whose constructor looks up the
 * reflective addAssetPath handle. load then checks that the bundle is installed, adds assets.zip
 * to the application's AssetManager, loads libhelium.so, and only afterwards sets loaded. A
 * failure at any step leaves loaded false, so a later call runs every step again.
 */
package com.facebook.browser.helium.loader;

import app.video.BundleInstaller;
import app.video.ErrorCodeException;
import app.video.HeliumLogger;
import app.video.HeliumNativeLibrary;
import app.video.AndroidLogger;

import android.content.Context;
import android.content.res.AssetManager;

import com.facebook.webrtc.config.CallConfiguration;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class HeliumLoader {

  public static HeliumLoader instance;

  public static Method addAssetPathMethod;

  public boolean loaded;

  private HeliumLoader() {
    this.loaded = false;
    // addAssetPath is a hidden AssetManager API, reached through reflection.
    try {
      addAssetPathMethod = AssetManager.class.getMethod("addAssetPath", String.class);
      addAssetPathMethod.setAccessible(true);
    } catch (NoSuchMethodException e) {
      // If the lookup fails, the handle stays null and loadAssets later throws
      // UnsupportedOperationException instead of this constructor failing.
      AndroidLogger.logError(HeliumLoader.class, "Failed to find AssetManager.addAssetPath", e);
    }
  }

  public static void loadStatic(Context context, BundleInstaller bundleInstaller) {
    if (instance == null) {
      instance = new HeliumLoader();
    }

    instance.load(context, bundleInstaller);
  }

  private void load(Context context, BundleInstaller bundleInstaller) {
    if (loaded) {
      return;
    }

    if (!bundleInstaller.isInstalled()) {
      throw new IllegalStateException("Helium bundle not installed");
    }

    // Assets are added before the library is loaded. An IOException from either step, such as a
    // missing assets.zip or libhelium.so, is rethrown as an unchecked IllegalStateException.
    try {
      loadAssets(context, bundleInstaller);
      loadLibrary(bundleInstaller);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }

    loaded = true;
  }

  private void loadAssets(Context context, BundleInstaller bundleInstaller) throws IOException {
    final Context appContext = context.getApplicationContext();
    final AssetManager assetManager = appContext.getAssets();

    if (addAssetPathMethod == null) {
      throw new UnsupportedOperationException("Dynamic asset loading unsupported");
    }

    File assets = new File(BundleInstaller.getBundleDir(bundleInstaller), "assets.zip");

    if (!assets.exists()) {
      throw new FileNotFoundException("No assets present");
    }

    try {
      // The canonical path resolves symlinks and relative parts before AssetManager receives it.
      addAssetPathMethod.invoke(assetManager, assets.getCanonicalPath());
    } catch (IllegalAccessException e) {
      throw new UnsupportedOperationException(e);
    } catch (InvocationTargetException e) {
      throw new UnsupportedOperationException(e);
    }
  }

  private void loadLibrary(BundleInstaller bundleInstaller) throws IOException {
    File library = new File(BundleInstaller.getBundleDir(bundleInstaller), "libhelium.so");

    if (!library.exists()) {
      throw new FileNotFoundException("No library present");
    }

    HeliumNativeLibrary nativeLibrary = HeliumNativeLibrary.INSTANCE;
    String canonicalPath = library.getCanonicalPath();
    // The flag on the shared HeliumNativeLibrary.INSTANCE skips System.load when the library is
    // already marked loaded, and it is set only after a load succeeds.
    if (!nativeLibrary.loaded) {
      try {
        System.load(canonicalPath);
      } catch (UnsatisfiedLinkError e) {
        Object[] args = {e};
        HeliumLogger.logError(CallConfiguration.$const$string(131), "Unable to load library.", args);
        // A link failure is logged and rethrown as ErrorCodeException with code 2, leaving the
        // native flag false.
        throw new ErrorCodeException(2, e);
      }
      nativeLibrary.loaded = true;
    }
  }
}
