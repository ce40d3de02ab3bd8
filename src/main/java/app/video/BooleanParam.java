/*
 * Keyed boolean analytics value. It equals another BooleanParam only when the keys are equal and
 * the flags match, consistent with its 1-or-0 hash.
 */
package app.video;

public final class BooleanParam extends AnalyticsParam {
  public final boolean flag;

  public BooleanParam(String string, boolean boolVal) {
    super(string);
    this.flag = boolVal;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean result = false;
    if ((obj instanceof BooleanParam)) {
      BooleanParam boolParam = (BooleanParam) obj;
      if ((super.key.equals(boolParam.key)) && (this.flag == boolParam.flag)) {
        result = true;
      }
    }
    return result;
  }
}
