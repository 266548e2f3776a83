// Stand-in for the component runtime's RetValManager (see README). It reports errors to the
// companion; android.util.Log stands in for that channel here.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static final String TAG = "RetValManager";

  public static void sendError(String error) {
    Log.e(TAG, error == null ? "" : error);
  }
}
