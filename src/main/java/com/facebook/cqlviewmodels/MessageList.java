/*
 * Final view-model over CqlViewModelBase that passes null to the base constructor.
 */
package com.facebook.cqlviewmodels;

import app.video.CqlViewModelBase;

public final class MessageList extends CqlViewModelBase {

   protected MessageList() {
      super(null);
   }

}
