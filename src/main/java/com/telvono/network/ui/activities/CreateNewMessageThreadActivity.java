/*
 * Screen for composing a new message thread: the user picks recipients as tokens in an
 * autocomplete field and types a message, and the send button is enabled only while both are
 * present. selectedRecipientsList mirrors the token field and is the shared state read by the
 * button logic, suggestion filtering, state saving and the close confirmation. Recipient
 * suggestions are requested through a headless fragment once the last comma-separated query piece
 * passes two characters, and they return through its callbacks filtered against recipients already
 * chosen. Sending joins recipient ids into one comma string for the inbox view model, whose
 * callback sets a result code and finishes on success. When launched with the reveal flag on first
 * creation, the screen enters with a circular reveal from the floating button's position.
 */
package com.telvono.network.ui.activities;

import android.animation.Animator;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.telvono.becore.ui.fragments.GenericAlertDialog;
import com.telvono.behance.R;
import com.telvono.network.analytics.AnalyticsManager;
import com.telvono.network.asynctasks.params.CreateNewMessageThreadAsyncTaskParams;
import com.telvono.network.dto.MessageRecipientDTO;
import com.telvono.network.inbox.repositories.InboxThreadsRepository;
import com.telvono.network.inbox.viewmodels.InboxViewModel;
import com.telvono.network.listeners.SimpleAnimatorListener;
import com.telvono.network.ui.adapters.MessageRecipientSuggestionsListItemArrayAdapter;
import com.telvono.network.ui.customviews.MessageRecipientsAutoCompleteTextView;
import com.telvono.network.ui.fragments.headless.CreateNewMessageThreadHeadlessFragment;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.tokenautocomplete.TokenCompleteTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Serves as the callback target for the headless fragment and as the click listener for both the
 * send button and the discard dialog's buttons; onClick tells them apart by view id.
 */
public class CreateNewMessageThreadActivity extends BehanceAbstractActivity implements CreateNewMessageThreadHeadlessFragment.Callbacks,
                                                                                                                   View.OnClickListener {
    /**
     * Obtained through the factory's create rather than a ViewModelProvider, so each onCreate
     * builds a new instance.
     */
    private InboxViewModel inboxViewModel;
    /**
     * Set just before a send goes to the view model and cleared only by its failure callbacks,
     * since success finishes the activity; together with the fragment's in-progress flag it blocks
     * a second send.
     */
    private boolean createThreadRequestPending;

    public static final String BUNDLE_KEY_TEXT = "BUNDLE_KEY_TEXT";
    public static final String BUNDLE_KEY_SELECTED_RECIPIENTS_LIST = "BUNDLE_KEY_SELECTED_RECIPIENTS_LIST";
    public static final String BUNDLE_KEY_USE_FAB_ANIMATION = "BUNDLE_KEY_USE_FAB_ANIMATION";
    /**
     * Passed to setResult by both success paths, the view-model callback and the headless fragment
     * callback.
     */
    public static final int RESULT_CODE_NEW_MESSAGE_CREATED = 5;
    /**
     * A query is sent only when the last piece is longer than this, so at least three characters.
     */
    private static final int RECIPIENT_SUGGESTIONS_QUERY_STRING_THRESHOLD = 2;
    private View suggestionsProgressSpinner;
    /**
     * Kept in step with the tokens by the token listener; equality checks on it rely on
     * MessageRecipientDTO's equals.
     */
    private List<MessageRecipientDTO> selectedRecipientsList;
    private View rootView, progressSpinner, createThreadBtn, recipientsContainer;
    private TextView recipientsPrefixTxtView;
    private CreateNewMessageThreadHeadlessFragment headlessFragment;
    /**
     * Optional listener, invoked only from the headless fragment's success path.
     */
    private Callbacks callbacks;
    private EditText messageContentEditText;
    private MessageRecipientsAutoCompleteTextView recipientsAutoCompleteTextView;
    /**
     * Non-null only between displayDiscardMsgConfirmationDialog and
     * hideDiscardMsgConfirmationDialog.
     */
    private GenericAlertDialog discardMsgConfirmationDialog;

    private static final ILogger logger =
            LoggerFactory.getLogger(CreateNewMessageThreadActivity.class);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inboxViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance( getApplication() ).create( InboxViewModel.class );

        setContentView(R.layout.activity_create_new_message_thread );
        rootView = findViewById( R.id.new_message_thread_root );

        final Bundle extras = getIntent().getExtras();
        // Runs only on first creation, so a configuration change doesn't replay the reveal.
        if ( (extras != null) && (savedInstanceState==null) && extras.getBoolean(BUNDLE_KEY_USE_FAB_ANIMATION, false) ){
            // Opened from the FAB button.
            // We do a circular reveal starting at that point

            overridePendingTransition(0,0);
            final Resources res = getResources();
            final int     fabSize = res.getDimensionPixelSize(R.dimen.fab_size) ;
            final int     dur = res.getInteger(com.telvono.becore.R.integer.inbox_anim_dur);
            // Shift that pushes the root view down, leaving about four button heights visible at
            // the bottom; e.g. a 1920 px screen and a 150 px button give 1920 - 600 = 1320.
            final int     yOffset = res.getDisplayMetrics().heightPixels  - fabSize * 4;
            int           xOffset = 0;

            // In the two-pane layout the reveal origin moves left by 3/5 of the screen width, e.g.
            // 600 px on a 1000 px wide screen.
            if ( res.getBoolean(R.bool.activity_user_messages_single_pane) == false ) {
                xOffset = res.getDisplayMetrics().widthPixels * 3/5;
            }

            // Put the root view down a bit (reveal animation will show this)
            rootView.setTranslationY(yOffset);

            // hide all the views inside the rootView for now
            final View contentContainer = rootView.findViewById(R.id.createNewMessageContentContainer);
            contentContainer.setAlpha( 0f );

            final int finalXOff = xOffset;

            // start reveal animation after views are laid out. Not earlier.
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first because global layout can fire many times; the reveal must
                    // start only once.
                    rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    final int margin          = res.getDimensionPixelSize(R.dimen.fab_margin);
                    final int screenWidth     = res.getDisplayMetrics().widthPixels;
                    // x and y are the button centre in the shifted root view's coordinates, which
                    // is why y subtracts yOffset and the bottom bar height; e.g. width 1080,
                    // button 168 and margin 48 with no offset give x = 1080 - 84 - 48 = 948.
                    final int x= screenWidth - fabSize /2 - margin - finalXOff;
                    final int screenHeight    = res.getDisplayMetrics().heightPixels;
                    final int y = screenHeight - fabSize /2 - margin - yOffset
                            - getResources().getDimensionPixelSize(R.dimen.height_of_bottom_nav_bar);

                    // The radius reaches the farther horizontal edge and two button sizes
                    // vertically; with x = 948 on a 1080 px screen maxX is 948, and a 168 px
                    // button gives hypot(948, 336) ≈ 1006.
                    int maxX = (x > (screenWidth-x)) ? x : (screenWidth-x);
                    float startRadius = fabSize / 2f;
                    float endRadius = (float) Math.hypot(maxX, fabSize * 2.0);

                    Animator anim = ViewAnimationUtils.createCircularReveal(rootView,x,y,startRadius,endRadius);
                    rootView.setVisibility(View.VISIBLE);
                    anim.setDuration(dur);
                    anim.setInterpolator( new AccelerateInterpolator(3f));

                    anim.addListener( new SimpleAnimatorListener(){
                        @Override
                        public void onAnimationEnd(Animator animation) {

                            // Once the circle is fully open, the view slides back up over 1.5
                            // times the duration while the content fades in over 0.75 times it;
                            // e.g. 300 ms gives 450 ms and 225 ms.
                            rootView.animate().translationY(0)
                                    .setDuration( Math.round(dur * 1.5))
                                    .setInterpolator( new DecelerateInterpolator(3f) )
                                    .setListener( new SimpleAnimatorListener() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                            // toggleSoftInput flips the keyboard's state, so it
                                            // opens the keyboard when it is closed at the end of
                                            // the slide.
                                            imm.toggleSoftInput(0,0);
                                        }
                                    })
                                    .start();

                            contentContainer.animate().alpha(1f)
                                    .setDuration( Math.round(dur*.75) )
                                    .start();
                        }
                    } );
                    anim.start();
                }
            });
        }

        Toolbar toolbar = findViewById(R.id.messages_toolbar);
        toolbar.setNavigationIcon( R.drawable.ic_arrow_back_24px );
        setSupportActionBar(toolbar);
        // The toolbar arrow goes through closeThisView, like the back key, so the discard
        // confirmation applies to both.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeThisView();
            }
        });

        ActionBar supportActionBar = getSupportActionBar();
        if ( supportActionBar != null ) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }


        /*--------------------------- retrieve persisted data and state -------------------------------*/
        selectedRecipientsList = new ArrayList<MessageRecipientDTO>();
        // Only a non-empty ArrayList is accepted from the saved state; anything else leaves the
        // list empty.
        if(savedInstanceState != null) {
            Serializable recipientsListFromState = savedInstanceState.getSerializable(BUNDLE_KEY_SELECTED_RECIPIENTS_LIST);
            if(recipientsListFromState instanceof ArrayList<?>) {
                if(!((ArrayList<?>) recipientsListFromState).isEmpty()) {
                    selectedRecipientsList.addAll((ArrayList<MessageRecipientDTO>) recipientsListFromState);
                }
            }
        }

        /*--------------------------- initialize headless fragment -------------------*/
        headlessFragment = (CreateNewMessageThreadHeadlessFragment) getSupportFragmentManager()
                .findFragmentByTag("HEADLESS_FRAGMENT_TAG_CREATE_MESSAGE_THREAD");
        // Reuses the fragment already registered under the tag if there is one, otherwise adds a
        // new one; either way its callbacks are pointed at this instance.
        if (headlessFragment == null) {
            headlessFragment = new CreateNewMessageThreadHeadlessFragment();
            getSupportFragmentManager().beginTransaction().add(headlessFragment, "HEADLESS_FRAGMENT_TAG_CREATE_MESSAGE_THREAD").commit();
        }
        headlessFragment.setCallbacks(this);


        /*--------------------------- initialize views-------------------------------*/
        progressSpinner = rootView.findViewById(R.id.newMessageThreadViewProgressSpinner);
        suggestionsProgressSpinner = rootView.findViewById(R.id.newMessageThreadViewSuggestionsProgressSpinner);

        messageContentEditText = rootView.findViewById(R.id.newMessageThreadViewMessageContentEditText);
        if(savedInstanceState != null) {
            // Text is restored before the watcher below is attached, which matters because the
            // watcher uses createThreadBtn, assigned only further down.
            messageContentEditText.setText(savedInstanceState.getString(BUNDLE_KEY_TEXT));
        }
        recipientsPrefixTxtView = rootView.findViewById(R.id.newMessageThreadViewRecipientsPrefixTxtView);

        messageContentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Disabled, at half alpha, unless at least one recipient is chosen and the text is
                // not blank; e.g. text made only of newlines keeps it disabled.
                if(messageContentEditText.getText().length() == 0 || selectedRecipientsList.size() == 0 || isMessageEmpty( messageContentEditText.getText().toString() ))
                {
                    createThreadBtn.animate().alpha(.5f).start();
                    createThreadBtn.setEnabled(false);
                }
                else
                {
                    createThreadBtn.animate().alpha(1f).start();
                    createThreadBtn.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        createThreadBtn = rootView.findViewById(R.id.newMessageThreadViewCreateThreadBtn);
        createThreadBtn.setOnClickListener(this);
        createThreadBtn.setEnabled(false);
        // Starts at 0.3 alpha; the listeners later use 0.5 for disabled and 1 for enabled.
        createThreadBtn.setAlpha(0.3f);



        recipientsAutoCompleteTextView = rootView.findViewById(R.id.newMessageThreadViewRecipientsEditText);
        // With duplicates refused, a repeated recipient goes to onTokenIgnored instead of
        // onTokenAdded.
        recipientsAutoCompleteTextView.allowDuplicates(false);
        recipientsAutoCompleteTextView.setTokenListener(new TokenCompleteTextView.TokenListener() {
            @Override
            public void onTokenAdded(Object token) {
                if(token instanceof MessageRecipientDTO) {
                    MessageRecipientDTO recipient = ((MessageRecipientDTO) token);
                    // The padding changes only on the step from zero to one recipient; later
                    // additions leave it alone.
                    if(recipient != null && !selectedRecipientsList.contains(recipient)) {
                        selectedRecipientsList.add(recipient);
                        if(selectedRecipientsList.size() == 1) {
                            adjustRecipientsPrefixTxtViewPadding();
                        }
                    }
                }

                // This path only ever enables the button, never disables it.
                if(selectedRecipientsList.size() > 0 && messageContentEditText.getText().length() > 0 && !isMessageEmpty( messageContentEditText.getText().toString() ))
                {
                    createThreadBtn.animate().alpha(1f).start();
                    createThreadBtn.setEnabled(true);
                } 
            }

            @Override
            public void onTokenRemoved(Object token) {
                if(token instanceof MessageRecipientDTO) {
                    MessageRecipientDTO recipient = ((MessageRecipientDTO) token);
                    // Removal matches by equals; the padding resets only when the last recipient
                    // goes.
                    selectedRecipientsList.remove(recipient);

                    if(selectedRecipientsList.size() == 0) {
                        adjustRecipientsPrefixTxtViewPadding();
                    }
                }
                // Disables the button when no recipient is left or the text is empty; otherwise
                // its state is left as it was.
                if(selectedRecipientsList.size() == 0 || messageContentEditText.getText().length() == 0 )
                {
                    createThreadBtn.animate().alpha(.5f).start();
                    createThreadBtn.setEnabled(false);
                }

            }

            @Override
            public void onTokenIgnored(Object token) {
                // A recipient already among the tokens is left out silently.
            }
        });

        recipientsAutoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text changes made while the field lacks focus don't start a server query.
                if ( recipientsAutoCompleteTextView.hasFocus() ) {
                    loadMessageRecipientSuggestions(s.toString());
                }


            }
        });

        recipientsContainer = rootView.findViewById(R.id.newMessageThreadViewRecipientsContainer);

        recipientsAutoCompleteTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    if(recipientsContainer != null) {
                        recipientsContainer.setActivated(true);
                    }
                } else {
                    if(recipientsContainer != null) {
                        recipientsContainer.setActivated(false);
                    }
                }
            }
        });


        // Recipients passed in the launch extras become tokens only on first creation; after
        // recreation the saved list is used instead.
        if (extras != null && (savedInstanceState==null) ) {
            if (extras.containsKey(BUNDLE_KEY_SELECTED_RECIPIENTS_LIST)) {
                final Serializable recipientsSer = extras.getSerializable(BUNDLE_KEY_SELECTED_RECIPIENTS_LIST);
                if (recipientsSer instanceof ArrayList<?>) {
                    ArrayList<?> arr = (ArrayList<?>) recipientsSer;
                    if (!arr.isEmpty()) {
                        for ( MessageRecipientDTO r : (ArrayList<MessageRecipientDTO>)arr ) {
                            recipientsAutoCompleteTextView.addObjectSync( r );
                        }
                    }
                }
            }
        }



        /*--------------------------- check if user is already creating message thread / finishing up message thread creation-------------------------------*/
        if(headlessFragment.isCreateNewMessageThreadTaskInProgress()) {
            showProgressSpinner();
        }

        // Sets the padding for the list as it stands after restoration, covering the empty case
        // too.
        adjustRecipientsPrefixTxtViewPadding();
    }

    private boolean isMessageEmpty( String aMessage )
    {
        // Newlines become spaces before the blank check, so "\n \n" counts as empty.
        String message = aMessage.replace( '\n',' ');

        return StringUtils.isBlank(message);
    }

    private void loadMessageRecipientSuggestions(String queryString) {
        String intermediateString = queryString;

        // The last non-blank piece is the query; "anna, bo" gives "bo", two characters, so nothing
        // is sent, while "anna, bob" queries "bob" and "ann, " queries "ann".
        String[] tokens = intermediateString.split(",");
        String lastToken = "";
        for(int i = 0; i < tokens.length; i++) {
            if(tokens[i] != null && tokens[i].trim().length() > 0) {
                lastToken = tokens[i].trim();
            }
        }

        if(lastToken.length() > RECIPIENT_SUGGESTIONS_QUERY_STRING_THRESHOLD) {
            logger.debug("Querying for recipients [query - %s]", lastToken);
            showSuggestionsProgressSpinner();
            headlessFragment.loadRecipientSuggestionsFromServer(lastToken);
        }
    }

    private void showSuggestionsProgressSpinner() {
        if(suggestionsProgressSpinner != null) {
            suggestionsProgressSpinner.setVisibility(View.VISIBLE);
        }
    }

    private void hideSuggestionsProgressSpinner() {
        if(suggestionsProgressSpinner != null) {
            suggestionsProgressSpinner.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the adjusted padding pair while any recipient is chosen and the plain pair when none
     * is.
     */
    private void adjustRecipientsPrefixTxtViewPadding() {
        if(selectedRecipientsList != null && recipientsPrefixTxtView != null) {
            if (selectedRecipientsList.size() > 0) {
                recipientsPrefixTxtView.setPadding(0,
                        getResources().getDimensionPixelSize(R.dimen.new_message_thread_view_recipient_auto_complete_prefix_txt_adjusted_top_padding),
                        0,
                        getResources().getDimensionPixelSize(R.dimen.new_message_thread_view_recipient_auto_complete_prefix_txt_adjusted_bottom_padding));
            } else {
                recipientsPrefixTxtView.setPadding(0,
                        getResources().getDimensionPixelSize(R.dimen.new_message_thread_view_recipient_auto_complete_prefix_txt_top_padding),
                        0,
                        getResources().getDimensionPixelSize(R.dimen.new_message_thread_view_recipient_auto_complete_prefix_txt_bottom_padding));
            }
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outstate) {
        super.onSaveInstanceState(outstate);
        if(selectedRecipientsList != null) {
            // Copied into a fresh ArrayList because onCreate restores only an ArrayList.
            ArrayList<MessageRecipientDTO> recipientsList = new ArrayList<MessageRecipientDTO>();
            recipientsList.addAll(selectedRecipientsList);
            outstate.putSerializable(BUNDLE_KEY_SELECTED_RECIPIENTS_LIST, recipientsList);
        }
        if(messageContentEditText != null && messageContentEditText.getText() != null) {
            outstate.putString(BUNDLE_KEY_TEXT, messageContentEditText.getText().toString());
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        closeThisView();
    }

    public void closeThisView()
    {
        messageContentEditText.removeCallbacks(null);
        messageContentEditText.clearFocus();
        recipientsAutoCompleteTextView.clearFocus();


        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(messageContentEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        inputMethodManager.hideSoftInputFromWindow(recipientsAutoCompleteTextView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // Asks for confirmation when any recipient is chosen or any text is typed, even only
        // spaces; otherwise finishes at once.
        boolean doConfirmation = ((selectedRecipientsList != null && !selectedRecipientsList.isEmpty()) || messageContentEditText.getText().toString().length() > 0);

        if( doConfirmation ) {
            displayDiscardMsgConfirmationDialog();
        } else {
            finish();
        }
    }

    private void displayDiscardMsgConfirmationDialog() {

        // The discard label is on the OK button and cancel on the not-OK button, and both buttons
        // report to onClick.
        discardMsgConfirmationDialog = GenericAlertDialog.getInstance(this,
                R.string.new_message_thread_view_discard_msg_confirmation_msg_title,
                R.string.new_message_thread_view_discard_msg_confirmation_msg_body,
                com.telvono.becore.R.string.new_message_thread_view_discard_msg_confirmation_discard_btn_label,
                com.telvono.becore.R.string.new_message_thread_view_discard_msg_confirmation_cancel_btn_label);

        discardMsgConfirmationDialog.setOnNotOKBtnClickListener(this);
        discardMsgConfirmationDialog.setOnOKBtnClickListener(this);
        discardMsgConfirmationDialog.show();
    }


    /*------------------------ UI interaction -------------------------------*/
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.newMessageThreadViewCreateThreadBtn) {
            handleCreateThreadBtnClick();
        } else if (v.getId() == com.telvono.belive.R.id.genericAlertDialogOKBtn) {
            handleDiscardMsgConfirmationBtnClick();
        } else if (v.getId() == com.telvono.belive.R.id.genericAlertDialogNotOKBtn) {
            hideDiscardMsgConfirmationDialog();
        }
    }

    private void handleDiscardMsgConfirmationBtnClick() {
        hideDiscardMsgConfirmationDialog();
        finish();
    }

    private void hideDiscardMsgConfirmationDialog() {
        if(discardMsgConfirmationDialog != null) {
            discardMsgConfirmationDialog.dismiss();
            discardMsgConfirmationDialog = null;
        }
    }

    private void handleCreateThreadBtnClick() {
        // Taps are ignored while the headless fragment reports a creation task in progress
        // or a creation request is still pending.
        if(!headlessFragment.isCreateNewMessageThreadTaskInProgress() && !createThreadRequestPending) {
            // The checks repeat here and show a toast for a missing recipient or empty text; text
            // of only spaces passes this check.
            if( selectedRecipientsList != null && !selectedRecipientsList.isEmpty()) {
                String messageContent = messageContentEditText.getText().toString();
                if(messageContent.length() > 0) {
                    showProgressSpinner();
                    // The flag is set before the asynchronous call so a fast second tap is
                    // ignored.
                    createThreadRequestPending = true;
                    createNewMessageThread(selectedRecipientsList, messageContent );
                    logAnalytics();
                }else {
                    Toast.makeText(this, R.string.new_message_thread_view_create_thread_empty_msg_content_error_msg, Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this, R.string.new_message_thread_view_create_thread_empty_recipients_error_msg, Toast.LENGTH_LONG).show();
            }
        }
    }


    /*------------------------ Server calls and results -------------------------------*/

    private void createNewMessageThread(List<MessageRecipientDTO> selectedRecipients, String message )
    {
        StringBuilder users = new StringBuilder();

        // Ids are joined with commas and no trailing comma; e.g. ids 12, 34 and 56 give
        // "12,34,56", and a single id 12 gives "12".
        for( int count = 0; count < selectedRecipients.size(); count++)
        {
            users.append( selectedRecipients.get(count).getId() );

            if( selectedRecipients.size() > 1 )
            {
                if( count < selectedRecipients.size() - 1 )
                    users.append( "," );
            }
        }

        InboxThreadsRepository.CreateNewThreadCallback responseCB = new InboxThreadsRepository.CreateNewThreadCallback() {
            @Override
            public void onFailure(String error) {
                // Clearing the flag and the spinner lets the user try again; the server's error
                // text is shown as given.
                createThreadRequestPending = false;
                hideProgressSpinner();

                Toast.makeText(CreateNewMessageThreadActivity.this, error, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure() {
                createThreadRequestPending = false;
                hideProgressSpinner();

                Toast.makeText(CreateNewMessageThreadActivity.this, R.string.new_message_thread_view_create_thread_error_msg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess() {
                // The pending flag is left set because the activity finishes right after.
                hideProgressSpinner();

                setResult( RESULT_CODE_NEW_MESSAGE_CREATED );

                finish();
            }
        };

        inboxViewModel.createNewThread( users.toString(), message, responseCB );
    }

    private void logAnalytics()
    {
        if(selectedRecipientsList != null && selectedRecipientsList.size() > 0)
        {
            // Sends the recipient count as a string, e.g. three recipients log "3".
            AnalyticsManager.logUsersSendMessage(String.valueOf(selectedRecipientsList.size()));
        }
    }


    @Override
    public void onGetRecipientSuggestionsSuccess(List<MessageRecipientDTO> suggestions, String queryString) {
        hideSuggestionsProgressSpinner();

        // Suggestions already chosen are dropped by equals; null or empty suggestions leave this
        // list empty, and an empty adapter is still set and its dropdown shown.
        ArrayList<MessageRecipientDTO> filteredList = new ArrayList<MessageRecipientDTO>();

        if(suggestions != null && !suggestions.isEmpty()) {
            // filter out already added recipients from candidate list
            if (selectedRecipientsList != null && !selectedRecipientsList.isEmpty()) {
                for (MessageRecipientDTO candidate : suggestions) {
                    if (!selectedRecipientsList.contains(candidate)) {
                        filteredList.add(candidate);
                    }
                }
            } else {
                // if no recipients have currently been selected yet
                filteredList.addAll(suggestions);
            }
        }

        // Views aren't updated once the activity is finishing.
        if ( isFinishing() == false ) {
            MessageRecipientSuggestionsListItemArrayAdapter adapter = new MessageRecipientSuggestionsListItemArrayAdapter(this, filteredList );
            recipientsAutoCompleteTextView.setAdapter(adapter);
            recipientsAutoCompleteTextView.showDropDown();
        }
    }



    /**
     * Hides the page progress spinner view
     */
    private void hideProgressSpinner() {
        if (progressSpinner != null) {
            progressSpinner.setVisibility(View.GONE);
        }
    }

    /**
     * Shows up the page progress spinner view and indicates that a server request is in progress
     */
    private void showProgressSpinner() {
        if (progressSpinner != null) {
            progressSpinner.setVisibility(View.VISIBLE);
        }
    }


    /*--------------------------- callbacks from headless fragment -------------------*/
    @Override
    public void onCreateNewMessageThreadSuccess( boolean messageSent, CreateNewMessageThreadAsyncTaskParams params ) 
    {
        hideProgressSpinner();

        // On the headless fragment's path the spinner hides in both cases; only a sent message
        // sets the result and finishes, while otherwise an error toast is shown and the screen
        // stays.
        if ( messageSent )
        {
            if ( callbacks != null ) {
                // Posted to the root view, so the listener runs on a later main-thread pass, after
                // this method returns.
                rootView.post(new Runnable() {
                    @Override
                    public void run() {
                        callbacks.onMessageThreadCreationSuccess();
                    }
                });
            }

            setResult( RESULT_CODE_NEW_MESSAGE_CREATED );

            finish();
        }
        else
        {
            logger.error("Problem creating new Message Thread on server");
            Toast.makeText(this, R.string.new_message_thread_view_create_thread_error_msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCreateNewMessageThreadFailure( Exception ex, CreateNewMessageThreadAsyncTaskParams params )
    {
        logger.error(ex, "Problem creating new Message Thread on server" );
        hideProgressSpinner();

        // The generic error shows for a verified user when the status is absent or anything but
        // HTTP 429; an unverified user or a 429 gets the exception's own message.
        if (params.isUserVerified() && (params.getHttpCode() == null || params.getHttpCode() != 429)) {
            Toast.makeText(this, R.string.new_message_thread_view_create_thread_error_msg, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    public Callbacks getCallbacks() {
        return callbacks;
    }

    /**
     * Set from outside; the listener is called only from the headless fragment's success path.
     */
    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }


    /*---------------------------- callbacks interface ----------------------------*/
    public interface Callbacks {
        /**
         * Called once a thread has been created and sent on the headless fragment's path, just
         * before the activity finishes.
         */
        void onMessageThreadCreationSuccess();
    }




}
