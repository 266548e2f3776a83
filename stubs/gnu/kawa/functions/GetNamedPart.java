// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart (see README). (getNamedPart obj name) is a
// procedure that calls obj's public method of that name which takes as many arguments as it is
// given, converting numbers, booleans and strings to the method's parameter types.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart extends Procedure {
  public static final GetNamedPart getNamedPart = new GetNamedPart();

  private static final Object NO = new Object();

  @Override
  public Object applyN(Object[] args) {
    final Object target = args[0];
    final String name = args[1].toString();
    // The part is always a method procedure here; Kawa's GetNamedPart also gives fields and static
    // members.
    return new Procedure() {
      @Override
      public Object applyN(Object[] values) throws Throwable {
        // The first method whose parameters accept the arguments is called, in the unspecified
        // order of getMethods, where Kawa picks the most specific.
        for (Method method : target.getClass().getMethods()) {
          Class<?>[] types = method.getParameterTypes();
          if (!method.getName().equals(name) || types.length != values.length) {
            continue;
          }
          Object[] converted = new Object[values.length];
          for (int i = 0; i < values.length && converted != null; i++) {
            converted[i] = convert(values[i], types[i]);
            if (converted[i] == NO) {
              converted = null;
            }
          }
          if (converted != null) {
            try {
              Object result = method.invoke(target, converted);
              return method.getReturnType() == void.class ? Values.empty : result;
            } catch (InvocationTargetException e) {
              throw e.getCause();
            }
          }
        }
        throw new IllegalArgumentException("no method " + name + " of " + target.getClass().getSimpleName()
            + " takes these " + values.length + " arguments");
      }
    };
  }

  private static Object convert(Object value, Class<?> type) {
    if (value instanceof Number) {
      Number number = (Number) value;
      if (type == int.class || type == Integer.class) {
        return number.intValue();
      } else if (type == long.class || type == Long.class) {
        return number.longValue();
      } else if (type == float.class || type == Float.class) {
        return number.floatValue();
      } else if (type == double.class || type == Double.class) {
        return number.doubleValue();
      }
    }
    if (type == boolean.class) {
      type = Boolean.class;
    }
    if (value instanceof CharSequence && type == String.class) {
      return value.toString();
    }
    return type.isInstance(value) || (value == null && !type.isPrimitive()) ? value : NO;
  }
}
