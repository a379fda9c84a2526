/*
 * Shows a bottom-sheet dialog that searches teams by query and lets the user add them to a
 * project. Each search starts a teams task, and its results come back through the listener
 * methods. Teams already in the selection are removed before the results reach the recycler
 * adapter. The selection list is created or restored in onCreateDialog, handed to the adapter, and
 * written to the saved state under the inherited state key.
 */
package com.telvono.sdk.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import com.telvono.sdk.BehanceSDK;
import com.telvono.sdk.asynctask.listeners.IBehanceSDKGetTeamsTaskListener;
import com.telvono.sdk.asynctask.params.BehanceSDKGetTeamsParams;
import com.telvono.sdk.asynctasks.BehanceSDKGetTeamsAsyncTask;
import com.telvono.sdk.dto.search.BehanceSDKTeamDTO;
import com.telvono.sdk.ui.adapters.BehanceSDKProjectEditorTeamSelectorRecyclerAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BehanceSDKProjectEditorTeamsSelectorDialog extends
    BehanceSDKProjectEditorSettingSearchAbstractDialog implements
    IBehanceSDKGetTeamsTaskListener {
  
  /**
   * May be assigned before the dialog is created; otherwise it is restored or started empty. It
   * must be non-null before any results arrive.
   */
  public List<BehanceSDKTeamDTO> selectedTeams;
  
  public Callbacks               callbacks;
  
  /**
   * Non-null only while a search is running, so a new search knows what to cancel.
   */
  public BehanceSDKGetTeamsAsyncTask teamsTask;
  
  public interface Callbacks {
    
    void onTeamsSelected(List teams);
    
  }

  /**
   * When no callbacks are set, the selection is dropped.
   */
  @Override
  public void onItemsSelected(List items) {
    if(callbacks != null) {
      callbacks.onTeamsSelected(items);
    }
  }
  
  @Override
  public void onTeamsFinished() {
    teamsTask = null;
  }
  
  @Override
  public void onTeamsLoaded(List teamDTOs) {
    teamsTask = null;
    if(teamDTOs != null && !teamDTOs.isEmpty()) {
      // Drop teams that are already selected
      for(Iterator<BehanceSDKTeamDTO> teamDTOIterator = teamDTOs.iterator(); teamDTOIterator.hasNext();) {
        BehanceSDKTeamDTO teamDTO = teamDTOIterator.next();
        for(BehanceSDKTeamDTO selectedTeamDTO : selectedTeams) {
          // Matching is by id, so with selected ids [2] and results [1, 2, 3] the adapter gets [1,
          // 3]. Removal goes through the iterator, so the result list must allow removal.
          if(teamDTO.getId() == selectedTeamDTO.getId()) {
            teamDTOIterator.remove();
            break;
          }
        }
      }
    }
    ((BehanceSDKProjectEditorTeamSelectorRecyclerAdapter) recyclerView.getAdapter()).setResults(teamDTOs);
  }

  @Override
  public void onSearch(String query, String rawQuery) {
    // Cancels the earlier search so that only the newest query's task is tracked.
    if(teamsTask != null) {
      teamsTask.cancel(true);
    }
    teamsTask = new BehanceSDKGetTeamsAsyncTask(this);
    BehanceSDKGetTeamsParams params = new BehanceSDKGetTeamsParams();
    params.query = query;
    params.clientId = BehanceSDK.INSTANCE.getClientId();
    teamsTask.execute(params);
  }
  
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
	  BottomSheetDialog dialog = (BottomSheetDialog)super.onCreateDialog(savedInstanceState);
    // A list assigned by the caller takes precedence over the saved state.
    if(selectedTeams == null) {
      if(savedInstanceState != null && savedInstanceState.containsKey(stateKey)) {
        selectedTeams = (List<BehanceSDKTeamDTO>) savedInstanceState.getSerializable(stateKey);
      } else {
        selectedTeams = new ArrayList<BehanceSDKTeamDTO>();
      }
    }
    BehanceSDKProjectEditorTeamSelectorRecyclerAdapter adapter = new BehanceSDKProjectEditorTeamSelectorRecyclerAdapter(
        getActivity(),
        selectedTeams,
        this);
    setRecyclerAdapter(adapter);
	return dialog;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // A caller-assigned list that is not Serializable makes this cast throw.
    outState.putSerializable(stateKey, (Serializable) selectedTeams);
  }
}
