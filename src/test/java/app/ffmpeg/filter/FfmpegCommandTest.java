package app.ffmpeg.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/**
 * The FFmpeg command line: inputs (overlays first, then the video), the filter graph, the trim
 * around the video input, and nothing at all when no step needs encoding.
 */
public class FfmpegCommandTest {

    @Test
    public void buildsTheWatermarkExportAndSkipsOrCopiesWhenNothingIsFiltered() {
        // What the video editor asks for: a width, a trim to the whole length and one overlay.
        FfmpegCommand command = new FfmpegCommand();
        command.inputPath = "in.mp4";
        command.scaleWidth = 721;
        command.trim = new TrimInfo();
        command.trim.duration = 12;
        OverlayItem overlay = new OverlayItem();
        overlay.path = "mark.png";
        overlay.x = 0;
        overlay.y = 180;
        overlay.endTime = 13;
        command.overlays = Collections.singletonList(overlay);
        assertEquals(Arrays.asList("ffmpeg", "-i", "mark.png", "-ss", "0", "-i", "in.mp4", "-to", "12.0",
                "-filter_complex", "[1]scale=720:-2[res_scale];[res_scale][0]overlay=0:180:enable='between(t,0,13)'",
                "-metadata:s:v:0", "rotate=0", "out.mp4"), command.buildArgs("out.mp4"));

        FfmpegCommand trimOnly = new FfmpegCommand();
        trimOnly.inputPath = "in.mp4";
        trimOnly.trim = new TrimInfo();
        trimOnly.trim.duration = 5;
        assertEquals(Arrays.asList("ffmpeg", "-ss", "0", "-i", "in.mp4", "-to", "5.0", "-c:v", "copy", "-c:a", "copy",
                "out.mp4"), trimOnly.buildArgs("out.mp4"));

        FfmpegCommand nothing = new FfmpegCommand();
        nothing.inputPath = "in.mp4";
        assertNull(nothing.buildArgs("out.mp4"));
    }
}
