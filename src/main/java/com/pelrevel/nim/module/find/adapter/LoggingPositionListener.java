/*
 * A status listener whose only effect is writing the clicked position to the debug log under the
 * tag print.
 */
package com.pelrevel.nim.module.find.adapter;

import android.util.Log;

import com.pelrevel.nim.widget.OnStatusChangeListener;

class LoggingPositionListener implements OnStatusChangeListener {
   final FriendCircleAdapter adapter;

   @Override
   public void onStatusChanged(int position) {
      Log.d("print", "onClick: " + position);
   }

   LoggingPositionListener(FriendCircleAdapter adapter) {
      this.adapter = adapter;
   }
}
