/*
 * Maps a rotation code to degrees: 1 gives 90, 2 gives -90, and anything else gives 0. A null code
 * throws on unboxing.
 */
package app.video;

public final class RotationMapper {
    public static int toDegrees(Integer integer) {
        switch (integer.intValue()) {
            case 1:
                return 90;
            case 2:
                return -90;
            default:
                return 0;
        }
    }
}
