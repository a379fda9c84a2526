/*
 * Runs the screen for starting a new message thread: the user picks recipients as tokens in an
 * autocomplete field and types the message text. A headless fragment does the work of loading
 * recipient suggestions and creating the thread. The dialog looks that fragment up by a fixed tag,
 * or adds it, and receives its results through the Callbacks it implements here.
 * selectedRecipientsList mirrors the tokens through a token listener, is written to the saved
 * instance state, and is used to filter suggestions. Every close request goes through
 * closeThisView, which may ask the user to confirm discarding a draft and waits for onResume if
 * the view is paused.
 */
package com.telvono.network.ui.dialogs;

import com.telvono.becore.ui.fragments.GenericAlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telvono.behance.R;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.asynctasks.params.CreateNewMessageThreadAsyncTaskParams;
import com.telvono.network.dto.MessageRecipientDTO;
import com.telvono.network.ui.adapters.MessageRecipientSuggestionsListItemArrayAdapter;
import com.telvono.network.ui.customviews.MessageRecipientsAutoCompleteTextView;
import com.telvono.network.ui.fragments.headless.CreateNewMessageThreadHeadlessFragment;
import com.tokenautocomplete.TokenCompleteTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Dialog that drives the UI for creating a new Message/Thread
 *
 */
public class CreateNewMessageThreadDialog extends DialogFragment implements CreateNewMessageThreadHeadlessFragment.Callbacks, View.OnClickListener, DialogInterface.OnKeyListener {

	private static final ILogger logger = LoggerFactory.getLogger(CreateNewMessageThreadDialog.class);

	/**
	 * Suggestions are requested only when the last non-blank comma-separated segment is longer
	 * than this, i.e. at least 3 characters: "ab" sends no query, "abc" does.
	 */
	private static final int RECIPIENT_SUGGESTIONS_QUERY_STRING_THRESHOLD = 2;
	
	/**
	 * Key used both for the saved instance state and for caller-supplied arguments; its value is
	 * expected to be an ArrayList of MessageRecipientDTO.
	 */
	public static final String BUNDLE_KEY_SELECTED_RECIPIENTS_LIST = "BUNDLE_KEY_SELECTED_RECIPIENTS_LIST";
	
	private Callbacks callbacks;
	
	private View rootView;
	
	private View progressSpinner;
	
	private View suggestionsProgressSpinner;
	
	private MessageRecipientsAutoCompleteTextView recipientsAutoCompleteTextView;
	
	private EditText messageContentEditText;
	
	private TextView recipientsPrefixTxtView;
	
	/**
	 * Owns the create-thread and suggestion tasks and reports their results back to this dialog
	 * through its callbacks.
	 */
	private CreateNewMessageThreadHeadlessFragment headlessFragment;

	/**
	 * True from onPause until onResume; closeThisView reads it to decide whether dismissal must
	 * wait.
	 */
	private boolean viewPaused = false;
	
	/**
	 * Set when a close is requested while paused; onResume clears it and performs the dismissal.
	 */
	private boolean closeThisViewOnResume = false;
	
	/**
	 * One entry per recipient token; onTokenAdded's contains check keeps an equal recipient from
	 * being listed twice.
	 */
	private List<MessageRecipientDTO> selectedRecipientsList;
	
	/**
	 * Non-null only while a discard confirmation is shown; onKey uses it to tell whether one is
	 * already up.
	 */
	private GenericAlertDialog discardMsgConfirmationDialog;
	
	private View recipientsContainer;
	
	/**
	 * Returns a new dialog instance that reports to the given callbacks
	 */
	public static CreateNewMessageThreadDialog getInstance(Callbacks callbacks) {
		CreateNewMessageThreadDialog dialogInstance = new CreateNewMessageThreadDialog();
		dialogInstance.setCallbacks(callbacks);
		return dialogInstance;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// STYLE_NO_FRAME leaves the frame out, so the layout and the given theme supply the whole
		// look.
		setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CreateNewMessageThreadDialogTheme);
	}

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.dialog_fragment_create_new_message_thread, container, false);
		
		// The list is rebuilt on each view creation and then refilled from saved state when there
		// is any.
		selectedRecipientsList = new ArrayList<MessageRecipientDTO>();
		if (savedInstanceState != null) {
			Serializable serializedRecipientList = savedInstanceState.getSerializable(BUNDLE_KEY_SELECTED_RECIPIENTS_LIST);
			// The instanceof test also rejects a null value, so a missing key just leaves the list
			// empty.
			if (serializedRecipientList instanceof ArrayList<?>) {
				@SuppressWarnings("unchecked")
				ArrayList<MessageRecipientDTO> recipientList = (ArrayList<MessageRecipientDTO>) serializedRecipientList;
				if (recipientList != null && !recipientList.isEmpty()) {
					selectedRecipientsList.addAll(recipientList);
				}
			}
		}
		
		View closeDialogBtn = rootView.findViewById(R.id.newMessageThreadViewCloseDialogImageView);
		closeDialogBtn.setOnClickListener(this);
		
		// Reusing the fragment found under this tag keeps a task started by an earlier dialog
		// instance attached across recreation; the add is committed asynchronously.
		headlessFragment = (CreateNewMessageThreadHeadlessFragment) getActivity().getSupportFragmentManager().findFragmentByTag("HEADLESS_FRAGMENT_TAG_CREATE_MESSAGE_THREAD");
		if (headlessFragment == null) {
			// create the headless fragment and add it as part of a transaction
			headlessFragment = new CreateNewMessageThreadHeadlessFragment();
			getActivity().getSupportFragmentManager().beginTransaction().add(headlessFragment,"HEADLESS_FRAGMENT_TAG_CREATE_MESSAGE_THREAD").commit();
		}
		// Point the headless fragment's callbacks at this instance; onDetach clears them again.
		headlessFragment.setCallbacks(this);
		
		// scale down the dialog(if required) based on the screen dimensions
		boolean displayDialogInFullScreen = getActivity().getResources().getBoolean(R.bool.new_message_thread_view_dialog_full_screen);
		if (!displayDialogInFullScreen) {
			DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
			int deviceWidth = displayMetrics.widthPixels;
			int deviceHeight = displayMetrics.heightPixels;
			if (deviceWidth > 0 && deviceHeight > 0) {
				// Content width is 66% of the screen width, truncated: a 1200 px wide display
				// gives 792 px. The height then wraps the content.
				int contentContainerWidth = (int)(deviceWidth * 0.66);
				View contentContainer = rootView.findViewById(R.id.newMessageThreadViewContentContainer);
				ViewGroup.LayoutParams layoutParams = contentContainer.getLayoutParams();
				if (layoutParams != null) {
					layoutParams.width = contentContainerWidth;
					layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
					contentContainer.setLayoutParams(layoutParams);
				}
			}
		}
		
		progressSpinner = rootView.findViewById(R.id.newMessageThreadViewProgressSpinner);
		
		suggestionsProgressSpinner = rootView.findViewById(R.id.newMessageThreadViewSuggestionsProgressSpinner);
		
		messageContentEditText = (EditText)rootView.findViewById(R.id.newMessageThreadViewMessageContentEditText);
		
		recipientsPrefixTxtView = (TextView)rootView.findViewById(R.id.newMessageThreadViewRecipientsPrefixTxtView);
		
		View createThreadBtn = rootView.findViewById(R.id.newMessageThreadViewCreateThreadBtn);
		createThreadBtn.setOnClickListener(this);
		
		recipientsAutoCompleteTextView = (MessageRecipientsAutoCompleteTextView)rootView.findViewById(R.id.newMessageThreadViewRecipientsEditText);
		// With duplicates off, adding a recipient that is already a token goes to onTokenIgnored
		// rather than onTokenAdded.
		recipientsAutoCompleteTextView.allowDuplicates(false);
		recipientsAutoCompleteTextView.setTokenListener(new TokenCompleteTextView.TokenListener() {
			
			@Override
			public void onTokenRemoved(Object removedObject) {
				// trigger when a token is removed from the collection
				if (removedObject instanceof MessageRecipientDTO) {
					MessageRecipientDTO recipientDTO = (MessageRecipientDTO)removedObject;
					// Removal matches by the DTO's equals, the same test contains uses when
					// adding.
					selectedRecipientsList.remove(recipientDTO);
					// adjust padding for the recipients prefix text view (if necessary)
					if (selectedRecipientsList.size() == 0) {
						adjustRecipientsPrefixTxtViewPadding();
					}
				}
			}
			
			@Override
			public void onTokenAdded(Object addedObject) {
				// trigger when a token is added to the collection
				if (addedObject instanceof MessageRecipientDTO) {
					MessageRecipientDTO recipientDTO = (MessageRecipientDTO)addedObject;
					// If the recipient is already in the list, for example after it was restored
					// from saved state, it is not appended a second time.
					if (!selectedRecipientsList.contains(recipientDTO)) {
						selectedRecipientsList.add(recipientDTO);
						// adjust padding for the recipients prefix text view (if necessary)
						if (selectedRecipientsList.size() == 1) {
							adjustRecipientsPrefixTxtViewPadding();
						}
					}
				}
			}

			@Override
			public void onTokenIgnored(Object ignoredObject) {
				// a recipient already among the tokens is left out silently
			}
		});
		
		// remember, this callback is triggered on every change in the edit text box
		recipientsAutoCompleteTextView.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// The whole field text is passed on each edit; loadMessageRecipientSuggestions
				// extracts the segment being typed from it.
				loadMessageRecipientSuggestions(s.toString());
			}
		});
		
		// activate the container view while the inline edit text view inside it has focus
		recipientsContainer = rootView.findViewById(R.id.newMessageThreadViewRecipientsContainer);
		// Mirrors the field's focus into the container's activated state; it does nothing if the
		// container view was not found.
		View.OnFocusChangeListener autoCompleteTxtViewOnFocusChangeListener = new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					if (recipientsContainer != null) {
						recipientsContainer.setActivated(true);
					}
				}
				else {
					if (recipientsContainer != null) {
						recipientsContainer.setActivated(false);
					}
				}
			}
		};
		recipientsAutoCompleteTextView.setOnFocusChangeListener(autoCompleteTxtViewOnFocusChangeListener);
		
		// If a recipients list was passed in the arguments, add them to the auto complete text view 
		Bundle args = getArguments();
		// Arguments are applied only on a fresh creation, so after recreation the saved list wins
		// and the tokens are not added twice.
		if (args != null && savedInstanceState == null && args.containsKey(BUNDLE_KEY_SELECTED_RECIPIENTS_LIST)) {
			Serializable serializedRecipientList = args.getSerializable(BUNDLE_KEY_SELECTED_RECIPIENTS_LIST);
			if (serializedRecipientList instanceof ArrayList<?>) {
				@SuppressWarnings("unchecked")
				ArrayList<MessageRecipientDTO> recipientList = (ArrayList<MessageRecipientDTO>)serializedRecipientList;
				if (!recipientList.isEmpty()) {
					for (MessageRecipientDTO recipientDTO : recipientList) {
						// Each token added here fires onTokenAdded, which is what fills
						// selectedRecipientsList.
						recipientsAutoCompleteTextView.addObjectSync(recipientDTO);
					}
				}
			}
		}
		
		// If a task is still running after recreation, the spinner is shown again, which also
		// makes the dialog non-cancelable until a result arrives.
		if (headlessFragment.isCreateNewMessageThreadTaskInProgress()) {
			// the task is still running, so show the progress spinner again
			showProgressSpinner();
		}
		
		// Sets the initial padding to match a list that was filled from saved state without any
		// 0-to-1 token transition.
		adjustRecipientsPrefixTxtViewPadding();

		// getDialog can return null when the fragment is not being shown as a dialog, hence the
		// check.
		Dialog dialog = getDialog();
		if (dialog != null) {
			dialog.setOnKeyListener(this);
		}
		return rootView;
	}
	
	/**
	 * Chooses the adjusted padding dimensions when at least one recipient is selected and the
	 * default ones when none is; it does nothing before the list and prefix view exist.
	 */
	private void adjustRecipientsPrefixTxtViewPadding() {
		if (selectedRecipientsList != null && recipientsPrefixTxtView != null) {
			int selectedRecipientsSize = selectedRecipientsList.size();
			if (selectedRecipientsSize > 0) {
				// reduce the top and bottom padding by the specified amount for the recipients prefix text view
				int topPadding = getResources().getDimensionPixelSize(R.dimen.new_message_thread_view_recipient_auto_complete_prefix_txt_adjusted_top_padding);
				int bottomPadding = getResources().getDimensionPixelSize(R.dimen.new_message_thread_view_recipient_auto_complete_prefix_txt_adjusted_bottom_padding);
				
				int leftPadding = getResources().getDimensionPixelSize(R.dimen.new_message_thread_view_recipient_auto_complete_prefix_txt_adjusted_left_padding);
				int rightPadding = getResources().getDimensionPixelSize(R.dimen.new_message_thread_view_recipient_auto_complete_prefix_txt_adjusted_right_padding);
				
				recipientsPrefixTxtView.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
			}
			else {
				// restore the top and bottom padding for the recipients prefix text view
				int topPadding = getResources().getDimensionPixelSize(R.dimen.new_message_thread_view_recipient_auto_complete_prefix_txt_top_padding);
				int bottomPadding = getResources().getDimensionPixelSize(R.dimen.new_message_thread_view_recipient_auto_complete_prefix_txt_bottom_padding);
				
				int leftPadding = getResources().getDimensionPixelSize(R.dimen.new_message_thread_view_recipient_auto_complete_prefix_txt_left_padding);
				int rightPadding = getResources().getDimensionPixelSize(R.dimen.new_message_thread_view_recipient_auto_complete_prefix_txt_right_padding);
				
				recipientsPrefixTxtView.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
			}
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		viewPaused = true;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		viewPaused = false;
		// The deferred close runs here with no draft check, because whoever requested it had
		// already decided to close.
		if (closeThisViewOnResume) {
			closeThisViewOnResume = false;
			closeThisView(false);
		}
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Copies into a concrete ArrayList, because the field is typed as List and putSerializable
		// needs a Serializable value.
		ArrayList<MessageRecipientDTO> recipientsList = new ArrayList<MessageRecipientDTO>();
		recipientsList.addAll(selectedRecipientsList);
		outState.putSerializable(BUNDLE_KEY_SELECTED_RECIPIENTS_LIST, recipientsList);
	}
	
	@Override
	public void onDetach() {
		super.onDetach();
		// The headless fragment can outlive this dialog, so its callbacks are cleared to stop
		// results reaching a detached instance.
		if (headlessFragment != null) {
			headlessFragment.setCallbacks(null);
		}
	}

	/**
	 * With the check on, a draft that has any recipient or any text shows the discard confirmation
	 * instead of closing. With the check off, the dialog closes at once, or at onResume if it is
	 * paused.
	 */
	private void closeThisView(boolean checkIfTheMsgIsEmpty) {
		String messageContent = messageContentEditText.getText().toString();
		boolean messageNotEmpty = false;
		if (checkIfTheMsgIsEmpty) {
			messageNotEmpty = (selectedRecipientsList != null && !selectedRecipientsList.isEmpty()) || (messageContent != null && messageContent.length() > 0);
		}
		else {
			messageNotEmpty = false;
		}
		if (messageNotEmpty) {
			displayDiscardMsgConfirmationDialog();
		}
		else {
			if (viewPaused) {
				// defer the dismissal until the view is resumed
				closeThisViewOnResume = true;
			}
			else {
				dismissAllowingStateLoss();
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		// Serves this dialog's own buttons and also the confirmation dialog's OK/NotOK buttons,
		// which displayDiscardMsgConfirmationDialog wires to this listener.
		if (v.getId() == R.id.newMessageThreadViewCloseDialogImageView) {
			closeThisView(true);
		}
		else if (v.getId() == R.id.newMessageThreadViewCreateThreadBtn) {
			handleCreateThreadBtnClick();
		}
		else if (v.getId() == R.id.genericAlertDialogOKBtn) {
			handleDiscardMsgConfirmationBtnClick();
		}
		else if (v.getId() == R.id.genericAlertDialogNotOKBtn) {
			hideDiscardMsgConfirmationDialog();
		}
	}

	
	private void displayDiscardMsgConfirmationDialog() {
		// Each call builds a new confirmation and replaces the field; the OK button carries the
		// discard label and NotOK the cancel label.
		discardMsgConfirmationDialog = GenericAlertDialog.getInstance(getActivity(),R.string.new_message_thread_view_discard_msg_confirmation_msg_title,R.string.new_message_thread_view_discard_msg_confirmation_msg_body,R.string.new_message_thread_view_discard_msg_confirmation_discard_btn_label,R.string.new_message_thread_view_discard_msg_confirmation_cancel_btn_label);
		discardMsgConfirmationDialog.setOnNotOKBtnClickListener(this);
		discardMsgConfirmationDialog.setOnOKBtnClickListener(this);
		discardMsgConfirmationDialog.show();
	}
	
	private void handleDiscardMsgConfirmationBtnClick() {
		hideDiscardMsgConfirmationDialog();
		// Closes without the draft check; otherwise the same confirmation would appear again.
		closeThisView(false);
	}
	
	private void hideDiscardMsgConfirmationDialog() {
		if(discardMsgConfirmationDialog != null) {
			discardMsgConfirmationDialog.dismiss();
			// Clearing the field marks that no confirmation is showing.
			discardMsgConfirmationDialog = null;
		}
	}
	private void handleCreateThreadBtnClick() {
		// While a create task is running, further clicks are ignored without any message.
		if (!headlessFragment.isCreateNewMessageThreadTaskInProgress()) {
			// do not run the task again, unless no longer active
			if (selectedRecipientsList == null || selectedRecipientsList.isEmpty()) {
				Toast toast = Toast.makeText(getActivity(),R.string.new_message_thread_view_create_thread_empty_recipients_error_msg, Toast.LENGTH_LONG);
				toast.show();
				return;
			}
			String messageContent = messageContentEditText.getText().toString();
			if (messageContent == null || messageContent.length() == 0) {
				Toast toast = Toast.makeText(getActivity(),R.string.new_message_thread_view_create_thread_empty_msg_content_error_msg, Toast.LENGTH_LONG);
				toast.show();
				return;
			}
			// Shows the spinner, which also disables cancelling, before the task is handed off, so
			// the dialog stays open until a success or failure callback arrives.
			showProgressSpinner();
			headlessFragment.createNewMessageThread(selectedRecipientsList, messageContent);
			// Logged when the send starts, not on success, with the count as a string: 3
			// recipients gives "3".
			logAnalytics();
		}
	}

	private void logAnalytics() {
		if (selectedRecipientsList != null && selectedRecipientsList.size() > 0) {
			AnalyticsAgent.logUsersSendMessage(String.valueOf(selectedRecipientsList.size()));
		}
	}

	/**
	 * Splits on commas and keeps the last non-blank trimmed segment. "Ann, Bob, car" queries
	 * "car", "Ann, Bo" sends nothing because "Bo" is only 2 characters, and "Ann, " queries "Ann"
	 * because the blank segment is skipped.
	 */
	private void loadMessageRecipientSuggestions(String queryString) {
		String finalQueryString = "";
		String [] stringTokens = queryString.split(",");
		for (String tokenStr : stringTokens) {
			String tempStr = tokenStr.trim();
			if (tempStr.length() > 0) {
				finalQueryString = tempStr;	
			}
		}
		if (finalQueryString != null && finalQueryString.length() > RECIPIENT_SUGGESTIONS_QUERY_STRING_THRESHOLD) {
			logger.debug("Querying for recipients [query - %s]",finalQueryString);
			showSuggestionsProgressSpinner();
			// Each qualifying edit starts a new request; nothing here cancels or orders earlier
			// ones.
			headlessFragment.loadRecipientSuggestionsFromServer(finalQueryString);
		}
	}
	
	@Override
	public void onGetRecipientSuggestionsSuccess(List<MessageRecipientDTO> result, String queryString) {
		// A result that arrives after the dialog is detached is dropped without hiding the
		// spinner.
		if (getActivity() != null) {
			hideSuggestionsProgressSpinner();
			
			// we need to bind the diff set of recipients(i.e. skipping those that have already been selected) to the adapter
			ArrayList<MessageRecipientDTO> suggestionsList = new ArrayList<MessageRecipientDTO>();
				if (result != null && !result.isEmpty()) {
					if (selectedRecipientsList != null && !selectedRecipientsList.isEmpty()) {
						for (MessageRecipientDTO messageRecipientDTO : result) {
							if (!selectedRecipientsList.contains(messageRecipientDTO)) {
								suggestionsList.add(messageRecipientDTO);
							}
						}	
					}
					else {
						suggestionsList.addAll(result);
					}
				}
			
			// Each result binds a fresh adapter, and the dropdown is shown even when the filtered
			// list is empty.
			MessageRecipientSuggestionsListItemArrayAdapter adapter = new MessageRecipientSuggestionsListItemArrayAdapter(getActivity(),suggestionsList);
			recipientsAutoCompleteTextView.setAdapter(adapter);
			recipientsAutoCompleteTextView.showDropDown();
		}
	}

	private void showProgressSpinner() {
		if (progressSpinner != null) {
			progressSpinner.setVisibility(View.VISIBLE);
		}
		// Blocks cancelling by back press or outside touch until hideProgressSpinner restores it.
		setCancelable(false);
		
	}
	
	private void hideProgressSpinner() {
		if (progressSpinner != null) {
			progressSpinner.setVisibility(View.GONE);
		}
		setCancelable(true);
	}
	
	private void showSuggestionsProgressSpinner() {
		if (suggestionsProgressSpinner != null) {
			suggestionsProgressSpinner.setVisibility(View.VISIBLE);
		}
	}
	
	private void hideSuggestionsProgressSpinner() {
		if (suggestionsProgressSpinner != null) {
			suggestionsProgressSpinner.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onCreateNewMessageThreadSuccess(boolean result,CreateNewMessageThreadAsyncTaskParams params) {
		// The spinner is hidden and cancelling re-enabled before the result is checked, so both
		// outcomes leave the dialog usable.
		hideProgressSpinner();
		if (result) {
			if (getActivity() != null && callbacks != null) {
				// post the callback so it runs after the dialog has been closed
				rootView.post(new Runnable() {
					
					@Override
					public void run() {
						callbacks.onMessageThreadCreationSuccess();
					}
				});
			}
			// Closes without the draft check; if the view is paused, the close waits for onResume.
			closeThisView(false);
		}
		else {
			// A false result is handled like an exception: it is logged and a toast is shown, and
			// the dialog stays open so the user can try again.
			logger.error("Problem creating new Message Thread on server");
			// show a toast to display an error
			if (getActivity() != null) {
				Toast.makeText(getActivity(), R.string.new_message_thread_view_create_thread_error_msg, Toast.LENGTH_LONG).show();
			}

		}	
	}

	@Override
	public void onCreateNewMessageThreadFailure(Exception e,CreateNewMessageThreadAsyncTaskParams params) {
		// Hides the spinner before the toast, so the create button works again even when the
		// dialog is detached and no toast can be shown.
		logger.error(e,"Problem creating new Message Thread on server");
		hideProgressSpinner();
		if (getActivity() != null) {
			Toast.makeText(getActivity(), R.string.new_message_thread_view_create_thread_error_msg, Toast.LENGTH_LONG).show();
		}
	}

	

	

	public Callbacks getCallbacks() {
		return callbacks;
	}

	public void setCallbacks(Callbacks callbacks) {
		this.callbacks = callbacks;
	}

	/**
	 * Callback interface to be implemented by the host of this dialog
	 *
	 */
	public interface Callbacks {
		
		/**
		 * Called by this dialog after a new message thread has been created successfully
		 */
		void onMessageThreadCreationSuccess();
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (event.getAction() != KeyEvent.ACTION_DOWN) {
				// While the confirmation is showing, the release is still consumed but nothing
				// more happens, so a second confirmation is not stacked.
				if (discardMsgConfirmationDialog != null && discardMsgConfirmationDialog.isShowing()) {
					// the discard msg confirmation dialog is already displayed, so nothing to do here
				}
				else {
					closeThisView(true);
				}
				return true;
			}
		}
		
		return false;
	}

}
