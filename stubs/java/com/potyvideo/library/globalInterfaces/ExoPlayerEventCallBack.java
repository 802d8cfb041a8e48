// Stand-in for com.potyvideo.library.globalInterfaces.ExoPlayerEventCallBack (AndExoPlayer, not served here):
// told when the player's full-screen button is pressed; the host moves the video and calls onCloseFullScreen
// itself.
package com.potyvideo.library.globalInterfaces;

public interface ExoPlayerEventCallBack {
    void onOpenFullScreen();

    void onCloseFullScreen();
}
