/*
 * Reads optional float fields, plus one byte field, from a flat table at field offsets 4 through
 * 12. An absent field reads as 0, so a missing scale or opacity comes back as 0.0f rather than as
 * an identity value.
 */
package app.video;

public final class ImageTransformTable extends FlatTable {
    public final float getAlpha() {
        int offset = offset(6);
        return offset != 0 ? this.buffer.getFloat(offset + this.position) : 0.0f;
    }

    public final float getOpacity() {
        int offset = offset(8);
        return offset != 0 ? this.buffer.getFloat(offset + this.position) : 0.0f;
    }

    public final float getRotation() {
        int offset = offset(4);
        return offset != 0 ? this.buffer.getFloat(offset + this.position) : 0.0f;
    }

    public final float getScale() {
        int offset = offset(10);
        return offset != 0 ? this.buffer.getFloat(offset + this.position) : 0.0f;
    }

    /**
     * Byte at field offset 12, or 0 when the field is absent.
     */
    public final byte getFlag() {
        int offset = offset(12);
        return offset != 0 ? this.buffer.get(offset + this.position) : 0;
    }
}
