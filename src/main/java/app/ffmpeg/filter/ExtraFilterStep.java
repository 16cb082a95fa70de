/*
 * Supplies a further video filter segment, which FfmpegCommand chains after the FilterStep.
 */
package app.ffmpeg.filter;

/**
 * 额外过滤步骤 基类
 */
public abstract class ExtraFilterStep {
    public abstract String apply(String videoLabel, String[] outputLabels);
}
