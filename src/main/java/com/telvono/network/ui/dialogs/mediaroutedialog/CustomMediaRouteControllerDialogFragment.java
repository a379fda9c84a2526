/*
 * Media route controller dialog fragment that builds a plain MediaRouteControllerDialog for the
 * given context and keeps it in mControllerDialog; CustomMediaRouteDialogFactory hands out this
 * fragment.
 */
package com.telvono.network.ui.dialogs.mediaroutedialog;

import android.content.Context;
import android.os.Bundle;

import androidx.mediarouter.app.MediaRouteControllerDialog;
import androidx.mediarouter.app.MediaRouteControllerDialogFragment;

public class CustomMediaRouteControllerDialogFragment extends MediaRouteControllerDialogFragment {

  private MediaRouteControllerDialog mControllerDialog;

  @Override
  public MediaRouteControllerDialog onCreateControllerDialog(Context context, Bundle savedInstanceState) {
    mControllerDialog = new MediaRouteControllerDialog(context);
    return mControllerDialog;
  }
}
