/*
 * Fills the shared list layout with the items from the football_news endpoint, three lines per
 * row, and opens a tapped item's link with an ACTION_VIEW intent.
 */
package app.football.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lanvolix.livecrickettv.R;

import app.football.ui.ListScreen;
import league.app.model.NewsItem;

/** Football news: title, date and summary of each item; a tap opens its link. */
public class NewsFragment extends Fragment {
    public ListScreen<NewsItem> screen;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_screen, container, false);
        Activity activity = requireActivity();
        screen = new ListScreen<NewsItem>(activity, view) {
            @Override
            public String row(NewsItem news) {
                // String concatenation turns a null field into the text "null", so a missing date
                // shows as null.
                return news.title + "\n" + news.date + "\n" + news.description;
            }

            @Override
            public void onTap(NewsItem news) {
                // The system picks the app for the link; startActivity throws
                // ActivityNotFoundException when no app handles it, for example when the link has
                // no scheme.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(news.link)));
            }
        }.load("football_news", null, NewsItem.class);
        return view;
    }
}
