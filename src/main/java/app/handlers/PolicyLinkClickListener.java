/*
 * Handles a tap on the update link in the privacy-policy dialog. URLs that do not contain
 * "play.google" are downloaded directly through ApkUpdater. Any other URL is opened with an
 * ACTION_VIEW intent.
 */
package app.handlers;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lanvolix.livecrickettv.activity.Privacy_PolicyActivity;

import java.util.ArrayList;

public class PolicyLinkClickListener implements View.OnClickListener {
   public final Dialog dialog;
   public final Privacy_PolicyActivity activity;
   public final String url;

   public PolicyLinkClickListener(Privacy_PolicyActivity activity, String url, Dialog dialog) {
      this.activity = activity;
      this.url = url;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      if (!url.contains("play.google")) {
         // The new ApkUpdater is stored on the activity before the builder is created, because
         // both this call and ApkUpdater's denial handler read activity.permissionListener.
         activity.permissionListener = new ApkUpdater(activity, dialog, url);

         ArrayList<String> permissions = new ArrayList<>();
         permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
         permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);

         g.s.a.a.b permissionBuilder = new g.s.a.a.b(activity);
         permissionBuilder.b = activity.permissionListener;
         permissionBuilder.a = permissions;
         permissionBuilder.a().a();
      } else {
         Uri uri;
         Intent intent;
         // On any exception the same parse-and-start sequence is tried once more. Only
         // ActivityNotFoundException from that second attempt is ignored; anything else
         // propagates.
         try {
            uri = Uri.parse(url);
            intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
         } catch (Exception e) {
            try {
               uri = Uri.parse(url);
               intent = new Intent(Intent.ACTION_VIEW, uri);
               activity.startActivity(intent);
            } catch (ActivityNotFoundException anf) {
               // do nothing
            }
         }
      }
   }
}
