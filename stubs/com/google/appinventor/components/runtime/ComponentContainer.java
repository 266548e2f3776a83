// Stand-in for what a component needs of the form or arrangement that it is made in (see README).
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;

public interface ComponentContainer {
  Form form();

  /** Where the views of the components inside it go. */
  ViewGroup layout();
}
