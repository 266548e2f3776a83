// Stand-in for the component runtime's Form (see README): a screen. It lays out its components in
// a vertical column, builds itself through $define, raises Initialize, asks for permissions one
// at a time and hands activity results back to the component that asked.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public abstract class Form extends AppInventorCompatActivity
    implements Component, ComponentContainer, HandlesEventDispatching {
  private static final int PERMISSION_REQUEST = 1;
  static Form activeForm;

  private LinearLayout layout;
  /** Between onPause and onResume; a Clock that need not always fire keeps quiet then. */
  boolean paused;
  private final ArrayDeque<String> permissionsToAsk = new ArrayDeque<>();
  /** The permission whose answer is awaited, or that is being answered. */
  private String permissionAsked;
  private final Map<Integer, ActivityStarter> resultRequesters = new HashMap<>();
  private int nextRequestCode = PERMISSION_REQUEST + 1;

  /** The form created, resumed or raising an event last: the one the blocks act on. */
  public static Form getActiveForm() {
    return activeForm;
  }

  public abstract void $define();

  @Override
  protected void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    activeForm = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
    paused = false;
  }

  @Override
  protected void onPause() {
    super.onPause();
    paused = true;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  @Override
  public Form form() {
    return this;
  }

  @Override
  public ViewGroup layout() {
    return layout;
  }

  /** The components here need no step after their properties are set, so this does nothing. */
  public void callInitialize(Object component) {
  }

  // Properties that the blocks set. ActionBar, AppName, Icon, ShowListsAsJson and Sizing change
  // nothing here: the title bar is the platform's action bar, the name and icon are the manifest's,
  // no list is shown as text, and views are laid out as Android sizes them.

  public void ActionBar(boolean enabled) {
  }

  public void AppName(String name) {
  }

  public void Icon(String asset) {
  }

  public void ShowListsAsJson(boolean json) {
  }

  public void Sizing(String sizing) {
  }

  /** 1 left, 2 right, 3 centre. */
  public void AlignHorizontal(int alignment) {
    layout.setHorizontalGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
  }

  /** 1 top, 2 centre, 3 bottom. */
  public void AlignVertical(int alignment) {
    layout.setVerticalGravity(alignment == 2 ? Gravity.CENTER_VERTICAL : alignment == 3 ? Gravity.BOTTOM : Gravity.TOP);
  }

  public void BackgroundColor(int argb) {
    layout.setBackgroundColor(argb);
  }

  public void ScreenOrientation(String orientation) {
    // Only portrait and landscape are read here, and any other value leaves the orientation
    // unspecified; App Inventor's Form also maps sensor, user, reverse and other orientation
    // names.
    setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void TitleVisible(boolean visible) {
    ActionBar bar = getActionBar();
    if (bar != null) {
      if (visible) {
        bar.show();
      } else {
        bar.hide();
      }
    }
  }

  /**
   * Asks Android for a permission, named with or without "android.permission.". Each answer
   * raises PermissionGranted or PermissionDenied; one already granted is answered at once.
   */
  public void AskForPermission(String permissionName) {
    permissionsToAsk.add(permissionName);
    if (permissionAsked == null) {
      askNextPermission();
    }
  }

  private void askNextPermission() {
    while ((permissionAsked = permissionsToAsk.poll()) != null) {
      String permission = permissionAsked.contains(".") ? permissionAsked : "android.permission." + permissionAsked;
      if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
        requestPermissions(new String[] {permission}, PERMISSION_REQUEST);
        return;
      }
      EventDispatcher.dispatchEvent(this, "PermissionGranted", permissionAsked);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    if (requestCode != PERMISSION_REQUEST || permissionAsked == null) {
      return;
    }
    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      EventDispatcher.dispatchEvent(this, "PermissionGranted", permissionAsked);
    } else {
      PermissionDenied(this, "AskForPermission", permissionAsked);
    }
    askNextPermission();
  }

  public void PermissionDenied(Component component, String functionName, String permissionName) {
    EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
  }

  void startForResult(Intent intent, ActivityStarter requester) {
    resultRequesters.put(nextRequestCode, requester);
    startActivityForResult(intent, nextRequestCode++);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    ActivityStarter requester = resultRequesters.remove(requestCode);
    if (requester != null) {
      requester.resultReturned(resultCode, data);
    }
  }
}
