// Stand-in for Kawa's gnu.expr.ModuleBody (see README): the code behind a module's ModuleMethods.
// A subclass accepts a call in matchN (0, with the method and its arguments stored in the
// CallContext) or refuses it (a nonzero code), and runs it in applyN, both by the method's selector.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
  /** A refusal: no body here for that selector and argument count. */
  public static final int NO_MATCH = -1;

  public int match0(ModuleMethod method, CallContext ctx) {
    return NO_MATCH;
  }

  public int match1(ModuleMethod method, Object a, CallContext ctx) {
    return NO_MATCH;
  }

  public int match2(ModuleMethod method, Object a, Object b, CallContext ctx) {
    return NO_MATCH;
  }

  public int match3(ModuleMethod method, Object a, Object b, Object c, CallContext ctx) {
    return NO_MATCH;
  }

  public int match4(ModuleMethod method, Object a, Object b, Object c, Object d, CallContext ctx) {
    return NO_MATCH;
  }

  public Object apply0(ModuleMethod method) throws Throwable {
    // Kawa's apply0 to apply4 defer to applyN, which dispatches by count; here each default
    // throws, so a subclass must override the exact method called.
    throw noBody(method, 0);
  }

  public Object apply1(ModuleMethod method, Object a) throws Throwable {
    throw noBody(method, 1);
  }

  public Object apply2(ModuleMethod method, Object a, Object b) throws Throwable {
    throw noBody(method, 2);
  }

  public Object apply3(ModuleMethod method, Object a, Object b, Object c) throws Throwable {
    throw noBody(method, 3);
  }

  public Object apply4(ModuleMethod method, Object a, Object b, Object c, Object d) throws Throwable {
    throw noBody(method, 4);
  }

  /** Runs a method that takes any number of arguments. */
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    throw noBody(method, args.length);
  }

  /** Ends a module body's run: restores the caller's consumer and rethrows what the body threw. */
  public static void runCleanup(CallContext ctx, Throwable thrown, Consumer saved) {
    ctx.consumer = saved;
    if (thrown != null) {
      // Kawa wraps a checked throwable in WrappedException; here it is rethrown as it is.
      ModuleBody.<RuntimeException>rethrow(thrown);
    }
  }

  private static IllegalStateException noBody(ModuleMethod method, int count) {
    return new IllegalStateException("no body for " + method + " with " + count + " arguments");
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
