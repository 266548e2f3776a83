// Stand-in for Kawa's gnu.mapping.CallContext (see README): a thread's state for a procedure call.
// A ModuleMethod's match step writes the chosen procedure, the argument count (pc) and the
// arguments here, and its apply step reads them back.
package gnu.mapping;

import gnu.lists.Consumer;
import gnu.lists.VoidConsumer;

public class CallContext {
  private static final ThreadLocal<CallContext> CURRENT = ThreadLocal.withInitial(CallContext::new);

  public Consumer consumer = VoidConsumer.instance;
  public Procedure proc;
  public int pc;
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;

  public static CallContext getInstance() {
    return CURRENT.get();
  }
}
