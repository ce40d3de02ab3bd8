package app.video;

/**
 * The spacing scale, in dips: SMALL 8 and LARGE 16; other sizes 12.
 */
public final class SpacingValues {
    private SpacingValues() {
    }

    public static int toDip(Integer size) {
        return size == ComponentType.SMALL ? 8 : size == ComponentType.LARGE ? 16 : 12;
    }
}
