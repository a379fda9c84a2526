/*
 * Shows a fullscreen five-page swipeable tour with login, sign-up and skip buttons. The page
 * listener lights one of five indicator images for the selected page. It also detects a swipe past
 * the last page by counting scroll callbacks at rest on page 4 after a drag starts, then closes
 * the tour once scrolling goes idle. Skip, back, login, sign-up and the swipe past the end each
 * call handleTourFinished, which saves the viewed flag. A UI refresh closes the tour once a user
 * is logged in.
 */
package com.telvono.network.ui.activities;

import android.os.Build;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;

import com.telvono.behance.R;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.network.dto.enums.BehanceAppBooleanPreferenceType;
import com.telvono.network.ui.adapters.TourPagerAdapter;
import com.telvono.network.ui.utils.BehanceActivityLauncher;
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager;

/**
 * Activity for showing the initial product tour 
 */
public class NetworkTourActivity extends BehanceAbstractActivity implements View.OnClickListener {

    private ViewPager                   mViewPager;
    private TourPagerAdapter            tourPagerAdapter;
    private ImageView                   selectorForFirstPage;
    private ImageView                   selectorForSecondPage;
    private ImageView                   selectorForthirdPage;
    private ImageView                   selectorForFourthPage;
    private ImageView                   selectorForFifthPage;
    /**
     * Set by onPageScrolled when the last-page callback count passes 3; it is read and cleared
     * only when the scroll state returns to idle, so closing never happens mid-drag.
     */
    private boolean                     isLastPageSwiped = false;
    /**
     * Counts onPageScrolled callbacks that arrive on page 4 with zero offset; each drag start
     * resets it to 0, and crossing the threshold resets it to -1.
     */
    private int                         lastPageSwipeOffset = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Before API 16 fullscreen is requested with a window flag; from API 16 on the decor
        // view's system UI visibility hides the status bar instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
        } else {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }

        setContentView(R.layout.activity_network_tour);

        View loginButton = findViewById(R.id.tourActivityLoginBtn);
        loginButton.setOnClickListener(this);

        View signUpButton = findViewById(R.id.tourActivitySignUpBtn);
        signUpButton.setOnClickListener(this);

        View skipButton = findViewById(R.id.tourSkip);
        skipButton.setOnClickListener(this);

        tourPagerAdapter = new TourPagerAdapter(getSupportFragmentManager());
        mViewPager = (ViewPager) findViewById(R.id.tourPager);
        mViewPager.setAdapter(tourPagerAdapter);
        // A limit of 4 keeps up to four pages on each side of the current one alive, so with
        // indicator positions 0 to 4 every tour page stays created while swiping.
        mViewPager.setOffscreenPageLimit(4);

        selectorForFirstPage = (ImageView) findViewById(R.id.tourFirstPageIndicator);
        selectorForSecondPage = (ImageView) findViewById(R.id.tourSecondPageIndicator);
        selectorForthirdPage = (ImageView) findViewById(R.id.tourThirdPageIndicator);
        selectorForFourthPage = (ImageView) findViewById(R.id.tourFourthPageIndicator);
        selectorForFifthPage = (ImageView) findViewById(R.id.tourFifthPageIndicator);

         mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Each case switches exactly one indicator on and the other four off; a position
                // outside 0 to 4 leaves the indicators as they were.
                switch (position) {
                	case 0:
                        selectorForFirstPage.setImageResource(R.drawable.tour_icon_paging_on);
                        selectorForSecondPage.setImageResource(R.drawable.tour_icon_paging_off);
                        selectorForthirdPage.setImageResource(R.drawable.tour_icon_paging_off);
                        selectorForFourthPage.setImageResource(R.drawable.tour_icon_paging_off);
                        selectorForFifthPage.setImageResource(R.drawable.tour_icon_paging_off);
                        break;
                    case 1:
                        selectorForFirstPage.setImageResource(R.drawable.tour_icon_paging_off);
                        selectorForSecondPage.setImageResource(R.drawable.tour_icon_paging_on);
                        selectorForthirdPage.setImageResource(R.drawable.tour_icon_paging_off);
                        selectorForFourthPage.setImageResource(R.drawable.tour_icon_paging_off);
                        selectorForFifthPage.setImageResource(R.drawable.tour_icon_paging_off);
                        break;
                    case 2:
                        selectorForFirstPage.setImageResource(R.drawable.tour_icon_paging_off);
                        selectorForSecondPage.setImageResource(R.drawable.tour_icon_paging_off);
                        selectorForthirdPage.setImageResource(R.drawable.tour_icon_paging_on);
                        selectorForFourthPage.setImageResource(R.drawable.tour_icon_paging_off);
                        selectorForFifthPage.setImageResource(R.drawable.tour_icon_paging_off);
                        break;
                    case 3:
                        selectorForFirstPage.setImageResource(R.drawable.tour_icon_paging_off);
                        selectorForSecondPage.setImageResource(R.drawable.tour_icon_paging_off);
                        selectorForthirdPage.setImageResource(R.drawable.tour_icon_paging_off);
                        selectorForFourthPage.setImageResource(R.drawable.tour_icon_paging_on);
                        selectorForFifthPage.setImageResource(R.drawable.tour_icon_paging_off);
                        break;
                    case 4:
                        selectorForFirstPage.setImageResource(R.drawable.tour_icon_paging_off);
                        selectorForSecondPage.setImageResource(R.drawable.tour_icon_paging_off);
                        selectorForthirdPage.setImageResource(R.drawable.tour_icon_paging_off);
                        selectorForFourthPage.setImageResource(R.drawable.tour_icon_paging_off);
                        selectorForFifthPage.setImageResource(R.drawable.tour_icon_paging_on);
                        break;
            		default:
            			break;
                }
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            	// Example: a drag on page 4 sets the count to 0, and each callback at rest on page
            	// 4 adds one (1, 2, 3, 4). At 4 the count exceeds 3, so the flag is set and the
            	// count goes back to -1. Callbacks with a non-zero offset or on other pages are
            	// not counted.
            	if(position == 4 && positionOffset==0){   
            		lastPageSwipeOffset++;
            		
            		if(lastPageSwipeOffset>3){//If the user tries to move beyond the last page, set the flag
            			lastPageSwipeOffset=-1;//reset the swipe count for the last page
            			isLastPageSwiped = true;
            		}
            	}
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                
            	// Resetting at the start of every drag means only callbacks from the current
            	// gesture count toward the threshold.
            	if (state == ViewPager.SCROLL_STATE_DRAGGING) {//start of swipe action would start here
            		lastPageSwipeOffset = 0;
            	}
                // The flag is acted on only at idle, so the preference is saved and the activity
                // finished after the overscroll gesture has settled.
                if (isLastPageSwiped && state == ViewPager.SCROLL_STATE_IDLE) {//end of last page scroll will end here
					isLastPageSwiped = false;
                    
					//exit tour when the user swipes past the last page, marking the tour as seen
					handleTourFinished();
					closeNetworkTour();
				}
            }
        });
    }


    @Override
            protected void onPause() {
                // Sets the slide animations for the transition pending as the activity leaves the
                // foreground, whether it is finishing or launching login or sign-up.
                overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                super.onPause();
    }

    /**
     * Handle product tour completed by user.
     */
    private void handleTourFinished() {
        // persist flag indicating that tour was shown and closed by user
        BehanceAppPreferencesManager appPreferencesManager = BehanceAppPreferencesManager.getInstance(this);
        // Persists TOUR_VIEWED_BY_USER as true through the shared preferences manager instance for
        // this context.
        appPreferencesManager.savePreference(BehanceAppBooleanPreferenceType.TOUR_VIEWED_BY_USER, true);
    }

    private void closeNetworkTour() {
        finish();
    }

    @Override
    public void onClick(View clickedView) {
        // Login and sign-up save the flag and launch another screen without finishing; only skip
        // both saves and finishes here.
        switch (clickedView.getId()) {

            case R.id.tourActivitySignUpBtn:
                handleSignUpButtonClick();
                break;

            case R.id.tourActivityLoginBtn:
                handleLoginButtonClick();
                break;
                
            case R.id.tourSkip:
            	handleTourFinished();
                closeNetworkTour();
                break;

            default:
                break;
        }
    }

    /**
     * Handle click of sign up button shown in Network Tour activity
     */
    private void handleSignUpButtonClick() {
        // The flag is saved before launching sign-up. The tour itself stays open and is closed
        // later by onUIRefreshRequested once a user is logged in.
        handleTourFinished();
        BehanceActivityLauncher.launchAdobeSignUpActivity(this);
    }

    /**
     * Handle click of login button shown in Network Tour activity
     */
    private void handleLoginButtonClick() {
        // Same order as sign-up: the flag is saved first, and the tour stays in place until a
        // refresh sees a logged-in user.
        handleTourFinished();
        BehanceActivityLauncher.launchAdobeLoginActivity(this);
    }

    @Override
    protected void onUIRefreshRequested() {
        super.onUIRefreshRequested();
        // No preference is written on this path; the login and sign-up handlers have already saved
        // it before launching.
        if (BehanceUserManager.getInstance().isUserLoggedIn()) {// check if the user is logged in and then close the tour
            closeNetworkTour();
        }
    }
    
    @Override
    public void onBackPressed() {
    	// Leaving with back also counts as finishing the tour, so the viewed flag is saved after
    	// the default back handling.
    	super.onBackPressed();
    	handleTourFinished();
    }
    
}
