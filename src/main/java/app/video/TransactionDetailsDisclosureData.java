/*
 * Plain holder for one disclosure entry, carrying its type code and model.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class TransactionDetailsDisclosureData {
    public int type;
    public GSTModelShape1S0000000 model;
    public String typeName = "";
}
