package app.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.lanvolix.livecrickettv.R;
import com.lanvolix.livecrickettv.activity.start_activity;

import java.io.File;
import java.util.ArrayList;

public class UpdatePermissionHandler implements g.s.a.b {

    public final start_activity activity;
    public final Dialog updateDialog;
    public final String url;

    public UpdatePermissionHandler(start_activity start_activity, Dialog dialog, String str) {
        this.activity = start_activity;
        this.updateDialog = dialog;
        this.url = str;
    }

    // Permission denied: explain why and ask again
    @Override
    public void a(ArrayList<String> arrayList) {
        try {
            this.updateDialog.dismiss();
        } catch (Exception unused) {
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, R.style.alert);
        builder.setTitle("Alert !!!!");
        builder.setMessage("We can't update Live Cricket TV without storage permission, So please allow the storage permission.");
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add("android.permission.WRITE_EXTERNAL_STORAGE");
                arrayList.add("android.permission.READ_EXTERNAL_STORAGE");
                g.s.a.a.b permissionRequest = new g.s.a.a.b(UpdatePermissionHandler.this.activity);
                permissionRequest.b = UpdatePermissionHandler.this.activity.permissionListener;
                permissionRequest.a = arrayList;
                permissionRequest.a().a();
            }
        });
        builder.create();
        builder.show();
    }

    // Permission granted: download the APK and start the installer
    @Override
    public void b() {
        final Dialog dialog = new Dialog(this.activity);
        View inflate = this.activity.getLayoutInflater().inflate(R.layout.dialog_progress, null);
        dialog.setContentView(inflate);
        dialog.setCancelable(false);
        final CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) inflate.findViewById(R.id.circular_progress);
        final TextView textView = (TextView) inflate.findViewById(R.id.pr);
        final ProgressBar progressBar = (ProgressBar) inflate.findViewById(R.id.progressbar);
        circularProgressIndicator.setVisibility(8);
        textView.setVisibility(8);
        progressBar.setVisibility(0);
        this.updateDialog.dismiss();
        dialog.show();
        g.f.n.a request = new g.f.n.a(new g.f.n.d_2(this.url, this.activity.getFilesDir().getPath(), "Thop TV Apk V Code 2.apk"));
        // Once the download starts, switch from the spinner to the percentage display
        request.m = new g.f.e_2() {
            @Override
            public void a() {
                circularProgressIndicator.setVisibility(0);
                textView.setVisibility(0);
                progressBar.setVisibility(8);
            }
        };
        request.n = new g.f.c() {
            @Override
            public void onPause() {
            }
        };
        request.k = new g.f.d_2() {
            @Override
            public void a(g.f.g_2 progress) {
                int round = Math.round(progress.a_4 * 100L / progress.b);
                circularProgressIndicator.f(progress.a_4 * 100L / progress.b, 100.0d);
                textView.setText(round + " %");
            }
        };
        request.d(new g.f.b() {
            @Override
            public void b(g.f.a error) {
                dialog.dismiss();
                try {
                    UpdatePermissionHandler.this.updateDialog.dismiss();
                } catch (Exception unused) {
                }
                Toast.makeText(UpdatePermissionHandler.this.activity, R.string.somthing_wrong, Toast.LENGTH_LONG).show();
            }

            @Override
            public void a() {
                dialog.dismiss();
                try {
                    File file = new File(UpdatePermissionHandler.this.activity.getFilesDir().getPath() + "/Thop TV Apk V Code 2.apk");
                    Intent intent = new Intent("android.intent.action.VIEW");
                    if (Build.VERSION.SDK_INT >= 24) {
                        Uri uri = FileProvider.getUriForFile(UpdatePermissionHandler.this.activity, UpdatePermissionHandler.this.activity.getPackageName() + ".provider", file);
                        intent.setDataAndType(uri, "application/vnd.android.package-archive");
                        for (ResolveInfo resolveInfo : UpdatePermissionHandler.this.activity.getPackageManager().queryIntentActivities(intent, 65536)) {
                            UpdatePermissionHandler.this.activity.grantUriPermission(resolveInfo.activityInfo.packageName, uri, 3);
                        }
                        intent.setFlags(335544323);
                    } else {
                        // the installer reads the file from the app's own folder
                        file.setReadable(true, false);
                        intent.setAction("android.intent.action.VIEW");
                        intent.addFlags(1);
                        intent.putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", true);
                        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                        intent.setFlags(268435456);
                    }
                    UpdatePermissionHandler.this.activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(UpdatePermissionHandler.this.activity, R.string.somthing_wrong, Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
