/*
 * Reads a count int from field slot 6 of a flat table, giving 0 when the field is absent.
 */
package app.video;

public final class ChildTable extends FlatTable {
    public final int getCount() {
        int offset = offset(6);
        return offset != 0 ? this.buffer.getInt(offset + this.position) : 0;
    }

}
