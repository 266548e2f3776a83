/*
 * Checks the portal's file upload. The page asks for an image, the screen starts a content picker,
 * and the picker's answer reaches the page's callback. The @Before method does the asking, and
 * each test answers the recorded picker intent in its own way.
 */
package valvadex.ai_arspujalabs.SIMS_SMADITA;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.WebChromeClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileUploadTest {
  private Screen1 screen;
  /** What the page's file chooser was given, once answered. */
  private final List<Uri[]> delivered = new ArrayList<>();
  /**
   * The picker intent the screen started, kept so each test can answer that same request.
   */
  private Intent picker;

  /** From a granted start, the page opens a file input for images. */
  @Before
  public void pageAsksForAFile() {
    screen = Launch.grantedStart();
    // delivered::add serves as the page's ValueCallback; onShowFileChooser must return true to
    // claim the request.
    assertTrue(Launch.page(screen).onShowFileChooser(Launch.portal(screen), delivered::add,
        new WebChromeClient.FileChooserParams() {
          @Override
          public int getMode() {
            return MODE_OPEN;
          }

          @Override
          public String[] getAcceptTypes() {
            return new String[] {"image/*"};
          }

          @Override
          public boolean isCaptureEnabled() {
            return false;
          }

          @Override
          public CharSequence getTitle() {
            return null;
          }

          @Override
          public String getFilenameHint() {
            return null;
          }

          @Override
          public Intent createIntent() {
            return null;
          }
        }));
    // Requests for the later permissions are also started for a result, so they are skipped until
    // the picker's intent comes up; if none comes, the result is null and reading its intent
    // throws.
    do {
      picker = shadowOf(screen).getNextStartedActivityForResult().intent;
    } while (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(picker.getAction()));
    assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
    assertEquals("image/*", picker.getType());
  }

  @Test
  public void pickedFileIsUploadedToThePage() {
    Uri image = Uri.parse("content://media/external/images/1");
    // An OK result carrying a content URI hands the page exactly that URI, without a reload.
    shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(image));
    assertEquals(1, delivered.size());
    assertArrayEquals(new Uri[] {image}, delivered.get(0));
    assertEquals(0, shadowOf(Launch.portal(screen)).getReloadInvocations());
  }

  @Test
  public void cancelledPickerReloadsThePage() {
    // A cancelled picker gives the page a null value, which closes its request, and reloads the
    // portal once.
    shadowOf(screen).receiveResult(picker, Activity.RESULT_CANCELED, null);
    assertEquals(1, shadowOf(Launch.portal(screen)).getReloadInvocations());
    assertEquals(1, delivered.size());
    assertNull(delivered.get(0));
  }
}
