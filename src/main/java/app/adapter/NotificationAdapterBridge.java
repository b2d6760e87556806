package app.adapter;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

/**
 * Cues the row's video once the player is ready. The adapter passed in is not kept.
 */
class NotificationAdapterBridge extends AbstractYouTubePlayerListener {
  final String videoId;

  NotificationAdapterBridge(NotificationAdapter adapter, String videoId) {
    this.videoId = videoId;
  }

  @Override
  public void onReady(YouTubePlayer youTubePlayer) {
    youTubePlayer.cueVideo(videoId, 0f);
  }
}
