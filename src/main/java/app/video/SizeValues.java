package app.video;

/**
 * The icon size scale, in dips: SMALL 24 and LARGE 40; other sizes 32.
 */
public final class SizeValues {
    private SizeValues() {
    }

    public static int toDip(Integer size) {
        return size == ComponentType.SMALL ? 24 : size == ComponentType.LARGE ? 40 : 32;
    }
}
