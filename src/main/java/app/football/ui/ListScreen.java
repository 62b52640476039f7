package app.football.ui;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvolix.livecrickettv.R;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import app.ads.AdManager;
import app.network.HttpClientHolder;
import app.network.JsonResponseHandler;
import app.network.ProgressHandler;
import league.app.model.MatchSummary;

/**
 * One list of the football and cricket screens (layout list_screen): loads a JSON list from the
 * config's sports link plus an endpoint, shows one text row per item, hands a tapped item on, and
 * shows the failure text in place of the list when the load fails.
 */
public class ListScreen<T> extends ProgressHandler {
    public final Activity activity;
    public final ListView list;
    public final TextView failure;
    public final Function<T, String> row;
    public List<T> items = new ArrayList<>();

    public ListScreen(Activity activity, View root, Function<T, String> row, Consumer<T> onTap) {
        super(activity, true);
        this.activity = activity;
        this.row = row;
        list = root.findViewById(R.id.list);
        failure = root.findViewById(R.id.failure);
        if (onTap != null) {
            list.setOnItemClickListener((parent, view, position, id) -> onTap.accept(items.get(position)));
        }
    }

    /** Asks for the sports link + endpoint (with the params, if any) and reads a list of the model. */
    public ListScreen<T> load(String endpoint, RequestParams params, Class<?> model) {
        String url = AdManager.getInstance(activity).getSportsLink() + endpoint;
        new HttpClientHolder().client.get(url, params, new JsonResponseHandler(this, model, ArrayList.class));
        return this;
    }

    /** A match's row: the teams and the score, then the league, status, date and time. */
    public static String match(MatchSummary m) {
        return m.localTeam + "  " + m.scoreTime + "  " + m.visitorTeam + "\n"
                + m.leagueName + " · " + m.status + " · " + m.date + " " + m.time;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Message message) {
        items = (List<T>) message.obj;
        List<String> rows = new ArrayList<>();
        for (T item : items) {
            rows.add(row.apply(item));
        }
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void onFailure(Message message) {
        list.setVisibility(View.GONE);
        failure.setText((String) message.obj);
        failure.setVisibility(View.VISIBLE);
    }
}
