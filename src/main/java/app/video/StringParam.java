/*
 * Keyed string analytics value that may be null. Equality needs equal keys and StringUtil.compare
 * returning 0, and a null value contributes 0 to the hash.
 */
package app.video;

public final class StringParam extends AnalyticsParam {
  public final String stringValue;

  public StringParam(String string, String stringVal) {
    super(string);
    this.stringValue = stringVal;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean result = false;
    if ((obj instanceof StringParam)) {
      StringParam stringParam = (StringParam) obj;
      if ((super.key.equals(stringParam.key))
        && (StringUtil.compare(this.stringValue, stringParam.stringValue) == 0)) {
        result = true;
      }
    }
    return result;
  }
}
