/*
 * OneSignal extender service that turns each received push payload into a locally built
 * notification. onNotificationProcessing stores the title, body, picture URL and the external_link
 * and type extras in fields. It picks a tap target, makes sure the status_app channel exists on
 * Android O and later, and posts with a big-picture or big-text style. A picture URL containing
 * "vcodes=" limits posting to the listed version codes, and downloadBitmap fetches the image
 * synchronously on the calling thread.
 */
package com.lanvolix.livecrickettv;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.lanvolix.livecrickettv.activity.Splash_Activity;

import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationReceivedResult;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Random;

/**
 * Builds and posts its own notification from a push payload; onNotificationProcessing returns true to signal that the
 * payload has been handled.
 */
public class NotificationExtenderExample extends NotificationExtenderService {

    public NotificationManager notificationManager;

    public String title, body, imageUrl;
    public String externalLink, type;
    public String channelId = "status_app";

    /**
     * Blocking fetch that returns the decoded bitmap, or null on any IOException (including a
     * malformed URL) or undecodable data; the stream is closed before the connection is
     * disconnected.
     */
    public static Bitmap downloadBitmap(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public boolean onNotificationProcessing(OSNotificationReceivedResult notification) {
        title = notification.payload.title;
        body = notification.payload.body;
        imageUrl = notification.payload.bigPicture;
        // If external_link is missing, getString throws before type is read, so both fields keep
        // values left from an earlier payload.
        try {
            externalLink = notification.payload.additionalData.getString("external_link");
            type = notification.payload.additionalData.getString("type");
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        try {
            // A null type throws NullPointerException here, which the catch below swallows.
            switch (type) {
                case "single_status":
                    String id = notification.payload.additionalData.getString("id");
                    String statusType = notification.payload.additionalData.getString("status_type");
                    String appName = notification.payload.additionalData.getString("title");
                    break;
                case "category":
                    String idCategory = notification.payload.additionalData.getString("id");
                    String catName = notification.payload.additionalData.getString("title");
                    break;
                case "account_status":
                    notification.payload.additionalData.getString("id");
                    break;
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        notificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);

        Intent userActivity;
        // A null, blank or "false" link opens Splash_Activity; any other value is opened as an
        // ACTION_VIEW URI.
        if (externalLink == null || externalLink.equals("false") || externalLink.trim().isEmpty()) {
            userActivity = new Intent(getApplicationContext(), Splash_Activity.class);
        } else {
            userActivity = new Intent(Intent.ACTION_VIEW);
            userActivity.setData(Uri.parse(externalLink));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getResources().getString(R.string.app_name);
            // Creating a channel with an existing id keeps the existing channel, so calling this
            // for every push is harmless.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // The request code is random in 1000–9998; codes that collide reuse one PendingIntent,
        // which FLAG_UPDATE_CURRENT refreshes.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, new Random().nextInt(8999) + 1000,//Random unique number for notification
                userActivity, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, (String) null);

        notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSound(soundUri);
        notificationBuilder.setAutoCancel(true);


        // The builder was created without a channel, so the channel is set here for Android O and
        // later.
        notificationBuilder.setChannelId(channelId);
        notificationBuilder.setLights(Color.RED, 800, 800);



        notificationBuilder.setColor(Color.parseColor("#ed1c24"));
        notificationBuilder.setSmallIcon(R.drawable.notification);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(body);
        boolean isForVersion = false;

        try {
            String[] versionCodes = {};
            if (imageUrl != null) {
                // An image URL carrying "vcodes=" limits the notification to the listed version
                // codes: the text before the marker is the picture's URL, the text after it the list.
                if (imageUrl.contains("vcodes=")) {
                    // For a value A followed by "vcodes=1,5", the picture comes from A and the
                    // codes are ["1", "5"]; entries are not trimmed, so "1, 5" yields " 5".
                    String[] sSplit = imageUrl.split("vcodes=");
                    versionCodes = sSplit[1].split(",");
                    NotificationCompat.BigPictureStyle bigPicture = new NotificationCompat.BigPictureStyle();
                    // If the download fails, the null bitmap is passed through as is.
                    bigPicture.bigPicture(downloadBitmap(sSplit[0]));
                    bigPicture.setSummaryText(body);
                    notificationBuilder.setStyle(bigPicture);
                    isForVersion = true;
                } else {
                    NotificationCompat.BigPictureStyle bigPicture = new NotificationCompat.BigPictureStyle();
                    bigPicture.bigPicture(downloadBitmap(imageUrl));
                    bigPicture.setSummaryText(body);
                    notificationBuilder.setStyle(bigPicture);
                }
            } else {
                NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
                bigText.bigText(body);
                notificationBuilder.setStyle(bigText);
            }

            int id = new Random().nextInt(8999) + 1000; // Returns a random number between 1000 and 9998

            if (isForVersion) {
                // version code of this build
                if (Arrays.asList(versionCodes).contains(String.valueOf(1))) {
                    notificationBuilder.setContentIntent(pendingIntent);
                    notificationManager.notify(id, notificationBuilder.build());
                }
            } else {
                notificationBuilder.setContentIntent(pendingIntent);
                notificationManager.notify(id, notificationBuilder.build());
            }
        } catch (Exception ignored) { }

        // Returns true even when the version filter or an exception prevented posting.
        return true;
    }
}
