/*
 * Drives Screen1's event handlers into failure and checks how each kind of error surfaces: as a
 * dialog, a log line, a thrown YailRuntimeError or nothing at all. Each test launches a fresh
 * screen through Launch. It then rebinds names with addToFormEnvironment to swap in other
 * components or handlers. Events are fired either by the clock, through Launch.until, or directly
 * with dispatchEvent. Two tests write static runtime fields and put the companion flag back before
 * leaving.
 */
package valvadex.ai_arspujalabs.SIMS_SMADITA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.youngandroid.runtime;

import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.List;

import kawa.standard.Scheme;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ErrorsTest {
  private static final Object[] NO_ARGS = new Object[0];

  /** A handler that throws what it is given. */
  private static Procedure throwing(RuntimeException error) {
    // The returned Procedure throws the same exception object on every call, whatever its
    // arguments, so binding it under a handler's name makes that event fail with a known error.
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        throw error;
      }
    };
  }

  /**
   * Reads only the dialog shown last, so dialogs shown earlier in the same test are not checked.
   */
  private static void assertAlert(String title, String message) {
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(title, shadowOf(alert).getTitle().toString());
    assertEquals(message, shadowOf(alert).getMessage().toString());
  }

  @Test
  public void failingHandlerShowsItsErrorAndEndApplicationFinishesScreen1() {
    Screen1 screen = Launch.screen();
    // With Notifier1 bound to a plain string, the handler that looks that name up finds no
    // component.
    screen.addToFormEnvironment(Launch.symbol("Notifier1"), "not a component");
    // ClockStayAwake first fires 10023 ms after launch, and that tick runs the handler that fails.
    Launch.until(10023);

    assertAlert("Component not found", "There is no component named Notifier1");
    // press clicks and then idles the looper, so the button's action has run before its label and
    // the screen are checked.
    assertEquals("End Application", Launch.press(DialogInterface.BUTTON_NEUTRAL)
        .getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
    assertTrue(screen.isFinishing());
  }

  @Test
  public void errorInSetupIsShownAndSetupGoesOn() {
    // A companion flag with no companion form makes the setup body fail at its first property.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    runtime.$Stthis$Mnform$St = null;
    try {
      Screen1 screen = Launch.screen();
      // The failure at the first property is reported as a Runtime Error dialog rather than thrown
      // out of the launch.
      assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
      // Screen1 bound under its own name shows the setup went on past the failure.
      assertSame(screen, screen.lookupInFormEnvironment(Launch.symbol("Screen1")));
    } finally {
      // The flag is static, so it is restored even when an assertion fails; otherwise later tests
      // would run in companion mode.
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }

  @Test
  public void eventRunsAHandlerOnlyForTheComponentBoundUnderItsName() {
    Screen1 screen = Launch.screen();
    // The name ClockStayAwake is bound to the ClockStayAwake component, so passing ClockFineLoc
    // under that name runs no handler and returns false.
    assertFalse(screen.dispatchEvent(screen.ClockFineLoc, "ClockStayAwake", "Timer", NO_ARGS));
    assertEquals(0, ShadowToast.shownToastCount());
    assertTrue(screen.dispatchEvent(screen.ClockStayAwake, "ClockStayAwake", "Timer", NO_ARGS));
    assertEquals(1, ShadowToast.shownToastCount());
  }

  @Test
  public void nameNoLongerBoundIsNoLongerRouted() {
    Screen1 screen = Launch.screen();
    // Registers Timer under a name that nothing in the form environment is bound to yet.
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Timer");
    EventDispatcher.dispatchEvent(screen.ClockStayAwake, "Timer");
    screen.addToFormEnvironment(Launch.symbol("Ghost"), screen.ClockStayAwake);
    screen.addToFormEnvironment(Launch.symbol("Ghost$Timer"), screen.ClockStayAwake$Timer);
    EventDispatcher.dispatchEvent(screen.ClockStayAwake, "Timer");
    // Two dispatches show two toasts in all, so each dispatch showed exactly one, even after Ghost
    // was bound.
    assertEquals(2, ShadowToast.shownToastCount());
  }

  @Test
  public void genericHandlerHearsWhetherASpecificOneRan() {
    Screen1 screen = Launch.screen();
    List<Object[]> heard = new ArrayList<>();
    // A catch-all handler for every Clock's Timer that records its arguments for the assertions
    // below.
    screen.addToFormEnvironment(Launch.symbol("any$Clock$Timer"), new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        heard.add(args);
        return Values.empty;
      }
    });
    // ClockStayAwake is bound to itself here, so its specific handler runs as well.
    EventDispatcher.dispatchEvent(screen.ClockStayAwake, "Timer");
    // Rebinding the name to the other clock means the specific handler no longer matches this
    // component.
    screen.addToFormEnvironment(Launch.symbol("ClockStayAwake"), screen.ClockFineLoc);
    EventDispatcher.dispatchEvent(screen.ClockStayAwake, "Timer");

    assertEquals(2, heard.size());
    assertSame(screen.ClockStayAwake, heard.get(0)[0]);
    // The generic handler gets the component and then a flag that is false when a specific handler
    // already ran and true when none did.
    assertEquals(Boolean.FALSE, heard.get(0)[1]);
    assertEquals(Boolean.TRUE, heard.get(1)[1]);
  }

  @Test
  public void stoppedHandlerEndsSilently() {
    Screen1 screen = Launch.screen();
    screen.addToFormEnvironment(Launch.symbol("ClockStayAwake$Timer"), throwing(new StopBlocksExecution()));
    // A handler stopped by StopBlocksExecution counts as not handled, and no error dialog appears.
    assertFalse(screen.dispatchEvent(screen.ClockStayAwake, "ClockStayAwake", "Timer", NO_ARGS));
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void missingPermissionRaisesPermissionDeniedExceptFromPermissionNeeded() {
    Screen1 screen = Launch.screen();
    PermissionException needsLocation = new PermissionException("ACCESS_FINE_LOCATION");
    screen.addToFormEnvironment(Launch.symbol("ClockStayAwake$Timer"), throwing(needsLocation));
    // The PermissionException is not shown as an error; it is routed to the PermissionDenied
    // handler, whose effect is checked next.
    screen.dispatchEvent(screen.ClockStayAwake, "ClockStayAwake", "Timer", NO_ARGS);
    // Screen1$PermissionDenied opens Screen2 for a FineLocation denial.
    assertEquals(List.of("valvadex.ai_arspujalabs.SIMS_SMADITA.Screen2"), Launch.startedScreens(screen));

    // When the PermissionNeeded handler itself throws, the error becomes a Runtime Error dialog
    // instead, and no PermissionDenied runs.
    screen.addToFormEnvironment(Launch.symbol("Screen1$PermissionNeeded"), throwing(needsLocation));
    screen.dispatchEvent(screen, "Screen1", "PermissionNeeded", NO_ARGS);
    assertAlert("Runtime Error", "Permission ACCESS_FINE_LOCATION is needed");
    // startedScreens drained the queue above, so the earlier Screen2 start is not counted again.
    assertEquals(List.of(), Launch.startedScreens(screen));
  }

  @Test
  public void sendErrorReportsOnTheErrorChannel() throws Throwable {
    Screen1 screen = Launch.screen();
    // Scheme.apply spreads the one-element list into the single argument send-error takes.
    Scheme.apply.apply2(screen.send$Mnerror, LList.list1("Cannot reach the portal"));
    assertEquals("Cannot reach the portal", ShadowLog.getLogsForTag(RetValManager.TAG).get(0).msg);
  }

  @Test
  public void valuesTheBlocksCannotUseRaiseRuntimeErrors() throws Throwable {
    Screen1 screen = Launch.screen();
    try {
      // The text abc cannot be coerced to a number, so setting TimerInterval fails.
      runtime.setAndCoerceProperty$Ex(Launch.symbol("ClockStayAwake"), Launch.symbol("TimerInterval"), "abc",
          Launch.symbol("number"));
      fail();
    } catch (YailRuntimeError expected) {
      assertEquals("Bad arguments to TimerInterval", expected.getErrorType());
    }
    try {
      // A Package object is passed where a permission name is expected; the handler reports an
      // unbound $permissionName rather than a coercion error.
      screen.Screen1$PermissionGranted(String.class.getPackage());
      fail();
    } catch (YailRuntimeError expected) {
      assertEquals("Unbound Variable", expected.getErrorType());
      assertEquals("The variable $permissionName is not bound in the current context", expected.getMessage());
    }
  }
}
