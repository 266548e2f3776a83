/*
 * Prints rather than asserts. After one second of looper time it writes the title, orientation,
 * icon size, the content view tree and any permission request to standard output. print walks the
 * tree depth first, indenting two spaces more per level.
 */
package valvadex.ai_arspujalabs.SIMS_SMADITA;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The app's start: launches Screen1 as Android launches an activity, lets the main looper run one
 * second and prints the app's icon, what the screen shows and what it asked of the system. Run it with
 * mvn -q test -Dtest=StartScreen1
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen1 {
  @Test
  public void start() {
    Screen1 screen = Launch.screen();
    // One second is past the 500 ms fine location request, so that request appears in the output.
    Launch.idle(1000);
    System.out.println("title: " + screen.getTitle() + " (title bar " + (screen.getActionBar().isShowing() ? "shown" : "hidden") + ")");
    System.out.println("requested orientation: " + screen.getRequestedOrientation());
    int icon = screen.getApplicationInfo().icon;
    Drawable logo = screen.getDrawable(icon);
    System.out.println("icon: " + screen.getResources().getResourceEntryName(icon) + " "
        + logo.getIntrinsicWidth() + "x" + logo.getIntrinsicHeight() + " (placeholder for LOGO.png)");
    print(screen.getWindow().getDecorView().findViewById(android.R.id.content), "");
    ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
    // Prints null when no permission was requested.
    System.out.println("permission requests: " + Arrays.toString(request == null ? null : request.requestedPermissions));
  }

  private static void print(View view, String indent) {
    // Only plain colour backgrounds are printed, as eight-digit ARGB hex.
    String background = view.getBackground() instanceof ColorDrawable
        ? String.format(" background #%08X", ((ColorDrawable) view.getBackground()).getColor()) : "";
    ViewGroup.LayoutParams params = view.getLayoutParams();
    System.out.println(indent + view.getClass().getSimpleName() + background
        + (params == null ? "" : " size " + params.width + "x" + params.height)
        + (view instanceof LinearLayout ? String.format(" gravity 0x%X", ((LinearLayout) view).getGravity()) : ""));
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i), indent + "  ");
      }
    }
  }
}
