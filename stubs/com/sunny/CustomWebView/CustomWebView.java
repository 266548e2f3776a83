// Stand-in for the web-view extension that the blocks call (see README): web views made by id in
// a container, their settings, and the page's alerts, confirms, file choosers and permission
// requests raised as events or answered as the properties say.
package com.sunny.CustomWebView;

import android.app.AlertDialog;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class CustomWebView implements Component {
  private final Form form;
  private final Map<Integer, WebView> webViews = new HashMap<>();
  /** The web view that the properties and methods act on. */
  private WebView webView;
  private boolean geolocationAllowed;
  private boolean geolocationRemembered;
  private boolean promptForPermission;
  /** The page's alert or confirm that waits for an answer. */
  private JsResult pendingDialog;
  /** The page's file chooser that waits for a file. */
  private ValueCallback<Uri[]> pendingUpload;

  public CustomWebView(ComponentContainer container) {
    form = container.form();
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  /** How the page's geolocation prompts are answered. */
  public void AllowGeolocationAccess(boolean allow, boolean remember) {
    geolocationAllowed = allow;
    geolocationRemembered = remember;
  }

  /** Puts a new web view with that id inside container. */
  public void CreateWebView(ComponentContainer container, final int id) {
    WebView view = new WebView(form);
    view.setWebViewClient(new WebViewClient());
    view.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        callback.invoke(origin, geolocationAllowed, geolocationRemembered);
      }

      @Override
      public void onPermissionRequest(PermissionRequest request) {
        answerPermissionRequest(request);
      }

      @Override
      public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
        pendingUpload = callback;
        EventDispatcher.dispatchEvent(CustomWebView.this, "FileUploadNeeded", id,
            String.join(",", params.getAcceptTypes()), params.isCaptureEnabled());
        return true;
      }

      @Override
      public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        pendingDialog = result;
        EventDispatcher.dispatchEvent(CustomWebView.this, "OnJsAlert", id, url, message);
        return true;
      }

      @Override
      public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        pendingDialog = result;
        EventDispatcher.dispatchEvent(CustomWebView.this, "OnJsConfirm", id, url, message);
        return true;
      }
    });
    container.layout().addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    webViews.put(id, view);
  }

  public void SetWebView(int id) {
    webView = webViews.get(id);
  }

  public void EnableJS(boolean enabled) {
    webView.getSettings().setJavaScriptEnabled(enabled);
  }

  /** True: the user is asked whether the page may have what it requests; false: it is granted. */
  public void PromptForPermission(boolean prompt) {
    promptForPermission = prompt;
  }

  public void UserAgent(String userAgent) {
    webView.getSettings().setUserAgentString(userAgent);
  }

  public void UsesLocation(boolean uses) {
    webView.getSettings().setGeolocationEnabled(uses);
  }

  public void SupportMultipleWindows(boolean support) {
    webView.getSettings().setSupportMultipleWindows(support);
  }

  public void FileAccess(boolean allowed) {
    webView.getSettings().setAllowFileAccess(allowed);
  }

  public void GoToUrl(String url) {
    webView.loadUrl(url);
  }

  /** Lets the page go on after its alert. */
  public void DismissJsAlert() {
    if (pendingDialog != null) {
      pendingDialog.confirm();
      pendingDialog = null;
    }
  }

  /** Gives the page's file chooser that file. */
  public void UploadFile(String uri) {
    if (pendingUpload != null) {
      pendingUpload.onReceiveValue(new Uri[] {Uri.parse(uri)});
      pendingUpload = null;
    }
  }

  /** Reloads the page; a dialog or file chooser of the page that waits is answered with nothing. */
  public void Reload() {
    if (pendingDialog != null) {
      pendingDialog.cancel();
      pendingDialog = null;
    }
    if (pendingUpload != null) {
      pendingUpload.onReceiveValue(null);
      pendingUpload = null;
    }
    webView.reload();
  }

  private void answerPermissionRequest(final PermissionRequest request) {
    if (!promptForPermission) {
      request.grant(request.getResources());
      return;
    }
    new AlertDialog.Builder(form).setTitle("Permission request")
        .setMessage(request.getOrigin() + " asks for " + Arrays.toString(request.getResources()))
        .setPositiveButton("Allow", (dialog, which) -> request.grant(request.getResources()))
        .setNegativeButton("Deny", (dialog, which) -> request.deny())
        .setCancelable(false).show();
  }
}
