/*
 * Handles the category list response for Search_Activity. It first restores normal touch handling
 * on the search view. If the "is_encode" preference is not "0", it undoes the response's encoding:
 * spaces are stripped, characters at positions listed by ApplicationClass.parseEncodeKeys are
 * removed, and the remainder is Base64-decoded as UTF-8. It then rebuilds the activity's item list
 * from the "category" array, inserts "ads" placeholder entries, and refreshes the adapter and
 * swipe-refresh state. Parse errors show the generic error view.
 */
package app.handlers;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.view.View;

import com.android.volley.Response;
import com.lanvolix.livecrickettv.ApplicationClass;
import com.lanvolix.livecrickettv.R;
import com.lanvolix.livecrickettv.activity.Search_Activity;

import app.stream.launch.StreamDetails;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryResponseHandler implements Response.Listener<String> {
   public final Search_Activity activity;
   public CategoryResponseHandler(Search_Activity activity) {
      this.activity = activity;
   }

   // Response received
   @Override
   public void onResponse(String response) {
      // Installing a listener that returns false lets touches reach the search view normally
      // again.
      activity.searchView.setOnTouchListener(new PassThroughTouchListener(this));
      // If decoding fails, the result is an empty string. Parsing that as JSON throws, which leads
      // to the error view in the catch below.
      response = decryptResponse(activity, response);

      activity.errorView.setVisibility(View.GONE);
      try {
         JSONArray category = new JSONObject(response).getJSONArray("category");
         // Items are cleared only after the array parses, so a malformed response leaves the
         // previous list in place.
         activity.items.clear();

         // An empty array shows the "no channel" message but does not return. The check after the
         // loop then still appends one ad placeholder.
         if (category.length() == 0) {
            activity.swipeRefresh.setRefreshing(false);
            activity.errorText.setText(activity.getResources().getString(R.string.no_channel));
            activity.errorView.setVisibility(View.VISIBLE);
         }

         // i counts the categories added since the last ad. An ad is inserted before every fifth
         // category. For example, nine categories give c1–c4, ad, c5–c8, ad, c9.
         int i = 0;
         for (int k = 0; k < category.length(); k++) {
            if (i == 4) {
               StreamDetails listObjAd = new StreamDetails();
               listObjAd.id = "ads";
               activity.items.add(listObjAd);
               i = 0;
            }

            i++;
            JSONObject obj = category.getJSONObject(k);

            StreamDetails listObj = new StreamDetails();
            listObj.id = obj.getString("id");
            listObj.name = obj.getString("category_name");
            listObj.live = obj.getString("live");
            listObj.image = obj.getString("category_image");

            activity.items.add(listObj);
         }

         // Lists of zero to four categories get no ad from the loop, so one is appended at the
         // end. Five categories already produce six entries.
         if (activity.items.size() <= 4){
            StreamDetails listObjAd = new StreamDetails();
            listObjAd.id = "ads";
            activity.items.add(listObjAd);
         }

         activity.adapter.notifyDataSetChanged();
         activity.swipeRefresh.setRefreshing(false);
      } catch (JSONException e) {
         e.printStackTrace();
         activity.swipeRefresh.setRefreshing(false);
         activity.errorText.setText(activity.getResources().getString(R.string.somthing_wrong));
         activity.errorView.setVisibility(View.VISIBLE);
      }
   }

   private String decryptResponse(Search_Activity activity, String response) {
      try {
         SharedPreferences adPrefs = activity.getSharedPreferences("admobad", Context.MODE_PRIVATE);

         // Decoding is skipped only when the stored value is exactly "0", compared
         // case-insensitively. A missing preference defaults to "1" and is decoded.
         if (!adPrefs.getString("is_encode", "1").equalsIgnoreCase("0")) {
            response = response.replace(" ", "");
            StringBuilder sb = new StringBuilder(response);
            List<Integer> indexList = ApplicationClass.parseEncodeKeys(activity);

            //removing characters at the listed positions
            for (int j = 0; j < indexList.size(); j++ ) {
               try {
                  // Each deletion shifts later characters left by one, so subtracting j turns an
                  // original position into the current one. This holds as long as the keys are
                  // ascending. Example: "aXbYc" with keys [1, 3] deletes at 1 to give "abYc", then
                  // at 3 - 1 = 2 to give "abc".
                  sb.deleteCharAt(indexList.get(j) - j);
               } catch (Exception err) {
                  // skip incorrect index
               }
            }

            // What is left is Base64
            String base64String = sb.toString();
            // Decode String using Base64 Class
            try {
               // Invalid Base64 throws IllegalArgumentException, which is not caught here. The
               // outer catch handles it and returns an empty string.
               byte[] bytes = Base64.decode(base64String, Base64.DEFAULT);
               response = new String(bytes, "UTF-8");
            } catch (UnsupportedEncodingException ex) {
               ex.printStackTrace();
               response = "";
            }
         }
         return response;
      } catch (Exception e) {
         return "";
      }
   }
}
