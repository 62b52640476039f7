/*
 * Fills a container with a native ad from AdMob, Facebook or StartApp, each in a full native form
 * and a banner form. Every bind method picks one of four layouts from whether the container is a
 * CardView and whether a fixed height is asked for. It inflates that layout without attaching,
 * clears the container, adds the layout, copies the ad's text and images into the views it finds,
 * and registers views for clicks. The AdMob and StartApp binders also blur the main image into a
 * backdrop and tint the call-to-action card from a Palette color computed asynchronously. The
 * context is the only shared state.
 */
package app.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.palette.graphics.Palette;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanvolix.livecrickettv.R;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;

import g.i.b.d.f.a.eu;

import java.util.ArrayList;

import jp.wasabeef.blurry.Blurry;

public class NativeAdBinder {

    /**
     * Used for inflation, Blurry and the Facebook AdOptionsView, and kept as passed.
     */
    public Context context;

    public NativeAdBinder(Context context) {
        this.context = context;
    }

    //----------------Native Binder----------------------------------------------------------------

    public void bindAdmobUnifiedAd(final com.google.android.gms.ads.nativead.NativeAd nativeAd, ViewGroup frameLayout, boolean shouldFixHeightOfLayout) {

        // Binds an AdMob native ad into frameLayout, replacing whatever it held, and makes the
        // container visible first.
        frameLayout.setVisibility(View.VISIBLE);

        LayoutInflater inflater = LayoutInflater.from(context);

        View adLayout;
        // CardView containers get the nocard layouts, and shouldFixHeightOfLayout picks the fix_h
        // variant. So a CardView with a fixed height gets ads_nativ_admob_nocard_fix_h, while a
        // plain container without it gets ads_nativ_admob.
        if (frameLayout instanceof CardView) {

            if (shouldFixHeightOfLayout)
                adLayout = inflater.inflate(R.layout.ads_nativ_admob_nocard_fix_h, frameLayout, false);
            else
                adLayout = inflater.inflate(R.layout.ads_nativ_admob_nocard, frameLayout, false);

        } else {

            if (shouldFixHeightOfLayout)
                adLayout = inflater.inflate(R.layout.ads_nativ_admob_fix_h, frameLayout, false);
            else
                adLayout = inflater.inflate(R.layout.ads_nativ_admob, frameLayout, false);

        }
        // inflate was told not to attach, so the layout joins the container only here, after the
        // old children are cleared. Attaching at inflate time would make inflate return the
        // container itself instead of the new layout.
        frameLayout.removeAllViews();
        frameLayout.addView(adLayout);

        // The rest of the method assumes the inflated layout holds a NativeAdView with id uadview,
        // plus every asset view looked up below.
        final NativeAdView adView = adLayout.findViewById(R.id.uadview);

        // show a blurred copy of the main image and tint the call-to-action card from it
        try {
            // The bitmap comes from the drawable returned by a() on the media content cast to eu.
            // If the content is not that type, the drawable is not a BitmapDrawable, or anything
            // is null, the exception is swallowed and both the blur and the tint are skipped.
            Bitmap icon = ((BitmapDrawable) ((eu) nativeAd.getMediaContent()).a()).getBitmap();

            ImageView iconView = adView.findViewById(R.id.blue);
            iconView.setImageBitmap(icon);

            // The sharp bitmap is set first, then Blurry writes a radius-10 blurred version into
            // the same view.
            Blurry.with(context).radius(10).from(icon).into(iconView);

            // Palette computes off the main thread and calls back later, so the card color can
            // change after this method has returned. If the image has no dark vibrant swatch, the
            // card falls back to pure red.
            Palette.generateAsync(icon, new Palette.PaletteAsyncListener() {
                @Override
                public void onGenerated(Palette palette) {
                    CardView callToActionCard = adView.findViewById(R.id.call_to_action_card);
                    callToActionCard.setCardBackgroundColor(palette.getDarkVibrantColor(Color.parseColor("#ff0000")));
                }
            });

        } catch (Exception e) {
            //dont show any image
        }

        // Every asset view is assigned to the NativeAdView here, before setNativeAd at the end, so
        // the SDK knows which views carry which asset.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // These assets may be missing, so check before trying to display them.
        if (nativeAd.getBody() == null) {
            // Missing text assets use INVISIBLE, which keeps their space so the layout does not
            // shift, while a missing icon below uses GONE and collapses.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);
    }


    /**
     * Same steps as bindAdmobUnifiedAd, differing only in the four banner layouts it can inflate.
     * Any change to asset handling in one of these two methods needs the same change in the other.
     */
    public void bindAdmobBanner(final com.google.android.gms.ads.nativead.NativeAd nativeAd, ViewGroup frameLayout, boolean shouldFixHeightOfLayout) {

        frameLayout.setVisibility(View.VISIBLE);

        LayoutInflater inflater = LayoutInflater.from(context);

        View adLayout;
        // Same two tests: a CardView picks a nocard banner layout, and the flag picks its fix_h
        // variant.
        if (frameLayout instanceof CardView) {

            if (shouldFixHeightOfLayout)
                adLayout = inflater.inflate(R.layout.ads_nativ_banner_admob_nocard_fix_h, frameLayout, false);
            else
                adLayout = inflater.inflate(R.layout.ads_nativ_banner_admob_nocard, frameLayout, false);

        } else {

            if (shouldFixHeightOfLayout)
                adLayout = inflater.inflate(R.layout.ads_nativ_banner_admob_fix_h, frameLayout, false);
            else
                adLayout = inflater.inflate(R.layout.ads_nativ_banner_admob, frameLayout, false);

        }
        frameLayout.removeAllViews();
        frameLayout.addView(adLayout);

        final NativeAdView adView = adLayout.findViewById(R.id.uadview);

        // show a blurred copy of the main image and tint the call-to-action card from it
        try {
            // Any cast or null failure here is swallowed, skipping both the blur and the card
            // tint, as in the unified method.
            Bitmap icon = ((BitmapDrawable) ((eu) nativeAd.getMediaContent()).a()).getBitmap();

            ImageView iconView = adView.findViewById(R.id.blue);
            iconView.setImageBitmap(icon);

            Blurry.with(context).radius(10).from(icon).into(iconView);

            Palette.generateAsync(icon, new Palette.PaletteAsyncListener() {
                @Override
                public void onGenerated(Palette palette) {
                    CardView callToActionCard = adView.findViewById(R.id.call_to_action_card);
                    callToActionCard.setCardBackgroundColor(palette.getDarkVibrantColor(Color.parseColor("#ff0000")));
                }
            });

        } catch (Exception e) {
            //dont show any image
        }

        // Asset views must all be assigned before setNativeAd at the end of the method.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // These assets may be missing, so check before trying to display them.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);
    }


    /**
     * Binds a Facebook NativeAd and makes the container visible. The ad is unregistered from any
     * earlier view first so it can be registered on the new layout.
     */
    public void bindFacebookNativeAd(NativeAd ads, ViewGroup frameLayout, boolean shouldFixHeight) {

        frameLayout.setVisibility(View.VISIBLE);
        ads.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(context);

        View adLayout;
        // A CardView gets ads_nativ_fb_nocard, or its fix_h variant when shouldFixHeight is set;
        // other containers get ads_nativ_fb or ads_nativ_fb_fix_h.
        if (frameLayout instanceof CardView) {

            if (shouldFixHeight) {
                adLayout = inflater.inflate(R.layout.ads_nativ_fb_nocard_fix_h, frameLayout, false);
            } else {
                adLayout = inflater.inflate(R.layout.ads_nativ_fb_nocard, frameLayout, false);
            }

        } else {

            if (shouldFixHeight) {
                adLayout = inflater.inflate(R.layout.ads_nativ_fb_fix_h, frameLayout, false);
            } else {
                adLayout = inflater.inflate(R.layout.ads_nativ_fb, frameLayout, false);
            }

        }

        frameLayout.removeAllViews();
        frameLayout.addView(adLayout);


        NativeAdLayout nativeAdLayout = adLayout.findViewById(R.id.nativview);
        LinearLayout adChoicesContainer = adLayout.findViewById(R.id.ad_choices_container);
        // The AdOptionsView is built for this ad and the nativview layout, then placed first in
        // the ad choices container. The container is cleared beforehand, so rebinding never stacks
        // two of them.
        AdOptionsView adOptionsView = new AdOptionsView(context, ads, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        com.facebook.ads.MediaView nativeAdIcon = adLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adLayout.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = adLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdBody = adLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adLayout.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = adLayout.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(ads.getAdvertiserName());
        nativeAdBody.setText(ads.getAdBodyText());
        // When the ad has no call to action the button is INVISIBLE and keeps its space, though
        // its text is still set.
        nativeAdCallToAction.setVisibility(ads.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ads.getAdCallToAction());
        sponsoredLabel.setText(ads.getSponsoredTranslation());

        // Only these five views respond to clicks; the sponsored label and the rest of the layout
        // are not in the list.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdBody);
        clickableViews.add(nativeAdMedia);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdIcon);

        // The whole layout is passed as the ad view, with nativeAdMedia as the media view and
        // nativeAdIcon as the icon view.
        ads.registerViewForInteraction(adLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }


    /**
     * Binds only the first StartApp ad in the list, so later entries are ignored and an empty list
     * throws at the first get. Unlike the AdMob and Facebook native binders, it leaves the
     * container's visibility unchanged.
     */
    public void bindStartAppNativeAd(ArrayList<NativeAdDetails> ads, ViewGroup frameLayout, boolean shouldFixHeight) {

        LayoutInflater inflater = LayoutInflater.from(context);

        View adLayout;
        // A CardView gets a nocard StartApp layout, and shouldFixHeight selects the fix_h form of
        // either choice.
        if (frameLayout instanceof CardView) {

            if (shouldFixHeight) {
                adLayout = inflater.inflate(R.layout.ads_nativ_startapp_nocard_fix_h, frameLayout, false);
            } else {
                adLayout = inflater.inflate(R.layout.ads_nativ_startapp_nocard, frameLayout, false);
            }

        } else {

            if (shouldFixHeight) {
                adLayout = inflater.inflate(R.layout.ads_nativ_startapp_fix_h, frameLayout, false);
            } else {
                adLayout = inflater.inflate(R.layout.ads_nativ_startapp, frameLayout, false);
            }

        }

        frameLayout.removeAllViews();
        frameLayout.addView(adLayout);

        ImageView imgtop = adLayout.findViewById(R.id.imgtop);
        ImageView imgbot = adLayout.findViewById(R.id.imgbot);
        ImageView nativeAdIcon = adLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = adLayout.findViewById(R.id.native_ad_body);
        TextView nativeAdCallToAction = adLayout.findViewById(R.id.native_ad_call_to_action);

        // imgbot gets the sharp main image outside the try, so it is set even when the blur fails.
        // imgtop gets a radius-10 blurred copy inside the try, so a failure there leaves imgtop
        // unset by this code.
        imgbot.setImageBitmap(ads.get(0).getImageBitmap());
        try {

            Blurry.with(context).radius(10).from(ads.get(0).getImageBitmap()).into(imgtop);

            // The tint callback searches the whole inflated layout for call_to_action_card, and
            // falls back to red when the image has no dark vibrant swatch.
            Palette.generateAsync(ads.get(0).getImageBitmap(), new Palette.PaletteAsyncListener() {
                @Override
                public void onGenerated(Palette palette) {
                    CardView callToActionCard = adLayout.findViewById(R.id.call_to_action_card);
                    callToActionCard.setCardBackgroundColor(palette.getDarkVibrantColor(Color.parseColor("#ff0000")));
                }
            });

        } catch (Exception e) {
            //dont show any image
        }

        // The secondary image is used as the icon.
        nativeAdIcon.setImageBitmap(ads.get(0).getSecondaryImageBitmap());
        nativeAdTitle.setText(ads.get(0).getTitle());
        nativeAdBody.setText(ads.get(0).getDescription());


        // StartApp takes one view per call, so each of the six views, both images included, is
        // registered in its own call.
        ads.get(0).registerViewForInteraction(nativeAdIcon);
        ads.get(0).registerViewForInteraction(nativeAdTitle);
        ads.get(0).registerViewForInteraction(nativeAdBody);
        ads.get(0).registerViewForInteraction(nativeAdCallToAction);
        ads.get(0).registerViewForInteraction(imgbot);
        ads.get(0).registerViewForInteraction(imgtop);
    }


    //----------------Banner Binder----------------------------------------------------------------


    public void bindFacebookBannerAd(NativeBannerAd ads, ViewGroup frameLayout, boolean shouldFixHeight) {

        // Binds a Facebook NativeBannerAd. Unlike the native version, it leaves the container's
        // visibility untouched, but it still unregisters the ad from any previous view before
        // reuse.
        ads.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(context);

        View adLayout;
        // The nocard and fix_h variants are chosen exactly as in the other binders.
        if (frameLayout instanceof CardView) {

            if (shouldFixHeight) {
                adLayout = inflater.inflate(R.layout.ads_nativ_banner_fb_nocard_fix_h, frameLayout, false);
            } else {
                adLayout = inflater.inflate(R.layout.ads_nativ_banner_fb_nocard, frameLayout, false);
            }

        } else {

            if (shouldFixHeight) {
                adLayout = inflater.inflate(R.layout.ads_nativ_banner_fb_fix_h, frameLayout, false);
            } else {
                adLayout = inflater.inflate(R.layout.ads_nativ_banner_fb, frameLayout, false);
            }

        }

        frameLayout.removeAllViews();
        frameLayout.addView(adLayout);


        NativeAdLayout nativeAdLayout = adLayout.findViewById(R.id.nativview);
        LinearLayout adChoicesContainer = adLayout.findViewById(R.id.ad_choices_container);
        // The AdChoices control is built for this ad and inserted first, after the container is
        // cleared so a rebind does not add a second one.
        AdOptionsView adOptionsView = new AdOptionsView(context, ads, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adLayout.findViewById(R.id.native_ad_social_context);
        com.facebook.ads.MediaView nativeAdIconView = adLayout.findViewById(R.id.native_icon_view);
        // The call-to-action text lives in the view with id b_name.
        TextView nativeAdCallToAction = adLayout.findViewById(R.id.b_name);

        // The text is set even when hasCallToAction is false; in that case the view is only made
        // INVISIBLE.
        nativeAdCallToAction.setText(ads.getAdCallToAction());
        nativeAdCallToAction.setVisibility(ads.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ads.getAdvertiserName());
        // The ad body text fills the social context view.
        nativeAdSocialContext.setText(ads.getAdBodyText());

        ArrayList<View> clickViews = new ArrayList<>();
        clickViews.add(nativeAdTitle);
        clickViews.add(nativeAdCallToAction);
        clickViews.add(nativeAdIconView);
        clickViews.add(nativeAdSocialContext);

        // This overload takes an icon view and no media view; the four views listed above are the
        // clickable ones.
        ads.registerViewForInteraction(adLayout, nativeAdIconView, clickViews);
    }


    /**
     * Same flow as bindStartAppNativeAd with the banner layouts. Only ads.get(0) is used, the list
     * must not be empty, and the container's visibility is not changed.
     */
    public void bindStartAppBannerAd(ArrayList<NativeAdDetails> ads, ViewGroup frameLayout, boolean shouldFixHeight) {

        LayoutInflater inflater = LayoutInflater.from(context);

        View adLayout;
        // The layout is picked from the CardView test and the fix-height flag, as in every binder
        // here.
        if (frameLayout instanceof CardView) {

            if (shouldFixHeight) {
                adLayout = inflater.inflate(R.layout.ads_nativ_banner_startapp_nocard_fix_h, frameLayout, false);
            } else {
                adLayout = inflater.inflate(R.layout.ads_nativ_banner_startapp_nocard, frameLayout, false);
            }

        } else {

            if (shouldFixHeight) {
                adLayout = inflater.inflate(R.layout.ads_nativ_banner_startapp_fix_h, frameLayout, false);
            } else {
                adLayout = inflater.inflate(R.layout.ads_nativ_banner_startapp, frameLayout, false);
            }

        }

        frameLayout.removeAllViews();
        frameLayout.addView(adLayout);

        ImageView imgtop = adLayout.findViewById(R.id.imgtop);
        ImageView imgbot = adLayout.findViewById(R.id.imgbot);
        ImageView nativeAdIcon = adLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = adLayout.findViewById(R.id.native_ad_body);
        TextView nativeAdCallToAction = adLayout.findViewById(R.id.native_ad_call_to_action);

        // imgbot shows the sharp image regardless of what follows. The blur into imgtop and the
        // Palette tint are skipped together if the blur throws.
        imgbot.setImageBitmap(ads.get(0).getImageBitmap());
        try {

            Blurry.with(context).radius(10).from(ads.get(0).getImageBitmap()).into(imgtop);

            Palette.generateAsync(ads.get(0).getImageBitmap(), new Palette.PaletteAsyncListener() {
                @Override
                public void onGenerated(Palette palette) {
                    // The card is looked up in the whole inflated layout, and the tint falls back
                    // to red without a dark vibrant swatch.
                    CardView callToActionCard = adLayout.findViewById(R.id.call_to_action_card);
                    callToActionCard.setCardBackgroundColor(palette.getDarkVibrantColor(Color.parseColor("#ff0000")));
                }
            });

        } catch (Exception e) {
            //dont show any image
        }

        // The icon, title and body come from the secondary image, title and description of that
        // first ad.
        nativeAdIcon.setImageBitmap(ads.get(0).getSecondaryImageBitmap());
        nativeAdTitle.setText(ads.get(0).getTitle());
        nativeAdBody.setText(ads.get(0).getDescription());


        // Each view is registered in its own call, six views in all.
        ads.get(0).registerViewForInteraction(nativeAdIcon);
        ads.get(0).registerViewForInteraction(nativeAdTitle);
        ads.get(0).registerViewForInteraction(nativeAdBody);
        ads.get(0).registerViewForInteraction(nativeAdCallToAction);
        ads.get(0).registerViewForInteraction(imgbot);
        ads.get(0).registerViewForInteraction(imgtop);
    }
}
