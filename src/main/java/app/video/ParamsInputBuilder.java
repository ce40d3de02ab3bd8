/*
 * Input builder whose single required parameter, params, is tracked by a one-bit set next to the
 * query.
 */
package app.video;

import java.util.BitSet;

public final class ParamsInputBuilder extends ParamsInputBase {
  public final String[] requiredParams = { "params" };
  public final BitSet setParams = new BitSet(1);

  public ParamsQuery query;
}
