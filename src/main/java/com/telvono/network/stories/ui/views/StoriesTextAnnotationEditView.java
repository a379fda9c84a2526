/*
 * Provides an overlay for typing a new story text annotation or editing an existing one, with
 * alignment toggling, hashtag suggestions and a delayed "@" user search. show() prepares a new
 * annotation; edit(), reached through the AnnotationsController listener, loads an existing one.
 * Either way the overlay fades in and raises the keyboard. Each text change goes through
 * afterTextChanged, which tracks the mention being typed and schedules a search whose results come
 * back through the callback methods. On done, the EditText's soft wraps become explicit line
 * breaks with their positions recorded, and hashtag and mention spans are located. The finished
 * TextAnnotation is then given to the editor fragment or reported as edited, and the overlay fades
 * out and resets. A global layout listener on the activity root measures the keyboard and lifts
 * both suggestion lists above it; setEditorFragment must be called before hide() or a search
 * callback runs.
 */
package com.telvono.network.stories.ui.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.utils.CameraUtil;
import com.telvono.becore.utils.UIUtils;
import com.telvono.network.analytics.AnalyticsManager;
import com.telvono.network.stories.adapters.AnnotationMentionsRecyclerAdapter;
import com.telvono.network.stories.adapters.SuggestedTagsRecyclerAdapter;
import com.telvono.network.stories.fragments.StoriesEditorFragment;
import com.telvono.network.stories.interfaces.SearchUsersForAnnotationCallback;
import com.telvono.network.stories.models.AnnotationLink;
import com.telvono.network.stories.models.AnnotationType;
import com.telvono.network.stories.models.TextAnnotation;
import com.telvono.network.stories.models.User;
import com.telvono.network.stories.utils.AnnotationsController;
import com.telvono.network.stories.utils.StoriesController;
import com.telvono.network.ui.decorators.SpaceItemDecorationGrid;
import com.telvono.sdk.R;

import java.util.ArrayList;

/**
 * One instance is the click listener, text watcher, layout listener and search callback for
 * itself, and both adapters are built with it.
 */
public class StoriesTextAnnotationEditView extends RelativeLayout implements View.OnClickListener, TextWatcher, ViewTreeObserver.OnGlobalLayoutListener, SearchUsersForAnnotationCallback {

    /**
     * Holds a platform TEXT_ALIGNMENT_* value; 4 is the value of TEXT_ALIGNMENT_CENTER.
     * toggleTextAlignment() switches on it and initTextAnnotation() copies it into the annotation.
     */
    private int textAlignment = 4;

    private TextView doneBtn;
    private ImageView textAlignBtn;
    private EditText editText;
    private View touchView;

    /**
     * Icons for the alignment button, swapped by setTextAlignment() and reset(); field
     * initialisers run after the super constructor, so getResources() is available here.
     */
    private Drawable center = getResources().getDrawable(R.drawable.bsdk_icon_project_text_editor_align_center);
    private Drawable start = getResources().getDrawable(R.drawable.bsdk_icon_project_text_editor_align_left);
    private Drawable end = getResources().getDrawable(R.drawable.bsdk_icon_project_text_editor_align_right);

    private StoriesEditorFragment editorFragment;

    private AnnotationMentionsRecyclerAdapter mentionsRecyclerAdapter;
    private RecyclerView mentionsRecyclerView;

    private SuggestedTagsRecyclerAdapter suggestedTagsRecyclerAdapter;
    private RecyclerView suggestedTagsRecyclerView;
    private ArrayList<String> suggestedTags;

    /**
     * Picks the branch in onDoneButtonPressed(): true after show(), false after edit(). It also
     * gates mention relocation, which runs only for edited annotations.
     */
    private boolean isNewAnnotation = false;

    /**
     * Links for the annotation being written: mentions picked from the search list and, on done,
     * hashtags and relocated mentions. Cleared by show() and reset(); initTextAnnotation() stores
     * a copy.
     */
    private ArrayList<AnnotationLink> annotationLinks = new ArrayList<>();

    // Mentions Related Vars
    private boolean shouldSearchUsers = false;
    /**
     * Index of the '@' that opens the mention being typed; onMentionsSearchItemClicked() replaces
     * the text from here up to the cursor.
     */
    private int mentionStartIndex = 0;
    private int mentionEndIndex = 0;
    /**
     * Text length at the previous afterTextChanged call, compared with the new length to tell an
     * insertion from a deletion.
     */
    private int previousTextLength = 0;

    /**
     * Position of the annotation being edited, received with the edit request and passed back in
     * notifyOnAnnotationEdited().
     */
    private int editAnnotationIndex;
    private TextAnnotation textAnnotation;

    private int changingKeyboardHeight = 0;
    private Point screenSize;
    /**
     * Root view the global layout listener is registered on, kept so the listener can be removed
     * on detach or when the fragment changes.
     */
    private View layoutRoot;

    /**
     * Query without the leading '@'. searchUsersRunnable reads it only when it runs, so a later
     * keystroke can overwrite it before the delayed search fires.
     */
    private String searchQuery;

    /**
     * Indices, in the text with breaks inserted, of the last character before each break that
     * adjustForWrapping() added for a soft wrap; each index already counts the breaks inserted
     * before it.
     */
    private ArrayList<Integer> wrappingPoints = new ArrayList<>();
    /**
     * Zero-based layout line numbers that ended in a soft wrap, one entry per wrapping point.
     */
    private ArrayList<Integer> wrappedLineNums = new ArrayList<>();


    /**
     * Posted with a one-second delay and removed on every text change, so the user search runs
     * only after typing pauses.
     */
    private Runnable searchUsersRunnable = new Runnable() {
        @Override
        public void run() {
            searchAndPopulateMentionsRecycler();
        }
    };

    public StoriesTextAnnotationEditView(Context context) {
        this(context, null);
    }

    public StoriesTextAnnotationEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated first because initView() looks up its children, and the tag list is
     * filled before initView() because the tag adapter is built from it. The context must be an
     * Activity, since initView() and several later methods cast it.
     */
    public StoriesTextAnnotationEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, com.telvono.behance.R.layout.view_stories_text_annotation_edit, this);

        fillSuggestedTags();

        initView();
        registerListeners();
    }

    private void fillSuggestedTags() {
        suggestedTags = new ArrayList<>();
        suggestedTags.add("#graphicdesign");
        suggestedTags.add("#photography");
        suggestedTags.add("#illustration");
        suggestedTags.add("#interaction");
        suggestedTags.add("#motion");
    }

    private void initView() {
        editText = (EditText) findViewById(com.telvono.behance.R.id.annotationEditText);
        editText.setLineSpacing(1f, 1.2f);

        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "font_acumin.otf");
        editText.setTypeface(tf);

        textAlignBtn = (ImageView) findViewById(com.telvono.behance.R.id.textAlignBtn);

        doneBtn = (TextView) findViewById(com.telvono.behance.R.id.doneBtn);
        touchView = (View) findViewById(com.telvono.behance.R.id.touchView);

        initMentionsRecyclerView();
        initSuggestedTagsRecyclerView();

        // Read once and used by onGlobalLayout() as the full height the keyboard is measured
        // against.
        screenSize = CameraUtil.INSTANCE.getScreenDimension((Activity) getContext());

        int padding = getResources().getDimensionPixelSize(com.telvono.behance.R.dimen.annotation_text_selected_padding);
        editText.setPadding(padding, padding, padding, padding);

    }

    private void initMentionsRecyclerView(){
        mentionsRecyclerView = (RecyclerView) findViewById(com.telvono.behance.R.id.mentionsRecyclerView);
        mentionsRecyclerAdapter = new AnnotationMentionsRecyclerAdapter(new ArrayList<>(), this);
        mentionsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mentionsRecyclerView.addItemDecoration(new SpaceItemDecorationGrid(getContext()));
        mentionsRecyclerView.setAdapter(mentionsRecyclerAdapter);
    }

    private void initSuggestedTagsRecyclerView(){
        suggestedTagsRecyclerView = findViewById(com.telvono.behance.R.id.suggestedTagsRecyclerView);
        suggestedTagsRecyclerAdapter = new SuggestedTagsRecyclerAdapter(suggestedTags, this);
        suggestedTagsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        suggestedTagsRecyclerView.addItemDecoration(new SpaceItemDecorationGrid(getContext()));
        suggestedTagsRecyclerView.setAdapter(suggestedTagsRecyclerAdapter);
        suggestedTagsRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private void registerListeners() {
        editText.addTextChangedListener(this);
        textAlignBtn.setOnClickListener(this);
        doneBtn.setOnClickListener(this);
        touchView.setOnClickListener(this);

        // A touch outside the editor saves and closes, and returning true consumes the event.
        // onDoneButtonPressed() disables touchView, and a disabled view's touch listener is not
        // called, so the rest of the gesture does not repeat the save until reset() re-enables it.
        touchView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                onDoneButtonPressed();
                return true;
            }
        });

    }

    /**
     * Clears the mention results, links and wrap data left from earlier sessions, since
     * adjustForWrapping() only appends to the wrap lists. It then fades in over 300 ms and raises
     * the keyboard. The EditText text is not set here; it relies on reset() having emptied it when
     * the overlay was last hidden.
     */
    public void show() {
        setTextAlignment(EditText.TEXT_ALIGNMENT_CENTER);
        mentionsRecyclerAdapter.clear();
        isNewAnnotation = true;
        textAnnotation = new TextAnnotation();
        annotationLinks.clear();
        wrappingPoints.clear();
        wrappedLineNums.clear();
        setAlpha(0f);
        setVisibility(View.VISIBLE);
        animate().alpha(1).setDuration(300).start();
        showSoftInput();
    }

    /**
     * The stored text carries the breaks added for soft wraps, so they are stripped first and both
     * text fields of the annotation get the unwrapped string. The EditText then rewraps it to its
     * own width and the cursor goes to the end. Alignment is set to center and then to the
     * annotation's own value.
     */
    public void edit(TextAnnotation textAnnotation) {
        setTextAlignment(EditText.TEXT_ALIGNMENT_CENTER);
        mentionsRecyclerAdapter.clear();
        isNewAnnotation = false;
        this.textAnnotation = textAnnotation;

        if (annotationLinks == null) {
            annotationLinks = new ArrayList<>();
        }
        String cleanText = cleanWrappingPoints(textAnnotation);

        textAnnotation.setOriginalText(cleanText);
        this.textAnnotation.setText(cleanText);
        editText.setText(cleanText);
        editText.setSelection(editText.getText().length());
        setTextAlignment(textAnnotation.getTextAlignment());

        setAlpha(0f);
        setVisibility(View.VISIBLE);
        animate().alpha(1).setDuration(300).start();
        showSoftInput();
    }

    /**
     * Reverses adjustForWrapping(): each point marks the last character of a line, and the next
     * character is the inserted '\n'. Example: text "abc \ndef" with point 3 copies "abc ", jumps
     * position to 5 and appends "def", giving "abc def". Both branches clear the field wrap lists
     * so the next adjustForWrapping() starts empty.
     */
    private String cleanWrappingPoints(TextAnnotation textAnnotation){

        if(textAnnotation.getWrappingPoints().isEmpty()){
            wrappingPoints.clear();
            wrappedLineNums.clear();
            return textAnnotation.getText();
        }

        StringBuilder cleanStringBuilder = new StringBuilder();
        // Position tracking index
        int position = 0;

        for (int i = 0; i < textAnnotation.getWrappingPoints().size(); i++) {

            int wrappingPoint = textAnnotation.getWrappingPoints().get(i);

            cleanStringBuilder.append(textAnnotation.getText().substring(position, wrappingPoint + 1));

            position = wrappingPoint + 2;

        }

        cleanStringBuilder.append(textAnnotation.getText().substring(position));

        wrappingPoints.clear();
        wrappedLineNums.clear();

        return cleanStringBuilder.toString();
    }

    /**
     * Hides and resets only after the 300 ms fade, so the text stays visible while fading, while
     * the keyboard is dismissed at once. On short devices the window is put back into stable
     * fullscreen layout.
     */
    public void hide() {
        animate().alpha(0).setDuration(300).withEndAction(new Runnable() {
            @Override
            public void run() {
                setVisibility(GONE);
                reset();
            }
        }).start();
        hideSoftInput();

        if (CameraUtil.isShortDevice(editorFragment.getActivity())){
            editorFragment.getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }

    }

    /**
     * Re-enables the two controls that onDoneButtonPressed() disabled. The textAlignment field is
     * left as is; show() and edit() set it again through setTextAlignment().
     */
    public void reset() {
        touchView.setEnabled(true);
        doneBtn.setEnabled(true);
        editText.clearComposingText();
        editText.setText("");
        editText.setGravity(Gravity.CENTER);
        editText.setTextAlignment(EditText.TEXT_ALIGNMENT_CENTER);
        editText.setSingleLine(false);
        textAlignBtn.setImageDrawable(center);
        annotationLinks.clear();
    }

    /**
     * Disabling both controls first means a second tap cannot run this again during the fade-out.
     * adjustForWrapping() runs before the link search because hashtag end detection and line
     * numbers read the wrapping points it records.
     */
    public void onDoneButtonPressed() {

        touchView.setEnabled(false);
        doneBtn.setEnabled(false);

        if (isNewAnnotation) {
            // Evaluate and save Wrapping points
            String cleanString = adjustForWrapping();
            // Find/Save Links
            checkForAnnotationLinks();

            // With empty text no annotation is created; the overlay just closes.
            if (!cleanString.isEmpty()) {
                textAnnotation = new TextAnnotation();
                initTextAnnotation(cleanString);

                // Y is the EditText's top, plus the content top margin except on short devices.
                if (!CameraUtil.isShortDevice((Activity) getContext())) {
                    int marginTop = CameraUtil.INSTANCE.getContentMarginTop((Activity) getContext());
                    textAnnotation.setY(editText.getTop() + marginTop);
                } else {
                    textAnnotation.setY(editText.getTop());
                }
                editorFragment.createAnnotation(textAnnotation);
            }
        }
        // Edit Annotation
        else {
            // Re-evaluate the wrapping points of the edited string
            String cleanString = adjustForWrapping();

            checkForAnnotationLinks();

            // With empty text the annotation keeps the values set in edit(), and the edit is still
            // reported with its index.
            if (!cleanString.isEmpty()) {
                initTextAnnotation(cleanString);
            }

            AnnotationsController.getInstance().notifyOnAnnotationEdited(textAnnotation, editAnnotationIndex);
        }
        hide();
    }

    /**
     * originalText is the text as typed and text is the version with explicit breaks. The three
     * lists are copied because the field lists are cleared in later sessions, while the annotation
     * keeps its own.
     */
    private void initTextAnnotation(String cleanString) {
        textAnnotation.setOriginalText(editText.getText().toString());
        textAnnotation.setText(cleanString);
        textAnnotation.setColor(Color.WHITE);
        textAnnotation.setTextAlignment(textAlignment);
        textAnnotation.setWrappingPoints(new ArrayList<>(wrappingPoints));
        textAnnotation.setWrappedLineIndices(new ArrayList<>(wrappedLineNums));
        textAnnotation.setAnnotationLinks(new ArrayList<>(annotationLinks));
    }

    private void checkForAnnotationLinks() {
        // Searches the EditText's own text, which has no inserted breaks, not the string
        // adjustForWrapping() returned.
        checkForAnnotationLinks(editText.getText().toString());
    }

    /* [Start/Links] ---------------------------------------------------------------------------
    *
    *  Traverse through Strings and save the hashtag and mention links found in them
    *
    */

    private void checkForAnnotationLinks(String string) {

        // Hashtags
        if (string.contains("#")) {
            findAndSaveHashtagIndices(string);
        }
        // Mentions
        if (string.contains("@")) {
            // In a new annotation, mention links were already added with their positions when
            // picked from the search list, so only edited annotations are relocated here.
            if(!isNewAnnotation){
                findAndSaveMentionsIndices(string);
            }
        }
    }

    /*
     *   Re-locates the mentions previously linked in the annotation inside the edited string and saves them
     *   with their new indices.
     */
    private void findAndSaveMentionsIndices(String string){

        // Look for all previous linked annotations. Check to see if they are still in the string
        for(AnnotationLink link : textAnnotation.getAnnotationLinks()){
            // Each saved mention is looked up by its text. indexOf gives the first occurrence, so
            // a username appearing twice is tied to its first place, and a mention no longer in
            // the text is dropped.
            if(link.getType() == AnnotationType.MENTION){

                String rawString = link.getContent();

                if(string.contains(rawString)){

                    int startIndex = string.indexOf(rawString);
                    // endIndex is inclusive: "@bob" found at 3 covers 3 to 6.
                    int endIndex = (startIndex + rawString.length()) - 1;
                    String linkString = string.substring(startIndex, endIndex + 1);
                    AnnotationLink newLink = new AnnotationLink(rawString, AnnotationType.MENTION, new int[]{startIndex, endIndex}, link.getHref());

                    // Find desired line number
                    if(!wrappingPoints.isEmpty()){
                        int lineIndex = 1;
                        for(int i = 0; i < wrappingPoints.size(); i++){
                            if(startIndex > wrappingPoints.get(i) - i){
                                lineIndex++;
                            }
                        }
                        newLink.setLineNumber(lineIndex);
                    }

                    annotationLinks.add(newLink);
                }
            }
        }
    }

    private void findAndSaveUrlLinkIndices(String string){

        char identifier;

        for (int i = 0; i < string.length(); i++) {

            identifier = string.charAt(i);

            if (identifier == 'h') {

                int endIndex = string.length() - 1;

                for (int j = i + 1; j < string.length(); j++) {
                    if(isExitChar(string.charAt(j)) && wrappingPoints.contains(j) == false){
                        endIndex = j - 1;
                        break;
                    }
                }

                if (URLUtil.isValidUrl(string.substring(i, endIndex))) {
                    String linkString = string.substring(i, endIndex + 1);

                    AnnotationLink link = new AnnotationLink(linkString, AnnotationType.URL, new int[]{i, endIndex});

                    // Find desired line number
                    if(!wrappingPoints.isEmpty()){
                        int lineIndex = 1;
                        for(int j = 0; j < wrappingPoints.size(); j++){
                            lineIndex++;
                            if(i > wrappingPoints.get(j)){
                                link.setLineNumber(lineIndex);
                                break;
                            }
                        }
                    }

                    annotationLinks.add(link);
                }
            }

        }
    }

    /**
     * Records a TAG link for every '#'. The tag runs up to the character before the next space,
     * '@', '#' or newline whose index is not a wrapping point, or to the end of the text. A '#' at
     * the end or followed directly by an exit character yields the one-character link "#".
     */
    private void findAndSaveHashtagIndices(String string){

        char identifier;

        for (int i = 0; i < string.length(); i++) {

            identifier = string.charAt(i);

            if (identifier == '#') {

                int endIndex = string.length() - 1;

                for (int j = i + 1; j < string.length(); j++) {
                    if(isExitChar(string.charAt(j)) && wrappingPoints.contains(j) == false){
                        endIndex = j - 1;
                        break;
                    }
                }

                String linkString = string.substring(i, endIndex + 1);

                AnnotationLink link = new AnnotationLink(linkString, AnnotationType.TAG, new int[]{i, endIndex});

                // Find desired line number
                if(!wrappingPoints.isEmpty()){
                    // Same 1-based line count as for mentions: point j lies j characters past its
                    // unbroken position, so i is compared with wrappingPoints.get(j) - j.
                    int lineIndex = 1;
                    for(int j = 0; j < wrappingPoints.size(); j++){
                        if(i > wrappingPoints.get(j) - j){
                            lineIndex++;
                        }
                    }
                    link.setLineNumber(lineIndex);
                }

                annotationLinks.add(link);
            }
        }
    }

    /*
     *  [End/Links]
     */

    /*
     *  [Start/Text Alignment]
     */
    @Override
    public void setTextAlignment(int newTextAlignment) {
        // Does not call super, so only the EditText's alignment and gravity, the button icon and
        // the textAlignment field change. Any value other than the three handled ones is ignored.
        // An analytics event is logged on every call, including those that show() and edit() make
        // while opening.
        switch (newTextAlignment) {
            case EditText.TEXT_ALIGNMENT_VIEW_START:
                AnalyticsManager.logEditorSegmentModified(StoriesController.getInstance().getEditorSessionUUID(), "text_align", "left");

                this.textAlignment = EditText.TEXT_ALIGNMENT_VIEW_START;
                textAlignBtn.setImageDrawable(start);
                editText.setTextAlignment(EditText.TEXT_ALIGNMENT_VIEW_START);
                editText.setGravity(Gravity.START);
                break;
            case EditText.TEXT_ALIGNMENT_VIEW_END:
                AnalyticsManager.logEditorSegmentModified(StoriesController.getInstance().getEditorSessionUUID(), "text_align", "right");

                this.textAlignment = EditText.TEXT_ALIGNMENT_VIEW_END;
                textAlignBtn.setImageDrawable(end);
                editText.setTextAlignment(EditText.TEXT_ALIGNMENT_VIEW_END);
                editText.setGravity(Gravity.END);
                break;
            case EditText.TEXT_ALIGNMENT_CENTER:
                AnalyticsManager.logEditorSegmentModified(StoriesController.getInstance().getEditorSessionUUID(), "text_align", "center");

                this.textAlignment = EditText.TEXT_ALIGNMENT_CENTER;
                textAlignBtn.setImageDrawable(center);
                editText.setTextAlignment(EditText.TEXT_ALIGNMENT_CENTER);
                editText.setGravity(Gravity.CENTER);
                break;
        }
    }

    public void toggleTextAlignment() {
        // Cycles center → start → end → center; each step goes through setTextAlignment(), so
        // every tap is also logged.
        switch (this.textAlignment) {
            case EditText.TEXT_ALIGNMENT_VIEW_START:
                //left
                setTextAlignment(EditText.TEXT_ALIGNMENT_VIEW_END);
                break;

            case EditText.TEXT_ALIGNMENT_CENTER:
                //center
                setTextAlignment(EditText.TEXT_ALIGNMENT_VIEW_START);
                break;

            case EditText.TEXT_ALIGNMENT_VIEW_END:
                //right
                setTextAlignment(EditText.TEXT_ALIGNMENT_CENTER);
                break;
        }
    }

    /*
     *  [End/Text Alignment]
     */

    public void hideSoftInput() {
        // Uses whichever view in the activity has focus; if none does, the keyboard request is
        // skipped.
        View view = ((Activity) getContext()).getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showSoftInput() {
        // Focus comes first because the keyboard request is made for the view that will receive
        // input.
        editText.requestFocus();
        editText.callOnClick();
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(editText, 0);
    }


    /*
     * Mentions Related Methods
     */

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    public void afterTextChanged(Editable editable) {
        // Cancels a search still waiting from the previous keystroke; checkForAtMentions() may
        // post a new one, so the search waits for a one-second pause.
        removeCallbacks(searchUsersRunnable);

        checkForAtMentions(editable);
        suggestedTagsRecyclerAdapter.checkForMatchingTags(editable.toString());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /*
     *   Tracking and search mechanics for "@" mentions. Detect when a user starts a mention by looking for the "@"
     *   when a character is added, and re-track the closest mention marker when a character is deleted.
     */

    private void checkForAtMentions(Editable editable) {

        // Added a character
        if (editable.length() > previousTextLength) {
            // A cursor past position 0 is required so that selectionEnd - 1, the character treated
            // as just typed, is a valid index.
            if (!editable.toString().isEmpty() & editText.getSelectionEnd() > 0) {

                char latestCharacter = editable.toString().charAt(editText.getSelectionEnd() - 1);

                // End the mentions search
                if (shouldSearchUsers && (isExitCharForMentions(latestCharacter) ||
                        editText.getText().toString().substring(mentionStartIndex).contains("http://") ||
                        editText.getText().toString().substring(mentionStartIndex).contains("https://"))) {
                    shouldSearchUsers = false;
                    mentionsRecyclerAdapter.clear();
                    suggestedTagsRecyclerView.setVisibility(View.VISIBLE);
                    suggestedTagsRecyclerView.animate().alpha(1F).setDuration(400).start();
                }
                // Begin mentions search
                if (!shouldSearchUsers && latestCharacter == '@') {

                    // The tag list fades out over 400 ms before being removed, and
                    // mentionStartIndex becomes the nearest '@' at or before the cursor, normally
                    // the one just typed.
                    suggestedTagsRecyclerView.animate().alpha(0F).setDuration(400).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            suggestedTagsRecyclerView.setVisibility(View.GONE);
                        }
                    }).start();

                    mentionStartIndex = findClosestAtMentionChar();
                    shouldSearchUsers = true;
                }
            }
        }
        // Deleted a character
        else {

            // Deleted the Text Completely
            if (editable.toString().isEmpty()) {
                // This branch also runs when the length is unchanged, since only growth counts as
                // an addition. Emptying the text resets mention tracking and shows the tag list
                // again.
                suggestedTagsRecyclerView.setVisibility(View.VISIBLE);
                suggestedTagsRecyclerView.animate().alpha(1F).setDuration(400).start();
                mentionStartIndex = 0;
                shouldSearchUsers = false;
            } else {
                // After a deletion, search resumes from the nearest '@' at or before the cursor.
                // If there is none, the search ends and the old mentionStartIndex is kept.
                if (findClosestAtMentionChar() != -1) {
                    mentionStartIndex = findClosestAtMentionChar();
                    shouldSearchUsers = true;
                } else {
                    shouldSearchUsers = false;
                    mentionsRecyclerAdapter.clear();
                    suggestedTagsRecyclerView.setVisibility(View.VISIBLE);
                    suggestedTagsRecyclerView.animate().alpha(1F).setDuration(400).start();
                }
                // otherwise keep the previously saved mentionStartIndex
            }
        }

        // The slice from '@' to the cursor must be at least 4 characters, the '@' plus three,
        // before a search is scheduled; shorter slices clear the results. Example: in "hi @bob"
        // with the cursor at 7 and the '@' at 3, the slice is "@bob", so "bob" is searched after
        // one second, while "@bo" clears the list.
        if (shouldSearchUsers && editText.getSelectionEnd() - 1 > mentionStartIndex) {

            String searchTermSubstring = editable.toString().substring(mentionStartIndex, editText.getSelectionEnd());

            if (searchTermSubstring.length() >= 4) {
                searchQuery = editable.toString().substring(mentionStartIndex + 1, editText.getSelectionEnd());
                postDelayed(searchUsersRunnable, 1000);
            } else {

                mentionsRecyclerAdapter.clear();
            }
        }

        previousTextLength = editable.length();
    }

    /*
     *   Finds the closest "@" mention character at or before the selection cursor. Selection start and selection end
     *   are typically the same, so selection end is used as the cursor position. Returns -1 if there is none.
     */

    private int findClosestAtMentionChar() {

        if (!editText.getText().toString().contains("@")) {
            return -1;
        }

        int cusorPosition = editText.getSelectionEnd();

        int closestMentIndex = -1;

        // The scan ascends, so the closestMentIndex < i test always holds and the last '@' not
        // past the cursor wins. An '@' at the cursor index itself, just after the cursor, also
        // counts. Example: "a@b@c" with the cursor at 3 returns 3.
        for (int i = 0; i < editText.getText().toString().length(); i++) {

            if (editText.getText().charAt(i) == '@') {

                boolean validMentIndex = closestMentIndex < i;
                boolean validCursorIndex = i <= cusorPosition;

                if (validMentIndex & validCursorIndex) {
                    closestMentIndex = i;
                }
            }
        }

        return closestMentIndex;
    }


    /**
     * Turns soft wraps into explicit '\n' characters so the text keeps the same breaks outside
     * this editor. The wrap lists are only appended to, so they must be empty beforehand.
     * Single-line text, or text whose lines all end in typed newlines, is returned unchanged.
     */
    private String adjustForWrapping() {

        int lineCount = editText.getLineCount();
        String rawString = editText.getText().toString();

        if (lineCount <= 1) {
            return editText.getText().toString();
        }

        StringBuilder cleanStringBuilder = new StringBuilder();

        // Number of line breaks inserted so far
        int insertedBreaks = 0;

        // The last line is skipped since nothing follows it, and a line ending in a typed '\n'
        // needs no break. Each point is shifted by the breaks already inserted, so it indexes the
        // result string.
        for (int i = 0; i < lineCount - 1; i++) {

            // Index of the last character of this line
            int character = editText.getLayout().getLineEnd(i) - 1;

            if (editText.getText().toString().charAt(character) != '\n') {
                wrappingPoints.add(character + insertedBreaks);
                wrappedLineNums.add(i);
                insertedBreaks++;
            }
        }

        // First test if the string even wrapped. If no wrapping positions found, then display raw String
        if (wrappingPoints.isEmpty()) {
            return editText.getText().toString();
        }

        // Example: "aaaa bbbb cccc" laid out as three lines ending in spaces at 4 and 9 gives
        // points [4, 10]. Step 0 copies 0 to 5, "aaaa ", and step 1 copies 5 to 10, "bbbb ", each
        // followed by '\n'. The tail from 10 adds "cccc", giving "aaaa \nbbbb \ncccc".
        for (int i = 0; i < wrappingPoints.size(); i++) {

            // Get the Starting index of this substring. Either start at zero or at the previous wrapping point + 1
            int start = i == 0 ? 0 : (wrappingPoints.get(i - 1) - (i - 1) + 1);

            // Get the Ending index for this substring
            int end = wrappingPoints.get(i) - i + 1;

            // Create the new substring
            String splitString = rawString.substring(start, end) + "\n";

            cleanStringBuilder.append(splitString);

            if (i == wrappingPoints.size() - 1) {
                cleanStringBuilder.append(rawString.substring(end));

            }
        }

        return cleanStringBuilder.toString();

    }


    /*
    *   SearchUsersForAnnotationCallback Methods
    */

    private void searchAndPopulateMentionsRecycler() {

        // Runs the user search for the stored query with this view as the callback.
        StoriesController.getInstance().searchUsersForMentions(searchQuery, this);
    }

    @Override
    public void onSearchSuccess(ArrayList<User> users) {
        // Results are applied on the UI thread through the activity, and onGlobalLayout() runs
        // again to place the lists above the keyboard.
        editorFragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mentionsRecyclerAdapter.setUsers(users);
                onGlobalLayout();
            }
        });
    }

    @Override
    public void onSearchFailure() {
        editorFragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mentionsRecyclerAdapter.clear();
            }
        });
    }

    /*
     *  OnClick Methods
     */

    @Override
    public void onClick(View v) {
        // A touchView click closes without saving, while done saves first. Ordinary touches on
        // touchView are consumed by its touch listener, which saves instead.
        switch (v.getId()) {
            case com.telvono.behance.R.id.textAlignBtn: {
                toggleTextAlignment();
                break;
            }

            case com.telvono.behance.R.id.doneBtn: {
                onDoneButtonPressed();
                break;
            }

            case com.telvono.behance.R.id.touchView: {
                hide();
                break;
            }

        }
    }

    /*
     *  Used for external fragment entry points.
     */

    public void setEditorFragment(StoriesEditorFragment editorFragment) {
        // Moves the keyboard listener to the new fragment's activity root, removing it from any
        // previous root first. If that activity has no main_view_root, layoutRoot stays null and
        // layout changes no longer move the lists.
        this.editorFragment = editorFragment;
        if (layoutRoot != null) {
            layoutRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            layoutRoot = null;
        }
        View parent = editorFragment.getActivity().findViewById(com.telvono.behance.R.id.main_view_root);

        if (parent == null) return;

        layoutRoot = parent;
        ViewTreeObserver viewTreeObserver = parent.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {

        if(getContext() == null){
            return;
        }

        // Keyboard height is the screen height minus the visible frame, less the status bar and,
        // except on short devices, the navigation bar; short devices use the raw difference. The
        // lists move up by that much and never down. Example: screen 2000, visible 1200, status
        // bar 60, navigation bar 100 gives 640, so translationY is −640; with the keyboard closed
        // and 1840 visible the result is 0.
        Rect r = new Rect();

        ((Activity) getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

        int currentKeyboardHeight = screenSize.y - (r.height());

        // Keyboard Height includes the status bar. We have to subtract the status bar height, and sometimes the navigation bar
        currentKeyboardHeight = currentKeyboardHeight - UIUtils.INSTANCE.getStatusBarHeight(getContext());

        if (CameraUtil.isShortDevice((Activity) getContext())) {
            currentKeyboardHeight = screenSize.y - (r.height());
        }

        if (changingKeyboardHeight != currentKeyboardHeight) {
            changingKeyboardHeight = currentKeyboardHeight;
        }

        final int keyboardHeight;

        if (!CameraUtil.isShortDevice((Activity) getContext())) {
            keyboardHeight = changingKeyboardHeight - UIUtils.INSTANCE.getNavigationBarHeight(getContext());
        } else {
            keyboardHeight = changingKeyboardHeight;
        }

        mentionsRecyclerView.setTranslationY(Math.min(-keyboardHeight, 0));
        suggestedTagsRecyclerView.setTranslationY(Math.min(-keyboardHeight, 0));
    }

    /*
     *  Called from the Adapter when a click event has occurred
     */
    public void onMentionsSearchItemClicked(User user){

        // Replaces the text from mentionStartIndex up to the cursor with "@username ", keeps
        // whatever followed the cursor, and records a MENTION link covering the '@' and the name,
        // with the user's id as href. Example: "hi @bo" with the '@' at 3 and user bob becomes "hi
        // @bob " with a link from 3 to 6.
        String username = "@" + user.getUsername();
        String originalString = editText.getText().toString();

        StringBuilder editedStringBuilder = new StringBuilder();

        // Get full String before previous mention location
        editedStringBuilder.append(originalString.substring(0, mentionStartIndex));

        // add the new user's name
        editedStringBuilder.append(username);

        // add reference annotation
        int endIndex = mentionStartIndex + username.length() - 1;
        AnnotationLink userlink = new AnnotationLink(username, AnnotationType.MENTION, new int[]{mentionStartIndex, endIndex}, String.valueOf(user.getId()) );
        annotationLinks.add(userlink);

        // Add an empty space after the username
        editedStringBuilder.append(" ");


        // Add the rest the original string. Only if the selection index is less than the full length of the original String
        if(editText.getSelectionEnd() < originalString.length()){
            editedStringBuilder.append(originalString.substring(editText.getSelectionEnd()));

        }

        editText.setText(editedStringBuilder.toString());
        // The cursor goes to the end of the whole text, not to the end of the inserted name.
        editText.setSelection(editText.getText().length());

        shouldSearchUsers = false;
        mentionsRecyclerAdapter.clear();

    }

    /**
     * Edit requests arrive only while this view is attached; the index is kept for the report sent
     * when editing finishes.
     */
    private AnnotationsController.AnnotationsListener annotationsListener = new AnnotationsController.AnnotationsListener() {
        @Override
        public void onAnnotationEditRequested(TextAnnotation textAnnotation, int index) {
            editAnnotationIndex = index;
            edit(textAnnotation);
        }

    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The layout listener is removed before being added again so it is never registered twice
        // on the same observer.
        AnnotationsController.getInstance().addAnnotationsListener(annotationsListener);
        if (layoutRoot != null) {
            layoutRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            layoutRoot.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AnnotationsController.getInstance().removeAnnotationsListener(annotationsListener);
        if (layoutRoot != null) {
            layoutRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    /**
     * Example: "nice" plus "#motion" gives "nice #motion "; on empty text the leading space is
     * left out. Each append passes through afterTextChanged.
     */
    public void onSuggestedTagClicked(String tag) {
        if (!editText.getText().toString().isEmpty()) {
            editText.append(" ");
        }

        editText.append(tag + " ");
    }

    /*
     *
     *   Utilities
     *
     */

    private boolean isExitChar(char keyChar){
        // Characters that end a hashtag span.
        if(keyChar == ' ' || keyChar == '@' || keyChar == '#' || keyChar == '\n'){
            return true;
        }else{
            return false;
        }
    }

    private boolean isExitCharForMentions(char keyChar){
        // Same set without the space, so a mention search continues across spaces.
        if(keyChar == '@' || keyChar == '#' || keyChar == '\n'){
            return true;
        }else{
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepts, so child views always receive their own touch events.
        return false;
    }
}
