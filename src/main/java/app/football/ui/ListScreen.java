package app.football.ui;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvolix.livecrickettv.R;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdManager;
import app.network.HttpClientHolder;
import app.network.JsonResponseHandler;
import app.network.ProgressHandler;
import league.app.model.MatchSummary;

/**
 * One list of the football and cricket screens (layout list_screen): loads a JSON list from the
 * config's sports link plus an endpoint, shows one text row per item, hands a tapped item on, and
 * shows the failure text in place of the list when the load fails. Each screen gives its row text, and
 * what a tap opens, if anything.
 */
public abstract class ListScreen<T> extends ProgressHandler implements AdapterView.OnItemClickListener {
    public final Activity activity;
    public final ListView list;
    public final TextView failure;
    public List<T> items = new ArrayList<>();

    public ListScreen(Activity activity, View root) {
        super(activity, true);
        this.activity = activity;
        list = root.findViewById(R.id.list);
        failure = root.findViewById(R.id.failure);
        list.setOnItemClickListener(this);
    }

    /** The row text of an item. */
    public abstract String row(T item);

    /** A tapped item: nothing opens unless the screen says so. */
    public void onTap(T item) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows are built from items in the same order, so a row position indexes its item
        // directly.
        onTap(items.get(position));
    }

    /** Asks for the sports link + endpoint (with the params, if any) and reads a list of the model. */
    public ListScreen<T> load(String endpoint, RequestParams params, Class<?> model) {
        // The endpoint is appended with no separator, so any slash must already end the sports
        // link.
        String url = AdManager.getInstance(activity).getSportsLink() + endpoint;
        // Each load makes its own client. The model class and ArrayList set the decoded type;
        // params may be null.
        new HttpClientHolder().client.get(url, params, new JsonResponseHandler(this, model, ArrayList.class));
        return this;
    }


    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Message message) {
        // Replaced before the rows are built, so taps index the new list.
        items = (List<T>) message.obj;
        List<String> rows = new ArrayList<>();
        for (T item : items) {
            rows.add(row(item));
        }
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void onFailure(Message message) {
        list.setVisibility(View.GONE);
        // The failure message object must be a String.
        failure.setText((String) message.obj);
        failure.setVisibility(View.VISIBLE);
    }

    /** A list of matches: each row shows the teams and the score, then the league, status, date and time. */
    public static class Matches extends ListScreen<MatchSummary> {
        public Matches(Activity activity, View root) {
            super(activity, root);
        }

        @Override
        public String row(MatchSummary m) {
            // Example row: "A  2-1  B" on the first line, then "League - FT - date time".
            return m.localTeam + "  " + m.scoreTime + "  " + m.visitorTeam + "\n"
                    + m.leagueName + " - " + m.status + " - " + m.date + " " + m.time;
        }
    }
}
