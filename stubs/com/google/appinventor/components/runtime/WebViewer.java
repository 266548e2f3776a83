// Stand-in for the component runtime's WebViewer (see README): a web view inside its container.
// The blocks here set none of its properties, so it stays empty.
package com.google.appinventor.components.runtime;

import android.webkit.WebView;

public class WebViewer implements Component {
  private final Form form;

  public WebViewer(ComponentContainer container) {
    form = container.form();
    container.layout().addView(new WebView(form));
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }
}
