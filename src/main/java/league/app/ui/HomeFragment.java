/*
 * Shows a home screen of a banner slider plus a category list for the content type passed to the
 * constructor ("sports", "livetv", "movie" or "series"). onCreateView wires the views, sizes the
 * banner card and calls loadData, which swipe-to-refresh and the retry card also call. loadData
 * checks connectivity, builds a POST to that type's get_home_data address and passes it to
 * ApplicationClass.sendRequest. The response is decoded when the stored flag asks for it, then its
 * banners and categories arrays refill the lists the two adapters display, with ad placeholders
 * mixed in. Failed requests or unparseable categories stop the spinner and show the error view.
 */
package league.app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads.AdManager;
import app.category.ui.CategoryAdapter;
import app.category.ui.SliderAdapter;
import app.stream.launch.KeyHashBuilder;
import app.stream.launch.SliderItem;
import app.stream.launch.StreamDetails;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.lanvolix.livecrickettv.ApplicationClass;
import com.lanvolix.livecrickettv.R;
import com.smarteist.autoimageslider.SliderView;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;


    public LinearLayout errorView;
    public TextView errorText;
    public CardView retryCard;

    /**
     * Shared with CategoryAdapter: loadData clears and refills this same list object, so the
     * adapter only needs notifyDataSetChanged to see new data.
     */
    public List<StreamDetails> categories = new ArrayList<>();
    /**
     * Handed to SliderAdapter once in onCreateView and later mutated in place, never replaced.
     */
    public List<SliderItem> banners = new ArrayList<>();
    public CategoryAdapter adapter;
    public SliderAdapter sliderAdapter;
    /**
     * Picks the endpoint in loadData, goes to both adapters and is sent as the 'type' form
     * parameter; it must be non-null because loadData calls equalsIgnoreCase on it.
     */
    public String type;

    public CardView videoCard;
    public KeyHashBuilder api;
    public HomeFragment(String typeNew) {
        this.type =typeNew;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_videofragment, container, false);
// Must exist before loadData runs, whose requireNonNull check depends on it.
api=new KeyHashBuilder();
        errorText = view.findViewById(R.id.error_text);
        errorView = view.findViewById(R.id.error_view);
        retryCard = view.findViewById(R.id.retry);
        swipeRefresh = view.findViewById(R.id.swipe_refresh_layout);
        recyclerView = view.findViewById(R.id.recyclerView);
        // A span count of 1 makes the grid behave as a single-column list.
        GridLayoutManager manager = new GridLayoutManager(getContext(),1);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With one span in the grid, both branches give an entry the full row.
                if(categories.get(position).id.equalsIgnoreCase("ads")){
                    return 1;
                }else {return 1;}
            }
        });
        recyclerView.setLayoutManager(manager);


        adapter = new CategoryAdapter(getActivity(), categories, type);
        recyclerView.setAdapter(adapter);
        // The spinner stays on until the response, error or offline branch of loadData turns it
        // off.
        swipeRefresh.setRefreshing(true);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;

        // Height is width divided by 1.8, rounded: a 1080-pixel-wide screen gives a 600-pixel
        // card.
        int bannerHeight = (int) Math.round(screenWidth / 1.8);
        videoCard = view.findViewById(R.id.quereka_video);
        // The cast requires the card's parent to be a LinearLayout; any other parent type throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) videoCard.getLayoutParams();
        layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams1.height = bannerHeight;
        videoCard.setLayoutParams(layoutParams1);

        final SliderView sliderView = view.findViewById(R.id.imageSlider);
        sliderAdapter = new SliderAdapter(getActivity(), banners, type);
        sliderView.setSliderAdapter(sliderAdapter);
        // restart the slider's auto-cycle
        sliderView.mHandler.removeCallbacks(sliderView);
        sliderView.mHandler.postDelayed(sliderView, sliderView.mScrollTimeInMillis);
        // First load; the refresh listener and retry card below call the same method after
        // re-showing the spinner.
        loadData();
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefresh.setRefreshing(true);
                loadData();
            }
        });
        retryCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old error is hidden before retrying; the callbacks show it again if this
                // attempt fails.
                errorView.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(true);
                loadData();
            }
        });
        return view;
    }

    public final void loadData(){
        ConnectivityManager connectivityManager = (ConnectivityManager)getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, or one not connected, goes straight to the offline branch without
        // building a request.
        if (connectivityManager.getActiveNetworkInfo() != null &&
                connectivityManager.getActiveNetworkInfo().isConnected()) {
        // Stays empty when type matches none of the four values or AdManager reports that type
        // disabled; the request is still built and sent with this empty address.
        String url = "";
        Objects.requireNonNull(api);
        android.app.Activity context = getActivity();
        if(type.equalsIgnoreCase("sports")){
            // Address is the type's base link, then "get_home_data", then whatever
            // api.appendKeyHash returns for "?".
            if(AdManager.getInstance(context).isSportsEnabled()) url = AdManager.getInstance(context).getSportsLink() + "get_home_data" +api.appendKeyHash("?");
        }else if(type.equalsIgnoreCase("livetv")){
            if(AdManager.getInstance(context).isLiveTvEnabled()) url = AdManager.getInstance(context).getLiveTvLink() + "get_home_data"+ api.appendKeyHash("?");
        }else if(type.equalsIgnoreCase("movie")){
            if(AdManager.getInstance(context).isMoviesEnabled()) url = AdManager.getInstance(context).getMoviesLink() + "get_home_data"+ api.appendKeyHash("?");
        }else if(type.equalsIgnoreCase("series")){
            if(AdManager.getInstance(context).isSeriesEnabled()) url = AdManager.getInstance(context).getSeriesLink() + "get_home_data"+ api.appendKeyHash("?");
        }


        // A POST request; the form parameters come from getParams() below.
        StringRequest stringRequest = new StringRequest(Request.Method.POST,url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Once the fragment is detached this is null; the exception inside the try
                        // below then leaves an empty response, which later shows the error view.
                        Context context = getContext();
                        try{
                            SharedPreferences sharedpreferences = context.getSharedPreferences("admobad", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedpreferences.edit();
                            // Decoding is on unless the stored "is_encode" value equals "0"; a
                            // missing value counts as on.
                            int encodeFlag = sharedpreferences.getString("is_encode", "1").equalsIgnoreCase("0") ? 0 : 1;
                            if(encodeFlag!=0) {
                                // Spaces are removed before any position is used, so the key
                                // positions refer to the space-free text.
                                String encodedResp = response.replace(" ", "");
                                StringBuilder strBuilderEncodedResp = new StringBuilder(encodedResp);
                                List<Integer> encodeKeyList = ApplicationClass.parseEncodeKeys(context);
                                String decodedBase64Str = "";
                                int count = encodeKeyList.size();
                                for (int i = 0; i < count; i++) {
                                    try {
                                        // Each deletion shifts later characters left by one, so
                                        // the i-th key is lowered by i: with ascending keys 3 and
                                        // 7, the second call removes index 6 of the shortened
                                        // text, which was index 7 originally. A position out of
                                        // range is skipped silently.
                                        strBuilderEncodedResp.deleteCharAt(encodeKeyList.get(i) - i);
                                    } catch (Exception e) {
                                    }
                                }
                                decodedBase64Str = strBuilderEncodedResp.toString();
                                try {
                                    // Base64.decode throws IllegalArgumentException on bad input;
                                    // the outer catch turns that into an empty response.
                                    byte[] data = Base64.decode(decodedBase64Str, Base64.DEFAULT);
                                    decodedBase64Str = new String(data, "UTF-8");
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                    decodedBase64Str = "";
                                }
                                response = decodedBase64Str;
                            }
                        }catch(Exception e){
                            // An empty response fails both JSON parses below: banners keep their
                            // old contents and the category step shows the error view.
                            response = "";
                        }
                        // Cleared first so a successful parse never leaves an earlier error
                        // visible.
                        errorView.setVisibility(View.GONE);
                        try {
                            // The text is parsed once per section, so a bad banners array does not
                            // stop the categories from loading.
                            JSONObject jsonObj = new JSONObject(response);
                            JSONArray array = jsonObj.getJSONArray("banners");
                            // An empty array hides the banner card; any entry shows it.
                            if(array.length() == 0){
                                videoCard.setVisibility(View.GONE);
                            }else videoCard.setVisibility(View.VISIBLE);
                            // Cleared only after getJSONArray succeeds, so a missing "banners" key
                            // keeps the previous banners; a missing field in an entry stops the
                            // loop with the list partly filled and the slider not notified.
                            banners.clear();
                            for (int index = 0; index < array.length(); index++) {
                                JSONObject bannerObject = array.getJSONObject(index);
                                SliderItem banner = new SliderItem(bannerObject.getString("id"), bannerObject.getString("cat_id"), bannerObject.getString("type"), bannerObject.getString("name"), bannerObject.getString("thumb"));
                                banners.add(banner);
                            }
                            sliderAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                        }
                        try {
                            JSONObject jsonObj = new JSONObject(response);
                            JSONArray categoryArray = jsonObj.getJSONArray("category");
                            // As with banners, the old list survives only when the "category" key
                            // itself is missing.
                            categories.clear();
                            // An ad placeholder goes before every third category: five categories
                            // become c1, c2, ads, c3, c4, ads, c5, and the loop never ends on a
                            // placeholder.
                            int categoriesSinceAd = 0;
                            for(int i = 0;i < categoryArray.length(); i++){
                                if(categoriesSinceAd == 2){
                                    StreamDetails ads = new StreamDetails();
                                    ads.id = "ads";
                                    categories.add(ads);
                                    categoriesSinceAd = 0;
                                }
                                categoriesSinceAd++;
                                JSONObject object = categoryArray.getJSONObject(i);
                                StreamDetails category = new StreamDetails();
                                // getString throws when a key is missing, ending the loop early
                                // and jumping to the catch with the list partly rebuilt.
                                category.id = object.getString("id");
                                category.name = object.getString("cat_name");
                                category.live = object.getString("live");
                                category.image = object.getString("cat_image");
                                categories.add(category);
                            }
                            // Zero, one or two categories get one trailing ad, so every successful
                            // load contains one; three categories already give c1, c2, ads, c3 and
                            // get no extra.
                            if(categories.size()<=2){
                                StreamDetails ads = new StreamDetails();
                                ads.id = "ads";
                                categories.add(ads);
                            }
                            adapter.notifyDataSetChanged();
                            // The spinner stops after the categories parse, or below with the error
                            // when the parsing fails.
                            swipeRefresh.setRefreshing(false);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Still notified, because the list may already have been cleared or
                            // partly refilled.
                            adapter.notifyDataSetChanged();
                            swipeRefresh.setRefreshing(false);
                            errorText.setText(R.string.somthing_wrong);
                            errorView.setVisibility(View.VISIBLE);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Any Volley failure, such as no response or an error status, ends here
                        // with the generic error message.
                        swipeRefresh.setRefreshing(false);
                        errorText.setText(R.string.somthing_wrong);
                        errorView.setVisibility(View.VISIBLE);

                    }
                }
        )  {
            @Override
            public Map<String, String> getParams() {
                // Form body for the POST: the signing-certificate hash, the package name and the
                // content type.
                HashMap<String, String> params = new HashMap<>();
                Context context = HomeFragment.this.getContext();
                // Stays null if reading the package signature fails in either catch below.
                String signatureHash = null;
                try {
                    PackageInfo info = context.getPackageManager().getPackageInfo(
                            context.getPackageName(),
                            PackageManager.GET_SIGNATURES);
                    // Only the first signature is hashed; the break ends the loop after it.
                    for (Signature signature : info.signatures) {
                        // "SHA" names SHA-1 in the standard Java providers.
                        MessageDigest md = MessageDigest.getInstance("SHA");
                        md.update(signature.toByteArray());
                        // The digest is Base64-encoded without line breaks, then each '=' and '+'
                        // is replaced by the fixed substitutes shown.
                        signatureHash= Base64.encodeToString(md.digest(), Base64.NO_WRAP).replace("=","DFxeA").replace("+","*");
                        break;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                } catch (Exception  e) {

                }
                params.put("api_key", signatureHash);
                params.put("packge_name", context.getPackageName());
                params.put("type", type);
                return params;
            }
        };


            // Sent only on the connected branch; ApplicationClass.sendRequest receives the request
            // together with the current context.
            ApplicationClass.getInstance().sendRequest(stringRequest, getContext());
        }else{
            // Offline branch: stops the spinner and shows the check-internet message instead of
            // sending anything.
            swipeRefresh.setRefreshing(false);
            errorText.setText(getContext().getResources().getString(R.string.check_internet));
            errorView.setVisibility(View.VISIBLE);
        }
}

}
