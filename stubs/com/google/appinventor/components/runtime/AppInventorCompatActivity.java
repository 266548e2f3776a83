// Stand-in for the component runtime's AppInventorCompatActivity (see README). Classic mode picks
// the older look of a screen; here every screen has the platform's own theme, so it changes nothing.
package com.google.appinventor.components.runtime;

import android.app.Activity;

/**
 * Extends Activity here; App Inventor's extends AppCompatActivity.
 */
public class AppInventorCompatActivity extends Activity {
  public static void setClassicModeFromYail(boolean classic) {
  }
}
