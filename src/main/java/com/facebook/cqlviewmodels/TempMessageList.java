/*
 * Final view-model that hands the CQL result set it is given straight to CqlViewModelBase.
 */
package com.facebook.cqlviewmodels;

import app.video.CqlViewModelBase;

import com.facebook.msys.mci.CQLResultSet;

public final class TempMessageList extends CqlViewModelBase {

  public TempMessageList(final CQLResultSet resultSet) {
    super(resultSet);
  }
}
