package app.handlers;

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

    public UpdateButtonClickListener(start_activity start_activity, String str, Dialog dialog) {
        this.activity = start_activity;
        this.url = str;
        this.updateDialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (!this.url.contains("play.google")) {
            // Direct download link: ask for storage permission first, then download
            start_activity start_activity = this.activity;
            start_activity.permissionListener = new UpdatePermissionHandler(start_activity, this.updateDialog, this.url);
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add("android.permission.WRITE_EXTERNAL_STORAGE");
            arrayList.add("android.permission.READ_EXTERNAL_STORAGE");
            g.s.a.a.b permissionRequest = new g.s.a.a.b(this.activity);
            permissionRequest.b = this.activity.permissionListener;
            permissionRequest.a = arrayList;
            permissionRequest.a().a();
            return;
        }
        try {
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
        } catch (Exception unused) {
            try {
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
