/*
 * Checks how Screen1 asks for its four runtime permissions and sets up the portal. ClockFineLoc
 * asks for fine location 500 ms after launch. Once it is granted, the portal WebView is added and
 * loaded. Coarse location, storage and camera are then asked for one at a time, each after the
 * previous one is answered. A denial of fine location opens Screen2 and leaves the portal out.
 * Launch.answer checks each request's permission, so the order of the answer calls is itself
 * tested.
 */
package valvadex.ai_arspujalabs.SIMS_SMADITA;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.net.Uri;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboWebSettings;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionsTest {
  private static final String FINE = "android.permission.ACCESS_FINE_LOCATION";

  @Test
  public void locationIsAskedForHalfASecondAfterInitialize() {
    Screen1 screen = Launch.screen();
    // One millisecond before the clock's first tick, no request has been made.
    Launch.until(499);
    assertNull(shadowOf(screen).getLastRequestedPermission());
    Launch.until(500);
    assertArrayEquals(new String[] {FINE}, shadowOf(screen).getLastRequestedPermission().requestedPermissions);
  }

  @Test
  public void grantedLocationOpensThePortalAndTheOtherRequestsFollowOneByOne() {
    Screen1 screen = Launch.grantedStart();

    WebView portal = Launch.portal(screen);
    // RoboWebSettings records what the screen set, so the flags below read back those values.
    RoboWebSettings settings = (RoboWebSettings) portal.getSettings();
    assertTrue(settings.getJavaScriptEnabled());
    assertTrue(settings.getGeolocationEnabled());
    assertTrue(settings.getSupportMultipleWindows());
    assertEquals(WebSettings.getDefaultUserAgent(screen), settings.getUserAgentString());
    assertEquals("https://portal.school.example", shadowOf(portal).getLastLoadedUrl());

    // Each answer must match the next permission asked for, so these calls also fix the order:
    // coarse location, storage, camera.
    Launch.answer(screen, "android.permission.ACCESS_COARSE_LOCATION", true);
    Launch.answer(screen, "android.permission.READ_EXTERNAL_STORAGE", false);
    Launch.answer(screen, "android.permission.CAMERA", false);
    ShadowActivity.PermissionsRequest last = shadowOf(screen).getLastRequestedPermission();
    // Runs on to 3000 ms, past several more clock ticks, so any further request would be caught.
    Launch.until(3000);
    // ClockFineLoc fired once; other grants and denials opened nothing more.
    assertSame(last, shadowOf(screen).getLastRequestedPermission());
    // Still only WebViewer1's view and the portal, so the grants and denials added no other view.
    assertEquals(2, Launch.column(screen).getChildCount());
    assertEquals(List.of(), Launch.startedScreens(screen));
  }

  @Test
  public void deniedLocationOpensScreen2() {
    Screen1 screen = Launch.screen();
    Launch.until(500);
    Launch.answer(screen, FINE, false);
    assertEquals(List.of("valvadex.ai_arspujalabs.SIMS_SMADITA.Screen2"), Launch.startedScreens(screen));
    // The column keeps only its first child: no portal is added after a denial.
    assertEquals(1, Launch.column(screen).getChildCount());
  }

  @Test
  public void permissionsAlreadyGrantedAreAnsweredAtOnce() {
    // Granted before launch, so by 500 ms no request has been started and the portal is already
    // loaded.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE, "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
    Screen1 screen = Launch.screen();
    Launch.until(500);
    assertNull(shadowOf(screen).getLastRequestedPermission());
    assertEquals("https://portal.school.example", shadowOf(Launch.portal(screen)).getLastLoadedUrl());
  }

  @Test
  public void clockFineLocKeepsQuietWhileTheScreenIsPaused() {
    ActivityController<Screen1> controller = Launch.launch();
    // Paused straight after launch; through 1500 ms the clock asks for nothing.
    controller.pause();
    Launch.until(1500);
    assertNull(shadowOf(controller.get()).getLastRequestedPermission());
    // Resumed at 1500 ms, the request is in by 2000 ms, 500 ms later.
    controller.resume();
    Launch.until(2000);
    assertArrayEquals(new String[] {FINE}, shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions);
  }

  @Test
  public void portalAnswersGeolocationPromptsAndAsksTheUserForPagePermissions() {
    Screen1 screen = Launch.grantedStart();
    // Arrays let the lambda and the anonymous class hand values back to the test.
    boolean[] geolocation = new boolean[2];
    Launch.page(screen).onGeolocationPermissionsShowPrompt("https://portal.school.example",
        (origin, allow, retain) -> {
          geolocation[0] = allow;
          geolocation[1] = retain;
        });
    // Geolocation prompts from the portal are allowed and remembered without asking the user.
    assertTrue(geolocation[0] && geolocation[1]);

    String[] granted = new String[1];
    PermissionRequest request = new PermissionRequest() {
      @Override
      public Uri getOrigin() {
        return Uri.parse("https://portal.school.example");
      }

      @Override
      public String[] getResources() {
        return new String[] {PermissionRequest.RESOURCE_VIDEO_CAPTURE};
      }

      @Override
      public void grant(String[] resources) {
        granted[0] = resources[0];
      }

      @Override
      public void deny() {
      }
    };
    Launch.page(screen).onPermissionRequest(request);
    // A page's camera request is held until the user answers; pressing the dialog's positive
    // button grants the requested resource.
    assertNull(granted[0]);
    Launch.press(DialogInterface.BUTTON_POSITIVE);
    assertEquals(PermissionRequest.RESOURCE_VIDEO_CAPTURE, granted[0]);
  }
}
