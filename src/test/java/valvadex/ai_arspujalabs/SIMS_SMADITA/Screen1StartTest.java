/*
 * Checks the screen right after launch, before any permission is answered: its title, icon, window
 * settings, layout and components.
 */
package valvadex.ai_arspujalabs.SIMS_SMADITA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.youngandroid.runtime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Screen1StartTest {
  @Test
  public void launchShowsThePortalScreen() {
    Screen1 screen = Launch.screen();

    assertEquals("PORTAL_APP", screen.getTitle().toString());
    assertEquals("logo", screen.getResources().getResourceEntryName(screen.getApplicationInfo().icon));
    assertFalse(screen.getActionBar().isShowing());
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
    LinearLayout root = Launch.root(screen);
    assertEquals(0xFF3FB1D4, ((ColorDrawable) root.getBackground()).getColor());
    assertEquals(Gravity.CENTER, root.getGravity());
    LinearLayout column = Launch.column(screen);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, column.getLayoutParams().width);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, column.getLayoutParams().height);
    // Only WebViewer1's view, since the portal is added after fine location is granted, which has
    // not happened yet.
    assertEquals(1, column.getChildCount());
    assertTrue(column.getChildAt(0) instanceof WebView);
    for (Object component : new Object[] {screen.VerticalArrangement1, screen.WebViewer1, screen.CustomWebView1,
        screen.ActivityStarter1, screen.ClockStayAwake, screen.Notifier1, screen.ClockFineLoc}) {
      assertNotNull(component);
    }
    assertSame(screen.VerticalArrangement1, screen.lookupInFormEnvironment(Launch.symbol("VerticalArrangement1")));
    // Launching makes this screen the runtime's current form.
    assertSame(screen, runtime.$Stthis$Mnform$St);
  }
}
