/*
 * Shows a bottom-sheet dialog that searches users by query, using the message-recipients task, and
 * lets the user pick them for a project. Each search replaces any running task, and its loaded,
 * finished or failed callback clears the task again. Loaded users who are already selected are
 * removed before the results reach the recycler adapter. The selection list is created or restored
 * in onCreateDialog, given to the adapter together with a resource id that depends on dialogType,
 * and saved under the inherited state key.
 */
package com.telvono.sdk.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import com.telvono.sdk.BehanceSDK;
import com.telvono.sdk.asynctask.listeners.IBehanceSDKGetMessageRecipientsTaskListener;
import com.telvono.sdk.asynctask.params.BehanceSDKGetMessageRecipientsTaskParams;
import com.telvono.sdk.asynctasks.BehanceSDKGetMessageRecipientsAsyncTask;
import com.telvono.sdk.dto.search.BehanceSDKUserDTO;
import com.telvono.sdk.ui.adapters.BehanceSDKProjectEditorUserSelectorRecyclerAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BehanceSDKProjectEditorUsersSelectorDialog extends
    BehanceSDKProjectEditorSettingSearchAbstractDialog implements
    IBehanceSDKGetMessageRecipientsTaskListener {
  
  /**
   * Can be set before the dialog is created; otherwise it is restored or started empty. It must be
   * non-null before results arrive.
   */
  public List<BehanceSDKUserDTO> selectedUsers;
  
  public Callbacks callbacks;
  
  /**
   * Held only while a search runs, so the next search can cancel it.
   */
  public BehanceSDKGetMessageRecipientsAsyncTask usersTask;
  
  public interface Callbacks {
    
    void onUsersSelected(List users);
    
  }

  /**
   * Passes the selection on, or drops it when no callbacks are set.
   */
  @Override
  public void onItemsSelected(List items) {
    if(callbacks != null) {
      callbacks.onUsersSelected(items);
    }
  }
  
  @Override
  public void onMessageRecipientsFailed() {
    // Clearing the task here too means a later search does not try to cancel a task that has
    // already ended.
    usersTask = null;
  }
  
  @Override
  public void onMessageRecipientsFinished() {
    usersTask = null;
  }
  
  @Override
  public void onMessageRecipientsLoaded(List users) {
    usersTask = null;
    if(users != null && !users.isEmpty()) {
      // Drop users that are already selected
      for(Iterator<BehanceSDKUserDTO> userIterator = users.iterator(); userIterator.hasNext();) {
        BehanceSDKUserDTO user = userIterator.next();
        for(BehanceSDKUserDTO selectedUser : selectedUsers) {
          // Users are matched by id: with selected ids [5] and results [4, 5], only user 4 is
          // shown. The list must support removal through its iterator.
          if(user.getId() == selectedUser.getId()) {
            userIterator.remove();
            break;
          }
        }
      }
    }
    ((BehanceSDKProjectEditorUserSelectorRecyclerAdapter) recyclerView.getAdapter()).setResults(users);
  }

  @Override
  public void onSearch(String query, String rawQuery) {
    // Cancels the earlier search so that only the newest query is tracked.
    if(usersTask != null) {
      usersTask.cancel(true);
    }
    usersTask = new BehanceSDKGetMessageRecipientsAsyncTask(this);
    BehanceSDKGetMessageRecipientsTaskParams params = new BehanceSDKGetMessageRecipientsTaskParams();
    params.searchQuery = query;
    params.clientId = BehanceSDK.INSTANCE.getClientId();
    usersTask.execute(params);
  }
  
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
	  BottomSheetDialog dialog = (BottomSheetDialog)super.onCreateDialog(savedInstanceState);
    if(selectedUsers == null) {
      // The saved state is read only when no list was assigned, so a caller's list wins.
      if(savedInstanceState != null && savedInstanceState.containsKey(stateKey)) {
        selectedUsers = (List<BehanceSDKUserDTO>) savedInstanceState.getSerializable(stateKey);
      } else {
        selectedUsers = new ArrayList<BehanceSDKUserDTO>();
      }
    }
    // Resource id depends on whether co-owners or other users are searched
    BehanceSDKProjectEditorUserSelectorRecyclerAdapter adapter = new BehanceSDKProjectEditorUserSelectorRecyclerAdapter(
        getActivity(),
        selectedUsers,
        this,
        dialogType == Type.CO_OWNERS ? 2132083629 : 2132083631);
    setRecyclerAdapter(adapter);
	return dialog;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The list must be Serializable, or this cast throws.
    outState.putSerializable(stateKey, (Serializable) selectedUsers);
  }
}
