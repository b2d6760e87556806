/*
 * Binds CampaignItem sponsors into RecyclerView rows with a title, linkified details, a details
 * button and at most one media element, either a Picasso image or a YouTube player. Binding
 * follows the same path as the notification and winners adapters, but each row's button also gets
 * a SponsorClickListener carrying its position. The list is static and package-visible because
 * that listener reads SponsorAdapter.sponsors directly at click time. Every instance shares it, so
 * a click resolves against the list given to the most recently constructed adapter.
 */
package app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.animation.ViewAnimator;
import app.model.CampaignItem;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.dorteria.fisms.CodeLuck_MainScreen.Sponsors_CodeLuck;
import com.dorteria.fisms.R;

import java.util.List;

public class SponsorAdapter extends RecyclerView.Adapter {

    static List<CampaignItem> sponsors;
   /**
    * Package-visible so SponsorClickListener can start activities from it.
    */
   Context context;
    private int animationType=0;
    /**
     * Starts at -1 so the first bind, at position 0, counts as new.
     */
    private int lastBound=-1;
    private boolean animateItems=true;

    public SponsorAdapter(Context context, List<CampaignItem> list, int animationType) {
        this.context = context;
        sponsors = list;
        LayoutInflater.from(this.context);
        this.animationType=animationType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_sponosrs_codeluck, viewGroup, false);
     return  new SponsorViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        SponsorViewHolder holder = (SponsorViewHolder) viewHolder;
        // The bound row's own player.
        YouTubePlayerView playerView = holder.playerView;
        SharedPreferences sharedPreferences=context.getSharedPreferences("sharedinfoo",Context.MODE_PRIVATE);

        // Details are set before Linkify.addLinks, which only scans text already in the view.
        holder.detailsView.setText(sponsors.get(position).getDetails());
        Linkify.addLinks(holder.detailsView, Linkify.ALL);//make web links (http://www.example.com) in a TextView clickable
        holder.detailsView.setLinksClickable(true);//make web links (http://www.example.com) in a TextView clickable
        holder.detailsView.setTextIsSelectable(false);
        holder.titleView.setText(sponsors.get(position).getTitle());



        // Image beats video, and both null hides both views. Each branch sets both visibilities
        // since a recycled holder keeps the last row's.
        if (sponsors.get(position).getImage()!=null){
            playerView.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
            RequestCreator requestCreator = Picasso.with(context).load(sponsors.get(position).getImage());
            requestCreator.fit();
            requestCreator.into(holder.imageView);
        }else if (sponsors.get(position).getImage()==null && sponsors.get(position).getVideo()==null){
            holder.imageView.setVisibility(View.GONE);
            playerView.setVisibility(View.GONE);
        }else{
            holder.imageView.setVisibility(View.GONE);
            playerView.setVisibility(View.VISIBLE);
            // The context must be a Sponsors_CodeLuck activity, or the lifecycle cast throws
            // ClassCastException; the bridge cues this id once the player is ready.
            String videoId = sponsors.get(position).getVideo();

            ((Sponsors_CodeLuck) context).getLifecycle().addObserver(playerView);
            playerView.addYouTubePlayerListener(new SponsorAdapterBridge(this, videoId));
        }

        // setOnClickListener replaces the previous listener on each bind, so a recycled button
        // opens the row it now shows.
        holder.detailsButton.setOnClickListener(new SponsorClickListener(this, position));

        View itemView = holder.itemView;
        // Only positions beyond lastBound animate, so a row scrolling back into view is not
        // animated again.
        if (position > lastBound) {

            ViewAnimator.playEntranceAnimation(itemView, animateItems ? position : -1, animationType);

            lastBound = position;
        }
    }




    public class SponsorViewHolder extends RecyclerView.ViewHolder {



        private TextView titleView, detailsView;
        private Button detailsButton;

        private ImageView imageView;
        private YouTubePlayerView playerView;

        public SponsorViewHolder(View v) {
            super(v);
            titleView = v.findViewById(R.id.Title);
            detailsView = v.findViewById(R.id.Details);
            detailsButton = v.findViewById(R.id.btndetails);
            imageView = v.findViewById(R.id.image);
           playerView = v.findViewById(R.id.youtube_player_view);




        }
    }

    @Override
    public int getItemCount() {
        return sponsors.size();
    }
}
