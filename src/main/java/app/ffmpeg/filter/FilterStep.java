/*
 * Supplies a video filter segment, which FfmpegCommand chains after scaling and the color effect.
 */
package app.ffmpeg.filter;

/**
 * 视频过滤步骤 基类
 */
public abstract class FilterStep {

    public abstract String apply(String videoLabel, String[] outputLabels);
}
