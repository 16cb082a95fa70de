/*
 * Plays the video whose path start puts in the intent, full screen, in a VideoView with a media
 * controller shown at once. When playback first completes, the player is restarted and set to
 * loop, so later plays repeat without the callback. videoView is filled by the generated binding
 * class, which must run before initViews uses it; the close image finishes the activity.
 */
package com.melvevel.project.ui.preview;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Message;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.ui.base.BaseActivity;
import com.wmedit.camera.R;

public class VideoViewActivity extends BaseActivity {

    public static void start(Context context, String videoPath) {
        Intent intent = new Intent(context, VideoViewActivity.class);
        // The key must match the one initViews reads.
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @BindView(R.id.activity_video_videoview)
    public VideoView videoView;

    public String videoPath;

    @OnClick(R.id.activity_video_closeImg)
    public void onClick(View view) {
        if (view.getId() == R.id.activity_video_closeImg) {
            finish();
        }
    }

    @Override
    public void onEventReceived(EventContent event) {

    }

    @Override
    public int getLayoutId() {
        //放到setContentView中
        setFullScreen();
        return R.layout.activity_video;
    }

    @Override
    public void initViews() {
        videoPath = getIntent().getStringExtra("videoPath");
        //设置视频路径
        videoView.setVideoPath(videoPath);
        videoView.start();
        // Restarting here and turning on looping makes the video repeat from its first end onward.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp != null) {
                    mp.start();
                    mp.setLooping(true);//循环播放
                }
            }
        });

        MediaController mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        // Attaching both ways lets the controller's buttons drive the VideoView.
        mediaController.setMediaPlayer(videoView);
        //默认显示
        mediaController.show();
    }

    @Override
    public void handleMessage(Message msg) {

    }
}
