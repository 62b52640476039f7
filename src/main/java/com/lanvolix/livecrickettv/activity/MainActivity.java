/*
 * Acts as the home screen. It hosts a HomeFragment created with "livetv" in the view_pager
 * container, a right-hand drawer of menu items, an optional animated promotion image, and an error
 * or information dialog whose content comes from the "admobad" shared preferences. All of this is
 * wired up once in onCreate, and the no-internet dialog built there is released in onDestroy. Back
 * presses go through AdManager's interstitial first, and normal back handling runs only when the
 * ad flow reports it has finished.
 */
package com.lanvolix.livecrickettv.activity;

import am.appwise.components.ni.NoInternetDialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.gun0912.tedpermission.PermissionListener;
import com.lanvolix.livecrickettv.R;

import app.ads.AdManager;
import league.app.ui.HomeFragment;
import app.tools.share.ShareHelper;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public Fragment fragment;
    public FragmentTransaction fragmentTransaction;
    public FragmentManager fragmentManager;
    /**
     * Appended to the fragment tag, giving "fragment0" for the home fragment.
     */
    public static final int DEFAULT_POSITION = 0;
    public LinearLayout shareAppLayout, rateAppLayout, moreAppLayout, feedbackLayout, homeLayout;
    public DrawerLayout drawerLayout;
    /**
     * Drawer animation state: 0 at start, 1 after the drawer has closed, and 2 once the item
     * animation has played. Because it starts at 0, the first opening does not animate; after each
     * close, the next slide animates once.
     */
    public int drawerState;

    public ImageView donateImage;
    /**
     * Built at the end of onCreate and released in onDestroy.
     */
    public NoInternetDialog noInternetDialog;

    @Override
    public void onBackPressed() {

        // Uses the same interstitial call as the other screens, with the shared clickCountLimit.
        // When the callback fires, the back event goes to the dispatcher. Its registered
        // callbacks, such as the fragment back stack, run before the default back behaviour, and
        // the dispatcher does not re-enter this override.
        AdManager.getInstance(MainActivity.this).showInterstitialInternal(new AdManager.OnFinishedCallback() {
            @Override
            public void onFinished() {
                getOnBackPressedDispatcher().onBackPressed();
            }
        }, false, AdManager.clickCountLimit, MainActivity.this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_main);

        new ArrayList<>();

        LinearLayout viewPager = findViewById(R.id.view_pager);
        toolbar = findViewById(R.id.toolbar);
        donateImage = findViewById(R.id.donate);

        // The promotion image is shown only when AdManager enables it; otherwise it is set to GONE
        // so it takes no space. Glide loads the GIF from whatever URL nextGifUrl returns.
        if (AdManager.getInstance(this).isQurekaEnabled()) {
            Glide.with(this)
                    .asGif()
                    .load(AdManager.getInstance(this).nextGifUrl())
                    .into(donateImage);
            donateImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String url = AdManager.getInstance(MainActivity.this).qurekaAppId;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    // These extras use the Custom Tabs key names: a null session binder, a toolbar
                    // colour and instant apps enabled. The URL opened is AdManager's qurekaAppId.
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(extras);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", Color.parseColor("#3d51b9"));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    e.d.a.c tabsIntent = new e.d.a.c(intent, null);
                    tabsIntent.a_4.setPackage("com.android.chrome");
                    tabsIntent.a(MainActivity.this, Uri.parse(url));
                }
            });
        } else {
            donateImage.setVisibility(View.GONE);
        }

        SharedPreferences prefs = getSharedPreferences("admobad", Context.MODE_PRIVATE);
        // The dialog appears only when error_status is "1", ignoring case. A missing key defaults
        // to "0", so by default nothing is shown.
        String errorStatus = prefs.getString("error_status", "0");
        if (errorStatus.equalsIgnoreCase("1")) {
            final Dialog errorBox = new Dialog(this);
            android.view.LayoutInflater inflater = getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.error_dialog, null);
            errorBox.setContentView(dialogView);
            TextView messageText = dialogView.findViewById(R.id.msg);
            TextView title = dialogView.findViewById(R.id.title);
            TextView ok = dialogView.findViewById(R.id.ok);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    errorBox.dismiss();
                }
            });
            ImageView infoImage = dialogView.findViewById(R.id.info_img);
            // A stored error_text replaces the built-in default message.
            String errorText = prefs.getString("error_text", "Abhi kuch takniki problems ke chalate Live Cricket TV bandh hai to pls co oprate kare ham use jald hi thik karane ki koshish karenge.");
            messageText.setText(errorText);
            String errorType = prefs.getString("error_type", "0");

            // An error_type of "1" gives a red Error title and message. Any other value, including
            // the default "0", gives an amber Information style.
            if (errorType.equalsIgnoreCase("1")) {
                title.setText("Error");
                infoImage.setColorFilter(Color.parseColor("#FF0000"));
                messageText.setTextColor(Color.parseColor("#FF0000"));
            } else {
                title.setText("Information");
                infoImage.setColorFilter(Color.parseColor("#E3A310"));
                messageText.setTextColor(Color.parseColor("#E3A310"));
            }

            // The window is sized after show. Its width is the screen width minus 100 px (for
            // example, 1080 px becomes 980 px) and its height fits the content. The transparent
            // background leaves only the inflated layout visible.
            errorBox.show();
            Window errorWindow = errorBox.getWindow();

            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int displayWidth = displayMetrics.widthPixels;
            errorWindow.setLayout(displayWidth - 100, LinearLayout.LayoutParams.WRAP_CONTENT);
            errorWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        setSupportActionBar(toolbar);
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // A new HomeFragment is added on every onCreate call. It uses slide animations for enter
        // and exit and none for pop.
        fragment = new HomeFragment("livetv");

        fragmentTransaction
                .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, 0, 0)
                .add(R.id.view_pager, fragment, "fragment" + DEFAULT_POSITION)
                .commit();

        // The title is built as HTML so it renders white and bold.
        getSupportActionBar().setTitle(Html.fromHtml("<font color=\"#FFFFFF\" size=\"4\"><b>" + "Live Cricket TV" + "</b></font>"));
        feedbackLayout = findViewById(R.id.feedback);
        homeLayout = findViewById(R.id.home2);
        shareAppLayout = findViewById(R.id.share_app2);
        rateAppLayout = findViewById(R.id.rate_app2);
        moreAppLayout = findViewById(R.id.more_app2);
        drawerLayout = findViewById(R.id.drawer_layout);
        ImageView moreAppImageView = findViewById(R.id.more);
        moreAppImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the drawer on the right-hand side
                // Gravity.RIGHT is the right-hand edge; a layout without a drawer there throws
                // here instead of failing silently.
                drawerLayout.openDrawer(Gravity.RIGHT);

            }
        });

        rateAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every drawer item closes the right-hand drawer before doing its own work.
                drawerLayout.closeDrawer(Gravity.RIGHT);

                try {
                    // Although the layout id suggests rating, this item opens AdManager's
                    // telegramLink. Any exception, such as no app being able to open the link, is
                    // swallowed and the tap does nothing more.
                    Uri uri = Uri.parse(AdManager.getInstance(MainActivity.this).telegramLink);
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            uri);
                    startActivity(intent);
                } catch (Exception ignored) {

                }
            }
        });

        shareAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawer(Gravity.RIGHT);
                // Sharing runs only after the storage permission is granted; on denial the empty
                // listener method runs and nothing happens.
                PermissionListener permissionListener = new PermissionListener() {
                    @Override
                    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                    }

                    @Override
                    public void onPermissionGranted() {
                        ShareHelper.shareApp(MainActivity.this);
                    }
                };
                g.s.a.a.b permissionBuilder = new g.s.a.a.b(MainActivity.this);
                permissionBuilder.b = permissionListener;
                permissionBuilder.b("android.permission.WRITE_EXTERNAL_STORAGE");
                permissionBuilder.a().a();
            }
        });
        moreAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(Gravity.RIGHT);

                // Tries the store's developer page through the market: scheme first. If no app
                // handles it, ActivityNotFoundException switches to the web address, and a failure
                // there is ignored.
                Uri storeUri = Uri.parse("market://dev?id=Example+Studio");
                Uri webUri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio");
                Context context = MainActivity.this;
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, storeUri));
                } catch (ActivityNotFoundException e) {
                    try {
                        context.startActivity((new Intent(Intent.ACTION_VIEW, webUri)));
                    } catch (Exception ignored) {
                    }
                }

            }
        });

        homeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Home only closes the drawer, because the home fragment added in onCreate is
                // already showing.
                drawerLayout.closeDrawer(Gravity.RIGHT);

            }
        });

        feedbackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Feedback likewise only closes the drawer.
                drawerLayout.closeDrawer(Gravity.RIGHT);

            }
        });
        DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerOpened(View view) {
            }

            @Override
            public void onDrawerClosed(View view) {
                // Arms the item animation for the next time the drawer is dragged open.
                drawerState = 1;
            }

            @Override
            public void onDrawerSlide(View view, float v) {

                // Animates the menu items once after onDrawerClosed armed it
                if (drawerState == 1) {
                    // One Animation instance drives all five items so they move together.
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move_left);
                    rateAppLayout.startAnimation(animation);
                    moreAppLayout.startAnimation(animation);
                    shareAppLayout.startAnimation(animation);
                    homeLayout.startAnimation(animation);
                    feedbackLayout.startAnimation(animation);
                    // Set to 2 so the further slide events of the same gesture do not restart the
                    // animation.
                    drawerState = 2;
                }
            }

            @Override
            public void onDrawerStateChanged(int i) {
            }
        };
        // Register the drawer listener
        drawerLayout.addDrawerListener(drawerListener);

        // Dialog shown while there is no internet connection
        NoInternetDialog.Builder builder = new NoInternetDialog.Builder(this);
        builder.setBgGradientStart(Color.parseColor("#f44336"));
        // Background Gradient Center Color
        builder.setBgGradientCenter(Color.parseColor("#f44336"));

        // Background Gradient End Color
        builder.setBgGradientEnd(Color.parseColor("#004D92"));

        // disable dismiss by tapping outside of the dialog
        builder.setCancelable(false);
        // Kept in a field because onDestroy must call its onDestroy.
        noInternetDialog = builder.build();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        noInternetDialog.onDestroy();
    }
}
