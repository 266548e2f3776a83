/*
 * Builds an App Inventor screen around a custom web view and connects that view's events to other
 * components. The constructor creates Kawa ModuleMethod handles. $define then runs the module
 * body, which either applies properties and adds components at once when the REPL flag is set, or
 * queues components, events and property thunks into lists that $define replays in declaration
 * order. At run time Initialize enables a clock that fires once and asks for location, storage and
 * camera permissions. A granted fine-location permission creates and loads the web view, and a
 * denied one opens Screen2. JavaScript alerts, confirms and file-upload requests from the page go
 * to a Notifier and an ActivityStarter, and their outcomes reload the page or upload the chosen
 * file.
 */
package valvadex.ai_arspujalabs.SIMS_SMADITA;

import android.os.Bundle;

import com.google.appinventor.components.common.Permission;
import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.sunny.CustomWebView.CustomWebView;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Is both the Android Form and a Kawa module body: run(CallContext) is the module body, $define
 * drives it, and dispatchEvent and dispatchGenericEvent route component events back into handlers
 * stored in the form environment.
 */
public class Screen1 extends Form implements Runnable {
  /**
   * Holds the live screen instance; run(CallContext) clears it to null and $define sets it to this
   * only after the module body has run, so it is null while components are still being declared.
   */
  public static Screen1 Screen1;
  /**
   * These static handles stay null until the constructor assigns them, so an instance must be
   * constructed before run(CallContext) passes any of them to addToComponents,
   * addComponentWithinRepl or a Promise.
   */
  static ModuleMethod NULL_VALUE_THUNK = null;
  static ModuleMethod CLOCK_FINE_LOC_INIT = null;
  static ModuleMethod SCREEN1_PROPERTIES_THUNK = null;
  static ModuleMethod VERTICAL_ARRANGEMENT1_REPL_INIT = null;
  static ModuleMethod VERTICAL_ARRANGEMENT1_INIT = null;
  static ModuleMethod CLOCK_STAY_AWAKE_REPL_INIT = null;
  static ModuleMethod CLOCK_STAY_AWAKE_INIT = null;
  static ModuleMethod NOTIFIER1_REPL_INIT = null;
  static ModuleMethod NOTIFIER1_INIT = null;
  static ModuleMethod CLOCK_FINE_LOC_REPL_INIT = null;
  static final SimpleSymbol ANY;
  static final SimpleSymbol LOOKUP_HANDLER;
  static final SimpleSymbol DISPATCH_GENERIC_EVENT;
  static final SimpleSymbol DISPATCH_EVENT;
  static final SimpleSymbol SEND_ERROR;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol ADD_TO_COMPONENTS;
  static final SimpleSymbol ADD_TO_EVENTS;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol ANDROID_LOG_FORM;
  static final SimpleSymbol GET_SIMPLE_NAME;
  static final SimpleSymbol CLOCK_FINE_LOC_TIMER;
  static final SimpleSymbol TEXT_TYPE;
  /**
   * Each of these is an argument-type list such as (text), passed as the last argument of
   * callComponentMethod so the runtime can coerce each argument; its length must match the
   * argument list it goes with.
   */
  static final PairWithPosition ASK_CAMERA_LOCATION;
  static final PairWithPosition ASK_READ_EXTERNAL_STORAGE_LOCATION;
  static final PairWithPosition ASK_COARSE_LOCATION_LOCATION;
  static final PairWithPosition ASK_FINE_LOCATION_LOCATION;
  static final SimpleSymbol ASK_FOR_PERMISSION;
  static final FString CLOCK_FINE_LOC_CLASS_NAME;
  /**
   * Passed as ClockFineLoc's TimerInterval, so the permission-asking tick comes 500 ms after
   * Initialize enables the clock.
   */
  static final IntNum CLOCK_FINE_LOC_INTERVAL;
  static final SimpleSymbol TIMER_ALWAYS_FIRES;
  static final FString CLOCK_FINE_LOC_CLASS_NAME_REPL;
  static final SimpleSymbol CHOOSING_CANCELED;
  static final SimpleSymbol NOTIFIER1_CHOOSING_CANCELED;
  static final SimpleSymbol AFTER_CHOOSING;
  static final SimpleSymbol NOTIFIER1_AFTER_CHOOSING;
  static final FString NOTIFIER_CLASS_NAME;
  /**
   * Set as Notifier1's NotifierLength in setNotifier1Properties and its twin.
   */
  static final IntNum ZERO;
  static final SimpleSymbol NOTIFIER_LENGTH;
  static final IntNum NOTIFIER1_BACKGROUND_COLOR_VALUE;
  static final FString NOTIFIER_CLASS_NAME_REPL;
  static final SimpleSymbol TIMER;
  static final SimpleSymbol CLOCK_STAY_AWAKE_TIMER;
  static final PairWithPosition SHOW_ALERT_LOCATION;
  static final SimpleSymbol SHOW_ALERT;
  static final FString CLOCK_STAY_AWAKE_CLASS_NAME;
  static final IntNum CLOCK_STAY_AWAKE_INTERVAL;
  static final SimpleSymbol TIMER_INTERVAL;
  static final SimpleSymbol CLOCK_STAY_AWAKE;
  static final FString CLOCK_STAY_AWAKE_CLASS_NAME_REPL;
  static final SimpleSymbol ACTIVITY_CANCELED;
  static final SimpleSymbol ACTIVITY_STARTER1_ACTIVITY_CANCELED;
  static final SimpleSymbol RELOAD;
  static final SimpleSymbol AFTER_ACTIVITY;
  static final SimpleSymbol ACTIVITY_STARTER1_AFTER_ACTIVITY;
  static final PairWithPosition UPLOAD_FILE_LOCATION;
  static final SimpleSymbol RESULT_URI;
  static final SimpleSymbol UPLOAD_FILE;
  static final FString ACTIVITY_STARTER_CLASS_NAME;
  static final FString ACTIVITY_STARTER_CLASS_NAME_REPL;
  static final SimpleSymbol ON_JS_CONFIRM;
  static final SimpleSymbol CUSTOM_WEB_VIEW1_ON_JS_CONFIRM;
  static final SimpleSymbol BOOLEAN_TYPE;
  static final PairWithPosition SHOW_CHOOSE_DIALOG_LOCATION;
  static final SimpleSymbol SHOW_CHOOSE_DIALOG;
  static final SimpleSymbol ON_JS_ALERT;
  static final SimpleSymbol CUSTOM_WEB_VIEW1_ON_JS_ALERT;
  static final SimpleSymbol DISMISS_JS_ALERT;
  static final PairWithPosition SHOW_MESSAGE_DIALOG_LOCATION;
  static final SimpleSymbol MESSAGE_SYMBOL;
  static final SimpleSymbol SHOW_MESSAGE_DIALOG;
  static final SimpleSymbol NOTIFIER1;
  static final SimpleSymbol FILE_UPLOAD_NEEDED;
  static final SimpleSymbol CUSTOM_WEB_VIEW1_FILE_UPLOAD_NEEDED;
  static final SimpleSymbol START_ACTIVITY;
  static final SimpleSymbol DATA_TYPE;
  static final SimpleSymbol ACTION;
  static final SimpleSymbol ACTIVITY_STARTER1;
  static final SimpleSymbol FILE_ACCESS;
  static final FString CUSTOM_WEB_VIEW_CLASS_NAME;
  static final FString CUSTOM_WEB_VIEW_CLASS_NAME_REPL;
  static final FString WEB_VIEWER_CLASS_NAME;
  static final SimpleSymbol WEB_VIEWER1;
  static final FString WEB_VIEWER_CLASS_NAME_REPL;
  static final FString VERTICAL_ARRANGEMENT_CLASS_NAME;
  static final SimpleSymbol WIDTH;
  static final IntNum FILL_PARENT;
  static final SimpleSymbol HEIGHT;
  static final FString VERTICAL_ARRANGEMENT_CLASS_NAME_REPL;
  static final SimpleSymbol PERMISSION_DENIED;
  static final SimpleSymbol SCREEN1_PERMISSION_DENIED;
  static final PairWithPosition OPEN_SCREEN2_LOCATION;
  static final PairWithPosition PERMISSION_DENIED_CHECK_LOCATION;
  static final SimpleSymbol INITIALIZE;
  static final SimpleSymbol SCREEN1_INITIALIZE;
  static final SimpleSymbol TIMER_ENABLED;
  static final SimpleSymbol CLOCK_FINE_LOC;
  static final SimpleSymbol PERMISSION_GRANTED;
  static final SimpleSymbol SCREEN1_PERMISSION_GRANTED;
  static final PairWithPosition GO_TO_URL_LOCATION;
  static final SimpleSymbol GO_TO_URL;
  static final SimpleSymbol SUPPORT_MULTIPLE_WINDOWS;
  static final SimpleSymbol USES_LOCATION;
  static final SimpleSymbol USER_AGENT;
  static final SimpleSymbol PROMPT_FOR_PERMISSION;
  static final SimpleSymbol ENABLE_JS;
  static final SimpleSymbol NUMBER_TYPE;
  static final PairWithPosition SET_WEB_VIEW_LOCATION;
  static final SimpleSymbol SET_WEB_VIEW;
  static final PairWithPosition CREATE_WEB_VIEW_LOCATION;
  /**
   * The same id is given to CreateWebView and then to SetWebView, so both calls address the one
   * web view that PermissionGranted creates; changing one without the other would select a view
   * that does not exist.
   */
  static final IntNum WEB_VIEW_ID;
  static final SimpleSymbol VERTICAL_ARRANGEMENT1;
  static final SimpleSymbol CREATE_WEB_VIEW;
  static final PairWithPosition ALLOW_GEOLOCATION_LOCATION;
  static final SimpleSymbol ALLOW_GEOLOCATION_ACCESS;
  static final SimpleSymbol CUSTOM_WEB_VIEW1;
  static final PairWithPosition PERMISSION_GRANTED_CHECK_LOCATION;
  static final SimpleSymbol PERMISSION_NAME_SYMBOL;
  static final SimpleSymbol TITLE_VISIBLE;
  static final SimpleSymbol TITLE;
  static final SimpleSymbol SIZING;
  static final SimpleSymbol SHOW_LISTS_AS_JSON;
  static final SimpleSymbol SCREEN_ORIENTATION;
  static final SimpleSymbol ICON;
  static final IntNum BACKGROUND_COLOR_VALUE;
  static final SimpleSymbol BACKGROUND_COLOR;
  static final SimpleSymbol APP_NAME;
  static final IntNum ALIGN_VERTICAL_VALUE;
  static final SimpleSymbol ALIGN_VERTICAL;
  static final IntNum ALIGN_HORIZONTAL_VALUE;
  static final SimpleSymbol ALIGN_HORIZONTAL;
  static final SimpleSymbol ACTION_BAR;
  static final SimpleSymbol NULL_VALUE_SYMBOL;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol SCREEN1;
  /**
   * Debug flag for the form, set to false at the start of run(CallContext).
   */
  public Boolean $Stdebug$Mnform$St;
  public ActivityStarter ActivityStarter1;
  public Clock ClockFineLoc;
  public Clock ClockStayAwake;
  public CustomWebView CustomWebView1;
  public Notifier Notifier1;
  public VerticalArrangement VerticalArrangement1;
  public WebViewer WebViewer1;
  /**
   * Registration queues filled by the addTo* methods while the module body runs; each addition is
   * consed onto the front, so the lists hold entries newest first and $define reverses them before
   * replaying.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Symbol-to-object tables named after the form: form$Mnenvironment holds components and event
   * handlers, global$Mnvar$Mnenvironment holds global variables; run(CallContext) creates both.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Callable Kawa handles for this screen's procedures and event handlers; the event-handler ones
   * are what the form environment binds under names such as Screen1$Initialize.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod onCreate;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Screen1$PermissionGranted;
  public final ModuleMethod Screen1$Initialize;
  public final ModuleMethod Screen1$PermissionDenied;
  public final ModuleMethod CustomWebView1$FileUploadNeeded;
  public final ModuleMethod CustomWebView1$OnJsAlert;
  public final ModuleMethod CustomWebView1$OnJsConfirm;
  public final ModuleMethod ActivityStarter1$AfterActivity;
  public final ModuleMethod ActivityStarter1$ActivityCanceled;
  public final ModuleMethod ClockStayAwake$Timer;
  public final ModuleMethod Notifier1$AfterChoosing;
  public final ModuleMethod Notifier1$ChoosingCanceled;
  public final ModuleMethod ClockFineLoc$Timer;

  static {
    // Any failure while building the constants is rethrown unchecked through sneakyThrow, since a
    // static initializer cannot declare checked exceptions.
    try {
      // readResolve swaps each new SimpleSymbol for the canonical interned one, so the identity
      // comparisons and environment lookups done elsewhere match symbols created under the same
      // name.
      ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      CLOCK_FINE_LOC_TIMER = (SimpleSymbol) new SimpleSymbol("ClockFineLoc$Timer").readResolve();
      TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // A one-element type list (text): AskForPermission takes one text argument; the
      // fine-location, coarse-location, storage and camera calls in ClockFineLoc$Timer each use
      // their own list.
      ASK_CAMERA_LOCATION = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1719509699443_0.4835598365314965-0/youngandroidproject/../src/valvadex/ai_sampleuser/SCHOOL_PORTAL/Screen1.yail", 398023);
      ASK_READ_EXTERNAL_STORAGE_LOCATION = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1719509699443_0.4835598365314965-0/youngandroidproject/../src/valvadex/ai_sampleuser/SCHOOL_PORTAL/Screen1.yail", 397868);
      ASK_COARSE_LOCATION_LOCATION = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1719509699443_0.4835598365314965-0/youngandroidproject/../src/valvadex/ai_sampleuser/SCHOOL_PORTAL/Screen1.yail", 397700);
      ASK_FINE_LOCATION_LOCATION = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1719509699443_0.4835598365314965-0/youngandroidproject/../src/valvadex/ai_sampleuser/SCHOOL_PORTAL/Screen1.yail", 397537);
      ASK_FOR_PERMISSION = (SimpleSymbol) new SimpleSymbol("AskForPermission").readResolve();
      CLOCK_FINE_LOC_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Clock");
      CLOCK_FINE_LOC_INTERVAL = IntNum.make(500);
      TIMER_ALWAYS_FIRES = (SimpleSymbol) new SimpleSymbol("TimerAlwaysFires").readResolve();
      CLOCK_FINE_LOC_CLASS_NAME_REPL = new FString("com.google.appinventor.components.runtime.Clock");
      CHOOSING_CANCELED = (SimpleSymbol) new SimpleSymbol("ChoosingCanceled").readResolve();
      NOTIFIER1_CHOOSING_CANCELED = (SimpleSymbol) new SimpleSymbol("Notifier1$ChoosingCanceled").readResolve();
      AFTER_CHOOSING = (SimpleSymbol) new SimpleSymbol("AfterChoosing").readResolve();
      NOTIFIER1_AFTER_CHOOSING = (SimpleSymbol) new SimpleSymbol("Notifier1$AfterChoosing").readResolve();
      NOTIFIER_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Notifier");
      ZERO = IntNum.make(0);
      NOTIFIER_LENGTH = (SimpleSymbol) new SimpleSymbol("NotifierLength").readResolve();
      NOTIFIER1_BACKGROUND_COLOR_VALUE = IntNum.make(16777215);
      NOTIFIER_CLASS_NAME_REPL = new FString("com.google.appinventor.components.runtime.Notifier");
      TIMER = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
      CLOCK_STAY_AWAKE_TIMER = (SimpleSymbol) new SimpleSymbol("ClockStayAwake$Timer").readResolve();
      SHOW_ALERT_LOCATION = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1719509699443_0.4835598365314965-0/youngandroidproject/../src/valvadex/ai_sampleuser/SCHOOL_PORTAL/Screen1.yail", 290891);
      SHOW_ALERT = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
      CLOCK_STAY_AWAKE_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Clock");
      CLOCK_STAY_AWAKE_INTERVAL = IntNum.make(10023);
      TIMER_INTERVAL = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
      CLOCK_STAY_AWAKE = (SimpleSymbol) new SimpleSymbol("ClockStayAwake").readResolve();
      CLOCK_STAY_AWAKE_CLASS_NAME_REPL = new FString("com.google.appinventor.components.runtime.Clock");
      ACTIVITY_CANCELED = (SimpleSymbol) new SimpleSymbol("ActivityCanceled").readResolve();
      ACTIVITY_STARTER1_ACTIVITY_CANCELED = (SimpleSymbol) new SimpleSymbol("ActivityStarter1$ActivityCanceled").readResolve();
      RELOAD = (SimpleSymbol) new SimpleSymbol("Reload").readResolve();
      AFTER_ACTIVITY = (SimpleSymbol) new SimpleSymbol("AfterActivity").readResolve();
      ACTIVITY_STARTER1_AFTER_ACTIVITY = (SimpleSymbol) new SimpleSymbol("ActivityStarter1$AfterActivity").readResolve();
      UPLOAD_FILE_LOCATION = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1719509699443_0.4835598365314965-0/youngandroidproject/../src/valvadex/ai_sampleuser/SCHOOL_PORTAL/Screen1.yail", 245882);
      RESULT_URI = (SimpleSymbol) new SimpleSymbol("ResultUri").readResolve();
      UPLOAD_FILE = (SimpleSymbol) new SimpleSymbol("UploadFile").readResolve();
      ACTIVITY_STARTER_CLASS_NAME = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      ACTIVITY_STARTER_CLASS_NAME_REPL = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      ON_JS_CONFIRM = (SimpleSymbol) new SimpleSymbol("OnJsConfirm").readResolve();
      CUSTOM_WEB_VIEW1_ON_JS_CONFIRM = (SimpleSymbol) new SimpleSymbol("CustomWebView1$OnJsConfirm").readResolve();
      BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      // Five-entry type list (text text text text boolean) matching the five arguments built in
      // CustomWebView1$OnJsConfirm: message, title, two button labels and the cancelable flag.
      SHOW_CHOOSE_DIALOG_LOCATION = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(BOOLEAN_TYPE, LList.Empty,
          "/tmp/1719509699443_0.4835598365314965-0/youngandroidproject/../src/valvadex/ai_sampleuser/SCHOOL_PORTAL/Screen1.yail", 217241),
          "/tmp/1719509699443_0.4835598365314965-0/youngandroidproject/../src/valvadex/ai_sampleuser/SCHOOL_PORTAL/Screen1.yail", 217236),
          "/tmp/1719509699443_0.4835598365314965-0/youngandroidproject/../src/valvadex/ai_sampleuser/SCHOOL_PORTAL/Screen1.yail", 217231),
          "/tmp/1719509699443_0.4835598365314965-0/youngandroidproject/../src/valvadex/ai_sampleuser/SCHOOL_PORTAL/Screen1.yail", 217226),
          "/tmp/1719509699443_0.4835598365314965-0/youngandroidproject/../src/valvadex/ai_sampleuser/SCHOOL_PORTAL/Screen1.yail", 217220);
      SHOW_CHOOSE_DIALOG = (SimpleSymbol) new SimpleSymbol("ShowChooseDialog").readResolve();
      ON_JS_ALERT = (SimpleSymbol) new SimpleSymbol("OnJsAlert").readResolve();
      CUSTOM_WEB_VIEW1_ON_JS_ALERT = (SimpleSymbol) new SimpleSymbol("CustomWebView1$OnJsAlert").readResolve();
      DISMISS_JS_ALERT = (SimpleSymbol) new SimpleSymbol("DismissJsAlert").readResolve();
      // Three text types for ShowMessageDialog's message, title and button label, in that order.
      SHOW_MESSAGE_DIALOG_LOCATION = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1719509699443_0.4835598365314965-0/youngandroidproject/../src/valvadex/ai_sampleuser/SCHOOL_PORTAL/Screen1.yail", 209032),
          "/tmp/1719509699443_0.4835598365314965-0/youngandroidproject/../src/valvadex/ai_sampleuser/SCHOOL_PORTAL/Screen1.yail", 209027),
          "/tmp/1719509699443_0.4835598365314965-0/youngandroidproject/../src/valvadex/ai_sampleuser/SCHOOL_PORTAL/Screen1.yail", 209021);
      MESSAGE_SYMBOL = (SimpleSymbol) new SimpleSymbol("$message").readResolve();
      SHOW_MESSAGE_DIALOG = (SimpleSymbol) new SimpleSymbol("ShowMessageDialog").readResolve();
      NOTIFIER1 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
      FILE_UPLOAD_NEEDED = (SimpleSymbol) new SimpleSymbol("FileUploadNeeded").readResolve();
      CUSTOM_WEB_VIEW1_FILE_UPLOAD_NEEDED = (SimpleSymbol) new SimpleSymbol("CustomWebView1$FileUploadNeeded").readResolve();
      START_ACTIVITY = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
      DATA_TYPE = (SimpleSymbol) new SimpleSymbol("DataType").readResolve();
      ACTION = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
      ACTIVITY_STARTER1 = (SimpleSymbol) new SimpleSymbol("ActivityStarter1").readResolve();
      FILE_ACCESS = (SimpleSymbol) new SimpleSymbol("FileAccess").readResolve();
      CUSTOM_WEB_VIEW_CLASS_NAME = new FString("com.sunny.CustomWebView.CustomWebView");
      CUSTOM_WEB_VIEW_CLASS_NAME_REPL = new FString("com.sunny.CustomWebView.CustomWebView");
      WEB_VIEWER_CLASS_NAME = new FString("com.google.appinventor.components.runtime.WebViewer");
      WEB_VIEWER1 = (SimpleSymbol) new SimpleSymbol("WebViewer1").readResolve();
      WEB_VIEWER_CLASS_NAME_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
      VERTICAL_ARRANGEMENT_CLASS_NAME = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      FILL_PARENT = IntNum.make(-2);
      HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      VERTICAL_ARRANGEMENT_CLASS_NAME_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      PERMISSION_DENIED = (SimpleSymbol) new SimpleSymbol("PermissionDenied").readResolve();
      SCREEN1_PERMISSION_DENIED = (SimpleSymbol) new SimpleSymbol("Screen1$PermissionDenied").readResolve();
      OPEN_SCREEN2_LOCATION = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1719509699443_0.4835598365314965-0/youngandroidproject/../src/valvadex/ai_sampleuser/SCHOOL_PORTAL/Screen1.yail", 114963);
      // Two entries of type any, one for each operand of the yail-equal test in
      // Screen1$PermissionDenied.
      PERMISSION_DENIED_CHECK_LOCATION = PairWithPosition.make(ANY,
          PairWithPosition.make(ANY, LList.Empty,
          "/tmp/1719509699443_0.4835598365314965-0/youngandroidproject/../src/valvadex/ai_sampleuser/SCHOOL_PORTAL/Screen1.yail", 114871),
          "/tmp/1719509699443_0.4835598365314965-0/youngandroidproject/../src/valvadex/ai_sampleuser/SCHOOL_PORTAL/Screen1.yail", 114866);
      INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      SCREEN1_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
      TIMER_ENABLED = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
      CLOCK_FINE_LOC = (SimpleSymbol) new SimpleSymbol("ClockFineLoc").readResolve();
      PERMISSION_GRANTED = (SimpleSymbol) new SimpleSymbol("PermissionGranted").readResolve();
      SCREEN1_PERMISSION_GRANTED = (SimpleSymbol) new SimpleSymbol("Screen1$PermissionGranted").readResolve();
      GO_TO_URL_LOCATION = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1719509699443_0.4835598365314965-0/youngandroidproject/../src/valvadex/ai_sampleuser/SCHOOL_PORTAL/Screen1.yail", 99282);
      GO_TO_URL = (SimpleSymbol) new SimpleSymbol("GoToUrl").readResolve();
      SUPPORT_MULTIPLE_WINDOWS = (SimpleSymbol) new SimpleSymbol("SupportMultipleWindows").readResolve();
      USES_LOCATION = (SimpleSymbol) new SimpleSymbol("UsesLocation").readResolve();
      USER_AGENT = (SimpleSymbol) new SimpleSymbol("UserAgent").readResolve();
      PROMPT_FOR_PERMISSION = (SimpleSymbol) new SimpleSymbol("PromptForPermission").readResolve();
      ENABLE_JS = (SimpleSymbol) new SimpleSymbol("EnableJS").readResolve();
      NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      SET_WEB_VIEW_LOCATION = PairWithPosition.make(NUMBER_TYPE, LList.Empty, "/tmp/1719509699443_0.4835598365314965-0/youngandroidproject/../src/valvadex/ai_sampleuser/SCHOOL_PORTAL/Screen1.yail", 98826);
      SET_WEB_VIEW = (SimpleSymbol) new SimpleSymbol("SetWebView").readResolve();
      // Type list (component number) for CreateWebView: the container, looked up at call time, and
      // the numeric web view id.
      CREATE_WEB_VIEW_LOCATION = PairWithPosition.make((SimpleSymbol) new SimpleSymbol("component").readResolve(),
          PairWithPosition.make(NUMBER_TYPE, LList.Empty,
          "/tmp/1719509699443_0.4835598365314965-0/youngandroidproject/../src/valvadex/ai_sampleuser/SCHOOL_PORTAL/Screen1.yail", 98743),
          "/tmp/1719509699443_0.4835598365314965-0/youngandroidproject/../src/valvadex/ai_sampleuser/SCHOOL_PORTAL/Screen1.yail", 98732);
      WEB_VIEW_ID = IntNum.make(1);
      VERTICAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("VerticalArrangement1").readResolve();
      CREATE_WEB_VIEW = (SimpleSymbol) new SimpleSymbol("CreateWebView").readResolve();
      // Two booleans, matching the two Boolean.TRUE arguments that PermissionGranted passes to
      // AllowGeolocationAccess.
      ALLOW_GEOLOCATION_LOCATION = PairWithPosition.make(BOOLEAN_TYPE,
          PairWithPosition.make(BOOLEAN_TYPE, LList.Empty,
          "/tmp/1719509699443_0.4835598365314965-0/youngandroidproject/../src/valvadex/ai_sampleuser/SCHOOL_PORTAL/Screen1.yail", 98607),
          "/tmp/1719509699443_0.4835598365314965-0/youngandroidproject/../src/valvadex/ai_sampleuser/SCHOOL_PORTAL/Screen1.yail", 98598);
      ALLOW_GEOLOCATION_ACCESS = (SimpleSymbol) new SimpleSymbol("AllowGeolocationAccess").readResolve();
      CUSTOM_WEB_VIEW1 = (SimpleSymbol) new SimpleSymbol("CustomWebView1").readResolve();
      PERMISSION_GRANTED_CHECK_LOCATION = PairWithPosition.make(ANY,
          PairWithPosition.make(ANY, LList.Empty,
          "/tmp/1719509699443_0.4835598365314965-0/youngandroidproject/../src/valvadex/ai_sampleuser/SCHOOL_PORTAL/Screen1.yail", 98487),
          "/tmp/1719509699443_0.4835598365314965-0/youngandroidproject/../src/valvadex/ai_sampleuser/SCHOOL_PORTAL/Screen1.yail", 98482);
      PERMISSION_NAME_SYMBOL = (SimpleSymbol) new SimpleSymbol("$permissionName").readResolve();
      TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      SHOW_LISTS_AS_JSON = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
      SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      ICON = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
      // Two-word big integer: the low word holds the ARGB bits, the high word keeps the value positive
      int[] colorWords = new int[2];
      colorWords[0] = -12602924;
      BACKGROUND_COLOR_VALUE = IntNum.make(colorWords);
      BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      ALIGN_VERTICAL_VALUE = IntNum.make(2);
      ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      ALIGN_HORIZONTAL_VALUE = IntNum.make(3);
      ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      ACTION_BAR = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
      NULL_VALUE_SYMBOL = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      SCREEN1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    } catch (Throwable th) {
      // sneakyThrow's return value is never produced; writing throw in front of it tells the
      // compiler this path ends.
      throw sneakyThrow(th);
    }
  }

  /**
   * Module body: sets up the form's environments and queues, then declares properties, components
   * and event handlers, either acting at once when the REPL flag is set or queuing them for
   * $define.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    // The youngandroid runtime module must be loaded and run before any runtime.* call below; a
    // module that is not a Runnable is reported as a WrongType for argument 1.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try {
      runtimeRunnable = (Runnable) runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    // Both environments are named from the form symbol: with SCREEN1 the first is "Screen1" and
    // the second "Screen1-global-vars".
    $Stdebug$Mnform$St = Boolean.FALSE;
    SimpleSymbol $form$Mnname$Mnsymbol = SCREEN1;
    form$Mnenvironment = Environment.make(misc.symbol$To$String($form$Mnname$Mnsymbol));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String($form$Mnname$Mnsymbol), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Cleared here and set again only in $define once this body has finished.
    Screen1 = null;
    form$Mnname$Mnsymbol = $form$Mnname$Mnsymbol;
    // Each queue starts empty, so running the body a second time does not replay entries from the
    // first run.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    // The runtime module is looked up and run a second time, now that the form environments exist.
    Object runtimeModule1 = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable1;
    try {
      runtimeRunnable1 = (Runnable) runtimeModule1;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule1);
    }
    runtimeRunnable1.run();
    // Non-false REPL flag: properties are set on the live form right away and any result is
    // written to the call's consumer; otherwise the same settings go through
    // SCREEN1_PROPERTIES_THUNK.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex($form$Mnname$Mnsymbol, ACTION_BAR, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex($form$Mnname$Mnsymbol, ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex($form$Mnname$Mnsymbol, ALIGN_VERTICAL, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex($form$Mnname$Mnsymbol, APP_NAME, "SCHOOL_PORTAL", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex($form$Mnname$Mnsymbol, BACKGROUND_COLOR, BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex($form$Mnname$Mnsymbol, ICON, "LOGO.png", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex($form$Mnname$Mnsymbol, SCREEN_ORIENTATION, "portrait", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex($form$Mnname$Mnsymbol, SHOW_LISTS_AS_JSON, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex($form$Mnname$Mnsymbol, SIZING, "Responsive", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex($form$Mnname$Mnsymbol, TITLE, "PORTAL_APP", TEXT_TYPE);
      Values.writeValues(runtime.setAndCoerceProperty$Ex($form$Mnname$Mnsymbol, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE),$result);
    }
    else
      Screen1.this.addToFormDoAfterCreation(new Promise(SCREEN1_PROPERTIES_THUNK));
    // Each handler follows the same pair of steps: bind the ModuleMethod under its Component$Event
    // name so lookupHandler can find it, then register the event for delegation, either directly
    // in REPL mode or by queuing it for $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    runtime.addToCurrentFormEnvironment(SCREEN1_PERMISSION_GRANTED, Screen1$PermissionGranted); else addToFormEnvironment(SCREEN1_PERMISSION_GRANTED, Screen1$PermissionGranted);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) runtime.$Stthis$Mnform$St), "Screen1", "PermissionGranted"); else Screen1.this.addToEvents($form$Mnname$Mnsymbol, PERMISSION_GRANTED);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    runtime.addToCurrentFormEnvironment(SCREEN1_INITIALIZE, Screen1$Initialize); else addToFormEnvironment(SCREEN1_INITIALIZE, Screen1$Initialize);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) runtime.$Stthis$Mnform$St), "Screen1", "Initialize"); else Screen1.this.addToEvents($form$Mnname$Mnsymbol, INITIALIZE);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    runtime.addToCurrentFormEnvironment(SCREEN1_PERMISSION_DENIED, Screen1$PermissionDenied); else addToFormEnvironment(SCREEN1_PERMISSION_DENIED, Screen1$PermissionDenied);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) runtime.$Stthis$Mnform$St), "Screen1", "PermissionDenied"); else Screen1.this.addToEvents($form$Mnname$Mnsymbol, PERMISSION_DENIED);
    // The field is cleared first; outside REPL mode $define later fills it through SlotSet by the
    // component's name.
    VerticalArrangement1 = null;
    // Descriptor order matters: VerticalArrangement1 is declared before WebViewer1, because
    // $define creates components in declaration order and looks up each container in the form
    // environment.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    Values.writeValues(runtime.addComponentWithinRepl($form$Mnname$Mnsymbol, VERTICAL_ARRANGEMENT_CLASS_NAME_REPL, VERTICAL_ARRANGEMENT1, VERTICAL_ARRANGEMENT1_REPL_INIT),$result); else Screen1.this.addToComponents($form$Mnname$Mnsymbol, VERTICAL_ARRANGEMENT_CLASS_NAME, VERTICAL_ARRANGEMENT1, VERTICAL_ARRANGEMENT1_INIT);
    WebViewer1 = null;
    // WebViewer1 sits inside VERTICAL_ARRANGEMENT1, not the form, and has Boolean.FALSE as its
    // init thunk, which $define skips.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1, WEB_VIEWER_CLASS_NAME_REPL, WEB_VIEWER1, Boolean.FALSE),$result); else Screen1.this.addToComponents(VERTICAL_ARRANGEMENT1, WEB_VIEWER_CLASS_NAME, WEB_VIEWER1, Boolean.FALSE);
    CustomWebView1 = null;
    // CustomWebView1 is added to the form itself; its view is made later inside
    // VerticalArrangement1 by CreateWebView when fine location is granted.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    Values.writeValues(runtime.addComponentWithinRepl($form$Mnname$Mnsymbol, CUSTOM_WEB_VIEW_CLASS_NAME_REPL, CUSTOM_WEB_VIEW1, Boolean.FALSE),$result); else Screen1.this.addToComponents($form$Mnname$Mnsymbol, CUSTOM_WEB_VIEW_CLASS_NAME, CUSTOM_WEB_VIEW1, Boolean.FALSE);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    runtime.addToCurrentFormEnvironment(CUSTOM_WEB_VIEW1_FILE_UPLOAD_NEEDED, CustomWebView1$FileUploadNeeded); else addToFormEnvironment(CUSTOM_WEB_VIEW1_FILE_UPLOAD_NEEDED, CustomWebView1$FileUploadNeeded);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) runtime.$Stthis$Mnform$St),"CustomWebView1", "FileUploadNeeded"); else Screen1.this.addToEvents(CUSTOM_WEB_VIEW1, FILE_UPLOAD_NEEDED);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    runtime.addToCurrentFormEnvironment(CUSTOM_WEB_VIEW1_ON_JS_ALERT, CustomWebView1$OnJsAlert); else addToFormEnvironment(CUSTOM_WEB_VIEW1_ON_JS_ALERT, CustomWebView1$OnJsAlert);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) runtime.$Stthis$Mnform$St),"CustomWebView1", "OnJsAlert"); else Screen1.this.addToEvents(CUSTOM_WEB_VIEW1, ON_JS_ALERT);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    runtime.addToCurrentFormEnvironment(CUSTOM_WEB_VIEW1_ON_JS_CONFIRM, CustomWebView1$OnJsConfirm); else addToFormEnvironment(CUSTOM_WEB_VIEW1_ON_JS_CONFIRM, CustomWebView1$OnJsConfirm);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) runtime.$Stthis$Mnform$St),"CustomWebView1", "OnJsConfirm"); else Screen1.this.addToEvents(CUSTOM_WEB_VIEW1, ON_JS_CONFIRM);
    ActivityStarter1 = null;
    // ActivityStarter1 picks the file for the web view's upload request; its AfterActivity and
    // ActivityCanceled handlers complete or abandon that request.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    Values.writeValues(runtime.addComponentWithinRepl($form$Mnname$Mnsymbol, ACTIVITY_STARTER_CLASS_NAME_REPL, ACTIVITY_STARTER1, Boolean.FALSE),$result); else Screen1.this.addToComponents($form$Mnname$Mnsymbol, ACTIVITY_STARTER_CLASS_NAME, ACTIVITY_STARTER1, Boolean.FALSE);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    runtime.addToCurrentFormEnvironment(ACTIVITY_STARTER1_AFTER_ACTIVITY, ActivityStarter1$AfterActivity); else addToFormEnvironment(ACTIVITY_STARTER1_AFTER_ACTIVITY, ActivityStarter1$AfterActivity);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) runtime.$Stthis$Mnform$St),"ActivityStarter1", "AfterActivity"); else Screen1.this.addToEvents(ACTIVITY_STARTER1, AFTER_ACTIVITY);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    runtime.addToCurrentFormEnvironment(ACTIVITY_STARTER1_ACTIVITY_CANCELED, ActivityStarter1$ActivityCanceled); else addToFormEnvironment(ACTIVITY_STARTER1_ACTIVITY_CANCELED, ActivityStarter1$ActivityCanceled);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) runtime.$Stthis$Mnform$St),"ActivityStarter1", "ActivityCanceled"); else Screen1.this.addToEvents(ACTIVITY_STARTER1, ACTIVITY_CANCELED);
    ClockStayAwake = null;
    // ClockStayAwake is given its interval thunk; the twin static methods
    // setClockStayAwakeInterval and setClockStayAwakeIntervalInit hold that setting.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    Values.writeValues(runtime.addComponentWithinRepl($form$Mnname$Mnsymbol, CLOCK_STAY_AWAKE_CLASS_NAME_REPL, CLOCK_STAY_AWAKE, CLOCK_STAY_AWAKE_REPL_INIT),$result); else Screen1.this.addToComponents($form$Mnname$Mnsymbol, CLOCK_STAY_AWAKE_CLASS_NAME, CLOCK_STAY_AWAKE, CLOCK_STAY_AWAKE_INIT);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    runtime.addToCurrentFormEnvironment(CLOCK_STAY_AWAKE_TIMER, ClockStayAwake$Timer); else addToFormEnvironment(CLOCK_STAY_AWAKE_TIMER, ClockStayAwake$Timer);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) runtime.$Stthis$Mnform$St),"ClockStayAwake", "Timer"); else Screen1.this.addToEvents(CLOCK_STAY_AWAKE, TIMER);
    Notifier1 = null;
    // Notifier1 shows the dialogs for JavaScript alerts and confirms and the empty alert on each
    // ClockStayAwake tick.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    Values.writeValues(runtime.addComponentWithinRepl($form$Mnname$Mnsymbol, NOTIFIER_CLASS_NAME_REPL, NOTIFIER1, NOTIFIER1_REPL_INIT),$result); else Screen1.this.addToComponents($form$Mnname$Mnsymbol, NOTIFIER_CLASS_NAME, NOTIFIER1, NOTIFIER1_INIT);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    runtime.addToCurrentFormEnvironment(NOTIFIER1_AFTER_CHOOSING, Notifier1$AfterChoosing); else addToFormEnvironment(NOTIFIER1_AFTER_CHOOSING, Notifier1$AfterChoosing);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) runtime.$Stthis$Mnform$St),"Notifier1", "AfterChoosing"); else Screen1.this.addToEvents(NOTIFIER1, AFTER_CHOOSING);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    runtime.addToCurrentFormEnvironment(NOTIFIER1_CHOOSING_CANCELED, Notifier1$ChoosingCanceled); else addToFormEnvironment(NOTIFIER1_CHOOSING_CANCELED, Notifier1$ChoosingCanceled);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) runtime.$Stthis$Mnform$St),"Notifier1", "ChoosingCanceled"); else Screen1.this.addToEvents(NOTIFIER1, CHOOSING_CANCELED);
    ClockFineLoc = null;
    // ClockFineLoc starts disabled by its property thunk; only Screen1$Initialize turns it on.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    Values.writeValues(runtime.addComponentWithinRepl($form$Mnname$Mnsymbol, CLOCK_FINE_LOC_CLASS_NAME_REPL, CLOCK_FINE_LOC, CLOCK_FINE_LOC_REPL_INIT),$result); else Screen1.this.addToComponents($form$Mnname$Mnsymbol, CLOCK_FINE_LOC_CLASS_NAME, CLOCK_FINE_LOC, CLOCK_FINE_LOC_INIT);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    runtime.addToCurrentFormEnvironment(CLOCK_FINE_LOC_TIMER, ClockFineLoc$Timer); else addToFormEnvironment(CLOCK_FINE_LOC_TIMER, ClockFineLoc$Timer);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) runtime.$Stthis$Mnform$St),"ClockFineLoc", "Timer"); else Screen1.this.addToEvents(CLOCK_FINE_LOC, TIMER);
    // Called last, after every component and handler has been declared.
    runtime.initRuntime();
  }

  /**
   * Applies the screen's designer properties in one pass; the same eleven settings appear inline
   * in the REPL branch of run(CallContext), and the last setter's result is returned.
   */
  static Object applyScreen1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SCREEN1, ACTION_BAR, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1, ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1, ALIGN_VERTICAL, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1, APP_NAME, "SCHOOL_PORTAL", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1, BACKGROUND_COLOR, BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1, ICON, "LOGO.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1, SCREEN_ORIENTATION, "portrait", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1, SHOW_LISTS_AS_JSON, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1, SIZING, "Responsive", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE, "PORTAL_APP", TEXT_TYPE);
    return (runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE));
  }

  /**
   * Runs once per granted permission; ClockFineLoc$Timer asks for four, but only the fine-location
   * grant sets up and loads the web view.
   */
  public Object Screen1$PermissionGranted(Object $permissionName) throws Throwable {
    // Arguments are sanitized into YAIL values first so the yail-equal test below compares like
    // with like.
    $permissionName = runtime.sanitizeComponentData($permissionName);
    // Makes this screen the runtime's current form so the component lookups below resolve in its
    // environment.
    runtime.setThisForm();
    // If the sanitized name is a java.lang.Package, an Unbound Variable runtime error is
    // signalled; otherwise the name is compared with Permission.FineLocation by yail-equal.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2($permissionName instanceof Package?runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(PERMISSION_NAME_SYMBOL), " is not bound in the current context"), "Unbound Variable"):$permissionName, Permission.FineLocation), PERMISSION_GRANTED_CHECK_LOCATION, "=")!= Boolean.FALSE)
    {
      // Geolocation access is granted before the view exists so the new view starts with it; both
      // booleans are passed as true.
      runtime.callComponentMethod(CUSTOM_WEB_VIEW1, ALLOW_GEOLOCATION_ACCESS, LList.list2(Boolean.TRUE, Boolean.TRUE), ALLOW_GEOLOCATION_LOCATION);
      // Creates web view 1 inside VerticalArrangement1, found in the form environment at call
      // time; this step must come before SetWebView and the property setters, which act on the
      // current view.
      runtime.callComponentMethod(CUSTOM_WEB_VIEW1, CREATE_WEB_VIEW, LList.list2(runtime.lookupInCurrentFormEnvironment(VERTICAL_ARRANGEMENT1), WEB_VIEW_ID), CREATE_WEB_VIEW_LOCATION);
      // Selects the view just created as the one the following property sets and GoToUrl act on.
      runtime.callComponentMethod(CUSTOM_WEB_VIEW1, SET_WEB_VIEW, LList.list1(WEB_VIEW_ID), SET_WEB_VIEW_LOCATION);
      runtime.setAndCoerceProperty$Ex(CUSTOM_WEB_VIEW1, ENABLE_JS, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(CUSTOM_WEB_VIEW1, PROMPT_FOR_PERMISSION, Boolean.TRUE, BOOLEAN_TYPE);
      // An empty agent leaves the web view its default one.
      runtime.setAndCoerceProperty$Ex(CUSTOM_WEB_VIEW1, USER_AGENT, "", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(CUSTOM_WEB_VIEW1, USES_LOCATION, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(CUSTOM_WEB_VIEW1, SUPPORT_MULTIPLE_WINDOWS, Boolean.TRUE, BOOLEAN_TYPE);
      // Loading the page is the last step, so the page first loads with JavaScript, location and
      // multiple windows already enabled.
      return (runtime.callComponentMethod(CUSTOM_WEB_VIEW1, GO_TO_URL, LList.list1("https://portal.school.example"), GO_TO_URL_LOCATION));
    }
    else
    return Values.empty;
  }

  /**
   * Only starts the permission clock; asking for permissions happens on ClockFineLoc's first tick,
   * 500 ms later.
   */
  public Object Screen1$Initialize() throws Throwable {
    runtime.setThisForm();
    return (runtime.setAndCoerceProperty$Ex(CLOCK_FINE_LOC, TIMER_ENABLED, Boolean.TRUE, BOOLEAN_TYPE));
  }

  /**
   * Takes the component, function and permission names; only a denied fine-location permission has
   * an effect, opening Screen2, while other denials return an empty result.
   */
  public Object Screen1$PermissionDenied(Object $component, Object $functionName, Object $permissionName) throws Throwable {
    $component = runtime.sanitizeComponentData($component);
    $functionName = runtime.sanitizeComponentData($functionName);
    $permissionName = runtime.sanitizeComponentData($permissionName);
    runtime.setThisForm();
    // Same unbound-variable guard and yail-equal test as in PermissionGranted, against
    // Permission.FineLocation.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2($permissionName instanceof Package?runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(PERMISSION_NAME_SYMBOL), " is not bound in the current context"), "Unbound Variable"):$permissionName, Permission.FineLocation), PERMISSION_DENIED_CHECK_LOCATION, "=")!= Boolean.FALSE)
    return (runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen2"), OPEN_SCREEN2_LOCATION, "open another screen"));
    else
    return Values.empty;
  }

  /**
   * Sets VerticalArrangement1's Height, then Width, to FILL_PARENT; identical to
   * setVerticalArrangement1SizeInit.
   */
  static Object setVerticalArrangement1Size() throws Throwable {
    runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    return (runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER_TYPE));
  }

  /**
   * Same two settings as setVerticalArrangement1Size.
   */
  static Object setVerticalArrangement1SizeInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    return (runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER_TYPE));
  }

  /**
   * Handles the page's file-input request by starting a content picker; the id, MIME type and
   * capture flag it receives are sanitized but not passed on.
   */
  public Object CustomWebView1$FileUploadNeeded(Object $id, Object $mimeType, Object $isCaptureEnabled) throws Throwable {
    $id = runtime.sanitizeComponentData($id);
    $mimeType = runtime.sanitizeComponentData($mimeType);
    $isCaptureEnabled = runtime.sanitizeComponentData($isCaptureEnabled);
    runtime.setThisForm();
    // FileAccess is turned on before the picker starts so that UploadFile in
    // ActivityStarter1$AfterActivity can pass the chosen file to the page.
    runtime.setAndCoerceProperty$Ex(CUSTOM_WEB_VIEW1, FILE_ACCESS, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, ACTION, "android.intent.action.GET_CONTENT", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, DATA_TYPE, "image/*", TEXT_TYPE);
    return (runtime.callComponentMethod(ACTIVITY_STARTER1, START_ACTIVITY, LList.Empty, LList.Empty));
  }

  /**
   * Shows the page's alert text in a Notifier dialog titled "Notifikasi" with one "OK" button,
   * then dismisses the JavaScript alert.
   */
  public Object CustomWebView1$OnJsAlert(Object $id, Object $url, Object $message) throws Throwable {
    $id = runtime.sanitizeComponentData($id);
    $url = runtime.sanitizeComponentData($url);
    $message = runtime.sanitizeComponentData($message);
    runtime.setThisForm();
    // The unbound-variable guard is applied to the message before it becomes the dialog's first
    // argument.
    runtime.callComponentMethod(NOTIFIER1, SHOW_MESSAGE_DIALOG, LList.list3($message instanceof Package?runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(MESSAGE_SYMBOL), " is not bound in the current context"), "Unbound Variable"):$message, "Notifikasi", "OK"), SHOW_MESSAGE_DIALOG_LOCATION);
    // Dismissal follows straight after showing the dialog; it is not tied to the OK button.
    return (runtime.callComponentMethod(CUSTOM_WEB_VIEW1, DISMISS_JS_ALERT, LList.Empty, LList.Empty));
  }

  /**
   * Builds a choose dialog from the page's confirm message; the outcome arrives later through
   * Notifier1$AfterChoosing or Notifier1$ChoosingCanceled.
   */
  public Object CustomWebView1$OnJsConfirm(Object $id, Object $url, Object $message) throws Throwable {
    $id = runtime.sanitizeComponentData($id);
    $url = runtime.sanitizeComponentData($url);
    $message = runtime.sanitizeComponentData($message);
    runtime.setThisForm();
    // One-element list holding the guarded message, which chain4 extends in place.
    Pair arguments = LList.list1($message instanceof Package?runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(MESSAGE_SYMBOL), " is not bound in the current context"), "Unbound Variable"):$message);
    // chain4 appends four cells after the message, giving (message "Konfirmasi" "OK" "" true),
    // which are title, first button, second button and cancelable, in the order of
    // SHOW_CHOOSE_DIALOG_LOCATION.
    LList.chain4(arguments, "Konfirmasi", "OK", "", Boolean.TRUE);
    return (runtime.callComponentMethod(NOTIFIER1, SHOW_CHOOSE_DIALOG, arguments, SHOW_CHOOSE_DIALOG_LOCATION));
  }

  /**
   * Completes the file-upload request started in CustomWebView1$FileUploadNeeded.
   */
  public Object ActivityStarter1$AfterActivity(Object $result) throws Throwable {
    $result = runtime.sanitizeComponentData($result);
    runtime.setThisForm();
    // The chosen file's URI is read from ActivityStarter1's ResultUri property rather than from
    // the sanitized $result argument.
    return (runtime.callComponentMethod(CUSTOM_WEB_VIEW1, UPLOAD_FILE, LList.list1(runtime.getProperty$1(ACTIVITY_STARTER1, RESULT_URI)), UPLOAD_FILE_LOCATION));
  }

  /**
   * If the picker is cancelled, the web view is reloaded.
   */
  public Object ActivityStarter1$ActivityCanceled() throws Throwable {
    runtime.setThisForm();
    return (runtime.callComponentMethod(CUSTOM_WEB_VIEW1, RELOAD, LList.Empty, LList.Empty));
  }

  /**
   * Sets ClockStayAwake's TimerInterval to CLOCK_STAY_AWAKE_INTERVAL; identical to
   * setClockStayAwakeIntervalInit.
   */
  static Object setClockStayAwakeInterval() throws Throwable {
    return (runtime.setAndCoerceProperty$Ex(CLOCK_STAY_AWAKE, TIMER_INTERVAL, CLOCK_STAY_AWAKE_INTERVAL, NUMBER_TYPE));
  }

  static Object setClockStayAwakeIntervalInit() throws Throwable {
    return (runtime.setAndCoerceProperty$Ex(CLOCK_STAY_AWAKE, TIMER_INTERVAL, CLOCK_STAY_AWAKE_INTERVAL, NUMBER_TYPE));
  }

  /**
   * On each ClockStayAwake tick, calls Notifier1's ShowAlert with an empty string.
   */
  public Object ClockStayAwake$Timer() throws Throwable {
    runtime.setThisForm();
    return (runtime.callComponentMethod(NOTIFIER1, SHOW_ALERT, LList.list1(""), SHOW_ALERT_LOCATION));
  }

  /**
   * Sets Notifier1's BackgroundColor and then its NotifierLength to ZERO; identical to
   * setNotifier1PropertiesInit.
   */
  static Object setNotifier1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(NOTIFIER1, BACKGROUND_COLOR, NOTIFIER1_BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
    return (runtime.setAndCoerceProperty$Ex(NOTIFIER1, NOTIFIER_LENGTH, ZERO, NUMBER_TYPE));
  }

  static Object setNotifier1PropertiesInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(NOTIFIER1, BACKGROUND_COLOR, NOTIFIER1_BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
    return (runtime.setAndCoerceProperty$Ex(NOTIFIER1, NOTIFIER_LENGTH, ZERO, NUMBER_TYPE));
  }

  /**
   * After a choice in the confirm dialog the web view is reloaded; the choice is sanitized first.
   */
  public Object Notifier1$AfterChoosing(Object $choice) throws Throwable {
    $choice = runtime.sanitizeComponentData($choice);
    runtime.setThisForm();
    return (runtime.callComponentMethod(CUSTOM_WEB_VIEW1, RELOAD, LList.Empty, LList.Empty));
  }

  /**
   * Cancelling the confirm dialog has the same effect as choosing: the web view is reloaded.
   */
  public Object Notifier1$ChoosingCanceled() throws Throwable {
    runtime.setThisForm();
    return (runtime.callComponentMethod(CUSTOM_WEB_VIEW1, RELOAD, LList.Empty, LList.Empty));
  }

  /**
   * Leaves ClockFineLoc disabled with a 500 interval, so nothing fires until Screen1$Initialize
   * enables it; identical to setClockFineLocPropertiesInit.
   */
  static Object setClockFineLocProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(CLOCK_FINE_LOC, TIMER_ALWAYS_FIRES, Boolean.FALSE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(CLOCK_FINE_LOC, TIMER_ENABLED, Boolean.FALSE, BOOLEAN_TYPE);
    return (runtime.setAndCoerceProperty$Ex(CLOCK_FINE_LOC, TIMER_INTERVAL, CLOCK_FINE_LOC_INTERVAL, NUMBER_TYPE));
  }

  static Object setClockFineLocPropertiesInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(CLOCK_FINE_LOC, TIMER_ALWAYS_FIRES, Boolean.FALSE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(CLOCK_FINE_LOC, TIMER_ENABLED, Boolean.FALSE, BOOLEAN_TYPE);
    return (runtime.setAndCoerceProperty$Ex(CLOCK_FINE_LOC, TIMER_INTERVAL, CLOCK_FINE_LOC_INTERVAL, NUMBER_TYPE));
  }

  /**
   * Fires once per enable: the timer is switched off before the permission requests.
   */
  public Object ClockFineLoc$Timer() throws Throwable {
    runtime.setThisForm();
    // Disabling first keeps later ticks from asking for the permissions again while the system
    // dialogs are open.
    runtime.setAndCoerceProperty$Ex(CLOCK_FINE_LOC, TIMER_ENABLED, Boolean.FALSE, BOOLEAN_TYPE);
    // Fine location is requested first; its grant or denial drives Screen1$PermissionGranted or
    // Screen1$PermissionDenied, while the coarse-location, storage and camera requests that follow
    // have no handler that acts on them.
    runtime.callComponentMethod(SCREEN1, ASK_FOR_PERMISSION, LList.list1(Permission.FineLocation), ASK_FINE_LOCATION_LOCATION);
    runtime.callComponentMethod(SCREEN1, ASK_FOR_PERMISSION, LList.list1(Permission.CoarseLocation), ASK_COARSE_LOCATION_LOCATION);
    runtime.callComponentMethod(SCREEN1, ASK_FOR_PERMISSION, LList.list1(Permission.ReadExternalStorage), ASK_READ_EXTERNAL_STORAGE_LOCATION);
    return (runtime.callComponentMethod(SCREEN1, ASK_FOR_PERMISSION, LList.list1(Permission.Camera), ASK_CAMERA_LOCATION));
  }

  /**
   * Gives the runtime class's simple name; dispatchGenericEvent builds any$ handler names from it,
   * so object must not be null.
   */
  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  @Override
  public void onCreate(Bundle icicle) {
    // Set before super.onCreate, so anything in the Form's own creation that reads this setting
    // sees true.
    AppInventorCompatActivity.setClassicModeFromYail(true);

    super.onCreate(icicle);

  }

  public void androidLogForm(Object message) {
  }

  /**
   * Binds or overwrites a name in the form environment, logging the name, environment and value
   * through androidLogForm first; a second binding of the same symbol replaces the first.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, Screen1.this.form$Mnenvironment, object));
    Screen1.this.form$Mnenvironment.put(name, object);
  }

  /**
   * Returns the default when the environment does not exist yet or the name is unbound; for
   * example an unbound symbol with default Boolean.FALSE gives FALSE.
   */
  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
    return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name) : default$Mnvalue;
  }

  /**
   * Unlike lookupInFormEnvironment there is no null check, so this must run only after
   * run(CallContext) has created the environment.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return Screen1.this.form$Mnenvironment.isBound(name);
  }

  /**
   * Same log-then-put pattern as addToFormEnvironment, but against the global-variable
   * environment.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, Screen1.this.global$Mnvar$Mnenvironment, object));
    Screen1.this.global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Queues a (component . event) pair; $define walks this list and registers each pair with
   * EventDispatcher.
   */
  public void addToEvents(Object component$Mnname, Object event$Mnname) {
    events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), events$Mnto$Mnregister);
  }

  /**
   * Queues a four-element descriptor (container type name init-thunk); $define reads these back
   * with car, cadr, caddr and cadddr in that order.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
    components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), components$Mnto$Mncreate);
  }

  /**
   * Queues (var thunk); $define calls each thunk and binds the result in the global-variable
   * environment.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Queues a thunk or Promise that $define forces before any component is created.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Passes the error's string form, or null for a null error, to RetValManager.sendError.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null? null : error.toString());
  }

  /**
   * Shows a runtime-error alert for an exception; any failure while building or showing it is
   * rethrown unchecked.
   */
  public void processException(Object ex) {
    try {
      // Calls the exception's getMessage through Kawa's named-part lookup, so it works on any
      // object that has that method, not only Throwable.
      Object errMsg = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
      // A YailRuntimeError supplies its own error type as the alert title; anything else is titled
      // "Runtime Error", and the button reads "End Application".
      RuntimeErrorAlert.alert(Screen1.this, errMsg==null?null:errMsg.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Routes a component event to its Component$Event handler; returns true only when the handler
   * finished without throwing.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    // Registered names are turned into symbols so they can be checked against form-environment
    // bindings.
    SimpleSymbol $component$Mnname = misc.string$To$Symbol(registeredComponentName);
    boolean handled = false;
    // A name with no binding in the form environment is unregistered below, so later events for it
    // are no longer delegated here.
    if (isBoundInFormEnvironment($component$Mnname))
    {
      // Identity check: the handler runs only if the bound object is the very component that
      // fired; a different object with the same name returns false without unregistering.
      if (lookupInFormEnvironment($component$Mnname) == componentObject)
      {
        // For example CustomWebView1 and OnJsAlert resolve to the handler bound under
        // CustomWebView1$OnJsAlert in run(CallContext).
        Object $handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The args array becomes a Scheme list and is spread as the handler's arguments, so its
          // length must match the handler's parameter count.
          Scheme.apply.apply2($handler, LList.makeList(args, 0));
          handled = true;
        }
        catch (StopBlocksExecution $ex)
        {
        }
        catch (PermissionException $ex) {
          // A PermissionException from the form's own PermissionNeeded event goes to
          // processException; any other becomes a PermissionDenied call on this form, naming the
          // component, the event and the missing permission.
          $ex.printStackTrace();
          if ((Screen1.this != componentObject) ?false :IsEqual.apply(eventName, "PermissionNeeded"))
          processException($ex); else PermissionDenied(componentObject, eventName, $ex.getPermissionNeeded());
        }
        catch (Throwable $ex) {
          // Any other failure is logged and shown through processException, and handled stays
          // false.
          androidLogForm($ex.getMessage());
          $ex.printStackTrace();
          processException($ex);
        }
      }
    }
    else
    {
      // Runs only when the registered name has no binding in the form environment.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return handled;
  }

  /**
   * Handles events for any component of a class through a handler named any$Class$Event; this file
   * binds none, so lookups here give FALSE and nothing runs.
   */
  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
    // For a Clock firing Timer the symbol built is any$Clock$Timer.
    SimpleSymbol $handler$Mnsymbol = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(componentObject), "$", eventName));
    Object $handler = lookupInFormEnvironment($handler$Mnsymbol);
    // Boolean.FALSE is the one-argument lookupInFormEnvironment's default, so it marks that no
    // generic handler is bound.
    if ($handler != Boolean.FALSE) {
      try {
        // The generic handler gets the component, then the notAlreadyHandled flag as a Boolean,
        // then the event's own arguments.
        Scheme.apply.apply2($handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE: Boolean.FALSE, LList.makeList(args, 0))));
      }
      catch (StopBlocksExecution $ex)
      {
      }
      catch (PermissionException $ex) {
        $ex.printStackTrace();
        // Same PermissionException rule as dispatchEvent: PermissionNeeded from the form itself
        // goes to processException, everything else to PermissionDenied.
        if ((Screen1.this != componentObject) ?false :IsEqual.apply(eventName, "PermissionNeeded"))
        processException($ex); else PermissionDenied(componentObject, eventName, $ex.getPermissionNeeded());
      }
      catch (Throwable $ex) {
        androidLogForm($ex.getMessage());
        $ex.printStackTrace();
        processException($ex);
      }
    }
  }

  /**
   * Converts the two names to strings, joins them with EventDispatcher.makeFullEventName, turns
   * the result into a symbol and looks it up, giving Boolean.FALSE when nothing is bound.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null? null : componentName.toString(), eventName == null? null : eventName.toString())));
  }

  /**
   * Full start-up sequence: run the module body, publish the screen, register queued events, then
   * force property thunks, create components, bind globals, run component init thunks and finally
   * call each component's Initialize, in that order.
   */
  @Override
  public void $define() {
    try {
      // Sets Scheme as the current Kawa language before the module body runs.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from the module body is logged and shown, but start-up continues with
        // whatever was queued before the failure.
        Screen1.this.run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      // The static field and the SCREEN1 binding are set only after the body has run, so lookups
      // of SCREEN1 during component creation find this form.
      Screen1 = Screen1.this;
      addToFormEnvironment(SCREEN1, Screen1.this);
      Pair eventPair;
      // Walks the (component . event) pairs queued by addToEvents, registering each with
      // EventDispatcher so dispatchEvent receives it; anything in the list that is not a pair
      // raises WrongType.
      for (Object events = Screen1.this.events$Mnto$Mnregister; events != LList.Empty; events = eventPair.getCdr()) {
        try {
          eventPair = (Pair) events;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, events);
        }
        Object register$Mninfo = eventPair.getCar();
        Object componentName = lists.car.apply1(register$Mninfo);
        String componentNameText = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(register$Mninfo);
        EventDispatcher.registerEventForDelegation(this, componentNameText, eventName == null ? null : eventName.toString());
      }
      try {
        // The queues hold entries newest first; reversing restores declaration order, so
        // VerticalArrangement1 is created before WebViewer1, which needs it as its container.
        LList component$Mndescriptors = lists.reverse(Screen1.this.components$Mnto$Mncreate);
        // Adds the *the-null-value* global, whose thunk gives null, before the global-variable
        // loop below runs.
        addToGlobalVars(NULL_VALUE_SYMBOL, NULL_VALUE_THUNK);
        Pair thunkPair;
        // Property thunks, such as the screen's, are forced first, so the form's settings are in
        // place before any child component exists.
        for (Object thunks = lists.reverse(Screen1.this.form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) thunks;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, thunks);
          }
          misc.force(thunkPair.getCar());
        }
        Pair componentPair;
        for (Object descriptors = component$Mndescriptors; descriptors != LList.Empty; descriptors = componentPair.getCdr()) {
          try {
            componentPair = (Pair) descriptors;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          Object component$Mninfo = componentPair.getCar();
          // Descriptor fields: car is the container, cadr the type, caddr the component name.
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr.apply1(component$Mninfo);
          Object container$Mnname = lists.car.apply1(component$Mninfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) container$Mnname;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, container$Mnname);
          }
          // The container must already be bound, either as SCREEN1 or as a component created
          // earlier in this loop; an unbound one gives FALSE as the container.
          Object component$Mncontainer = lookupInFormEnvironment(containerSymbol);
          // Invoke.make builds the component by calling its class's constructor with the container
          // object.
          Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
          // Stores the new component in the Java field that has the component's name, such as
          // WebViewer1.
          SlotSet.set$Mnfield$Ex.apply3(Screen1.this, component$Mnname, component$Mnobject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) component$Mnname;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
          }
          // The new component is bound under its own name so later descriptors can use it as a
          // container and dispatchEvent's identity check can match it.
          addToFormEnvironment(componentSymbol, component$Mnobject);
        }
        Pair varPair;
        // Global variables are evaluated in declaration order, after all components exist, so
        // their thunks may refer to components.
        for (Object var$Mnval$Mnpairs = lists.reverse(Screen1.this.global$Mnvars$Mnto$Mncreate); var$Mnval$Mnpairs != LList.Empty; var$Mnval$Mnpairs = varPair.getCdr()) {
          try {
            varPair = (Pair) var$Mnval$Mnpairs;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, var$Mnval$Mnpairs);
          }
          Object var$Mnval = varPair.getCar();
          Object var = lists.car.apply1(var$Mnval);
          Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // Each thunk is called with no arguments and its result is bound under the variable's
          // symbol.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val$Mnthunk));
        }
        Pair initPair;
        // A second pass over the same descriptors runs each component's init thunk, which sets its
        // designer properties now that every component exists.
        for (Object descriptors = component$Mndescriptors; descriptors != LList.Empty; descriptors = initPair.getCdr()) {
          try {
            initPair = (Pair) descriptors;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          Object component$Mninfo = initPair.getCar();
          Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
          // Boolean.FALSE marks a component with no init thunk, such as WebViewer1 and
          // CustomWebView1 here.
          if (init$Mnthunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
        }
        Pair initializePair;
        // A third pass calls Initialize on each component, read back from its named field, after
        // every init thunk has run.
        for (Object descriptors = component$Mndescriptors; descriptors != LList.Empty; descriptors = initializePair.getCdr()) {
          try {
            initializePair = (Pair) descriptors;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          Object component$Mninfo = initializePair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          callInitialize(SlotGet.field.apply2(Screen1.this, component$Mnname));
        }
      } catch (YailRuntimeError e) {
        // Only YailRuntimeError is shown to the user here; any other Throwable from these loops
        // reaches the outer catch and is rethrown unchecked.
        processException(e);
      }
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  /**
   * Joins symbols into one, for example a and b into ab; an argument that is not a Symbol raises
   * WrongType naming symbol->string.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    Object result = LList.Empty;
    Object remaining = LList.makeList(argsArray, 0);
    while (remaining != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) remaining;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, remaining);
      }
      remaining = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      // Each name is consed onto the front, so the strings collect in reverse and are reversed
      // before joining.
      result = Pair.make(misc.symbol$To$String(symbol), result);
    }
    // string-append is applied to the reversed list; with no arguments the result is the empty
    // string, so the symbol returned has an empty name.
    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(result));
    CharSequence sequence;
    try {
      sequence = (CharSequence) appended;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, appended);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Body of the thunk for *the-null-value*: returns null, which $define binds in the
   * global-variable environment.
   */
  static Object nullValueThunk() {
    return null;
  }

  /**
   * Builds the ModuleMethod handles, assigning both the instance fields and the static ones that
   * run(CallContext) needs, so construction must come before $define.
   */
  public Screen1() {
    // Registers this instance with Kawa's ModuleInfo as a loaded module.
    ModuleInfo.register(this);
    // Every handle shares one frame whose $main points back to this screen; each handle's distinct
    // selector number tells the frame which procedure is being called.
    Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    get$Mnsimple$Mnname = new ModuleMethod(frame, 1, GET_SIMPLE_NAME, 4097);
    onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
    android$Mnlog$Mnform = new ModuleMethod(frame, 3, ANDROID_LOG_FORM, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, ADD_TO_FORM_ENVIRONMENT, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 9, ADD_TO_EVENTS, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 10, ADD_TO_COMPONENTS, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, ADD_TO_GLOBAL_VARS, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    send$Mnerror = new ModuleMethod(frame, 13, SEND_ERROR, 4097);
    process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 15, DISPATCH_EVENT, 16388);
    dispatchGenericEvent = new ModuleMethod(frame, 16, DISPATCH_GENERIC_EVENT, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 17, LOOKUP_HANDLER, 8194);
    // Nameless thunk that takes no arguments and is given a source-location property before being
    // stored as NULL_VALUE_THUNK.
    ModuleMethod nullValueMethod = new ModuleMethod(frame, 18, null, 0);
    nullValueMethod.setProperty("source-location", "/tmp/runtime2283511681553824311.scm:634");
    NULL_VALUE_THUNK = nullValueMethod;
    $define = new ModuleMethod(frame, 19, "$define", 0);
    // The screen-properties thunk that run(CallContext) wraps in a Promise outside REPL mode.
    SCREEN1_PROPERTIES_THUNK = new ModuleMethod(frame, 20, null, 0);
    Screen1$PermissionGranted = new ModuleMethod(frame, 21, SCREEN1_PERMISSION_GRANTED, 4097);
    Screen1$Initialize = new ModuleMethod(frame, 22, SCREEN1_INITIALIZE, 0);
    Screen1$PermissionDenied = new ModuleMethod(frame, 23, SCREEN1_PERMISSION_DENIED, 12291);
    VERTICAL_ARRANGEMENT1_REPL_INIT = new ModuleMethod(frame, 24, null, 0);
    VERTICAL_ARRANGEMENT1_INIT = new ModuleMethod(frame, 25, null, 0);
    CustomWebView1$FileUploadNeeded = new ModuleMethod(frame, 26, CUSTOM_WEB_VIEW1_FILE_UPLOAD_NEEDED, 12291);
    CustomWebView1$OnJsAlert = new ModuleMethod(frame, 27, CUSTOM_WEB_VIEW1_ON_JS_ALERT, 12291);
    CustomWebView1$OnJsConfirm = new ModuleMethod(frame, 28, CUSTOM_WEB_VIEW1_ON_JS_CONFIRM, 12291);
    ActivityStarter1$AfterActivity = new ModuleMethod(frame, 29, ACTIVITY_STARTER1_AFTER_ACTIVITY, 4097);
    ActivityStarter1$ActivityCanceled = new ModuleMethod(frame, 30, ACTIVITY_STARTER1_ACTIVITY_CANCELED, 0);
    CLOCK_STAY_AWAKE_REPL_INIT = new ModuleMethod(frame, 31, null, 0);
    CLOCK_STAY_AWAKE_INIT = new ModuleMethod(frame, 32, null, 0);
    ClockStayAwake$Timer = new ModuleMethod(frame, 33, CLOCK_STAY_AWAKE_TIMER, 0);
    NOTIFIER1_REPL_INIT = new ModuleMethod(frame, 34, null, 0);
    NOTIFIER1_INIT = new ModuleMethod(frame, 35, null, 0);
    Notifier1$AfterChoosing = new ModuleMethod(frame, 36, NOTIFIER1_AFTER_CHOOSING, 4097);
    Notifier1$ChoosingCanceled = new ModuleMethod(frame, 37, NOTIFIER1_CHOOSING_CANCELED, 0);
    CLOCK_FINE_LOC_REPL_INIT = new ModuleMethod(frame, 38, null, 0);
    CLOCK_FINE_LOC_INIT = new ModuleMethod(frame, 39, null, 0);
    ClockFineLoc$Timer = new ModuleMethod(frame, 40, CLOCK_FINE_LOC_TIMER, 0);
  }

  /**
   * One-argument form with Boolean.FALSE as the default, the value dispatchGenericEvent checks
   * for.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Runnable entry that runs the module body with output discarded, then hands the outcome to
   * Kawa's cleanup.
   */
  @Override
  public void run() {
    CallContext $ctx = CallContext.getInstance();
    Consumer $result = $ctx.consumer;
    // The caller's consumer is saved and replaced by VoidConsumer, so values written by the body's
    // Values.writeValues calls are discarded.
    $ctx.consumer = VoidConsumer.instance;
    Throwable $ex;
    try {
      run($ctx);
      $ex = null;
    } catch (Throwable thrown) {
      $ex = thrown;
    }
    // Both success and failure go to ModuleBody.runCleanup, together with the saved consumer and
    // any caught Throwable.
    ModuleBody.runCleanup($ctx, $ex, $result);
  }

  /**
   * Generic cast trick: the compiler treats T as unchecked at the call site, so a checked
   * Throwable can leave methods that do not declare it.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
