// Stand-in for the component runtime's ActivityStarter (see README): starts an activity for a
// result, and raises AfterActivity or ActivityCanceled when it returns.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;

public class ActivityStarter implements Component {
  private final Form form;
  private String action = Intent.ACTION_MAIN;
  private String dataType = "";
  private String resultUri = "";

  public ActivityStarter(ComponentContainer container) {
    form = container.form();
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void Action(String action) {
    this.action = action;
  }

  public void DataType(String dataType) {
    this.dataType = dataType;
  }

  /** The data URI of the last result. */
  public String ResultUri() {
    return resultUri;
  }

  /**
   * Builds the intent from Action and DataType alone; App Inventor's ActivityStarter also sets its
   * data URI, package, class and extras.
   */
  public void StartActivity() {
    Intent intent = new Intent(action);
    if (!dataType.isEmpty()) {
      intent.setType(dataType);
    }
    form.startForResult(intent, this);
  }

  void resultReturned(int resultCode, Intent data) {
    if (resultCode == Activity.RESULT_OK) {
      resultUri = data != null && data.getData() != null ? data.getData().toString() : "";
      EventDispatcher.dispatchEvent(this, "AfterActivity", resultUri);
    } else {
      EventDispatcher.dispatchEvent(this, "ActivityCanceled");
    }
  }
}
