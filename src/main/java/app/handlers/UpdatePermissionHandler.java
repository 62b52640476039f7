package app.handlers;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;
import com.gun0912.tedpermission.PermissionListener;
import com.lanvolix.livecrickettv.R;
import com.lanvolix.livecrickettv.activity.start_activity;

import java.io.File;
import java.util.ArrayList;

/**
 * Receives the storage permission result for a direct-download update. On denial it closes the
 * update dialog and shows a non-cancelable alert whose OK button requests the same permissions
 * again. On grant it downloads the url into the app's files directory under a fixed name while a
 * progress dialog is shown, then hands the file to the package installer. A failed download and a
 * failed install launch both end in the generic error toast.
 */
public class UpdatePermissionHandler implements PermissionListener {

    public final start_activity activity;
    public final Dialog updateDialog;
    public final String url;

    public UpdatePermissionHandler(start_activity activity, Dialog updateDialog, String url) {
        this.activity = activity;
        this.updateDialog = updateDialog;
        this.url = url;
    }

    // Permission denied: explain why and ask again
    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
        // Any exception from dismissing is ignored so that the alert below is still shown.
        try {
            this.updateDialog.dismiss();
        } catch (Exception unused) {
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, R.style.alert);
        builder.setTitle("Alert !!!!");
        builder.setMessage("We can't update Live Cricket TV without storage permission, So please allow the storage permission.");
        // Because the alert cannot be cancelled, OK is the only way out, and pressing it repeats
        // the permission request.
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                ArrayList<String> permissions = new ArrayList<>();
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                g.s.a.a.b permissionRequest = new g.s.a.a.b(UpdatePermissionHandler.this.activity);
                // Reuses the listener stored on the activity, normally this same handler, so a
                // repeated denial comes back into this method.
                permissionRequest.b = UpdatePermissionHandler.this.activity.permissionListener;
                permissionRequest.a = permissions;
                permissionRequest.a().a();
            }
        });
        builder.create();
        builder.show();
    }

    // Permission granted: download the APK and start the installer
    @Override
    public void onPermissionGranted() {
        final Dialog dialog = new Dialog(this.activity);
        View view = this.activity.getLayoutInflater().inflate(R.layout.dialog_progress, null);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        final CircularProgressIndicator circularProgressIndicator = view.findViewById(R.id.circular_progress);
        final TextView percentText = view.findViewById(R.id.pr);
        final ProgressBar progressBar = view.findViewById(R.id.progressbar);
        // The dialog starts with the indeterminate bar showing. The circular indicator and percent
        // text stay hidden until the download starts or resumes.
        circularProgressIndicator.setVisibility(View.GONE);
        percentText.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        // The update dialog is closed before the progress dialog appears, so only one of them is
        // on screen.
        this.updateDialog.dismiss();
        dialog.show();
        // The file is saved into getFilesDir under a fixed name. onDownloadComplete rebuilds the
        // same path by hand, so the two names must stay identical.
        DownloadRequest request = new DownloadRequest(new DownloadRequestBuilder(this.url, this.activity.getFilesDir().getPath(), "Thop TV Apk V Code 2.apk"));
        // Once the download starts, switch from the spinner to the percentage display
        request.onStartOrResumeListener = new OnStartOrResumeListener() {
            @Override
            public void onStartOrResume() {
                circularProgressIndicator.setVisibility(View.VISIBLE);
                percentText.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        };
        request.onPauseListener = new OnPauseListener() {
            @Override
            public void onPause() {
            }
        };
        request.onProgressListener = new OnProgressListener() {
            @Override
            public void onProgress(Progress progress) {
                // Long integer division truncates before rounding. For example, 1023 of 2048 bytes
                // gives 102300/2048 = 49, so Math.round has nothing left to round.
                int percent = Math.round(progress.currentBytes * 100L / progress.totalBytes);
                // The indicator gets the same truncated percentage, measured against a maximum of
                // 100.
                circularProgressIndicator.setProgress(progress.currentBytes * 100L / progress.totalBytes, 100.0d);
                percentText.setText(percent + " %");
            }
        };
        // The start, pause and progress listeners are assigned to the request before start() is
        // called with the completion and error callbacks.
        request.start(new OnDownloadListener() {
            @Override
            public void onError(Error error) {
                dialog.dismiss();
                try {
                    // The update dialog was already dismissed in onPermissionGranted, so this
                    // second dismiss is guarded.
                    UpdatePermissionHandler.this.updateDialog.dismiss();
                } catch (Exception unused) {
                }
                Toast.makeText(UpdatePermissionHandler.this.activity, R.string.somthing_wrong, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onDownloadComplete() {
                dialog.dismiss();
                try {
                    File file = new File(UpdatePermissionHandler.this.activity.getFilesDir().getPath() + "/Thop TV Apk V Code 2.apk");
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri uri = FileProvider.getUriForFile(UpdatePermissionHandler.this.activity, UpdatePermissionHandler.this.activity.getPackageName() + ".provider", file);
                        intent.setDataAndType(uri, "application/vnd.android.package-archive");
                        // Every activity that can handle the install intent is explicitly granted
                        // read and write access to the uri, on top of the grant flags on the
                        // intent.
                        for (ResolveInfo resolveInfo : UpdatePermissionHandler.this.activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
                            UpdatePermissionHandler.this.activity.grantUriPermission(resolveInfo.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        }
                        // setFlags replaces any earlier flags. NEW_TASK is included so the
                        // installer can start from this context.
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } else {
                        // the installer reads the file from the app's own folder
                        file.setReadable(true, false);
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
                        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                        // setFlags overwrites the read grant added above, leaving only NEW_TASK on
                        // this path.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    UpdatePermissionHandler.this.activity.startActivity(intent);
                } catch (Exception e) {
                    // Any failure while building or launching the install intent ends here. An
                    // example is getUriForFile rejecting a path outside the provider's configured
                    // roots.
                    e.printStackTrace();
                    Toast.makeText(UpdatePermissionHandler.this.activity, R.string.somthing_wrong, Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
