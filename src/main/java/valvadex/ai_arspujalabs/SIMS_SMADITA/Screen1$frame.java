/*
 * Connects a Kawa module's numbered procedures to the Screen1 form, using the selector of each
 * ModuleMethod to choose the target. Each argument count has a match method and an apply method.
 * The matchN method checks the arguments, stores them in the CallContext and records the procedure
 * and count. The applyN method casts the arguments and calls either a static method on Screen1 or
 * an instance method on the form held in $main. Selectors not handled here go to the ModuleBody
 * superclass, so each applyN must handle the same selectors as its matchN.
 */
package valvadex.ai_arspujalabs.SIMS_SMADITA;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/* Routes the form's module methods to Screen1 by their selector. */
public class Screen1$frame extends ModuleBody {
    /**
     * Form instance that receives every non-static call below, such as $define, the event handlers
     * and the environment methods; it must be set before any of those selectors is applied,
     * because it is dereferenced without a check.
     */
    Screen1 $main;

    /**
     * Runs zero-argument selectors. Selectors 18, 20, 24, 25, 31, 32, 34, 35, 38 and 39 call
     * static Screen1 methods and need no form instance. Selectors 19, 22, 30, 33, 37 and 40 go
     * through $main.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 18:
                return Screen1.nullValueThunk();
            case 19:
                // $define returns nothing, so Values.empty is returned in its place, as the other
                // void calls in this class also do.
                this.$main.$define();
                return Values.empty;
            case 20:
                return Screen1.applyScreen1Properties();
            case 22:
                return this.$main.Screen1$Initialize();
            case 24:
                return Screen1.setVerticalArrangement1Size();
            case 25:
                return Screen1.setVerticalArrangement1SizeInit();
            case 30:
                return this.$main.ActivityStarter1$ActivityCanceled();
            case 31:
                return Screen1.setClockStayAwakeInterval();
            case 32:
                return Screen1.setClockStayAwakeIntervalInit();
            case 33:
                return this.$main.ClockStayAwake$Timer();
            case 34:
                return Screen1.setNotifier1Properties();
            case 35:
                return Screen1.setNotifier1PropertiesInit();
            case 37:
                return this.$main.Notifier1$ChoosingCanceled();
            case 38:
                return Screen1.setClockFineLocProperties();
            case 39:
                return Screen1.setClockFineLocPropertiesInit();
            case 40:
                return this.$main.ClockFineLoc$Timer();
            // Any selector not listed falls through to ModuleBody, so a number missing here is
            // reported by the superclass rather than silently ignored.
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Runs one-argument selectors. Handlers such as PermissionGranted, AfterActivity and
     * AfterChoosing receive arg1 uncast and return whatever the form returns. Environment
     * selectors first cast arg1 to the type the form method declares.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                return this.$main.getSimpleName(arg1);
            case 2: {
                Bundle bundle;
                // A Java cast lets null through, so a null Bundle reaches onCreate unchanged; only
                // an object of the wrong class raises ClassCastException, which is rewrapped as
                // WrongType naming the procedure and argument position 1.
                try {
                    bundle = (Bundle) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "onCreate", 1, arg1);
                }
                this.$main.onCreate(bundle);
                return Values.empty;
            }
            case 3:
                this.$main.androidLogForm(arg1);
                return Values.empty;
            case 5: {
                Symbol symbol;
                try {
                    // For example, applying selector 5 to a String fails this cast and throws
                    // WrongType for "lookup-in-form-environment", argument 1.
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                return this.$main.lookupInFormEnvironment(symbol);
            }
            case 7: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                }
                // The Java boolean is boxed as one of the two shared Boolean constants, so callers
                // comparing by identity against Boolean.FALSE see the expected result.
                return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 12:
                this.$main.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 13:
                this.$main.sendError(arg1);
                return Values.empty;
            case 14:
                this.$main.processException(arg1);
                return Values.empty;
            case 21:
                return this.$main.Screen1$PermissionGranted(arg1);
            case 29:
                return this.$main.ActivityStarter1$AfterActivity(arg1);
            case 36:
                return this.$main.Notifier1$AfterChoosing(arg1);
            default:
                return super.apply1(moduleMethod, arg1);
        }
    }

    /**
     * Runs two-argument selectors. Selectors 4, 5 and 8 cast only arg1 to Symbol, and arg2 is
     * passed on as an Object of any type. Selectors 9, 11 and 17 pass both arguments uncast.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        switch (moduleMethod.selector) {
            case 4: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }
                this.$main.addToFormEnvironment(symbol, arg2);
                return Values.empty;
            }
            // Selector 5 is also handled in apply1, so the same procedure accepts one or two
            // arguments; this case calls the two-argument overload of lookupInFormEnvironment with
            // arg2 added.
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                return this.$main.lookupInFormEnvironment(symbol, arg2);
            }
            case 8: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }
                this.$main.addToGlobalVarEnvironment(symbol, arg2);
                return Values.empty;
            }
            case 9:
                this.$main.addToEvents(arg1, arg2);
                return Values.empty;
            case 11:
                this.$main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 17:
                return this.$main.lookupHandler(arg1, arg2);
            default:
                return super.apply2(moduleMethod, arg1, arg2);
        }
    }

    /**
     * Runs three-argument selectors, all of which are event handlers on the form. No argument is
     * cast here, so type checks, if any, happen inside the handlers.
     */
    @Override
    public Object apply3(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3) throws Throwable {
        switch (moduleMethod.selector) {
            case 23:
                return this.$main.Screen1$PermissionDenied(arg1, arg2, arg3);
            case 26:
                return this.$main.CustomWebView1$FileUploadNeeded(arg1, arg2, arg3);
            case 27:
                return this.$main.CustomWebView1$OnJsAlert(arg1, arg2, arg3);
            case 28:
                return this.$main.CustomWebView1$OnJsConfirm(arg1, arg2, arg3);
            default:
                return super.apply3(moduleMethod, arg1, arg2, arg3);
        }
    }

    /**
     * Runs four-argument selectors. Selector 10 passes all four arguments to addToComponents
     * uncast. Selectors 15 and 16 cast their arguments one by one before dispatching an event.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (moduleMethod.selector) {
            case 10:
                this.$main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            // The arguments are cast in order, so only the first bad one is reported. For example,
            // if arg2 is an Integer, WrongType names "dispatchEvent" with position 2, and arg3 and
            // arg4 are never examined.
            case 15: {
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
                String componentName;
                try {
                    componentName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, arg2);
                }
                String eventName;
                try {
                    eventName = (String) arg3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, arg3);
                }
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
                return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            // Here arg3 is not cast: it becomes the boolean flag, and arg4 supplies the event's
            // argument array. The WrongType positions reported are therefore 1, 2 and 4, never 3.
            case 16: {
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                }
                String eventName;
                try {
                    eventName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                }
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                }
                // Anything but the Boolean.FALSE instance counts as true.
                this.$main.dispatchGenericEvent(component, eventName, arg3 != Boolean.FALSE, args);
                return Values.empty;
            }
            default:
                return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        }
    }

    /**
     * Accepts zero-argument calls. No argument needs checking, so each handled selector only
     * records the procedure, sets pc to 0 and returns 0 to signal a match.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            // All of these selectors have the same body as 18 and 19, so grouping them under one
            // case changes nothing.
            case 20:
            case 22:
            case 24:
            case 25:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 37:
            case 38:
            case 39:
            case 40:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Accepts one-argument calls. The argument is stored in value1 and pc is set to 1, so the
     * one-argument apply path is used later. Selectors 2, 5, 7 and 14 check arg1's type first and
     * return a negative value without touching the context when it fails. Because instanceof is
     * false for null, those selectors reject null even though the matching cast in apply1 would
     * accept it.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // This check requires a Screen1 instance, not the Bundle type that apply1 casts to for
            // this selector; the two checks are separate.
            case 2:
                if (!(arg1 instanceof Screen1)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 3:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 5:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 7:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 13:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 14:
                if (!(arg1 instanceof Screen1)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // These event-handler selectors accept any argument, including null, and leave type
            // handling to the form.
            case 21:
            case 29:
            case 36:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, arg1, callContext);
        }
    }

    /**
     * Accepts two-argument calls. Selectors 4, 5 and 8 require arg1 to be a Symbol, which matches
     * the cast in apply2. The value of arg2 is never checked. On success both value slots are
     * filled and pc is set to 2.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 4:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 5:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 8:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 9:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 11:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 17:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, arg1, arg2, callContext);
        }
    }

    /**
     * Accepts three-argument calls. None of the four selectors checks any argument, so this method
     * can only return 0 or the superclass's result.
     */
    @Override
    public int match3(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 23:
            case 26:
            case 27:
            case 28:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.value3 = arg3;
                callContext.proc = moduleMethod;
                callContext.pc = 3;
                return 0;
            default:
                return super.match3(moduleMethod, arg1, arg2, arg3, callContext);
        }
    }

    /**
     * Accepts four-argument calls and sets pc to 4 on success. Selector 10 stores its arguments
     * without any check.
     */
    @Override
    public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 10:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.value3 = arg3;
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            // Each argument is checked in turn, and each position returns a different negative
            // value. A value slot is written as soon as its argument passes, so a failure at arg3
            // leaves value1 and value2 already filled in the context.
            case 15:
                if (!(arg1 instanceof Screen1)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                if (!(arg2 instanceof Component)) {
                    return -786430;
                }
                callContext.value2 = arg2;
                if (!(arg3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = arg3;
                if (!(arg4 instanceof String)) {
                    return -786428;
                }
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            // Only the first three arguments are checked. arg4 is stored unchecked, so a wrong
            // type in arg4 is caught only later by the Object[] cast in apply4.
            case 16:
                if (!(arg1 instanceof Screen1)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                if (!(arg2 instanceof Component)) {
                    return -786430;
                }
                callContext.value2 = arg2;
                if (!(arg3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = arg3;
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
        }
    }
}
