package app.handlers;

import android.annotation.SuppressLint;
import android.graphics.Color;

import androidx.palette.graphics.Palette;

import com.lanvolix.livecrickettv.activity.Search_Activity.ResultAdapter.ThumbnailCallback;

public class SearchPaletteListener implements Palette.PaletteAsyncListener {

    public final ThumbnailCallback host;

    public SearchPaletteListener(ThumbnailCallback host) {
        this.host = host;
    }

    @SuppressLint("ResourceType")
    @Override
    public void onGenerated(Palette palette) {
        host.activity.searchText.setColorFilter(
                palette.getDarkVibrantColor(Color.parseColor("#000000")));
    }
}
