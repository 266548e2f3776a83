// Stand-in for Kawa's gnu.expr.ModuleMethod (see README): a procedure whose body is the case of
// its ModuleBody picked by the selector. numArgs holds the least argument count in its low 12 bits
// and the most above them (-1 there: no limit).
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

import java.util.HashMap;
import java.util.Map;

public class ModuleMethod extends Procedure {
  /** A match code with these high bits refuses an argument's type; its low 12 bits give its position. */
  private static final int BAD_TYPE = 0xfff40000;

  public final int selector;
  private final ModuleBody module;
  private final Object name;
  private final int numArgs;
  private final Map<String, Object> properties = new HashMap<>();

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public void setProperty(String key, Object value) {
    properties.put(key, value);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    int most = numArgs >> 12;
    if (most < 0) {
      return module.applyN(this, args);
    }
    if (args.length < (numArgs & 0xfff) || args.length > most) {
      throw new IllegalArgumentException(this + " takes " + (numArgs & 0xfff) + " to " + most
          + " arguments, not " + args.length);
    }
    CallContext ctx = CallContext.getInstance();
    int code;
    switch (args.length) {
      case 0: code = module.match0(this, ctx); break;
      case 1: code = module.match1(this, args[0], ctx); break;
      case 2: code = module.match2(this, args[0], args[1], ctx); break;
      case 3: code = module.match3(this, args[0], args[1], args[2], ctx); break;
      // Five or more arguments are matched by match4 on the first four alone, while Kawa's
      // ModuleBody also has matchN for such calls.
      default: code = module.match4(this, args[0], args[1], args[2], args[3], ctx);
    }
    if (code != 0) {
      int position = code & 0xfff;
      if ((code & 0xffff0000) == BAD_TYPE && position >= 1 && position <= args.length) {
        throw new WrongType(null, String.valueOf(name), position, args[position - 1]);
      }
      throw new IllegalArgumentException(this + " does not accept these arguments");
    }
    ModuleMethod proc = (ModuleMethod) ctx.proc;
    switch (ctx.pc) {
      case 0: return module.apply0(proc);
      case 1: return module.apply1(proc, ctx.value1);
      case 2: return module.apply2(proc, ctx.value1, ctx.value2);
      case 3: return module.apply3(proc, ctx.value1, ctx.value2, ctx.value3);
      default: return module.apply4(proc, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
    }
  }

  @Override
  public String toString() {
    return "#<procedure " + (name != null ? name : properties.getOrDefault("source-location", selector)) + ">";
  }
}
