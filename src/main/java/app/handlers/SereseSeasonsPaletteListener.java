package app.handlers;

import android.annotation.SuppressLint;
import android.graphics.Color;

import androidx.palette.graphics.Palette;

import com.lanvolix.livecrickettv.activity.Serese_Seasons.SeasonAdapter.ThumbnailCallback;

public class SereseSeasonsPaletteListener implements Palette.PaletteAsyncListener {

    public final ThumbnailCallback host;

    public SereseSeasonsPaletteListener(ThumbnailCallback host) {
        this.host = host;
    }

    @SuppressLint("ResourceType")
    @Override
    public void onGenerated(Palette palette) {
        host.activity.searchText.setColorFilter(
                palette.getDarkVibrantColor(Color.parseColor("#000000")));
    }
}
