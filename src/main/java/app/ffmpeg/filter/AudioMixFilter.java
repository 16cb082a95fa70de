/*
 * Produces the filter text that FfmpegCommand uses to mix an added audio file into the video.
 */
package app.ffmpeg.filter;

/**
 * 音频混合过滤
 */
public abstract class AudioMixFilter {
    public float duration;

    public abstract String buildMix(
            String videoInput, String videoAudio, String audioInput,
            float speed, String[] outputLabels
    );
}
