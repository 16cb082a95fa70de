package androidx.camera.core.resolutionselector;

/**
 * Stand-in for CameraX's aspect ratio strategy: 4:3 or 16:9 (falling back to any other ratio).
 */
public final class AspectRatioStrategy {

    public static final AspectRatioStrategy RATIO_4_3_FALLBACK_AUTO_STRATEGY = new AspectRatioStrategy(4, 3);
    public static final AspectRatioStrategy RATIO_16_9_FALLBACK_AUTO_STRATEGY = new AspectRatioStrategy(16, 9);

    private final int ratioLong;
    private final int ratioShort;

    private AspectRatioStrategy(int ratioLong, int ratioShort) {
        this.ratioLong = ratioLong;
        this.ratioShort = ratioShort;
    }

    /** Library-internal: the short side for a long side of the given length. */
    public int shortSideFor(int longSide) {
        return longSide * ratioShort / ratioLong;
    }
}
