/*
 * Helpers that drive Screen1 through Robolectric as Android would. They launch it, move the main
 * looper's clock, answer runtime permission requests, and find its views and the portal's
 * WebChromeClient. All timing counts from the static launchedAt, which launch sets, so until()
 * refers to the most recent launch. startedScreens consumes the shadow activity's queue of started
 * intents.
 */
package valvadex.ai_arspujalabs.SIMS_SMADITA;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

import gnu.mapping.SimpleSymbol;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kawa.lib.misc;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts Screen1 as Android does and acts as the system and the page around it. */
final class Launch {
  private Launch() {
  }

  /** When the last screen was launched: the time of its Initialize. */
  private static long launchedAt;

  static ActivityController<Screen1> launch() {
    // Recorded before setup runs, so the times given to until() count from the start of the
    // launch.
    launchedAt = SystemClock.uptimeMillis();
    // setup() creates, starts and resumes the activity and makes it visible, so Initialize has run
    // on return.
    return Robolectric.buildActivity(Screen1.class).setup();
  }

  static Screen1 screen() {
    return launch().get();
  }

  /** Launched, 500 ms on, with the FineLocation request answered granted. */
  static Screen1 grantedStart() {
    Screen1 screen = screen();
    until(500);
    answer(screen, "android.permission.ACCESS_FINE_LOCATION", true);
    return screen;
  }

  /** Runs the main looper until that many milliseconds after the launch. */
  static void until(long milliseconds) {
    // Idles for the gap between now and the target; for example, launched at uptime 100 and now at
    // 600, until(10023) idles 9523 ms to reach 10123.
    idle(launchedAt + milliseconds - SystemClock.uptimeMillis());
  }

  static void idle(long milliseconds) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
  }

  /** Answers, as Android does, the permission request in flight, which must be for permission. */
  static void answer(Screen1 screen, String permission, boolean granted) {
    ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
    // Only the first requested permission is checked, and only one result is sent back.
    assertEquals(permission, request.requestedPermissions[0]);
    if (granted) {
      // Granting it in the application as well makes later checks of that permission succeed.
      shadowOf(screen.getApplication()).grantPermissions(permission);
    }
    Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS,
            new int[] {granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    // The @android:requestPermissions: prefix is how Activity routes a result to
    // onRequestPermissionsResult instead of onActivityResult.
    shadowOf(screen).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode,
        Activity.RESULT_OK, answer);
  }

  /** The screen's own layout, inside the window's content view. */
  static LinearLayout root(Screen1 screen) {
    return (LinearLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
  }

  /** VerticalArrangement1's column: WebViewer1's view, then the portal's. */
  static LinearLayout column(Screen1 screen) {
    return (LinearLayout) root(screen).getChildAt(0);
  }

  static WebView portal(Screen1 screen) {
    // The portal is the column's child 1; before it is added the column has one child and this
    // returns null.
    return (WebView) column(screen).getChildAt(1);
  }

  static WebChromeClient page(Screen1 screen) {
    return shadowOf(portal(screen)).getWebChromeClient();
  }

  /** The class names of the screens started so far, leaving out permission requests. */
  static List<String> startedScreens(Screen1 screen) {
    List<String> names = new ArrayList<>();
    // Each call empties the queue, so a later call returns only screens started since.
    for (Intent intent; (intent = shadowOf(screen).getNextStartedActivity()) != null; ) {
      // Implicit intents, the file picker's among them, carry no component and are skipped too.
      if (intent.getComponent() != null) {
        names.add(intent.getComponent().getClassName());
      }
    }
    return names;
  }

  /** Presses a button of the dialog shown last. */
  static AlertDialog press(int button) {
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    dialog.getButton(button).performClick();
    // Idling lets whatever the click posted run before the caller checks its effects.
    shadowOf(Looper.getMainLooper()).idle();
    return dialog;
  }

  static SimpleSymbol symbol(String name) {
    // string->symbol interns, so the same name gives the same symbol object, which the assertSame
    // checks on symbols rely on.
    return misc.string$To$Symbol(name);
  }
}
