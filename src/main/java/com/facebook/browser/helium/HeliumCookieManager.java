/*
 * Routes cookie operations to the CookieManagerImpl obtained in initialize, wrapping each
 * CookieResultCallback before handing it on. The impl sits in a static field, so all instances
 * share whatever the latest initialize stored. The constructor calls initialize, so a constructed
 * object never sees the field unset.
 */
package com.facebook.browser.helium;

import app.video.CookieCallbackWrapper;
import app.video.CookieManagerApi;
import app.video.CookieManagerImpl;
import app.video.CookieResultCallback;
import app.video.ResultCallbackWrapper;

/**
 * A wrapper around the internal Helium {@link CookieManagerImpl}.
 */
public final class HeliumCookieManager implements CookieManagerApi {

  private static CookieManagerImpl cookieManager;

  public HeliumCookieManager() {
    this.initialize();
  }

  @Override
  public String getName() {
    return "HeliumCookieManager";
  }

  @Override
  public void clear() {
    cookieManager.clear();
  }

  @Override
  public void initialize() {
    cookieManager = CookieManagerImpl.getInstance();
  }
  
  @Override
  public void flush() {
    cookieManager.flush();
  }
  
  @Override
  public void setCallback(CookieResultCallback resultCallback) {
    // setCallback adapts the callback with ResultCallbackWrapper, while the three-argument
    // setCookie uses CookieCallbackWrapper for the same callback type.
    cookieManager.setCallback(new ResultCallbackWrapper(resultCallback));
  }
  
  @Override
  public void setCookie(String url, String value) {
    cookieManager.setCookie(url, value);
  }

  @Override
  public void setCookie(String url, String value, CookieResultCallback resultCallback) {
    cookieManager.setCookie(url, value, new CookieCallbackWrapper(resultCallback));
  }
}
