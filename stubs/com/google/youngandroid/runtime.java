// Stand-in for the blocks' Scheme runtime module (see README). It finds components by name in the
// current form's environment, coerces values to the types that the compiled blocks name (text,
// number, boolean, component, any) and calls components' properties and methods by name.
package com.google.youngandroid;

import android.content.Intent;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class runtime implements Runnable {
  /** Set by the companion: anything but FALSE builds screens into its form at once. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The form whose environment the blocks use. */
  public static Object $Stthis$Mnform$St;

  /** Blocks' "=": numbers by value, text by its characters, anything else by equal?. */
  public static final Procedure yail$Mnequal$Qu = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      return yailEqual(args[0], args[1]) ? Boolean.TRUE : Boolean.FALSE;
    }
  };

  /** Starts the screen of that name, a class in the current form's package. */
  public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      Form form = (Form) $Stthis$Mnform$St;
      form.startActivity(new Intent().setClassName(form, form.getClass().getPackage().getName() + "." + args[0]));
      return Values.empty;
    }
  };

  /** The module's definitions are made when the class loads; running it adds nothing. */
  @Override
  public void run() {
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  /** The value bound to name in the current form's environment, or FALSE. */
  public static Object lookupInCurrentFormEnvironment(Symbol name) throws Throwable {
    Environment environment = formEnvironment();
    return environment != null && environment.isBound(name) ? environment.get(name) : Boolean.FALSE;
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    formEnvironment().put(name, value);
  }

  /** Makes a component in its container in the current form, binds it and runs its init thunk. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName, Object initThunk)
      throws Throwable {
    Object component = Invoke.make.apply2(type, lookupInCurrentFormEnvironment((Symbol) containerName));
    addToCurrentFormEnvironment((Symbol) componentName, component);
    if (initThunk != Boolean.FALSE) {
      ((Procedure) initThunk).apply0();
    }
    return Values.empty;
  }

  /** component is a component or the name it is bound to. */
  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
      throws Throwable {
    return member(findComponent(component), property).apply1(coerce(value, type, property));
  }

  public static Object getProperty$1(Object component, Object property) throws Throwable {
    return member(findComponent(component), property).apply0();
  }

  /** args and types are lists of the same length. */
  public static Object callComponentMethod(Object componentName, Object method, Object args, Object types)
      throws Throwable {
    // App Inventor's call-component-method catches PermissionException, raises the form's
    // PermissionDenied and passes the result through sanitize-return-value; here the exception
    // propagates and the result comes back as the method gave it.
    return member(findComponent(componentName), method).applyN(coerceAll(args, types, method));
  }

  public static Object callYailPrimitive(Object primitive, Object args, Object types, Object name) throws Throwable {
    return ((Procedure) primitive).applyN(coerceAll(args, types, name));
  }

  /** Event arguments arrive as the text, numbers, booleans and components that blocks use as they are. */
  public static Object sanitizeComponentData(Object data) {
    // App Inventor's sanitize-component-data turns Java lists, arrays and maps into YailLists and
    // dictionaries; this stub returns every value unchanged.
    return data;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  public static Object getDisplayRepresentation(Object value) {
    return String.valueOf(value);
  }

  /** The procedure that calls target's property or method of that name. */
  private static Procedure member(Object target, Object name) throws Throwable {
    return (Procedure) GetNamedPart.getNamedPart.apply2(target, name);
  }

  private static Environment formEnvironment() throws Throwable {
    return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnenvironment");
  }

  /** A component as it is, or the component bound to that name. */
  private static Object findComponent(Object component) throws Throwable {
    if (!(component instanceof Symbol)) {
      return component;
    }
    Object bound = lookupInCurrentFormEnvironment((Symbol) component);
    if (!(bound instanceof Component)) {
      throw new YailRuntimeError("There is no component named " + component, "Component not found");
    }
    return bound;
  }

  private static Object[] coerceAll(Object args, Object types, Object user) {
    List<Object> values = new ArrayList<>();
    for (Object rest = args; rest != LList.Empty; rest = ((Pair) rest).getCdr(), types = ((Pair) types).getCdr()) {
      values.add(coerce(((Pair) rest).getCar(), ((Pair) types).getCar(), user));
    }
    return values.toArray();
  }

  private static Object coerce(Object value, Object type, Object user) {
    Object coerced;
    switch (type.toString()) {
      case "any": return value;
      case "text": coerced = toText(value); break;
      case "number": coerced = toNumber(value); break;
      case "boolean": coerced = value instanceof Boolean ? value : null; break;
      // Only any, text, number and boolean are read here, and any other type accepts only a
      // component; App Inventor's coerce-arg also converts lists, dictionaries, instants and other
      // types.
      default: coerced = value instanceof Component ? value : null;
    }
    if (coerced == null) {
      throw new YailRuntimeError(user + " cannot take " + getDisplayRepresentation(value) + " as " + type,
          "Bad arguments to " + user);
    }
    return coerced;
  }

  private static String toText(Object value) {
    // Lists are refused as text here, while App Inventor's coerce-to-text renders them.
    boolean text = value instanceof CharSequence || value instanceof Number || value instanceof Boolean
        || value instanceof Enum;
    return text ? value.toString() : null;
  }

  private static Number toNumber(Object value) {
    if (value instanceof Number) {
      return (Number) value;
    }
    try {
      return value instanceof CharSequence ? new BigDecimal(value.toString().trim()) : null;
    } catch (NumberFormatException e) {
      return null;
    }
  }

  private static boolean yailEqual(Object a, Object b) {
    Number x = toNumber(a);
    Number y = toNumber(b);
    if (x != null && y != null) {
      return x.doubleValue() == y.doubleValue();
    }
    String s = toText(a);
    String t = toText(b);
    return s != null && t != null ? s.equals(t) : IsEqual.apply(a, b);
  }
}
