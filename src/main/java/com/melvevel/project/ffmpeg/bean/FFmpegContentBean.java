/*
 * Assembles an ffmpeg argument list from optional edits: audio mixing, trimming, scaling, a color
 * filter, a background step, cropping, picture overlays, speed change and 1080p settings. Inputs
 * come first, with pictures, then the mixing audio, and the video last. Each enabled filter step
 * then takes the current output label as input and leaves its new label in mOutputFilterTags, so
 * the steps form one chain. Trim arguments are spliced around the video input, and output options
 * follow the filter graph. The label fields stay on the instance between calls.
 */
package com.melvevel.project.ffmpeg.bean;

import app.ffmpeg.filter.AudioMixFilter;
import app.ffmpeg.filter.ExtraFilterStep;
import app.ffmpeg.filter.FilterStep;
import app.ffmpeg.filter.OverlayItem;
import app.ffmpeg.filter.TrimInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the ffmpeg argument list from whichever optional steps are set. Calling it changes
 * scaleWidth and mixAudio2Video.duration.
 */
public class FFmpegContentBean {

    public String filterPath;// 滤镜文件路径
    public String inputVideoFile;// 输入视频文件路径
    public String inputAudioFile;// 输入音频文件路径

    /**
     * 混合视频音频
     */
    public AudioMixFilter mixAudio2Video;
    /**
     * 剪切视频
     */
    public TrimInfo cutVideo;
    /**
     * 视频的保存倍速
     */
    public float speed;
    /**
     * 是否保存1080P视频
     */
    public boolean enble1080p;
    /**
     * 缩放视频尺寸
     */
    public int scaleWidth;

    /**
     *  添加静态图片
     */
    public List<OverlayItem> addPic2VideoList;

    /**
     *  添加视频背景
     */
    public FilterStep addBg2Video;

    /**
     *  裁切视频
     */
    public ExtraFilterStep cropVideo;

    /**
     * Running label of the latest video output (and audio output below); each filter step reads it
     * as input and replaces it with its own output label.
     */
    private String mCurrentOutputVideoFilterTag;
    private String mCurrentOutputAudioFilterTag;
    /**
     * Out-parameter shared with the filter helpers: slot 0 receives the new video label, slot 1
     * the new audio label.
     */
    String[] mOutputFilterTags = new String[2];

    public List<String> commandList(String outputFilePath) {
        List<String> cmd = new ArrayList<>();
        StringBuilder filterComplexBuilder = new StringBuilder();
        List<String> outputCmd = new ArrayList<>();
        // 视频文件之前的输入数量, 即视频输入的序号
        int inputIndex = 0;
        cmd.add("ffmpeg");

        if (mixAudio2Video != null && cutVideo != null){
            // E.g. startTime 2 and duration 10 give a mix duration of 8.
            mixAudio2Video.duration = cutVideo.duration - cutVideo.startTime;
        }

        // Pictures are added as inputs first, so picture i gets ffmpeg input index i, which the
        // overlay labels rely on.
        if (needAddPic2Video()) {
            for (int i = 0; i < addPic2VideoList.size(); i++) {
                final OverlayItem fFmpegContentBean = addPic2VideoList.get(i);
                cmd.add("-i");
                cmd.add(fFmpegContentBean.path);
                inputIndex++;
            }
        }

        if (needMixAudio2Video()) {
            cmd.add("-i");
            cmd.add(inputAudioFile);
            inputIndex++;
        }
        // The video is always the last input; with two pictures and an audio file it is input 3
        // and the audio is input 2.
        cmd.add("-i");
        cmd.add(inputVideoFile);

        String filterV = "-filter_complex";
        // -vf suits one input with no audio branch; mixing, overlays or a speed change need
        // -filter_complex.
        if (!hasMultiInput() && speed == 0) {
            filterV = "-vf";
        }

        if (needMixAudio2Video()) {
            final String videoFilterTag = "[" + inputIndex + ":v]";
            final String audioFilterTag = "[" + inputIndex + ":a]";
            // The mixing audio input sits right before the video, at inputIndex - 1.
            final String bgAudioFilterTag = "[" + (inputIndex - 1) + ":a]";
            filterComplexBuilder.append(mixAudio2Video.buildMix(videoFilterTag, audioFilterTag, bgAudioFilterTag, speed, mOutputFilterTags));
            mCurrentOutputVideoFilterTag = mOutputFilterTags[0];
            mCurrentOutputAudioFilterTag = mOutputFilterTags[1];
        } else if (speed != 0) {
            mCurrentOutputVideoFilterTag = "[" + inputIndex + ":v]";
            mCurrentOutputAudioFilterTag = "[" + inputIndex + ":a]";
        } else {
            // Without mixing or a speed change no audio goes through the graph, so a bare input
            // label is enough.
            mCurrentOutputVideoFilterTag = "[" + inputIndex + "]";
        }

        if (needScaleVideo()) {
            mOutputFilterTags[0] = "[res_scale]";
            // 宽度需要是双数
            if (scaleWidth % 2 !=0){
                scaleWidth = scaleWidth - 1;
            }
            // The -2 height lets ffmpeg pick an even height that keeps the aspect ratio; e.g.
            // width 721 becomes 720.
            filterComplexBuilder.append(mCurrentOutputVideoFilterTag + "scale=" + scaleWidth + ":-2" + mOutputFilterTags[0] + ";");
            mCurrentOutputVideoFilterTag = mOutputFilterTags[0];
        }

        // 滤镜
        if (hasFilter()) {
            mOutputFilterTags[0] = "[colorFilter]";
            // The name Inkwell selects the fixed colorchannelmixer arguments; any other value is
            // used as a curves preset file path.
            if (filterPath.equals("Inkwell")) {
                filterComplexBuilder.append(mCurrentOutputVideoFilterTag + "colorchannelmixer=" + colorchannelmixer + mOutputFilterTags[0] + ";");
            } else {
                filterComplexBuilder.append(mCurrentOutputVideoFilterTag + "curves=psfile='" + filterPath + "'" + mOutputFilterTags[0] + ";");
            }
            mCurrentOutputVideoFilterTag = mOutputFilterTags[0];
        }

        if (addBg2Video != null){
            // The label left in mOutputFilterTags[0] after the step becomes the next step's input.
            filterComplexBuilder.append(addBg2Video.apply(mCurrentOutputVideoFilterTag, mOutputFilterTags));
            mCurrentOutputVideoFilterTag = mOutputFilterTags[0];
        }

        if (cropVideo != null){
            filterComplexBuilder.append(cropVideo.apply(mCurrentOutputVideoFilterTag, mOutputFilterTags));
            mCurrentOutputVideoFilterTag = mOutputFilterTags[0];
        }

        if (needAddPic2Video()) {
            for (int i = 0, size = addPic2VideoList.size(); i <size ; i++) {
                // Each overlay joins the running video label with picture input i and yields
                // [pic_video i], so later pictures build on earlier ones.
                filterComplexBuilder.append(addPic2VideoFilterCommands(addPic2VideoList.get(i), i, mCurrentOutputVideoFilterTag, mOutputFilterTags));
                mCurrentOutputVideoFilterTag = mOutputFilterTags[0];
            }
        }

        // 倍速
        if (speed != 0) {
            mOutputFilterTags[0] = "[speed_video]";
            // Timestamps are scaled by 1/speed: speed 2 gives setpts=0.5*PTS and atempo=2.0.
            filterComplexBuilder.append(mCurrentOutputVideoFilterTag).append("setpts=").append(1.0f / speed)
                    .append("*PTS").append(mOutputFilterTags[0]).append(";");
            mCurrentOutputVideoFilterTag = mOutputFilterTags[0];
            // When mixing, buildMix already received speed, so atempo is only added for the
            // unmixed original audio.
            if (!needMixAudio2Video()) {
                mOutputFilterTags[1] = "[speed_audio]";
                filterComplexBuilder.append(mCurrentOutputAudioFilterTag).append("atempo=")
                        .append(speed).append(mOutputFilterTags[1]).append(";");
                mCurrentOutputAudioFilterTag = mOutputFilterTags[1];
            }
        }

        if (filterComplexBuilder.length() > 0) {
            // 去掉最后一个 ; 号
            if (filterComplexBuilder.charAt(filterComplexBuilder.length() - 1) == ';') {
                filterComplexBuilder.deleteCharAt(filterComplexBuilder.length() - 1);
            }

            // Explicit -map labels are needed once an audio chain exists; otherwise the trailing
            // label is cut, e.g. "[0]scale=720:-2[res_scale]" becomes "[0]scale=720:-2".
            if (needMixAudio2Video() || speed != 0) {
                outputCmd.add("-map");
                outputCmd.add(mCurrentOutputVideoFilterTag);

                outputCmd.add("-map");
                outputCmd.add(mCurrentOutputAudioFilterTag);
            } else {
                filterComplexBuilder.delete(filterComplexBuilder.length() - mCurrentOutputVideoFilterTag.length(), filterComplexBuilder.length()); // 移除末尾的输出标签
            }
            // 解决视频自动旋转问题
            outputCmd.add("-metadata:s:v:0");
            outputCmd.add("rotate=0");
        }

        // 剪切视频
        if (needCutVideo()) {
            final List<String> cutCommands = this.cutVideo.buildTrimArgs(this.speed);
            // Position of the video's -i, after "ffmpeg" and inputIndex earlier -i pairs. With one
            // earlier input it is 3, so the first two trim args go at 3 and 4, and the last two go
            // at 7 and 8, right after the video path. This works because the filter option is not
            // yet in cmd.
            final int startIndex = 1 + inputIndex * 2;
            cmd.add(startIndex, cutCommands.get(0));
            cmd.add(startIndex + 1, cutCommands.get(1));
            cmd.add(startIndex + 4, cutCommands.get(2));
            cmd.add(startIndex + 5, cutCommands.get(3));

            // 如果只进行了剪切操作, 直接 copy
            if (justCutVideo(filterComplexBuilder)){
                // Stream copy applies only with no filter graph and no 1080p settings.
                outputCmd.add("-c:v");
                outputCmd.add("copy");

                outputCmd.add("-c:a");
                outputCmd.add("copy");
            }
        }

        // 是否需要重新编码视频
        if (hasFilter()) {
            // A color filter forces H.264 baseline encoding with yuv420p pixels.
            outputCmd.add("-c:v");
            outputCmd.add("libx264");

            outputCmd.add("-profile:v");
            outputCmd.add("baseline");

            outputCmd.add("-pix_fmt");
            outputCmd.add("yuv420p");
        }

        // 是否启用1080P
        if (this.enble1080p) {
            outputCmd.add("-preset");
            outputCmd.add("fast");

            outputCmd.add("-crf");
            outputCmd.add("12");
        }

        // 输出文件路径
        outputCmd.add(outputFilePath);

        // The graph goes after all inputs and before the output options, which ffmpeg applies to
        // the file that follows them.
        if (filterComplexBuilder.length() > 0) {
            // 最后把所有filter_complex全部输出
            cmd.add(filterV);
            cmd.add(filterComplexBuilder.toString());
        }
        // 如果什么都不用做就直接退出
        if (doNothing(filterComplexBuilder)) {
            // Callers get null when there is no graph, color filter, 1080p setting or trim.
            return null;
        } else {
            cmd.addAll(outputCmd);
        }
        return cmd;
    }

    /**
     * 只进行剪切操作
     */
    private boolean justCutVideo(StringBuilder filterComplexBuilder) {
        return needCutVideo() && filterComplexBuilder.length() <= 0 && !this.enble1080p;
    }

    private boolean doNothing(StringBuilder filterComplexBuilder) {
        return filterComplexBuilder.length() <= 0 && !hasFilter() && !this.enble1080p && !needCutVideo();
    }

    private boolean needCutVideo() {
        return this.cutVideo != null;
    }

    private boolean needMixAudio2Video() {
        // An empty audio path counts as no mixing.
        return inputAudioFile != null && !inputAudioFile.isEmpty();
    }

    private boolean needScaleVideo() {
        // Zero or a negative width disables scaling.
        return scaleWidth > 0;
    }

    private boolean needAddPic2Video(){
        return addPic2VideoList != null && addPic2VideoList.size() > 0;
    }

    /**
     * 是否有多路输入
     */
    private boolean hasMultiInput() {
        return needMixAudio2Video() || needAddPic2Video();
    }

    /**
     * 是否需要重新编码
     */
    private boolean hasFilter() {
        return this.filterPath != null && !this.filterPath.isEmpty();
    }

    /**
     * inputIndex is the picture's list position, which equals its ffmpeg input index because
     * pictures are added first.
     */
    private String addPic2VideoFilterCommands(OverlayItem fFmpegContentBean, int inputIndex, String prevFilterTag, String[] outputFilterTags){
        final String videoFilterTag = getPicInputFilterTag(inputIndex);
        outputFilterTags[0] = "[pic_video" + inputIndex + "]";

        return prevFilterTag + videoFilterTag + fFmpegContentBean.toFilterString() + outputFilterTags[0] + ";";
    }

    private String getPicInputFilterTag(int inputIndex){
        return "[" + inputIndex + "]";
    }

    /**
     * Arguments for the colorchannelmixer filter, used only for the Inkwell name.
     */
    private final String colorchannelmixer = ".3:.4:.3:0:.3:.4:.3:0:.3:.4:.3";
}
