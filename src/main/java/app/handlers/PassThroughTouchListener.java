/*
 * Returns false for every touch, so events fall through to the view's own handling. The handler
 * argument to the constructor is ignored.
 */
package app.handlers;

import android.view.MotionEvent;
import android.view.View;

public class PassThroughTouchListener implements View.OnTouchListener {
   public PassThroughTouchListener(CategoryResponseHandler categoryResponseHandler) { }

   @Override
   public boolean onTouch(View v, MotionEvent event) {
      return false;
   }
}
