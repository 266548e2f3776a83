// Stand-in for the component runtime's Permission option list (see README).
package com.google.appinventor.components.common;

/**
 * Only four constants, unlike App Inventor's Permission list, which names many more Android
 * permissions.
 */
public enum Permission {
  FineLocation("ACCESS_FINE_LOCATION"),
  CoarseLocation("ACCESS_COARSE_LOCATION"),
  ReadExternalStorage("READ_EXTERNAL_STORAGE"),
  Camera("CAMERA");

  private final String permissionName;

  Permission(String permissionName) {
    this.permissionName = permissionName;
  }

  /** The Android permission's name without its "android.permission." prefix, as blocks show it. */
  @Override
  public String toString() {
    return permissionName;
  }
}
