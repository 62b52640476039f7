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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads.AdManager;
import app.category.ui.CategoryAdapter;
import app.category.ui.SliderAdapter;
import app.stream.launch.KeyHashBuilder;
import app.stream.launch.SliderItem;
import app.stream.launch.StreamDetails;

import com.lanvolix.livecrickettv.ApplicationClass;
import com.lanvolix.livecrickettv.R;
import com.smarteist.autoimageslider.SliderView;

import e.o.b.m_2;

import g.a.c.p_2;
import g.a.c.t;
import g.a.c.v.h_2;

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

/**
 * Home screen for one content type: it loads banners and categories from that type's server and
 * shows them with a slider and a list.
 */
public class HomeFragment extends m_2 {
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;


    public LinearLayout errorView;
    public TextView errorText;
    public CardView retryCard;

    public List<StreamDetails> categories = new ArrayList<>();
    public List<SliderItem> banners = new ArrayList<>();
    public CategoryAdapter adapter;
    public SliderAdapter sliderAdapter;
    /**
     * Chooses the base link and endpoint; expected values are "sports", "livetv", "movie" or
     * "series", matched without regard to case.
     */
    public String type;

    public CardView videoCard;
    public KeyHashBuilder api;
    /**
     * A null type makes loadData throw when it compares the type.
     */
    public HomeFragment(String typeNew) {
        this.type =typeNew;
    }
    @Override
    public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_videofragment, container, false);
api=new KeyHashBuilder();
        errorText = view.findViewById(R.id.error_text);
        errorView = view.findViewById(R.id.error_view);
        retryCard = view.findViewById(R.id.retry);
        swipeRefresh = view.findViewById(R.id.swipe_refresh_layout);
        recyclerView = view.findViewById(R.id.recyclerView);
        // The grid has one column, so every row, ads rows included, takes the full width.
        GridLayoutManager manager = new GridLayoutManager(j(),1);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if(categories.get(position).id.equalsIgnoreCase("ads")){
                    return 1;
                }else {return 1;}
            }
        });
        recyclerView.setLayoutManager(manager);


        adapter = new CategoryAdapter(f(), categories, type);
        recyclerView.setAdapter(adapter);
        swipeRefresh.setRefreshing(true);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        f().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;

        // The banner card's height is the screen width divided by 1.8, so 1080 px wide gives a
        // height of 600 px.
        int setImageHeightAs = (int) Math.round(screenWidth / 1.8);
        videoCard = view.findViewById(R.id.quereka_video);
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) videoCard.getLayoutParams();
        layoutParams1.width = (int) LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams1.height = setImageHeightAs;
        videoCard.setLayoutParams(layoutParams1);

        final SliderView sliderView = view.findViewById(R.id.imageSlider);
        sliderAdapter = new SliderAdapter(f(), banners, type);
        sliderView.setSliderAdapter(sliderAdapter);
        // restart the slider's auto-cycle
        sliderView.a_4.removeCallbacks(sliderView);
        // The slider only cycles if the callback is removed and then reposted after the adapter is
        // set.
        sliderView.a_4.postDelayed(sliderView, sliderView.e);
        // The first load starts with the spinner already showing; each path that ends a load must
        // clear it.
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
                errorView.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(true);
                loadData();
            }
        });
        return view;
    }

    public final void loadData(){
        // When there is no active, connected network, the request is skipped and the internet
        // error is shown instead.
        ConnectivityManager connec = (ConnectivityManager)j().getSystemService(j().CONNECTIVITY_SERVICE);
        if (connec.getActiveNetworkInfo() != null &&
                connec.getActiveNetworkInfo().isConnected()) {
        // Remains empty when the type is unknown or its section is disabled; the request is still
        // sent with this empty URL.
        String url = "";
        Objects.requireNonNull(api);
        android.app.Activity context = f();
        if(type.equalsIgnoreCase("sports")){
            if(AdManager.getInstance(context).isSportsEnabled()) url = AdManager.getInstance(context).getSportsLink() + "get_home_data" +api.appendKeyHash("?");
        }else if(type.equalsIgnoreCase("livetv")){
            if(AdManager.getInstance(context).isLiveTvEnabled()) url = AdManager.getInstance(context).getLiveTvLink() + "get_home_data"+ api.appendKeyHash("?");
        }else if(type.equalsIgnoreCase("movie")){
            if(AdManager.getInstance(context).isMoviesEnabled()) url = AdManager.getInstance(context).getMoviesLink() + "get_home_data"+ api.appendKeyHash("?");
        }else if(type.equalsIgnoreCase("series")){
            if(AdManager.getInstance(context).isSeriesEnabled()) url = AdManager.getInstance(context).getSeriesLink() + "get_home_data"+ api.appendKeyHash("?");
        }


        // A method of 1 means POST; the form parameters come from h() below.
        h_2 stringRequest = new h_2(1,url,
                new p_2.b() {
                    @Override
                    public void a(Object response) {
                        String responseNew = (String) response;
                        Context context = j();
                        try{
                            ApplicationClass currentApp = ApplicationClass.currentApp;
                            SharedPreferences sharedpreferences = context.getSharedPreferences("admobad", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedpreferences.edit();
                            // Decoding runs unless the stored flag is exactly "0"; a missing flag
                            // counts as encoded.
                            int encodeFlag = sharedpreferences.getString("is_encode", "1").equalsIgnoreCase("0") ? 0 : 1;
                            if(encodeFlag!=0) {
                                // Spaces are removed before any position is counted, so the key
                                // positions refer to the text without spaces.
                                String encodedResp = responseNew.replace(" ", "");
                                StringBuilder strBuilderEncodedResp = new StringBuilder(encodedResp);
                                List<Integer> encodeKeyList = ApplicationClass.parseEncodeKeys(context);
                                String decodedBase64Str = "";
                                int count = encodeKeyList.size();
                                for (int i = 0; i < count; i++) {
                                    try {
                                        // Each earlier deletion shifts later characters left by
                                        // one, so subtracting i maps the original position. Keys
                                        // must be ascending for this to work. A position out of
                                        // range is skipped silently.
                                        strBuilderEncodedResp.deleteCharAt(encodeKeyList.get(i) - i);
                                    } catch (Exception e) {
                                    }
                                }
                                decodedBase64Str = strBuilderEncodedResp.toString();
                                try {
                                    byte[] data = Base64.decode(decodedBase64Str, Base64.DEFAULT);
                                    decodedBase64Str = new String(data, "UTF-8");
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                    decodedBase64Str = "";
                                }
                                // On any failure the response becomes "", so the JSON parsing
                                // below fails and the lists keep their old contents.
                                response = decodedBase64Str;
                            }
                        }catch(Exception e){
                            response = "";
                        }
                        errorView.setVisibility(View.GONE);
                        try {
                            // Banners and categories are parsed separately, so a bad banner
                            // section does not stop the categories from loading.
                            JSONObject jsonObj = new JSONObject((String) response);
                            JSONArray array = jsonObj.getJSONArray("banners");
                            if(array.length() == 0){
                                // With no banners the whole video card is hidden, not just the
                                // slider.
                                videoCard.setVisibility(View.GONE);
                            }else videoCard.setVisibility(View.VISIBLE);
                            banners.clear();
                            for (int index = 0; index < array.length(); index++) {
                                JSONObject object1 = array.getJSONObject(index);
                                SliderItem list = new SliderItem(object1.getString("id"), object1.getString("cat_id"), object1.getString("type"), object1.getString("name"), object1.getString("thumb"));
                                banners.add(list);
                            }
                            sliderAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                        }
                        try {
                            JSONObject jsonObj = new JSONObject((String) response);
                            JSONArray newsArray = jsonObj.getJSONArray("category");
                            categories.clear();
                            int index1 = 0;
                            // After every two categories an "ads" placeholder is put before the
                            // next one. For example, five categories give the order c c ads c c
                            // ads c.
                            for(int i = 0;i < newsArray.length(); i++){
                                if(index1 == 2){
                                    StreamDetails ads = new StreamDetails();
                                    ads.id = "ads";
                                    categories.add(ads);
                                    index1 = 0;
                                }
                                index1++;
                                JSONObject object = newsArray.getJSONObject(i);
                                StreamDetails category = new StreamDetails();
                                category.id = object.getString("id");
                                category.name = object.getString("cat_name");
                                category.live = object.getString("live");
                                category.image = object.getString("cat_image");
                                categories.add(category);
                            }
                            // This ensures at least one ads row when there are two categories or
                            // fewer, including when there are none.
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
                            adapter.notifyDataSetChanged();
                            swipeRefresh.setRefreshing(false);
                            errorText.setText(R.string.somthing_wrong);
                            errorView.setVisibility(View.VISIBLE);
                        }
                    }
                },
                new p_2.a() {
                    @Override
                    public void a(t volleyError) {
                        swipeRefresh.setRefreshing(false);
                        errorText.setText(R.string.somthing_wrong);
                        errorView.setVisibility(View.VISIBLE);

                    }
                }
        )  {
            @Override
            public Map<String, String> h() {
                HashMap<String, String> hParams = new HashMap<>();
                Context context = HomeFragment.this.j();
                String temp = null;
                try {
                    PackageInfo info = context.getPackageManager().getPackageInfo(
                            context.getPackageName(),
                            PackageManager.GET_SIGNATURES);
                    for (Signature signature : info.signatures) {
                        // Only the first signing certificate is used; its SHA digest is
                        // Base64-encoded, then "=" and "+" are swapped for other text.
                        MessageDigest md = MessageDigest.getInstance("SHA");
                        md.update(signature.toByteArray());
                        temp= Base64.encodeToString(md.digest(), Base64.NO_WRAP).replace("=","DFxeA").replace("+","*");
                        break;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                } catch (Exception  e) {

                }
                // If reading the signature fails, api_key is sent as null.
                hParams.put("api_key", temp);
                Context context1 = HomeFragment.this.j();
                ApplicationClass currentApp = ApplicationClass.currentApp;
                // The key "packge_name" is spelled as the server expects it, so it must not be
                // corrected.
                hParams.put("packge_name", context1.getPackageName());
                hParams.put("type", type);
                return hParams;
            }
        };


            ApplicationClass.getInstance().sendRequest(stringRequest, j());
        }else{
            swipeRefresh.setRefreshing(false);
            errorText.setText(j().getResources().getString(R.string.check_internet));
            errorView.setVisibility(View.VISIBLE);
        }
}

}
