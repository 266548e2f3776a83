/*
 * Checks Screen1 in companion mode, where the runtime's repl flag is set and a new Screen1's run()
 * builds its components into an already running form. It also checks the Scheme procedures Screen1
 * builds for its form environment. The @After method clears the static flag so later tests see a
 * normal launch. apply calls a Kawa Procedure with Java arguments by packing them into a Scheme
 * list.
 */
package valvadex.ai_arspujalabs.SIMS_SMADITA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.ViewGroup;

import com.google.youngandroid.runtime;

import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;

import kawa.standard.Scheme;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReplTest {
  @After
  public void leaveTheRepl() {
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  }

  private static Object apply(Procedure procedure, Object... args) throws Throwable {
    return Scheme.apply.apply2(procedure, LList.makeList(args, 0));
  }

  @Test
  public void replRunBuildsTheScreenIntoTheCompanionsForm() {
    Screen1 screen = Launch.screen();
    Launch.until(1000);
    // A title other than PORTAL_APP, so the assertion below passes only if the run set the title
    // again.
    screen.setTitle("companion");
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    runtime.$Stthis$Mnform$St = screen;
    // A second Screen1 that is never launched; with the flag set, its run builds into the form
    // held in this-form.
    new Screen1().run();

    assertEquals("PORTAL_APP", screen.getTitle().toString());
    Object[] launched = {screen.VerticalArrangement1, screen.WebViewer1, screen.CustomWebView1,
        screen.ActivityStarter1, screen.ClockStayAwake, screen.Notifier1, screen.ClockFineLoc};
    String[] names = {"VerticalArrangement1", "WebViewer1", "CustomWebView1", "ActivityStarter1", "ClockStayAwake",
        "Notifier1", "ClockFineLoc"};
    // Each name is now bound to a new component of the same class as the launched one.
    for (int i = 0; i < names.length; i++) {
      Object made = screen.lookupInFormEnvironment(Launch.symbol(names[i]));
      assertSame(launched[i].getClass(), made.getClass());
      assertNotSame(launched[i], made);
    }
    // The new arrangement becomes root's second child, beside the launched column at index 0.
    ViewGroup column = (ViewGroup) Launch.root(screen).getChildAt(1);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, column.getLayoutParams().height);
    assertEquals(1, column.getChildCount());

    // The launched ClockStayAwake, no longer bound, fires at 10023 ms to no effect; the new one
    // 10023 ms after it was made.
    Launch.idle(10022);
    assertEquals(0, ShadowToast.shownToastCount());
    Launch.idle(1);
    assertEquals(1, ShadowToast.shownToastCount());
  }

  @Test
  public void proceduresBuiltByTheConstructorAnswerThroughTheFrame() throws Throwable {
    Screen1 screen = Launch.screen();
    SimpleSymbol notifier = Launch.symbol("Notifier1");
    SimpleSymbol added = Launch.symbol("Added");
    // These procedures take symbols: lookup gives the bound value or the given default, and add
    // makes a name bound.
    assertSame(screen.Notifier1, apply(screen.lookup$Mnin$Mnform$Mnenvironment, notifier));
    assertEquals("none", apply(screen.lookup$Mnin$Mnform$Mnenvironment, added, "none"));
    assertEquals(Boolean.FALSE, apply(screen.is$Mnbound$Mnin$Mnform$Mnenvironment, added));
    apply(screen.add$Mnto$Mnform$Mnenvironment, added, "here");
    assertEquals(Boolean.TRUE, apply(screen.is$Mnbound$Mnin$Mnform$Mnenvironment, added));
    assertEquals("here", apply(screen.lookup$Mnin$Mnform$Mnenvironment, added, "none"));
    assertEquals("Clock", apply(screen.get$Mnsimple$Mnname, screen.ClockFineLoc));
    // lookup-handler takes the component and event names as strings and gives the
    // ClockFineLoc$Timer procedure.
    assertSame(screen.ClockFineLoc$Timer, apply(screen.lookup$Mnhandler, "ClockFineLoc", "Timer"));
    try {
      // A string where a symbol is expected fails with WrongType, and the message names the
      // procedure.
      apply(screen.lookup$Mnin$Mnform$Mnenvironment, "Notifier1");
      fail();
    } catch (WrongType expected) {
      assertTrue(expected.getMessage().contains("lookup-in-form-environment"));
    }
  }

  @Test
  public void symbolAppendJoinsNamesIntoTheInternedSymbol() throws Throwable {
    // The symbols ClockFineLoc, $ and Timer join into the very symbol interned for
    // ClockFineLoc$Timer.
    assertSame(Launch.symbol("ClockFineLoc$Timer"),
        Screen1.symbolAppend(new Object[] {Launch.symbol("ClockFineLoc"), Launch.symbol("$"), Launch.symbol("Timer")}));
    try {
      // Every part must be a symbol; a string fails inside symbol->string.
      Screen1.symbolAppend(new Object[] {Launch.symbol("ClockFineLoc"), "Timer"});
      fail();
    } catch (WrongType expected) {
      assertTrue(expected.getMessage().contains("symbol->string"));
    }
  }
}
