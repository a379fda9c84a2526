/*
 * Media route dialog factory whose controller dialog fragment is
 * CustomMediaRouteControllerDialogFragment; getDefault returns one shared instance, created when
 * the class loads, for wherever a MediaRouteDialogFactory is expected.
 */
package com.telvono.network.ui.dialogs.mediaroutedialog;

import androidx.mediarouter.app.MediaRouteDialogFactory;

public class CustomMediaRouteDialogFactory extends MediaRouteDialogFactory {

  private static final CustomMediaRouteDialogFactory sDefault = new CustomMediaRouteDialogFactory();

  public static CustomMediaRouteDialogFactory getDefault() {
    return sDefault;
  }

  @Override
  public CustomMediaRouteControllerDialogFragment onCreateControllerDialogFragment() {
    return new CustomMediaRouteControllerDialogFragment();
  }
}
