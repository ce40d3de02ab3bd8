/*
 * Keeps a short history of addresses for each source type as a JSON array string in shared
 * preferences, with one key per source. getAddresses parses that string into Address objects using
 * the locale and JSON mapper of the shared CacheContext. saveAddresses puts the new address first,
 * drops older entries with the same title and keeps at most three. Both methods pick their key
 * through getPreferenceKey, so only source types 0 and 1 are accepted. Instances come from
 * getInstance, which also creates the shared CacheContext on first use.
 */
package app.video;

import android.location.Address;

import com.facebook.common.util.JSONUtil;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.io.UncheckedIOException;

import javax.inject.Singleton;

/**
 * Stores recently used addresses as JSON in shared preferences.
 */
@Singleton
public final class AddressHistoryStore {
  /**
   * Set lazily, and volatile so that the unlocked read in getInstance sees a fully built instance.
   */
  public static volatile AddressHistoryStore instance;
  private final CacheContext helper;
  private final FbSharedPreferences preferences;

  /**
   * Builds the shared CacheContext once, with the same locked check-and-guard pattern as
   * getInstance, so every store reuses one mapper and one locale.
   */
  private AddressHistoryStore(InjectorContext injector) {
    if (CacheContext.instance == null) {
      synchronized (CacheContext.class) {
        InjectionGuard injectionGuard = InjectionGuard.enter(CacheContext.instance, injector);
        if (injectionGuard != null) {
          try {
            InjectorContext applicationInjector = injector.getApplicationInjector();
            CacheContext.instance = new CacheContext(applicationInjector);
          } finally {
            injectionGuard.release();
          }
        }
      }
    }
    this.helper = CacheContext.instance;
    this.preferences = SharedPrefsImpl.getInstance(injector);
  }

  /**
   * Double-checked creation: the unlocked null check skips the lock once the instance is set.
   * Under the lock it constructs only when InjectionGuard.enter returns a guard, and releases that
   * guard in finally even if construction throws. The instance is built with the application
   * injector, not the caller's.
   */
  public static final AddressHistoryStore getInstance(InjectorContext injector) {
    if (instance == null) {
      synchronized (AddressHistoryStore.class) {
        InjectionGuard injectionGuard = InjectionGuard.enter(instance, injector);
        if (injectionGuard != null) {
          try {
            InjectorContext applicationInjector = injector.getApplicationInjector();
            instance = new AddressHistoryStore(applicationInjector);
          } finally {
            injectionGuard.release();
          }
        }
      }
    }
    return instance;
  }

  /**
   * Maps source type 0 or 1 to its preference key and throws for any other value; a null Integer
   * fails on unboxing in the switch.
   */
  private static ConfigKey getPreferenceKey(Integer sourceType) {
    switch (sourceType) {
      case 0:
        return PivotPreferenceKeys.SOURCE_0_KEY;
      case 1:
        return PivotPreferenceKeys.SOURCE_1_KEY;
      default:
        throw new IllegalArgumentException("Unknown source type.");
    }
  }

  public final ImmutableList getAddresses(Integer sourceType) {
    String historyString = this.preferences.getString(getPreferenceKey(sourceType), null);
    CacheContext context = this.helper;
    ImmutableList.Builder builder = ImmutableList.builder();
    if (!Strings.isNullOrEmpty(historyString)) {
      JsonNode history = null;
      try {
        JsonMapperHolder mapperHolder = context.store;
        try {
          history = mapperHolder.mapper.readTree(historyString);
        } catch (IOException e) {
          // Wrapping the exception lets the outer catch handle every parse failure in one place.
          throw new UncheckedIOException(e);
        }
      } catch (UncheckedIOException e) {
        // Unreadable history is treated as empty.
      }
      if (history != null && history.isArray()) {
        for (JsonNode entry : (Iterable<JsonNode>) history) {
          Address address = new Address(context.locale);
          address.setAddressLine(0, JSONUtil.getString(entry.get("title")));
          address.setLocality(JSONUtil.getString(entry.get("subtitle")));
          address.setLatitude(JSONUtil.getDouble(entry.get("latitude")));
          address.setLongitude(JSONUtil.getDouble(entry.get("longitude")));
          builder.add(address);
        }
      }
    }
    return builder.build();
  }

  public final void saveAddresses(Address location, Integer sourceType) {
    PreferencesEditor prefsEditor = this.preferences.edit();
    String historyString = this.preferences.getString(getPreferenceKey(sourceType), null);
    CacheContext context = this.helper;
    JsonNodeFactory factory = JsonNodeFactory.instance;
    ArrayNode updatedHistory = factory.arrayNode();
    ObjectNode newEntry = new ObjectNode(factory);
    newEntry.put("title", location.getAddressLine(0));
    newEntry.put("subtitle", location.getAddressLine(1) != null ? location.getAddressLine(1) : location.getLocality());
    newEntry.put("latitude", location.getLatitude());
    newEntry.put("longitude", location.getLongitude());
    updatedHistory.add(newEntry);
    if (!Strings.isNullOrEmpty(historyString)) {
      JsonNode history = null;
      try {
        JsonMapperHolder mapperHolder = context.store;
        try {
          history = mapperHolder.mapper.readTree(historyString);
        } catch (IOException e) {
          throw new UncheckedIOException(e);
        }
      } catch (UncheckedIOException e) {
        // Unreadable history is replaced by the new entry alone.
      }
      if (history != null && history.isArray()) {
        // count starts at 1 for the new entry and rises for each kept old entry, so at most two
        // old entries follow it. Example: stored [A, B, C, D] plus new X saves [X, A, B]; stored
        // [A, B, C, D] plus new B saves [B, A, C], because the old B is skipped without being
        // counted.
        int count = 1;
        for (JsonNode entry : (Iterable<JsonNode>) history) {
          // Entries with the new title are dropped; at most three entries are kept.
          if (!StringUtil.equal(JSONUtil.getString(entry.get("title")), JSONUtil.getString(newEntry.get("title")))) {
            if (++count <= 3) {
              updatedHistory.add(entry);
              continue;
            }
            // Once a third older entry would be needed the loop stops, and the remaining entries
            // are left out.
            break;
          }
        }
      }
    }
    String updatedHistoryString = updatedHistory.toString();
    prefsEditor.putString(getPreferenceKey(sourceType), updatedHistoryString);
    prefsEditor.commit();
  }
}
