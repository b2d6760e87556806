/*
 * Binds CampaignItem winners into RecyclerView rows showing a title, a sponsor title, linkified
 * details and at most one media element. onCreateViewHolder inflates the winners row and
 * WinnersViewHolder caches its views. onBindViewHolder fills them from the static list set in the
 * constructor, which all instances share. The media choice, YouTube cueing through
 * WinnersAdapterBridge and the one-time entrance animation tracked by lastBound work as in the
 * other adapters of this package.
 */
package app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.animation.ViewAnimator;
import app.model.CampaignItem;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.dorteria.fisms.CodeLuck_MainScreen.Winners_CodeLuck;
import com.dorteria.fisms.R;

import java.util.List;

public class WinnersAdapter extends RecyclerView.Adapter {

    private static List<CampaignItem> winners;
    private Context context;
    private int animationType=0;
    /**
     * Starts at -1 so row 0 animates on its first bind.
     */
    private int lastBound=-1;
    private boolean animateItems=true;
    public WinnersAdapter(Context context, List<CampaignItem> list, int animationType) {
        this.context = context;
        winners = list;
        LayoutInflater.from(this.context);
        this.animationType=animationType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_winners_codeluck, viewGroup, false);
        return new WinnersViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WinnersViewHolder holder = (WinnersViewHolder) viewHolder;
        // The bound row's own player.
        YouTubePlayerView playerView = holder.playerView;
        SharedPreferences sharedPreferences=context.getSharedPreferences("sharedinfo",Context.MODE_PRIVATE);

        // Linkify must run after setText, since it only scans text already in the view.
        holder.detailsView.setText(winners.get(position).getDetails());
        Linkify.addLinks(holder.detailsView, Linkify.ALL);//make web links (http://www.example.com) in a TextView clickable
        holder.detailsView.setLinksClickable(true);//make web links (http://www.example.com) in a TextView clickable
        holder.detailsView.setTextIsSelectable(false);
        holder.titleView.setText(winners.get(position).getTitle());
        holder.sponsorTitleView.setText(winners.get(position).getSponsorTitle());
        // Example: with both an image and a video, the image shows; with the image null and a
        // video set, the player shows; with both null, both are hidden. Both visibilities are set
        // each time because holders are recycled.
        if (winners.get(position).getImage()!=null){
            playerView.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
            RequestCreator requestCreator = Picasso.with(context).load(winners.get(position).getImage());
            requestCreator.fit();
            requestCreator.into(holder.imageView);
        }else if (winners.get(position).getImage()==null && winners.get(position).getVideo()==null){
            holder.imageView.setVisibility(View.GONE);
            playerView.setVisibility(View.GONE);
        }else{
            holder.imageView.setVisibility(View.GONE);
            playerView.setVisibility(View.VISIBLE);
            // The lifecycle cast requires the adapter to be created with a Winners_CodeLuck
            // activity. The bridge then cues this id at 0 seconds once the player reports ready.
            String videoId = winners.get(position).getVideo();

            ((Winners_CodeLuck) context).getLifecycle().addObserver(playerView);
            playerView.addYouTubePlayerListener(new WinnersAdapterBridge(this, videoId));
        }


        View itemView = holder.itemView;
        // Only a position past every earlier one animates: with lastBound at 8, rebinding 4 shows
        // no animation.
        if (position > lastBound) {

            // animateItems is always true here, so the real position is passed rather than -1.
            ViewAnimator.playEntranceAnimation(itemView, animateItems ? position : -1, animationType);

            lastBound = position;
        }


    }


    @Override
    public int getItemCount() {
        return winners.size();
    }

    public class WinnersViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView, detailsView,sponsorTitleView;
        private ImageView imageView;
        private YouTubePlayerView playerView;
        public WinnersViewHolder(View v) {
            super(v);
            titleView = v.findViewById(R.id.Title);
            detailsView = v.findViewById(R.id.Details);
            sponsorTitleView = v.findViewById(R.id.SponsTitle);
            imageView = v.findViewById(R.id.image);
            playerView = v.findViewById(R.id.youtube_player_view);

        }
    }
}
