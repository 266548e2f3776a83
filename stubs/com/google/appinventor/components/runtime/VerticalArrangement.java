// Stand-in for the component runtime's VerticalArrangement (see README): a column of views inside
// its container.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;
import android.widget.LinearLayout;

public class VerticalArrangement implements Component, ComponentContainer {
  private final Form form;
  private final LinearLayout layout;

  public VerticalArrangement(ComponentContainer container) {
    form = container.form();
    layout = new LinearLayout(form);
    layout.setOrientation(LinearLayout.VERTICAL);
    container.layout().addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  @Override
  public Form form() {
    return form;
  }

  @Override
  public ViewGroup layout() {
    return layout;
  }

  public void Height(int height) {
    ViewGroup.LayoutParams params = layout.getLayoutParams();
    params.height = size(height);
    layout.setLayoutParams(params);
  }

  public void Width(int width) {
    ViewGroup.LayoutParams params = layout.getLayoutParams();
    params.width = size(width);
    layout.setLayoutParams(params);
  }

  /** -2 fills the parent, -1 fits the content, anything else is pixels. */
  private static int size(int size) {
    // App Inventor also reads values of -1000 and below as a percentage of the screen; here such
    // values are set as they stand.
    return size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : size;
  }
}
