/*
 * Base for keyed analytics values. Hashing, value access and writing to an event are chosen by an
 * instanceof chain on the concrete subclass, not by overrides. Each of the three chains
 * (valueHashCode, getValue, writeTo) checks StringParam, ObjectParam, TimeSinceFetchedParam,
 * TrackingParam and IntParam in that order and treats anything else as BooleanParam. A new
 * subclass must therefore be added to all three chains, or the final cast throws
 * ClassCastException. Subclasses supply equals, and hashCode here combines the key with the same
 * per-type value those equals methods compare.
 */
package app.video;

public abstract class AnalyticsParam {
  public final String key;

  public AnalyticsParam(String _key) {
    this.key = _key;
  }

  @Override
  public final int hashCode() {
    // With key hash h and value hash v the result is 37 * (37 + h) + v. For example, a key hashing
    // to 0 with IntParam value 5 gives 37 * 37 + 5 = 1374. A null key throws NullPointerException
    // here and in every subclass equals, so keys must be non-null.
    return 37 * (37 + this.key.hashCode()) + valueHashCode();
  }

  @Override
  public final String toString() {
    if (getValue() == null) {
      return null;
    }
    return getValue().toString();
  }

  /**
   * Mirrors each subclass's equals field: a null reference value contributes 0, an int contributes
   * itself and a boolean contributes 1 or 0.
   */
  private final int valueHashCode() {
    if ((this instanceof StringParam)) {
      StringParam stringParam = (StringParam) this;
      return stringParam.stringValue != null ? stringParam.stringValue.hashCode() : 0;
    }
    if ((this instanceof ObjectParam)) {
      ObjectParam objectParam = (ObjectParam) this;
      return objectParam.value != null ? objectParam.value.hashCode() : 0;
    }
    if ((this instanceof TimeSinceFetchedParam)) {
      TimeSinceFetchedParam timeSinceFetchedParam = (TimeSinceFetchedParam) this;
      // >>> binds tighter than ^, so the long is folded as value ^ (value >>> 32), the same mix
      // Long.hashCode uses. A value of 1000 ms hashes to 1000 because its upper 32 bits are zero.
      return (int)
        (timeSinceFetchedParam.timeSinceFetchedMs ^ timeSinceFetchedParam.timeSinceFetchedMs >>> 32);
    }
    if ((this instanceof TrackingParam)) {
      TrackingParam trackingParam = (TrackingParam) this;
      return trackingParam.tracking != null ? trackingParam.tracking.hashCode() : 0;
    }
    if ((this instanceof IntParam)) {
      IntParam intParam = (IntParam) this;
      return intParam.intValue;
    }
    BooleanParam boolParam = (BooleanParam) this;
    return boolParam.flag ? 1 : 0;
  }

  /**
   * Primitive fields are boxed (Long, Integer, Boolean) so every subclass returns an Object.
   * Reference fields are returned as stored, including null.
   */
  public final Object getValue() {
    if ((this instanceof StringParam)) {
      StringParam stringParam = (StringParam) this;
      return stringParam.stringValue;
    }
    if ((this instanceof ObjectParam)) {
      ObjectParam objectParam = (ObjectParam) this;
      return objectParam.value;
    }
    if ((this instanceof TimeSinceFetchedParam)) {
      TimeSinceFetchedParam timeSinceFetchedParam = (TimeSinceFetchedParam) this;
      return Long.valueOf(timeSinceFetchedParam.timeSinceFetchedMs);
    }
    if ((this instanceof TrackingParam)) {
      TrackingParam trackingParam = (TrackingParam) this;
      return trackingParam.tracking;
    }
    if ((this instanceof IntParam)) {
      IntParam intParam = (IntParam) this;
      return Integer.valueOf(intParam.intValue);
    }
    BooleanParam boolParam = (BooleanParam) this;
    return Boolean.valueOf(boolParam.flag);
  }

  /**
   * Each type goes to its own event method. The long, JsonNode and boolean cases all call
   * putParam, and Java picks the overload from the static type of the argument.
   */
  public final void writeTo(AnalyticsEvent event) {
    if ((this instanceof StringParam)) {
      StringParam stringParam = (StringParam) this;
      event.putString(stringParam.key, stringParam.stringValue);
    } else if ((this instanceof ObjectParam)) {
      ObjectParam objectParam = (ObjectParam) this;
      event.addObject(objectParam.key, objectParam.value);
    } else if ((this instanceof TimeSinceFetchedParam)) {
      TimeSinceFetchedParam timeSinceFetchedParam = (TimeSinceFetchedParam) this;
      event.putParam(timeSinceFetchedParam.key, timeSinceFetchedParam.timeSinceFetchedMs);
    } else if ((this instanceof TrackingParam)) {
      TrackingParam trackingParam = (TrackingParam) this;
      // Missing or empty tracking is not written.
      boolean isNoTracking =
        (trackingParam.tracking == null) || (trackingParam.tracking.size() == 0);
      if (!isNoTracking) {
        event.putParam(trackingParam.key, trackingParam.tracking);
      }
    } else if ((this instanceof IntParam)) {
      IntParam intParam = (IntParam) this;
      event.putInt(intParam.key, intParam.intValue);
    } else {
      BooleanParam boolParam = (BooleanParam) this;
      event.putParam(boolParam.key, boolParam.flag);
    }
  }
}
