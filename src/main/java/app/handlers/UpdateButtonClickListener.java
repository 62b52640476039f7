/*
 * Handles the update dialog's button. A Play Store url is opened with a VIEW intent. Any other url
 * stores an UpdatePermissionHandler on the activity and requests storage read and write
 * permission, and that handler later downloads and installs the file.
 */
package app.handlers;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lanvolix.livecrickettv.activity.start_activity;

import java.util.ArrayList;

public class UpdateButtonClickListener implements View.OnClickListener {

    public final start_activity activity;
    public final String url;
    public final Dialog updateDialog;

    public UpdateButtonClickListener(start_activity activity, String url, Dialog updateDialog) {
        this.activity = activity;
        this.url = url;
        this.updateDialog = updateDialog;
    }

    @Override
    public void onClick(View view) {
        // A plain substring test, so any url containing "play.google" anywhere in it is treated as
        // a store link.
        if (!this.url.contains("play.google")) {
            // Direct download link: ask for storage permission first, then download
            this.activity.permissionListener = new UpdatePermissionHandler(this.activity, this.updateDialog, this.url);
            // The handler is stored on the activity before the request is sent, so the denial path
            // can ask again with the same listener.
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            g.s.a.a.b permissionRequest = new g.s.a.a.b(this.activity);
            permissionRequest.b = this.activity.permissionListener;
            permissionRequest.a = permissions;
            permissionRequest.a().a();
            return;
        }
        // If the first launch throws anything, the identical intent is tried once more. Only
        // ActivityNotFoundException is swallowed on the retry, so any other exception from the
        // second attempt propagates.
        try {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.url)));
        } catch (Exception unused) {
            try {
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.url)));
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
