/*
 * Handles a tap on a slider page by routing on the item's kind. "main_cat" opens the sub-category
 * screen, while "sub_cat" opens the seasons screen when the adapter's type is "series" and the
 * video screen otherwise. Each branch sends the item's catId and catName with the adapter's type,
 * and starts the screen only after AdManager finishes its interstitial. Kinds other than these
 * two, compared ignoring case, do nothing.
 */
package app.category.ui;

import android.content.Intent;
import android.view.View;

import com.lanvolix.livecrickettv.activity.Serese_Seasons;
import com.lanvolix.livecrickettv.activity.ThopTV_ActSubCat;
import com.lanvolix.livecrickettv.activity.videoactivity;

import app.ads.AdManager;
import app.stream.launch.SliderItem;

public class CategoryClickListener implements View.OnClickListener {
    /**
     * Supplies the activity used for the intent and the ads, and the type string passed along.
     */
    public final SliderAdapter adapter;
    public final SliderItem item;

    public CategoryClickListener(SliderAdapter adapter, SliderItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (item.kind.equalsIgnoreCase("main_cat")) {
            final Intent intent = new Intent(adapter.activity, ThopTV_ActSubCat.class);
            intent.putExtra("cat_id", item.catId);
            intent.putExtra("type", adapter.type);
            intent.putExtra("cat_name", item.catName);

            // The intent is final so the callback can start it once the interstitial completes.
            AdManager.getInstance(adapter.activity).showInterstitial(adapter.activity, new AdManager.OnFinishedCallback() {
                @Override
                public void onFinished() {
                    adapter.activity.startActivity(intent);
                }
            });
        } else if (item.kind.equalsIgnoreCase("sub_cat")) {

            // For example, a sub_cat item in an adapter typed "Series" goes to Serese_Seasons,
            // while one typed "movies" goes to videoactivity.
            if (adapter.type.equalsIgnoreCase("series")) {

                final Intent intent = new Intent(adapter.activity, Serese_Seasons.class);
                intent.putExtra("cat_id", item.catId);
                intent.putExtra("type", adapter.type);
                intent.putExtra("cat_name", item.catName);
                AdManager.getInstance(adapter.activity).showInterstitial(adapter.activity, new AdManager.OnFinishedCallback() {
                    @Override
                    public void onFinished() {
                        adapter.activity.startActivity(intent);
                    }
                });
            } else {
                final Intent intent = new Intent(adapter.activity, videoactivity.class);
                intent.putExtra("cat_id", item.catId);
                intent.putExtra("type", adapter.type);
                intent.putExtra("cat_name", item.catName);
                AdManager.getInstance(adapter.activity).showInterstitial(adapter.activity, new AdManager.OnFinishedCallback() {
                    @Override
                    public void onFinished() {
                        adapter.activity.startActivity(intent);
                    }
                });
            }
        }
    }
}
