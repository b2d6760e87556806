/*
 * Binds a list of LocalizedContent items into RecyclerView rows, each showing a creation time,
 * linkified text and at most one media element: a Picasso-loaded image or an embedded YouTube
 * player. onCreateViewHolder inflates the row layout, NotificationViewHolder looks up its views
 * once, and onBindViewHolder fills them from the list stored by the constructor. That list sits in
 * a static field, so every instance reads whichever list the most recently built adapter was
 * given. lastBound keeps the entrance animation to the first time each new position is bound.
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
import app.model.LocalizedContent;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.dorteria.fisms.CodeLuck_MainScreen.Main_CodeLuck_Activity;
import com.dorteria.fisms.R;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter {

    private static List<LocalizedContent> notifications;
    private Context context;
    private int animationType=0;
    /**
     * Highest position bound so far; it starts at -1 so that position 0 counts as new on its first
     * bind.
     */
    private int lastBound=-1;
    private boolean animateItems=true;

    public NotificationAdapter(Context context, List<LocalizedContent> list, int animationType) {
        this.context = context;
        notifications = list;
        LayoutInflater.from(this.context);
        this.animationType=animationType;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_notification_codeluck, viewGroup, false);
        return new NotificationViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        NotificationViewHolder holder = (NotificationViewHolder) viewHolder;
        // The bound row's own player.
        YouTubePlayerView playerView = holder.playerView;

        SharedPreferences sharedPreferences=context.getSharedPreferences("sharedinfo",Context.MODE_PRIVATE);

        holder.createdAtView.setText(notifications.get(position).getCreatedAt());
        // Text is set before Linkify.addLinks runs, because Linkify only scans the text already in
        // the view.
        holder.textView.setText(notifications.get(position).getArabicText());
        Linkify.addLinks(holder.textView, Linkify.ALL);//make web links (http://www.example.com) in a TextView clickable
        holder.textView.setLinksClickable(true);//make web links (http://www.example.com) in a TextView clickable
        holder.textView.setTextIsSelectable(false);


        // The image wins, so a row with both an image and a video shows only the image. Every
        // branch sets both visibilities because a recycled holder keeps the previous row's state.
        if (notifications.get(position).getArabicImage()!=null){
            playerView.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
            RequestCreator requestCreator = Picasso.with(context).load(notifications.get(position).getArabicImage());
            // fit() resizes the picture to the ImageView's measured size and waits for layout if
            // needed.
            requestCreator.fit();
            requestCreator.into(holder.imageView);
        }else if (notifications.get(position).getArabicImage()==null && notifications.get(position).getArabicVideo()==null){
            holder.imageView.setVisibility(View.GONE);
            playerView.setVisibility(View.GONE);
        }else{
            holder.imageView.setVisibility(View.GONE);
            playerView.setVisibility(View.VISIBLE);
            // The context must be a Main_CodeLuck_Activity or the lifecycle cast throws
            // ClassCastException; the bridge then cues this id at 0 seconds once the player is
            // ready.
            String videoId = notifications.get(position).getArabicVideo();

            ((Main_CodeLuck_Activity) context).getLifecycle().addObserver(playerView);
            playerView.addYouTubePlayerListener(new NotificationAdapterBridge(this, videoId));
        }

        View itemView = holder.itemView;
        // Example: after binding 0 to 5, lastBound is 5, so scrolling back to 3 plays nothing,
        // while binding 6 animates and moves lastBound to 6.
        if (position > lastBound) {

            ViewAnimator.playEntranceAnimation(itemView, animateItems ? position : -1, animationType);

            lastBound = position;
        }

    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        private TextView createdAtView, textView;
        private ImageView imageView;
        private YouTubePlayerView playerView;

        public NotificationViewHolder(View v) {
            super(v);
            createdAtView = v.findViewById(R.id.createat);
            textView = v.findViewById(R.id.text);
            imageView = v.findViewById(R.id.image);
            playerView = v.findViewById(R.id.youtube_player_view);

        }
    }


}
