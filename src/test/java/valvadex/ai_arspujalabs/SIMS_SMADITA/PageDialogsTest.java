/*
 * Checks the dialogs the portal page raises through its WebChromeClient, and the ClockStayAwake
 * toast. Each JsResult is built with answered::add as its receiver, so answered fills only as
 * results are confirmed or cancelled. A confirm's button press or cancel also reloads the portal.
 */
package valvadex.ai_arspujalabs.SIMS_SMADITA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.JsResult;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PageDialogsTest {
  private static final String PAGE = "https://portal.school.example";

  /**
   * Collects each JsResult, in order, once it has been answered.
   */
  private final List<JsResult> answered = new ArrayList<>();

  @Test
  public void pageAlertShowsNotifikasiAndLetsThePageGoOn() {
    Screen1 screen = Launch.grantedStart();
    JsResult alert = new JsResult(answered::add);
    assertTrue(Launch.page(screen).onJsAlert(Launch.portal(screen), PAGE, "Data tersimpan", alert));

    ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
    assertEquals("Notifikasi", dialog.getTitle().toString());
    assertEquals("Data tersimpan", dialog.getMessage().toString());
    assertEquals("OK", ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    // The alert is answered before any button is pressed, so the page is not kept waiting on the
    // dialog.
    assertEquals(1, answered.size());
    assertSame(alert, answered.get(0));
    assertTrue(alert.getResult());
  }

  @Test
  public void pageConfirmShowsKonfirmasiAndChoosingOrCancellingReloads() {
    Screen1 screen = Launch.grantedStart();
    JsResult confirm = new JsResult(answered::add);
    Launch.page(screen).onJsConfirm(Launch.portal(screen), PAGE, "Hapus data?", confirm);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Konfirmasi", shadowOf(dialog).getTitle().toString());
    assertEquals("Hapus data?", shadowOf(dialog).getMessage().toString());
    assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    // The cancel button exists but is hidden, so OK is the only visible choice.
    assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    Launch.press(DialogInterface.BUTTON_POSITIVE);
    assertEquals(1, shadowOf(Launch.portal(screen)).getReloadInvocations());
    // The confirm left waiting is answered "cancel" when the page reloads.
    assertTrue(shadowOf(confirm).wasCancelled());

    Launch.page(screen).onJsConfirm(Launch.portal(screen), PAGE, "Hapus data?", new JsResult(answered::add));
    // Cancelling the dialog, as the back key would, also reloads; the idle lets the cancel
    // listener, which the dialog posts, run.
    ShadowAlertDialog.getLatestAlertDialog().cancel();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, shadowOf(Launch.portal(screen)).getReloadInvocations());
  }

  @Test
  public void stayAwakeAlertShowsEvery10023Milliseconds() {
    Launch.screen();
    Launch.until(10022);
    assertEquals(0, ShadowToast.shownToastCount());
    // until counts from launch, so the first toast comes at exactly 10023 ms and not one
    // millisecond earlier.
    Launch.until(10023);
    assertEquals(1, ShadowToast.shownToastCount());
    Toast alert = ShadowToast.getLatestToast();
    assertEquals(Toast.LENGTH_SHORT, alert.getDuration());
    // 16777215 is 0x00FFFFFF as ARGB: white with zero alpha.
    assertEquals(16777215, ((ColorDrawable) alert.getView().getBackground()).getColor());
    // 20046 is two intervals of 10023 ms.
    Launch.until(20046);
    assertEquals(2, ShadowToast.shownToastCount());
  }
}
