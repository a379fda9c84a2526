/*
 * Hosts a pager of category search pages under a toolbar that holds a search field with clear,
 * voice and image buttons. onCreateView restores the chosen category from saved state or
 * arguments, builds the pager adapter and opens the matching page. onPageSelected keeps
 * lastDisplayedItemIndex current, and onSaveInstanceState writes it back as a SearchAction name.
 * The keyboard Go action runs performSearch on the current page's fragment, and voice results are
 * appended to the field. A picked image opens the result screen and finishes the host. The reveal
 * and hide methods run circular animations on the header and content containers.
 */
package com.telvono.network.ui.search.fragments;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import androidx.annotation.NonNull;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.telvono.behance.R;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.network.SearchAction;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsPageViewId;
import com.telvono.network.listeners.SimpleAnimatorListener;
import com.telvono.network.ui.dialogs.LoginToProceedUserDialog;
import com.telvono.network.ui.search.activity.SearchResultActivity;
import com.telvono.network.ui.search.adapters.SearchPagerAdapter;
import com.telvono.network.ui.search.filters.FiltersSelectedBase;
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected;
import com.telvono.network.ui.search.interfaces.listeners.IHeaderNavigationListener;
import com.telvono.network.ui.utils.PermissionHelper;

import java.util.ArrayList;

/**
 * This fragment contains viewPager with Fragments containing SearchViews for different types of search
 */
public class DiscoverSearchFragment extends BehanceMainSearchFragment implements View.OnClickListener, ViewPager.OnPageChangeListener {
    /**
     * Key under which the selected category is stored as a SearchAction name; it is read from both
     * arguments and saved state.
     */
    private static final String BUNDLE_KEY_FOR_SEARCH_ACTION = "BUNDLE_KEY_FOR_SEARCH_ACTION";

    /**
     * Request codes that onActivityResult uses to tell voice results from image picks, so the two
     * values must differ.
     */
    private static final int    VOICE_INPUT_REQUEST_CODE     = 1357;
    private static final int    IMAGE_INPUT_REQUEST_CODE     = 1358;

    private IHeaderNavigationListener listener ;

    /**
     * Pager positions for each category. searchActionToIndex and displayedItemIndexToSearchAction
     * convert between these and SearchAction, so they must follow the page order the adapter
     * produces.
     */
    private static final int VIEW_FLIPPER_PROJECTS_INDEX    = 0;
    private static final int VIEW_FLIPPER_PEOPLE_INDEX      = 1;
    private static final int VIEW_FLIPPER_TEAMS_INDEX       = 2;
    private static final int VIEW_FLIPPER_COLLECTIONS_INDEX = 3;
    private static final int VIEW_FLIPPER_JOBS_INDEX        = 4;

    private SearchPagerAdapter searchFragmentsAdapter ;

    private EditText searchStringEditText ;

    /**
     * Position of the page last selected. It is set at creation and by onPageSelected, and saved
     * by onSaveInstanceState.
     */
    private int lastDisplayedItemIndex = 0 ;

    private View header;
    private View content;
    /**
     * Lets revealContent run its animation only once. revealToolbar calls it both from a delayed
     * runnable and from its animator's end listener.
     */
    boolean contRevStarted = false;
    private ViewPager searchFragments;

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        super.onCreateView (inflater, container, savedInstanceState);

        final View rootView = inflater.inflate (R.layout.fragment_discover_search, null);

        // Saved state wins over arguments, so after recreation the page that was shown at save
        // time comes back instead of the one first requested.
        final Bundle bundleArguments = getBundleArguments (savedInstanceState);

        final String actionString = bundleArguments.getString(BUNDLE_KEY_FOR_SEARCH_ACTION);
        // SEARCH_PROJECT is passed as the default action for a missing or unrecognised string.
        SearchAction searchAction = SearchAction.value(actionString, SearchAction.SEARCH_PROJECT);

        // Filters are optional; when present they are handed only to the page that matches the
        // incoming action.
        FiltersSelectedBase selectedFilters = (FiltersSelectedBase) bundleArguments.getSerializable("SELECTED_FILTERS_BUNDLE_KEY");

        //setup toolbar
        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.discoverSearchFragmentToolbar);
        toolbar.setNavigationIcon(R.drawable.icon_actionbar_back_button);

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if(ab != null) {
            ab.setDisplayShowTitleEnabled(false);
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow defers to the activity's own back handling.
                getActivity().onBackPressed();
            }
        });

        searchStringEditText =  ((EditText)  toolbar.findViewById (R.id.discoverSearchFragmentToolbarSearchField));
        // This must come after searchStringEditText is assigned, since the listener setup does
        // nothing while the field is null.
        addSearchDefaultKeyboardBtnClickListener();


        final View clearButton = toolbar.findViewById (R.id.discoverSearchFragmentToolbarSearchClear);

        clearButton.setOnClickListener (this);
        rootView.findViewById (R.id.discoverSearchFragmentToolbarImageInput).setOnClickListener (this);

        final ImageButton voiceButton = (ImageButton) rootView.findViewById (R.id.discoverSearchFragmentToolbarVoiceInput);

        voiceButton.setOnClickListener (this);

        searchStringEditText.addTextChangedListener (new TextWatcher (){

            @Override
            public void beforeTextChanged (CharSequence s, int start, int count, int after){
            }

            @Override
            public void onTextChanged (CharSequence s, int start, int before, int count){
                // Swaps the two buttons: any text shows clear, and empty text shows voice again.
                // Clearing through onClick triggers this same path.
                if (s.length () > 0){
                    voiceButton.setVisibility (View.GONE);
                    clearButton.setVisibility (View.VISIBLE);
                } else{
                    clearButton.setVisibility (View.GONE);
                    voiceButton.setVisibility (View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged (Editable s){

            }
        });

        // Login state is read once at creation and fixed in the adapter; logging in later does not
        // rebuild the pages.
        boolean loggedIn = BehanceUserManager.getInstance().isUserLoggedIn();
        searchFragments = (ViewPager) rootView.findViewById (R.id.searchViewPager);
        searchFragmentsAdapter = new SearchPagerAdapter(getActivity(), loggedIn);
        // Filters are given to the adapter before setAdapter, with the page number they belong to
        // taken from the incoming action.
        if(selectedFilters != null) {
            searchFragmentsAdapter.setSelectedFiltersFragmentNum(searchActionToIndex(searchAction));
            searchFragmentsAdapter.setSelectedFilters(selectedFilters);
        }
        searchFragments.setAdapter(searchFragmentsAdapter);
        searchFragments.addOnPageChangeListener(this);
        TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.searchTabLayout);
        tabLayout.setupWithViewPager(searchFragments);
        //center view
        int margin = (getResources().getDisplayMetrics().widthPixels - getResources()
            .getDimensionPixelSize(R.dimen.search_fragment_content_max_width)) / 2;
        // Centers the pages when the screen is wider than the maximum content width. For example,
        // a 1080 px screen with a 720 px limit gives 180 px of padding and page margin on each
        // side. On narrower screens the margin is zero or negative, and the pager keeps its full
        // width.
        if(margin > 0){
            searchFragments.setPageMargin(margin);
            searchFragments.setPadding(margin, 0, margin, 0);
        }

        header = rootView.findViewById(R.id.discoverSearchHeaderContainer);
        content = rootView.findViewById(R.id.discoverSearchContentContainer);

        // The index is set directly as well, because selecting the page that is already current
        // does not fire onPageSelected. The jump is not animated.
        lastDisplayedItemIndex = searchActionToIndex(searchAction);
        searchFragments.setCurrentItem(lastDisplayedItemIndex, false);

        return rootView;
    }

    /**
     * Launches free-form speech recognition; its result arrives in onActivityResult under
     * VOICE_INPUT_REQUEST_CODE.
     */
    private void startVoiceRecognitionActivity(){

        try{
            Intent intent = new Intent (RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra (RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            startActivityForResult (intent, VOICE_INPUT_REQUEST_CODE);
        } catch (ActivityNotFoundException e){
            // Reached when no installed activity handles speech recognition.
            Toast.makeText (getActivity (), R.string.search_voice_error, Toast.LENGTH_SHORT).show ();
        }
    }

    private void startImageInputActivity(){
        // Image search needs a logged-in user; otherwise a dialog asks the user to log in first.
        if (BehanceUserManager.getInstance().isUserLoggedIn()){
            // The same literal 6 is checked in onRequestPermissionsResult, which calls this method
            // again once the permission is granted.
            final int requestCode = 6;
            Activity activity = getActivity ();
            // The picker opens only when this returns true; otherwise the flow resumes through
            // onRequestPermissionsResult.
            if (PermissionHelper.checkPermissionAndRequest (activity, requestCode, this)){
                final Intent intent = new Intent ();
                // KitKat and later use the document picker, limited to openable, local-only items;
                // older versions fall back to ACTION_GET_CONTENT. Both are restricted to images.
                if (VERSION.SDK_INT >= VERSION_CODES.KITKAT)
                {
                    final String ACTION_OPEN_DOCUMENT = "android.intent.action.OPEN_DOCUMENT";
                    final String CATEGORY_OPENABLE = "android.intent.category.OPENABLE";
                    final String EXTRA_LOCAL_ONLY = "android.intent.extra.LOCAL_ONLY";
                    intent.setAction (ACTION_OPEN_DOCUMENT);
                    intent.addCategory (CATEGORY_OPENABLE);
                    intent.putExtra (EXTRA_LOCAL_ONLY, true);
                }else
                {
                    intent.setAction (Intent.ACTION_GET_CONTENT);
                }
                intent.setType ("image/*");
                startActivityForResult (intent, IMAGE_INPUT_REQUEST_CODE);
            }
        } else {
            LoginToProceedUserDialog loginToFollowUserDialog = LoginToProceedUserDialog
                    .getLoginToProceedDialogInstance(getActivity(), getString(R.string.search_image_log_in_to_continue));
            loginToFollowUserDialog.show();
        }
    }

    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data){

        // On success only the first and best-ranked match is used, and it is appended to any text
        // already typed rather than replacing it.
        if (requestCode == VOICE_INPUT_REQUEST_CODE){
            if (resultCode == Activity.RESULT_OK){
                ArrayList<String> textMatchList = data.getStringArrayListExtra (RecognizerIntent.EXTRA_RESULTS);

                if (!textMatchList.isEmpty ()){
                    final String Query = textMatchList.get (0);
                    searchStringEditText.append (Query);
                }
            } else if (resultCode == RecognizerIntent.RESULT_NETWORK_ERROR){
                Toast.makeText (getActivity (), R.string.voice_input_error_network, Toast.LENGTH_SHORT).show ();
            } else if (resultCode == RecognizerIntent.RESULT_NO_MATCH){
                Toast.makeText (getActivity (), R.string.voice_input_error_no_match, Toast.LENGTH_SHORT).show ();
            } else if (resultCode == RecognizerIntent.RESULT_SERVER_ERROR){
                Toast.makeText (getActivity (), R.string.voice_input_error_server, Toast.LENGTH_SHORT).show ();
            }
        } else if (requestCode == IMAGE_INPUT_REQUEST_CODE && resultCode == Activity.RESULT_OK){
            // A picked image becomes a project search. New filters carry the image URI, the result
            // activity starts with the SEARCH_PROJECT action, and the host activity is finished so
            // it leaves the back stack.
            final Activity activity = getActivity ();
            final FiltersSelectedBase searchFilters = new ProjectPeopleTeamsFiltersSelected();
            searchFilters.setOriginalImageUri(data.getData());
            final Intent searchResultIntent = new Intent(activity, SearchResultActivity.class);
            final Bundle bundle = new Bundle ();
            bundle.putSerializable("SELECTED_FILTERS_BUNDLE_KEY", searchFilters);
            searchResultIntent.putExtras(bundle);
            final SearchAction searchAction = SearchAction.SEARCH_PROJECT;
            searchResultIntent.setAction(searchAction.toString());
            startActivity (searchResultIntent);
            activity.finish();

            //log analytics
            AnalyticsAgent.logPageView(AnalyticsPageViewId.SEARCH_RESULTS_IMAGE);
        }
        // The superclass is called for every request code, handled here or not.
        super.onActivityResult (requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult (int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults){
        super.onRequestPermissionsResult (requestCode, permissions, grantResults);
        // If request is canceled, the result arrays are empty.
        if (requestCode == 6 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            // Reruns the image flow only for request code 6, and only when the first permission
            // was granted; an empty result array means the request was cancelled.
            startImageInputActivity ();
        }
    }

    /**
     * Adds a listener for the keyboard's 'Go' action that runs the search of the currently displayed fragment
     */
    private void addSearchDefaultKeyboardBtnClickListener(){

        if (searchStringEditText != null){
            searchStringEditText.requestFocus ();

            searchStringEditText.setOnEditorActionListener (new TextView.OnEditorActionListener(){

                @Override
                public boolean onEditorAction (TextView v, int actionId, KeyEvent event){
                    // Returning false for any action other than Go leaves that action to the
                    // editor's default handling.
                    boolean handledClick = false;

                    if (actionId == EditorInfo.IME_ACTION_GO){

                        handledClick = true;

                        // Each page is assumed to be a BehanceStatefulSearchFragment. A null
                        // result, meaning the page's fragment is not available, skips the search.
                        final BehanceStatefulSearchFragment fragment =
                            (BehanceStatefulSearchFragment) searchFragmentsAdapter.getFragment(searchFragments.getCurrentItem ());
                        if (fragment != null){
                            fragment.performSearch ();
                        }
                    }
                    return handledClick;
                }
            });
        }
    }

    @Override
    public void onSaveInstanceState (Bundle outState){
        super.onSaveInstanceState (outState);

        // The name written here is read back in onCreateView through SearchAction.value, so the
        // page survives recreation.
        final SearchAction searchAction = displayedItemIndexToSearchAction(lastDisplayedItemIndex);
        outState.putString(BUNDLE_KEY_FOR_SEARCH_ACTION, searchAction.name());
    }

    /**
     * Returns saved state when there is any and arguments otherwise, which may also be null.
     */
    private Bundle getBundleArguments (Bundle savedState){
        Bundle retval = savedState;
        if (retval == null){
            retval = this.getArguments ();
        }
        return retval;
    }

    @Override
    public String getSearchFragmentTag (){

        return "DISCOVER_SEARCH_MAIN_FRAGMENT";
    }

    @Override
    public void setNavigationSelectionListener (IHeaderNavigationListener listener){
        this.listener = listener;
    }

    @Override
    public SearchAction getSearchAction (){
        return null;
    }

    /**
     * Any action without its own case maps to the projects page at index 0. For example,
     * SEARCH_TEAMS gives 2, and SEARCH_PROJECT gives 0.
     */
    private int searchActionToIndex(SearchAction searchAction) {
        int flipperIndex = VIEW_FLIPPER_PROJECTS_INDEX ;
        switch (searchAction){
            case SEARCH_COLLECTIONS:
                flipperIndex = VIEW_FLIPPER_COLLECTIONS_INDEX;
                break;

            case SEARCH_PEOPLE:
                flipperIndex = VIEW_FLIPPER_PEOPLE_INDEX;
                break;

            case SEARCH_TEAMS:

                flipperIndex = VIEW_FLIPPER_TEAMS_INDEX;
                break;

            case SEARCH_JOB:

                flipperIndex = VIEW_FLIPPER_JOBS_INDEX;
                break;

            case SEARCH_PROJECT:
            default:
                break;
        }
        return flipperIndex;
    }

    /**
     * The inverse of searchActionToIndex. Any unknown position yields SEARCH_PROJECT; for example,
     * 4 gives SEARCH_JOB, which maps back to 4.
     */
    private SearchAction displayedItemIndexToSearchAction(int displayedItemIndex) {
        SearchAction searchAction ;

        switch ( displayedItemIndex ){

            case VIEW_FLIPPER_PEOPLE_INDEX:
                searchAction = SearchAction.SEARCH_PEOPLE;
                break;

            case VIEW_FLIPPER_TEAMS_INDEX:
                searchAction = SearchAction.SEARCH_TEAMS;
                break;

            case VIEW_FLIPPER_COLLECTIONS_INDEX:
                searchAction = SearchAction.SEARCH_COLLECTIONS;
                break;

            case VIEW_FLIPPER_JOBS_INDEX:
                searchAction = SearchAction.SEARCH_JOB;
                break;

            case VIEW_FLIPPER_PROJECTS_INDEX:
            default:
                searchAction = SearchAction.SEARCH_PROJECT;
                break;
        }

        return searchAction;
    }

    /**
     * Scrolls to the page with animation, and onPageSelected then records the new index for
     * saving.
     */
    @Override
    public void handleNavigationSelection (SearchAction searchAction){

        // show children fragment corresponding to search action selected
        searchFragments.setCurrentItem(searchActionToIndex(searchAction), true);
    }

    @Override
    public void onClick (View v){
        switch (v.getId ()){
            case R.id.discoverSearchFragmentToolbarImageInput:
                startImageInputActivity ();
                break;
            case R.id.discoverSearchFragmentToolbarSearchClear:
                // Setting null empties the field, and the TextWatcher then hides clear and shows
                // voice.
                searchStringEditText.setText (null);
                break;
            case R.id.discoverSearchFragmentToolbarVoiceInput:
                startVoiceRecognitionActivity ();
                break;
        }
    }

    @Override
    public void onPageScrolled (int position, float positionOffset, int positionOffsetPixels){
    }

    @Override
    public void onPageSelected (int position){
        lastDisplayedItemIndex = position ;
    }

    public EditText getSearchStringEditText (){
        return searchStringEditText;
    }

    @Override
    public void onPageScrollStateChanged (int state){
    }

    /**
     * Grows a circle from a point at the header's right edge, one header height above it. The
     * radius is the larger of the width and twice the height; for example, a 1080×168 header gives
     * 1080. The content reveal is started at half the duration, and contRevStarted makes the
     * end-listener call a no-op.
     */
    @TargetApi(VERSION_CODES.LOLLIPOP)
    public void revealToolbar() {
        //get center for reveal anim
        final int x = header.getWidth();
        final int y = header.getHeight();
        int radius = Math.max(x, y * 2);

        Animator animator =
                ViewAnimationUtils.createCircularReveal(header, x, -y, 0, radius);
        // The header is made visible before start so the clipped reveal is drawn from its first
        // frame.
        header.setVisibility(View.VISIBLE);

        animator.addListener(new SimpleAnimatorListener(){
            @Override
            public void onAnimationEnd(Animator animation)  {
                revealContent();
            }
        });

        // revealContent can be reached both from the halfway runnable and from onAnimationEnd;
        // whichever runs first wins.
        animator.start();

        //start revealing the content halfway through the toolbar animation
        header.postDelayed(new Runnable() {
            @Override
            public void run() {
                revealContent();
            }
        }, animator.getDuration()/2);
    }

    @TargetApi(VERSION_CODES.LOLLIPOP)
    public void revealContent() {
        // The flag is never cleared, so on this instance the content reveal runs once and later
        // calls do nothing.
        if (!contRevStarted) {
            contRevStarted = true;
            //get center for reveal anim
            final int x = content.getWidth() / 2;
            // The circle is centred on the top middle of the content, with a radius equal to the
            // larger of half the width and the full height.
            final int y = content.getHeight();
            int radius = Math.max(x, y);

            Animator animator =
                    ViewAnimationUtils.createCircularReveal(content, x, 0, 0, radius);

            animator.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The pager stays transparent while the circle expands, then fades in once the
                    // reveal ends.
                    searchFragments.setAlpha(0);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    searchFragments.animate().alpha(1).start();
                }
            });

            content.setVisibility(View.VISIBLE);

            animator.start();
        }
    }

    /**
     * Reverses revealToolbar with the same centre and radius, shrinking to 0. The header is made
     * invisible at the end, because the clip no longer applies once the animator stops.
     */
    @TargetApi(VERSION_CODES.LOLLIPOP)
    public void hideToolbar() {
        //get center for reveal anim
        final int x = header.getWidth();
        final int y = header.getHeight();
        int radius = Math.max(x, y * 2);

        Animator animator =
                ViewAnimationUtils.createCircularReveal(header, x, -y, radius, 0);

        animator.addListener(new SimpleAnimatorListener(){
            @Override
            public void onAnimationEnd(Animator animation)  {
                header.setVisibility(View.INVISIBLE);
            }
        });

        animator.start();
    }

    /**
     * Fades out the pager while the content circle shrinks. At half the duration it starts hiding
     * the toolbar and sends the activity back, so both exits overlap.
     */
    @TargetApi(VERSION_CODES.LOLLIPOP)
    public void hideContent() {
        searchFragments.animate().alpha(0).start();

        int x = content.getWidth() / 2;
        int y = content.getHeight();
        int radius = Math.max(x, y);

        Animator animator =
                ViewAnimationUtils.createCircularReveal(content, x, 0, radius, 0);

        animator.addListener(new SimpleAnimatorListener(){
            @Override
            public void onAnimationEnd(Animator animation)  {
                content.setVisibility(View.INVISIBLE);
            }
        });

        animator.start();

        //hide the toolbar and go back halfway through the content animation
        header.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideToolbar();
                getActivity().onBackPressed();
            }
        }, animator.getDuration()/2);
    }

    /**
     * Hides everything at once without animation. The search field is set to alpha 0 so that
     * showSearch can fade it back in.
     */
    public void hideAll(){
        header.setVisibility(View.INVISIBLE);
        content.setVisibility(View.INVISIBLE);
        searchStringEditText.setAlpha(0);
    }

    public void showSearch() {
        searchStringEditText.animate().alpha(1).start();
    }
}
