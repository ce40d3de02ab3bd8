package app.video;

/**
 * The value may be null. Equality goes through ModelUtils.equal, and the hash is 0 for null.
 */
public final class ObjectParam extends AnalyticsParam {
  public final Object value;

  public ObjectParam(String string, Object objectValue) {
    super(string);
    this.value = objectValue;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean result = false;
    if ((obj instanceof ObjectParam)) {
      ObjectParam objectParam = (ObjectParam) obj;
      if ((super.key.equals(objectParam.key))
        && (ModelUtils.equal(this.value, objectParam.value))) {
        result = true;
      }
    }
    return result;
  }
}
