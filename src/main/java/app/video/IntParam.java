/*
 * Keyed int analytics value. It equals another IntParam only when both key and int match, and the
 * int itself is its hash contribution.
 */
package app.video;

public final class IntParam extends AnalyticsParam {
  public final int intValue;

  public IntParam(String string, int _intValue) {
    super(string);
    this.intValue = _intValue;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean result = false;
    if ((obj instanceof IntParam)) {
      IntParam intParam = (IntParam) obj;
      if ((super.key.equals(intParam.key)) && (this.intValue == intParam.intValue)) {
        result = true;
      }
    }
    return result;
  }
}
