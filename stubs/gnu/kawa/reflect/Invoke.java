// Stand-in for Kawa's gnu.kawa.reflect.Invoke (see README). (make class args...) builds a new
// instance of a class, given as a Class or by name, with the public constructor that takes args.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class Invoke extends Procedure {
  public static final Invoke make = new Invoke();

  @Override
  public Object applyN(Object[] args) throws Throwable {
    Class<?> type = args[0] instanceof Class ? (Class<?>) args[0] : Class.forName(args[0].toString());
    Object[] values = java.util.Arrays.copyOfRange(args, 1, args.length);
    for (Constructor<?> constructor : type.getConstructors()) {
      Class<?>[] types = constructor.getParameterTypes();
      boolean fits = types.length == values.length;
      for (int i = 0; fits && i < types.length; i++) {
        // int.class and other primitives never pass isInstance, so such constructors never fit
        // here, unlike in Kawa's make.
        fits = values[i] == null ? !types[i].isPrimitive() : types[i].isInstance(values[i]);
      }
      if (fits) {
        try {
          return constructor.newInstance(values);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new IllegalArgumentException("no constructor of " + type.getName() + " takes these arguments");
  }
}
