/*
 * Returns true for every touch, which consumes the event so the view it is attached to does not
 * react. The activity passed to the constructor is ignored.
 */
package app.handlers;

import android.view.MotionEvent;
import android.view.View;

import com.lanvolix.livecrickettv.activity.Search_Activity;

public class ConsumeTouchListener implements View.OnTouchListener {
   public ConsumeTouchListener(Search_Activity activity) { }

   @Override
   public boolean onTouch(View v, MotionEvent event) {
      return true;
   }
}
