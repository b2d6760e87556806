/*
 * Turns incoming FCM messages into a system notification. onMessageReceived reads the title, body,
 * click_action, image and tag keys from the data payload into instance fields. It then downloads
 * the image over HTTP and hands everything to sendNotification. sendNotification raises the unread
 * count, both in NotificationCountApplication and in the "sharedinfo" preferences. It then posts a
 * notification that opens Main_CodeLuck_Activity, using big-picture style only when the image
 * decoded.
 */
package com.dorteria.fisms.Notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dorteria.fisms.CodeLuck_MainScreen.Main_CodeLuck_Activity;
import com.dorteria.fisms.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Fields are shared between onMessageReceived and sendNotification and are overwritten by
     * every message, so they only hold the latest message's values.
     */
    String title, body,imageUrl,clickAction,tag;
    Bitmap imageBitmap;
    PendingIntent pendingIntent;
    Intent notificationIntent;
    Uri soundUri;
    Bitmap largeIcon;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.getData());


        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

         // Map lookups return null for absent keys, so a message without a data payload yields
         // null title, body and image URL.
         title= remoteMessage.getData().get("title");
         body= remoteMessage.getData().get("body");

         clickAction= remoteMessage.getData().get("click_action");
         imageUrl= remoteMessage.getData().get("image");
         tag= remoteMessage.getData().get("tag");
         String androidChannelId= remoteMessage.getData().get("android_channel_id");

        // onMessageReceived runs off the main thread, so this blocking download is allowed here;
        // it delays posting the notification until the image arrives or fails.
        imageBitmap=downloadBitmap(imageUrl);

        sendNotification(title,imageBitmap,body,clickAction,tag);


    }

    /**
     * Returns the decoded image, or null on any exception, including a null or malformed URL or an
     * I/O error. It also returns null when BitmapFactory cannot decode the stream.
     */
    public Bitmap downloadBitmap(String url) {
        HttpURLConnection urlConnection = null;
        try {
            URL uri = new URL(url);
            urlConnection = (HttpURLConnection) uri
                    .openConnection();
            urlConnection.setDoInput(true);
            urlConnection.connect();
            InputStream input = urlConnection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Releases the connection whether the download succeeded or failed.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return null;
    }
    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private void sendNotification(String title,Bitmap bitmap,String messageBody,String clickAction,String tag) {



        // Read-increment-write on the static counter, for example 3 becomes 4, then the same value
        // is persisted under "noti" so it outlives the process.
        int noti = NotificationCountApplication.getUnreadCount();
        noti++;
        NotificationCountApplication.setUnreadCount(noti);
        // This writes to "sharedinfo", a different preferences file from the "sharedinfoo" file
        // used for the login session.
        SharedPreferences sp = getSharedPreferences("sharedinfo", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("noti", noti);
        editor.apply();

        // Either value of clickAction produces the same intent to Main_CodeLuck_Activity.
        if("someactivity".equals(clickAction))
        {
            notificationIntent = new Intent(getApplicationContext(), Main_CodeLuck_Activity.class);
        } else
        {
            notificationIntent = new Intent(getApplicationContext(), Main_CodeLuck_Activity.class);
        }
        // CLEAR_TOP brings an existing Main_CodeLuck_Activity forward, finishing the activities
        // above it, instead of stacking another copy.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // A null bitmap, meaning no image or a failed download, selects the plain layout;
        // otherwise the else branch adds BigPictureStyle.
        if(bitmap==null)
        {
            largeIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            // Request code 0 with FLAG_ONE_SHOT means the pending intent can be sent only once.
            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT);

            // Both branches use this same channel id, so all notifications share one channel.
            String channelId = "123456789545456";
            soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
                    notificationBuilder.setLargeIcon(largeIcon);//largeIcon
            notificationBuilder.setSmallIcon(R.drawable.ic_stat_name);//small icon
            notificationBuilder.setContentTitle( title)
                    .setColor( getResources().getColor(R.color.colorPrimary))
                    .setContentText( messageBody)
                    .setAutoCancel( true)
                    .setSound(soundUri)
                    .setContentInfo ( "")
                    .setTicker( title)
                    .setContentIntent(pendingIntent);
            ;

            NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);

            // Since android Oreo notification channel is needed.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId,
                        "Default channel",
                        NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }

            // The fixed id 0 makes each new notification replace the previous one rather than
            // stack.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
        }

        else
        {
            largeIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

             pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT);

            String channelId = "123456789545456";
            soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);

            notificationBuilder.setLargeIcon(largeIcon);//largeIcon

            notificationBuilder.setSmallIcon(R.drawable.ic_stat_name);//small icon
            notificationBuilder.setContentTitle(title)
                    .setColor(getResources().getColor(R.color.colorPrimary))
                    .setContentText(messageBody)
                    .setAutoCancel( true);


            // The downloaded bitmap is shown as the expanded image, while largeIcon stays the
            // launcher icon.
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
            bigPictureStyle.bigPicture(bitmap);//bigPicture

            notificationBuilder.setStyle(bigPictureStyle);

            notificationBuilder.setSound(soundUri)
            .setContentInfo("")
                    .setTicker(title)
                    .setContentIntent(pendingIntent)
            ;

            NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);

            // Since android Oreo notification channel is needed.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId,
                        "Default channel",
                        NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }

            // Same fixed id as the plain branch, so image and plain notifications also replace
            // each other.
            notificationManager.notify(0/* ID of notification */, notificationBuilder.build());

        }


    }
}
