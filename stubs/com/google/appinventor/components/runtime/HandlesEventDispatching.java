// Stand-in for the component runtime's HandlesEventDispatching (see README): what runs the event
// handlers of a screen.
package com.google.appinventor.components.runtime;

/**
 * Lacks App Inventor's canDispatchEvent check.
 */
public interface HandlesEventDispatching {
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
