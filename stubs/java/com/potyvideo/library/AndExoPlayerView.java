// Stand-in for com.potyvideo.library.AndExoPlayerView (AndExoPlayer, not served here): a FrameLayout holding an
// ExoPlayer 2.14 PlayerView and the SimpleExoPlayer it shows, made with the view and kept for its lifetime, plus
// a full-screen button (shown with the controller) that tells the ExoPlayerEventCallBack.
package com.potyvideo.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.potyvideo.library.globalInterfaces.ExoPlayerEventCallBack;

public class AndExoPlayerView extends FrameLayout {

    private final SimpleExoPlayer player;
    private final PlayerView playerView;
    private final ImageButton fullScreenButton;
    private ExoPlayerEventCallBack exoPlayerEventCallBack;
    private String source;

    public AndExoPlayerView(Context context) {
        this(context, null);
    }

    public AndExoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AndExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        player = new SimpleExoPlayer.Builder(context).build();
        playerView = new PlayerView(context);
        playerView.setPlayer(player);
        playerView.setUseController(false);
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        fullScreenButton = new ImageButton(context);
        fullScreenButton.setImageResource(com.google.android.exoplayer2.ui.R.drawable.exo_controls_fullscreen_enter);
        fullScreenButton.setBackground(null);
        fullScreenButton.setVisibility(GONE);
        fullScreenButton.setOnClickListener(v -> {
            if (exoPlayerEventCallBack != null) exoPlayerEventCallBack.onOpenFullScreen();
        });
        addView(fullScreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public PlayerView getPlayerView() {
        return playerView;
    }

    /** The video URL last given to setSource, or null. */
    public String getSource() {
        return source;
    }

    /** Loads the video (prepared, not started). */
    public void setSource(String source) {
        this.source = source;
        player.setMediaItem(MediaItem.fromUri(source));
        player.prepare();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    /** Back to the start of the video; playing goes on or not as before. */
    public void resetPlayerProcess() {
        player.seekTo(0);
    }

    public void setShowController(boolean show) {
        playerView.setUseController(show);
        fullScreenButton.setVisibility(show ? VISIBLE : GONE);
    }

    public void setExoPlayerEventCallBack(ExoPlayerEventCallBack callBack) {
        exoPlayerEventCallBack = callBack;
    }

    /** Moves this view's player from one PlayerView to another (to and from a full-screen one). */
    public void switchTargetView(PlayerView oldPlayerView, PlayerView newPlayerView) {
        PlayerView.switchTargetView(player, oldPlayerView, newPlayerView);
    }
}
