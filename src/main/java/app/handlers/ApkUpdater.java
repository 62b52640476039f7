/*
 * Downloads an app package from a URL into the activity's private files directory and then opens
 * the system installer for it. The class also serves as the permission callback for this flow.
 * When permission is granted, it replaces the caller's dialog with a progress dialog, starts the
 * download and updates a percentage indicator as bytes arrive. On completion it builds an install
 * intent that suits the running Android version; on failure it closes the dialogs and shows a
 * toast. When permission is denied, it shows a non-cancellable alert whose OK button builds a new
 * g.s.a.a.b from the activity's permissionListener and two storage permissions.
 */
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
import com.lanvolix.livecrickettv.activity.Privacy_PolicyActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ApkUpdater implements PermissionListener {
   public final Privacy_PolicyActivity activity;
   /**
    * The caller's dialog. It is dismissed when the download dialog takes over, when permission is
    * denied, and again when the download fails.
    */
   public final Dialog progressDialog;
   public final String apkUrl;

   public ApkUpdater(Privacy_PolicyActivity activity, Dialog progressDialog, String apkUrl) {
      this.activity = activity;
      this.progressDialog = progressDialog;
      this.apkUrl = apkUrl;
   }

   // Permission denied
   @Override
   public void onPermissionDenied(ArrayList<String> deniedPermissions) {
      // Any exception from dismissing the caller's dialog is swallowed, so the alert below still
      // appears.
      try
      {
         progressDialog.dismiss();
      }
      catch (Exception e) {}

      AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.alert);
      builder.setTitle("Alert !!!!");
      builder.setMessage("We can't update Live Cricket TV without storage permission, So please allow the storage permission.");
      builder.setCancelable(false);
      builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               // The OK button builds the same two-permission list that PolicyLinkClickListener
               // builds. It passes this list together with the activity's current
               // permissionListener, which is normally this object.
               ArrayList<String> permissions = new ArrayList<>();
               permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
               permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);

               g.s.a.a.b permissionBuilder = new g.s.a.a.b(activity);
               permissionBuilder.b = activity.permissionListener;
               permissionBuilder.a = permissions;
               permissionBuilder.a().a();
            }
         });

      builder.create();
      builder.show();
   }

   // Permission granted
   @Override
   public void onPermissionGranted() {
      final Dialog dialog = new Dialog(activity);
      View v = activity.getLayoutInflater().inflate(R.layout.dialog_progress, null);
      dialog.setContentView(v);
      dialog.setCancelable(false);

      // The dialog opens with only the indeterminate bar visible. The circular indicator and
      // percentage text stay hidden until the download reports that it has started.
      final CircularProgressIndicator progressIndicator = v.findViewById(R.id.circular_progress);
      final ProgressBar progressBar =  v.findViewById(R.id.progressbar);
      final TextView percentText = v.findViewById(R.id.pr);

      progressIndicator.setVisibility(View.GONE);
      percentText.setVisibility(View.GONE);
      progressBar.setVisibility(View.VISIBLE);

      // Unlike the denied and error paths, this dismiss is not wrapped in a try, so an exception
      // here stops the download from starting.
      progressDialog.dismiss();
      dialog.show();

      // The file lands in getFilesDir() under a fixed name. onDownloadComplete rebuilds the same
      // path by hand, so the two names must stay identical.
      DownloadRequest request = new DownloadRequest(new DownloadRequestBuilder(apkUrl, activity.getFilesDir().getPath(), "Thop TV Apk V Code 2.apk"));
      // Download started
      request.onStartOrResumeListener = new OnStartOrResumeListener() {
            @Override
            public void onStartOrResume() {
               // This runs on both start and resume. It swaps the indeterminate bar for the
               // circular indicator and percentage text.
               progressIndicator.setVisibility(View.VISIBLE);
               percentText.setVisibility(View.VISIBLE);
               progressBar.setVisibility(View.GONE);
            }
         };
      request.onPauseListener = new OnPauseListener() {
            @Override
            public void onPause() {
               // Do nothing.
            }
         };
      // Download progress
      request.onProgressListener = new OnProgressListener() {
            @Override
            public void onProgress(Progress progress) {
               // The integer division happens before Math.round, so the percentage is truncated.
               // For example, 1023 of 2048 bytes gives 102300 / 2048 = 49, shown as "49 %".
               int percent = Math.round(progress.currentBytes * 100L / progress.totalBytes);
               progressIndicator.setProgress(progress.currentBytes * 100L / progress.totalBytes, 100D);
               percentText.setText(percent + " %");
            }
         };
      // The listener passed to start receives the single completion or error outcome. The dialog
      // is dismissed in both branches.
      request.start(new OnDownloadListener() {
            // Download finished
            @Override
            public void onDownloadComplete() {
               dialog.dismiss();

               try {
                  File file = new File(activity.getFilesDir().getPath() + "/Thop TV Apk V Code 2.apk");

                  Intent promptInstall = new Intent(Intent.ACTION_VIEW);
                  // From Android N onward the installer is given a content Uri from the
                  // FileProvider whose authority is the package name plus ".provider". That
                  // provider must be declared to cover the files directory.
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                     // Content Uri from the app's FileProvider.
                     Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                     promptInstall.setDataAndType(uri, "application/vnd.android.package-archive");
                     // setFlags replaces any earlier flags. It combines read/write URI grants with
                     // launching in a new task.
                     promptInstall.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                     // Read and write access to the Uri is also granted explicitly to every
                     // activity that resolves the install intent.
                     List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(promptInstall, PackageManager.MATCH_DEFAULT_ONLY);
                     for (ResolveInfo resolveInfo : resInfoList) {
                           String packageName = resolveInfo.activityInfo.packageName;
                           activity.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                     }
                  } else {
                     // the installer reads the file from the app's own folder
                     file.setReadable(true, false);
                     promptInstall.setAction(Intent.ACTION_VIEW);
                     promptInstall.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                     promptInstall.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
                     promptInstall.setDataAndType(Uri.fromFile(file),
                           "application/vnd.android.package-archive");
                     // setFlags overwrites the flag added by addFlags above, so only
                     // FLAG_ACTIVITY_NEW_TASK stays set on this path.
                     promptInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  }
                  activity.startActivity(promptInstall);

               } catch (Exception err) {
                  err.printStackTrace();
                  Toast.makeText(activity, R.string.somthing_wrong, Toast.LENGTH_LONG).show();
               }
            }

            // Download failed
            @Override
            public void onError(Error reason) {
               dialog.dismiss();

               try {
                  progressDialog.dismiss();
               } catch (Exception e) {}
               Toast.makeText(activity, R.string.somthing_wrong, Toast.LENGTH_LONG).show();
            }
         });
   }
}
