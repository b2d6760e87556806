/*
 * Keeps a video id and, when the YouTube player reports it is ready, cues that video at the start
 * without playing it.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

/**
 * Cues the sponsor's video once the player is ready. The activity passed in is not kept.
 */
class SponsorPlayerListener extends AbstractYouTubePlayerListener {
    final String videoId;

    SponsorPlayerListener(SponsorDetails_CodeLuck activity, String videoId) {
        this.videoId = videoId;
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        // cueVideo shows the video ready to play and waits for the user to press play; 0f starts
        // at second zero.
        youTubePlayer.cueVideo(videoId, 0f);
    }
}
