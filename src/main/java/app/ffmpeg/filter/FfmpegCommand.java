/*
 * Assembles an ffmpeg argument list from public settings. Overlay images, an optional audio file
 * and the source video become inputs in that order. Scaling, a color effect, FilterStep,
 * ExtraFilterStep, the overlays and the speed change are then chained into one filter string, and
 * each stage passes its output label to the next through the shared labels array. buildArgs
 * changes labels, videoLabel, audioLabel, scaleWidth and audioMix.duration as it runs, so a later
 * call starts from the state the earlier one left. It returns null when nothing needs re-encoding,
 * and FfmpegTranscoder then copies the file.
 */
package app.ffmpeg.filter;

import java.util.ArrayList;
import java.util.List;

/**
 * 构建 FFmpeg 命令
 */
public class FfmpegCommand {

    public String inputPath;
    public String colorEffect;
    public boolean fastEncode;
    public float speed;
    public int scaleWidth;
    public FilterStep filter;
    public ExtraFilterStep extraFilter;
    public List<OverlayItem> overlays;
    public TrimInfo trim;
    public String audioPath;
    public AudioMixFilter audioMix;
    public String audioLabel;
    public String videoLabel;
    public String[] labels = new String[2];

    public final boolean needsComplexFilter() {
        return hasAudioInput() || hasOverlays();
    }

    public final boolean hasColorEffect() {
        return colorEffect != null && !colorEffect.isEmpty();
    }

    public final boolean hasScale() {
        return scaleWidth > 0;
    }

    public final boolean hasAudioInput() {
        return audioPath != null && !audioPath.isEmpty();
    }

    public final boolean hasOverlays() {
        return overlays != null && overlays.size() > 0;
    }

    public final boolean hasTrim() {
        return trim != null;
    }

    /**
     * 是否直接复制视频、音频流（无滤镜 + 裁剪）
     */
    public final boolean canCopyStreams(StringBuilder sb) {
        // Streams can be copied only for a trim with no filter text and no fast re-encode; a color
        // effect always adds filter text, so it also prevents copying.
        return hasTrim() && sb.length() <= 0 && !fastEncode;
    }

    /**
     * 是否无需执行（直接复制原文件）
     */
    public final boolean canSkip(StringBuilder sb) {
        // This is checked after buildArgs has filled the filter text, and speed, scaling, overlays
        // and audio mixing each add text, so any of them prevents skipping.
        return sb.length() <= 0 && !hasColorEffect() && !fastEncode && !hasTrim();
    }

    /**
     * 获取标签  []
     */
    public final String label(int index) {
        return "[" + index + "]";
    }

    /**
     * 追加 叠加滤镜
     */
    public final String appendOverlay(
            OverlayItem overlay, int index, String sourceVideoLabel, String[] outputLabels
    ) {
        // Overlay i is also input i, so with one picture and an unfiltered video the segment is
        // [1][0]overlay=10:20[pic_video0];.
        outputLabels[0] = "[pic_video" + index + "]";
        return sourceVideoLabel +
                label(index) +
                overlay.toFilterString() +
                outputLabels[0] +
                ";";
    }

    /**
     * 构建命令行参数
     */
    public List<String> buildArgs(String outPutPath) {
        // This runs before buildTrimArgs rescales trim.duration, so the mix gets the unscaled
        // span; trim.duration acts as the end position, so start 2 and duration 10 give a mix
        // duration of 8.
        if (audioMix != null && trim != null) {
            audioMix.duration = trim.duration - trim.startTime;
        }

        //输入参数（叠加层/音频/视频）
        List<String> inputArgs = new ArrayList<>();
        //滤镜
        StringBuilder filterArgs = new StringBuilder();
        //输出参数
        List<String> outPutArgs = new ArrayList<>();

        inputArgs.add("ffmpeg");

        int pictureCount = 0;

        //1. 处理叠加层输入
        if (hasOverlays()) {
            pictureCount = overlays.size();
            for (int i = 0; i < pictureCount; i++) {
                OverlayItem overlay = overlays.get(i);
                inputArgs.add("-i");
                inputArgs.add(overlay.path);
            }
        }

        //2. 处理音频输入
        int audioCount = 0;
        if (hasAudioInput()) {
            inputArgs.add("-i");
            inputArgs.add(audioPath);
            audioCount = 1;
        }

        //3.输入视频文件
        inputArgs.add("-i");
        inputArgs.add(inputPath);

        //=====  构建滤镜 =====

        String filterType = (!needsComplexFilter() && speed == 0) ?
                "-vf" : "-filter_complex";
        String videoFilter = "";

        if (hasAudioInput()) {
            // 视频文件的输入序号在叠加层和音频之后
            int videoIndex = pictureCount + audioCount;
            String videoInput = "[" + videoIndex + ":v]";
            String videoAudio = "[" + videoIndex + ":a]";
            String audioInput = "[" + pictureCount + ":a]";
            // buildMix must put the mixed video label in labels[0] and the audio label in
            // labels[1]; it also receives speed, because the atempo step below is skipped when an
            // audio file is present.
            videoFilter = audioMix.buildMix(videoInput, videoAudio, audioInput, speed, labels);
            filterArgs.append(videoFilter);
            videoLabel = labels[0];
            audioLabel = labels[1];
        } else if (speed != 0) {
            videoLabel = "[" + pictureCount + ":v]";
            audioLabel = "[" + pictureCount + ":a]";
        } else {
            videoLabel = "[" + pictureCount + "]";
        }

        //3.视频缩放
        if (hasScale()) {
            labels[0] = "[res_scale]";
            // Odd widths are rounded down, so 721 becomes 720; -2 lets ffmpeg derive an even
            // height that keeps the aspect ratio.
            if (scaleWidth % 2 != 0) {
                scaleWidth = scaleWidth - 1;
            }
            videoFilter = videoLabel + "scale=" + scaleWidth + ":-2" + labels[0] + ";";
            filterArgs.append(videoFilter);
            videoLabel = labels[0];
        }

        // 4、添加颜色滤镜
        if (hasColorEffect()) {
            labels[0] = "[colorFilter]";
            if (colorEffect.equals("Inkwell")) {
                videoFilter = videoLabel +
                        "colorchannelmixer=.3:.4:.3:0:.3:.4:.3:0:.3:.4:.3" +
                        labels[0] +
                        ";";
            } else {
                // Any other value is taken as the path of a curves preset file for ffmpeg's psfile
                // option, wrapped in single quotes.
                videoFilter = videoLabel +
                        "curves=psfile='" +
                        colorEffect +
                        "'" +
                        labels[0] +
                        ";";
            }
            filterArgs.append(videoFilter);
            videoLabel = labels[0];
        }

        // 5、处理滤镜步骤
        if (filter != null) {
            // The step must write its output label into labels[0], since that label becomes the
            // next stage's input; its segment is appended as it is, so it must end with its own
            // semicolon.
            String label = filter.apply(videoLabel, labels);
            filterArgs.append(label);
            videoLabel = labels[0];
        }

        if (extraFilter != null) {
            String label = extraFilter.apply(videoLabel, labels);
            filterArgs.append(label);
            videoLabel = labels[0];
        }

        // 6、添加叠加层
        if (hasOverlays()) {
            for (int i = 0; i < pictureCount; i++) {
                OverlayItem overlayItem = overlays.get(i);
                String label = appendOverlay(overlayItem, i, videoLabel, labels);
                videoLabel = labels[0];
                filterArgs.append(label);
            }
        }

        // 7、倍速 滤镜
        if (speed != 0) {
            labels[0] = "[speed_video]";
            // setpts multiplies timestamps by 1/speed, so speed 2 gives 0.5*PTS and a video twice
            // as fast.
            filterArgs.append(videoLabel)
                    .append("setpts=")
                    .append(1.0F / speed)
                    .append("*PTS")
                    .append(labels[0])
                    .append(";");
            videoLabel = labels[0];

            if (!hasAudioInput()) {
                labels[1] = "[speed_audio]";
                filterArgs.append(audioLabel)
                        .append("atempo=")
                        .append(speed)
                        .append(labels[1])
                        .append(";");
                audioLabel = labels[1];
            }
        }

        if (filterArgs.length() > 0) {
            //最后的分号 去掉
            if (filterArgs.charAt(filterArgs.length() - 1) == ';') {
                filterArgs.deleteCharAt(filterArgs.length() - 1);
            }
            // Without mapped streams, the final label is cut off so the chain's last output stays
            // unlabeled and goes to the output file by default; "[0]scale=720:-2[res_scale]"
            // becomes "[0]scale=720:-2". This relies on the text ending with the current
            // videoLabel.
            if (!hasAudioInput() && speed == 0) {
                filterArgs.delete(filterArgs.length() - videoLabel.length(), filterArgs.length());
            } else {
                outPutArgs.add("-map");
                outPutArgs.add(videoLabel);
                outPutArgs.add("-map");
                outPutArgs.add(audioLabel);
            }
            outPutArgs.add("-metadata:s:v:0");
            outPutArgs.add("rotate=0");//清除视频旋转角度
        }

        if (hasTrim()) {
            List<String> tList = trim.buildTrimArgs(speed);
            //插入裁剪参数到输入部分
            int tsInsertIndex = pictureCount * 2 + 1 + audioCount * 2;
            inputArgs.add(tsInsertIndex, tList.get(0));
            int toInsertIndex = tsInsertIndex + 1;
            inputArgs.add(toInsertIndex, tList.get(1));
            // After the two insertions the video's -i and its path fill the next two slots, so +3
            // places -to and its value just after the path. This must run before the filter and
            // output arguments are appended, because the indices assume the list still ends with
            // the video path.
            int durationInsertIndex = toInsertIndex + 3;
            inputArgs.add(durationInsertIndex, tList.get(2));
            int valueInsertIndex = durationInsertIndex + 1;
            inputArgs.add(valueInsertIndex, tList.get(3));

            if (canCopyStreams(filterArgs)) {
                outPutArgs.add("-c:v");
                outPutArgs.add("copy");
                outPutArgs.add("-c:a");
                outPutArgs.add("copy");
            }
        }

        //8.颜色滤镜时，视频编码 +像素格式
        if (hasColorEffect()) {
            outPutArgs.add("-c:v");
            outPutArgs.add("libx264");
            //兼容性参数
            outPutArgs.add("-profile:v");
            outPutArgs.add("baseline");
            outPutArgs.add("-pix_fmt");
            outPutArgs.add("yuv420p");
        }

        if (fastEncode) {
            outPutArgs.add("-preset");
            outPutArgs.add("fast");
            outPutArgs.add("-crf");
            //CRF 越小 → 画面越清晰、文件越大   CRF 越大 → 越模糊、文件越小
            outPutArgs.add("12");
        }
        //输出地址
        outPutArgs.add(outPutPath);

        //9.添加滤镜+输出参数
        if (filterArgs.length() > 0) {
            inputArgs.add(filterType);
            inputArgs.add(filterArgs.toString());
        }

        //跳过编码处理
        if (canSkip(filterArgs)) {
            return null;
        }

        //10.输出参数+输入参数
        inputArgs.addAll(outPutArgs);

        return inputArgs;
    }
}
