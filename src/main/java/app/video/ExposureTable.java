/*
 * Reads the resource value string from field slot 4, or returns null when that field is absent.
 */
package app.video;

public final class ExposureTable extends FlatTable {
    public final String getResourceValue() {
        int offset = offset(4);
        return offset != 0 ? readString(offset + this.position) : null;
    }
}
