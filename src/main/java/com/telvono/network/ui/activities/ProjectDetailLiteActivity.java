/*
 * Shows a project in a lighter detail screen that slides in as a page of a three-page ViewPager
 * over a fading background, and closes once the pager comes to rest on its first, blank page.
 * Project data, appreciation, follows and view logging live in a headless fragment that is kept
 * across configuration changes; the activity registers itself for that fragment's callbacks and
 * forwards user actions to it. Project modules render in a grid RecyclerView sized to ninety
 * percent of the screen width. The project background is a solid colour, a tiled bitmap drawn on a
 * TextureView, or a single cropped image cut into strips for a second RecyclerView. The back
 * button, a tap on the narrow blank page and a swipe all leave through the same slide back to page
 * zero.
 */
package com.telvono.network.ui.activities;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.collection.LruCache;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;
import android.view.MenuItem;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.ProjectCommentDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.dto.ProjectModuleCollectionComponentDTO;
import com.telvono.common.dto.ProjectStylesDTO;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.network.ui.adapters.ProjectDetailBackgroundSingleImageRecyclerAdapter;
import com.telvono.network.ui.adapters.ProjectDetailRecyclerAdapter;
import com.telvono.network.ui.animations.FabAnimator;
import com.telvono.network.ui.components.FollowUnFollowButton;
import com.telvono.network.ui.components.FollowUnFollowButton.FollowState;
import com.telvono.network.ui.components.SlowScrollViewPager;
import com.telvono.network.ui.components.layoutmanagers.DisableablePreCachingGridLayoutManager;
import com.telvono.network.ui.components.layoutmanagers.PreCachingLinearLayoutManager;
import com.telvono.network.ui.dialogs.AddToCollectionBottomSheet;
import com.telvono.network.ui.dialogs.LoginToProceedUserDialog;
import com.telvono.network.ui.dialogs.ProjectInfoDialogFragment;
import com.telvono.beprojects.viewer.ui.fragments.ImageDisplayDialogFragment;
import com.telvono.network.ui.fragments.headless.ProjectDetailLiteHeadlessFragment;
import com.telvono.network.ui.fragments.headless.ProjectFeedCommentsHeadlessFragment;
import com.telvono.network.ui.utils.BehanceShareContentDialogLauncher;
import com.telvono.network.ui.utils.TextUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Acts as the pager's page listener, the click handler for every tappable view here, and the
 * callback target of both the module adapter and the headless fragment.
 */
public class ProjectDetailLiteActivity extends BehanceAbstractActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, ProjectDetailRecyclerAdapter.Callbacks, ProjectDetailLiteHeadlessFragment.Callbacks {
	
	public static final String EXTRA_KEY_PROJECT = "EXTRA_KEY_PROJECT";
	
	/**
	 * Fraction of the screen width given to the project column; it is also passed to the info
	 * dialog. For example, a 1080 px wide screen gives a 972 px column and leaves 108 px for the
	 * narrow blank page.
	 */
	private static final double screenPercent = .9d;
	
	private static final String FRAGMENT_TAG_IMAGE_DISPLAY_DIALOG = "FRAGMENT_TAG_IMAGE_DISPLAY_DIALOG";
	
	private static final String PROJECT_ADD_TO_COLLECTION_DIALOG_FRAGMENT_TAG = "PROJECT_ACTIVITY_LITE_ADD_TO_COLLECTION_DIALOG_FRAGMENT_TAG";
	private static final String PROJECT_INFO_DIALOG_FRAGMENT_TAG = "PROJECT_ACTIVITY_LITE_INFO_DIALOG_FRAGMENT_TAG";
	private static final String PROJECT_SHARE_FRAGMENT_TAG = "PROJECT_ACTIVITY_LITE_SHARE_FRAGMENT_TAG";
	
	private SlowScrollViewPager projectDetailPager;
	private RecyclerView projectRecycler;
	private RecyclerView backgroundRecycler;
	private TextureView projectBG;
	
	private View background;
	
	private FloatingActionButton fab;
	private View fabOverlay;
	
	private ScrollView projectBGScrollContainer;
	
	private FollowUnFollowButton followButton;
	
	private ProjectDetailLiteHeadlessFragment headlessFragment;
	
	/**
	 * Stays -1 until a background image is set up. It becomes 0 for a single image, or the tile
	 * height in pixels for a repeating image.
	 */
	int bgImageHeight = -1;
	
	@Override
	@SuppressLint("WrongViewCast")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both transition animations are suppressed, so the only visible entrance is the pager
		// slide that starts after the first layout.
		overridePendingTransition(0, 0);
		setContentView(R.layout.activity_project_detail_lite);
		
		// The fragment is looked up by tag so that one created before a configuration change is
		// reused with its loaded state. Its callbacks are then pointed at this new activity
		// instance.
		headlessFragment = (ProjectDetailLiteHeadlessFragment) getSupportFragmentManager().findFragmentByTag("HEADLESS_FRAGMENT_TAG_PROJECT_DETAILS_LITE");
		if (headlessFragment == null) {
			headlessFragment = new ProjectDetailLiteHeadlessFragment();
			getSupportFragmentManager().beginTransaction().add(headlessFragment, "HEADLESS_FRAGMENT_TAG_PROJECT_DETAILS_LITE").commit();
		}
		headlessFragment.setCallbacks(this);
		// The project from the intent is set on every create, including recreations.
		headlessFragment.setActiveProject((ProjectDTO) getIntent().getSerializableExtra(EXTRA_KEY_PROJECT));
		
		// The comments fragment is keyed by project id, so each project gets its own instance.
		// Only a newly created instance is given the project and asked to fetch comments.
		ProjectFeedCommentsHeadlessFragment commentsHeadlessFragment = (ProjectFeedCommentsHeadlessFragment) getSupportFragmentManager().findFragmentByTag(
				"HEADLESS_FRAGMENT_TAG_PROJECT_FEED_COMMENTS" + headlessFragment.getActiveProject().getId());
		if (commentsHeadlessFragment == null) {
			commentsHeadlessFragment = new ProjectFeedCommentsHeadlessFragment();
			getSupportFragmentManager().beginTransaction().add(commentsHeadlessFragment, "HEADLESS_FRAGMENT_TAG_PROJECT_FEED_COMMENTS" + headlessFragment.getActiveProject().getId())
					.commit();
			commentsHeadlessFragment.setActiveProject(headlessFragment.getActiveProject());
			commentsHeadlessFragment.loadProjectCommentsFromServer();
		}
		
		// The first blank page and the content page both get the column width, and the second
		// blank page gets the remainder. Together they match the 0.9 / 0.1 / 0.9 page widths in
		// ProjectPagerAdapter.
		final int projectWidth = (int) (getResources().getDisplayMetrics().widthPixels * screenPercent);
		findViewById(R.id.project_detail_lite_project_viewpager_blank_one).getLayoutParams().width = projectWidth;
		findViewById(R.id.project_detail_lite_project_viewpager_blank_two).getLayoutParams().width = getResources().getDisplayMetrics().widthPixels - projectWidth;
		findViewById(R.id.project_detail_lite_project_viewpager_blank_two).setOnClickListener(this);
		findViewById(R.id.project_detail_lite_project_viewpager_content).getLayoutParams().width = projectWidth;
		background = findViewById(R.id.project_detail_lite_background);
		projectDetailPager = (SlowScrollViewPager) findViewById(R.id.project_detail_lite_project_viewpager);
		projectDetailPager.setSlowScrollActive(true);
		projectDetailPager.setSlowScrollDuration(300);
		
		projectDetailPager.setAdapter(new ProjectPagerAdapter());
		
		projectDetailPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onGlobalLayout() {
				// The listener removes itself first, so the entrance logic runs only after the
				// first layout.
				projectDetailPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				
				// If the pager already rests on the content page, the background is shown fully
				// and the page listener is attached at once, with no entrance slide.
				if (projectDetailPager.getCurrentItem() == 2) {
					background.setAlpha(1.0f);
					projectDetailPager.setSlowScrollActive(false);
					projectDetailPager.addOnPageChangeListener(ProjectDetailLiteActivity.this);
				}
				else {
					// Otherwise, after 100 ms the pager is told to move to the content side using
					// the 300 ms slow scroll. Slow scrolling is switched off 300 ms later, once
					// that slide has had time to finish, so swipes after that use normal speed.
					projectDetailPager.postDelayed(new Runnable() {
						public void run() {
							projectDetailPager.setCurrentItem(3, true);
							projectDetailPager.addOnPageChangeListener(ProjectDetailLiteActivity.this);
							projectDetailPager.postDelayed(new Runnable() {
								@Override
								public void run() {
									projectDetailPager.setSlowScrollActive(false);
								}
							}, 300);
						}
					}, 100);
				}
			}
		});
		
		((TextView) findViewById(R.id.project_detail_lite_project_toolbar_title)).setText(headlessFragment.getActiveProject().getName());
		((TextView) findViewById(R.id.project_detail_lite_project_toolbar_owner)).setText(TextUtils.getOwnersString(getResources(), headlessFragment.getActiveProject().getOwners()));
		
		fab = (FloatingActionButton) findViewById(R.id.project_detail_lite_fab);
		fab.setOnClickListener(this);
		fabOverlay = findViewById(R.id.projects_detail_lite_fab_overlay);
		
		// A fresh start logs the view and asks the server for the appreciate state. A recreation
		// reuses the state the headless fragment already holds.
		if (savedInstanceState == null) {
			headlessFragment.logViewAndCheckAppreciateStatus();
		}
		else {
			// orientation change!
			onGetAppreciateStatusSuccess(headlessFragment.getActiveProject().isAppreciatedByUser());
		}
		
		findViewById(R.id.project_detail_lite_project_toolbar_more).setOnClickListener(this);
		
		ProjectDTO dto = headlessFragment.getActiveProject();
		// Comments are switched off on the shared project object because this activity ignores the
		// adapter's comment callbacks.
		dto.setAllowComments(false);
		ProjectDetailRecyclerAdapter adapter = new ProjectDetailRecyclerAdapter(this, dto, projectWidth, true);
		adapter.setMoreToLoad(false);
		adapter.setCallbacks(this);
		
		projectRecycler = ((RecyclerView) findViewById(R.id.project_detail_lite_project_recycler));
		projectRecycler.setLayoutManager(new DisableablePreCachingGridLayoutManager(this, projectWidth));
		projectRecycler.setAdapter(adapter);
		
		((GridLayoutManager) projectRecycler.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
		
			@Override
			public int getSpanSize(int position) {
				return ((ProjectDetailRecyclerAdapter) projectRecycler.getAdapter()).getModuleItem(position) instanceof ProjectModuleCollectionComponentDTO ? ((ProjectDetailRecyclerAdapter) projectRecycler
						.getAdapter()).getSpan(position) : projectWidth;
			}
		});
		
		backgroundRecycler = (RecyclerView) findViewById(R.id.project_detail_lite_project_background_image_recycler);
		backgroundRecycler.setLayoutManager(new PreCachingLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		
		projectBGScrollContainer = (ScrollView) findViewById(R.id.project_detail_lite_project_background_scroll_container);
		
		projectBG = (TextureView) findViewById(R.id.project_detail_lite_project_background);
		// The background can only be drawn once the texture has a surface, so setup runs when the
		// surface becomes available. It runs again after every size change, which is how a resized
		// tiled background gets repainted.
		projectBG.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
			@Override
			public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
				setupBG(headlessFragment.getActiveProject());
			}
			
			@Override
			public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
				setupBG(headlessFragment.getActiveProject());
			}
			
			@Override
			public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
				// Returning true tells TextureView it may release the SurfaceTexture itself.
				return true;
			}
			
			@Override
			public void onSurfaceTextureUpdated(SurfaceTexture surface) {}
		});
		
		followButton = (FollowUnFollowButton) findViewById(R.id.project_detail_lite_project_toolbar_follow);
		setFollowButton();
		followButton.setOnClickListener(this);
		
	}
	
	/**
	 * Any owner count other than one uses the follow-all style, and that style counts as following
	 * only when every owner is already followed. With zero owners the loop never runs, so the
	 * state stays MULTIPLE_FOLLOWING_ALL.
	 */
	private void setFollowButton() {
		if (headlessFragment.getActiveProject().getOwners().size() != 1) {
			followButton.setUsesFollowAll(true);
			boolean followingAll = true;
			for (BehanceUserDTO owner : headlessFragment.getActiveProject().getOwners()) {
				if (!owner.isCurrentUserFollowing()) {
					followingAll = false;
					break;
				}
			}
			followButton.setFollowState(followingAll ? FollowState.MULTIPLE_FOLLOWING_ALL : FollowState.MULTIPLE_NOT_FOLLOWING);
		}
		else {
			followButton.setFollowState(headlessFragment.getActiveProject().getOwners().get(0).isCurrentUserFollowing() ? FollowState.SINGLE_FOLLOWING : FollowState.SINGLE_NOT_FOLLOWING);
		}
	}
	
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// The background fades in with the offset while the pager moves between the first two
		// pages. At any later position it is fully opaque.
		background.setAlpha(positionOffset);
		if (position == 0) {
			background.setAlpha(positionOffset);
		}
		else {
			background.setAlpha(1.0f);
		}
	}
	
	@Override
	public void onPageSelected(int position) {}
	
	@Override
	public void onPageScrollStateChanged(int state) {
		// Close the activity once the pager settles on the first blank page
		if (state == ViewPager.SCROLL_STATE_IDLE && projectDetailPager.getCurrentItem() == 0) {
			finish();
			overridePendingTransition(0, 0);
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.project_detail_lite_project_viewpager_blank_two:
			onBackPressed();
			break;
		case R.id.project_detail_lite_project_toolbar_more:
			displayToolbarMenu(v);
			break;
		case R.id.project_detail_lite_fab:
			// The adapter's appreciated flag is flipped first, and the new value is then sent down
			// the same path the adapter's own appreciate callbacks use.
			if (projectRecycler != null && projectRecycler.getAdapter() instanceof ProjectDetailRecyclerAdapter) {
				boolean appreciate = !((ProjectDetailRecyclerAdapter) projectRecycler.getAdapter()).isProjectAppreciated();
				((ProjectDetailRecyclerAdapter) projectRecycler.getAdapter()).setProjectAppreciated(appreciate);
				handleAppreciateButtonClick(appreciate);
			}
			break;
		case R.id.project_detail_lite_project_toolbar_follow:
			handleFollowClick();
			break;
		}
	}
	
	private void handleFollowClick() {
		if (followButton != null && headlessFragment != null) {
			// When logged in, the button state changes right after the follow request is handed to
			// the headless fragment. Nothing in this file waits for the request's result.
			if (BehanceUserManager.getInstance().isUserLoggedIn()) {
				switch (followButton.getFollowState()) {
				case SINGLE_FOLLOWING:
					headlessFragment.unFollowAllOwners();
					followButton.setFollowState(FollowState.SINGLE_NOT_FOLLOWING);
					break;
				
				case MULTIPLE_FOLLOWING_ALL:
					headlessFragment.unFollowAllOwners();
					followButton.setFollowState(FollowState.MULTIPLE_NOT_FOLLOWING);
					break;
				
				case SINGLE_NOT_FOLLOWING:
					headlessFragment.followAllOwners();
					followButton.setFollowState(FollowState.SINGLE_FOLLOWING);
					break;
				
				case MULTIPLE_NOT_FOLLOWING:
					headlessFragment.followAllOwners();
					followButton.setFollowState(FollowState.MULTIPLE_FOLLOWING_ALL);
					break;
				default:
					break;
				}
			}
			else {
				// Signed-out users get a login prompt naming the owners, but only when there is at
				// least one owner to name.
				if (headlessFragment != null && headlessFragment.getActiveProject() != null && !headlessFragment.getActiveProject().getOwners().isEmpty()) {
					String messageText = getResources().getString(R.string.login_to_proceed_follow_user_msg, TextUtils.getOwnersString(getResources(), headlessFragment.getActiveProject().getOwners()));
					displayLoginToProceedAlertDialog(messageText);
				}
			}
		}
	}
	
	private void displayLoginToProceedAlertDialog(String messageText) {
		LoginToProceedUserDialog loginToProceedDialog = LoginToProceedUserDialog.getLoginToProceedDialogInstance(this, messageText);
		loginToProceedDialog.show();
	}
	
	private void displayToolbarMenu(View v) {
		PopupMenu popup = new PopupMenu(this, v);
		popup.getMenuInflater().inflate(R.menu.project_details_lite, popup.getMenu());
		
		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				switch (item.getItemId()) {
				case R.id.projectDetailsLiteAddToCollection:
					if (BehanceUserManager.getInstance().isUserLoggedIn()) {
						AddToCollectionBottomSheet.launchAddToCollectionDialog(headlessFragment.getActiveProject(), getSupportFragmentManager(), PROJECT_ADD_TO_COLLECTION_DIALOG_FRAGMENT_TAG);
					}
					else {
						// The login prompt for adding to a collection names only the first owner.
						String ownerName = headlessFragment.getActiveProject().getOwners().get(0).getDisplayName();
						String messageText = getResources().getString(R.string.login_to_proceed_add_to_collection_msg, ownerName);
						LoginToProceedUserDialog loginDialog = LoginToProceedUserDialog.getLoginToProceedDialogInstance(ProjectDetailLiteActivity.this, messageText);
						loginDialog.show();
					}
					// Each handled item returns true to mark the click as consumed. Unknown items
					// return false.
					return true;
				case R.id.projectDetailsLiteInfo:
					ProjectInfoDialogFragment.launchProjectInfoDialog(headlessFragment.getActiveProject(), getSupportFragmentManager(), PROJECT_INFO_DIALOG_FRAGMENT_TAG,
							screenPercent);
					return true;
				case R.id.projectDetailsLiteShare:
					BehanceShareContentDialogLauncher.launchProjectShareContentDialog(headlessFragment.getActiveProject(), ProjectDetailLiteActivity.this, PROJECT_SHARE_FRAGMENT_TAG);
					return true;
				default:
					return false;
				}
			}
		});
		
		popup.show();
	}
	
	@Override
	public void onDeleteCommentRequested(ProjectCommentDTO commentDTO) {
		// No impl. -- we don't support comment for the Lite activity
	}
	
	@Override
	public void onReplyToCommentRequested(BehanceUserDTO userDTO) {
		// No impl. -- we don't support comment for the Lite activity
	}
	
	@Override
	public void onProjectAppreciated(int appreciateViewYCoordinate) {
		handleAppreciateButtonClick(true);
	}
	
	@Override
	public void onProjectUnAppreciated() {
		handleAppreciateButtonClick(false);
	}
	
	/**
	 * The request goes to the headless fragment, and the FAB animation plays straight away. The
	 * success and failure callbacks below leave the UI unchanged.
	 */
	private void handleAppreciateButtonClick(boolean appreciate) {
		if (headlessFragment != null) {
			headlessFragment.appreciateProject(appreciate);
		}
		
		if (appreciate) {
			FabAnimator.performAppreciateAnimation(this, fab, fabOverlay);
		}
		else {
			FabAnimator.performUnAppreciateAnimation(this, fab);
		}
	}
	
	@Override
	public void onImageClicked(int pos) {
		// The viewer receives every image URL of the project plus the tapped index, so it can page
		// through all the images.
		DialogFragment imageDisplayFragment = ImageDisplayDialogFragment.getInstance(headlessFragment.getImageURLsArray(), pos);
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		// Remove if a previous instance of image display
		// dialog is visible
		Fragment previousInstance = fragmentManager.findFragmentByTag(FRAGMENT_TAG_IMAGE_DISPLAY_DIALOG);
		if (previousInstance != null) {
			fragmentTransaction.remove(previousInstance);
		}
		fragmentTransaction.addToBackStack(null);
		// Show image display dialog
		imageDisplayFragment.show(fragmentTransaction, FRAGMENT_TAG_IMAGE_DISPLAY_DIALOG);
	}
	
	@Override
	public void onImageLongClicked(String url) {
		// Accessing the Image URL for sharing
		ProjectDTO projectDTO = headlessFragment.getActiveProject();
		// Launch image share content dialog
		BehanceShareContentDialogLauncher.launchImageShareContentDialog(url, url, projectDTO.getName(), this, projectDTO.getId(), projectDTO.getOwners().get(0).getUserName(), projectDTO.getOwners()
				.get(0).getDisplayName(), !projectDTO.getCopyright().getLicenseType().contains("cc"));
		
	}
	
	@Override
	public void onGetAppreciateStatusSuccess(boolean appreciatedByUser) {
		// Once the project is appreciated, the FAB is hidden and detached from this click handler.
		fab.setOnClickListener(appreciatedByUser ? null : this);
		fab.setVisibility(appreciatedByUser ? View.GONE : View.VISIBLE);
	}
	
	@Override
	public void onAppreciateProjectAsyncTaskSuccess(boolean appreciate) {}
	
	@Override
	public void onAppreciateProjectAsyncTaskFailure(Exception e) {}
	
	@Override
	public void onProjectDetailsRefreshed() {
		// Refreshed project details can carry new follow states for the owners, so the button is
		// recomputed.
		setFollowButton();
	}
	
	@Override
	public void onBackPressed() {
		// Back does not call the superclass. It slides the pager to page zero at slow speed, and
		// onPageScrollStateChanged then finishes the activity.
		projectDetailPager.setSlowScrollActive(true);
		projectDetailPager.setSlowScrollDuration(300);
		projectDetailPager.setCurrentItem(0, true);
	}
	
	/**
	 * Handles the background layout for the given ProjectDTO
	 */
	
	private void setupBG(final ProjectDTO project) {
		// The solid background colour is painted first, so the view shows something while any
		// image loads.
		if (project != null) {
			Canvas canvas = projectBG.lockCanvas();
			if (canvas != null) {
				canvas.drawColor(project.getProjectStyles().getBgColor());
				projectBG.unlockCanvasAndPost(canvas);
			}
			
			if ((project.getProjectStyles().getBgImageUrl() != null) && !project.getProjectStyles().getBgImageUrl().isEmpty()) {
				// handle issues w/ tiling bg images
				if (project.getProjectStyles().isBgImageRepeat()) {
					ImageLoader imageLoader = ImageLoader.getInstance();
					imageLoader.loadImage(project.getProjectStyles().getBgImageUrl(), DisplayImageOptions.createSimple(), new SimpleImageLoadingListener() {
						@Override
						public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
							// A recycled bitmap cannot be scaled or drawn, so setup starts over
							// from the top.
							if (loadedImage.isRecycled()) {
								setupBG(project);
								return;
							}
							// The tile width is the screen width divided into between one and
							// eight equal parts. For example, a 1080 px screen and a 300 px image
							// give ceil(3.6) = 4 parts, so the tile is 270 px wide; a 200 × 100
							// image then scales to 270 × 135.
							int displayWidth = getResources().getDisplayMetrics().widthPixels;
							// Handle the scaling issue of bg image
							double times = Math.min(8.0d, Math.max(1.0d, Math.ceil((double) displayWidth / loadedImage.getWidth())));
							
							int bitmapWidth = (int) (displayWidth / times);
							
							final Bitmap bitmap = getResizedBitmap(loadedImage, bitmapWidth, (int) ((1d * loadedImage.getHeight() / loadedImage.getWidth()) * bitmapWidth));
							
							// The target height is the tile height times one more than the screen
							// height over the tile width, but never less than the screen height.
							// Continuing the example with a 1920 px screen, 1920 / 270 is 7 in
							// integer division, so the tiles reach 135 × 8 = 1080 px and the
							// height used is 1920.
							final int height = Math.max((int) (bitmap.getHeight() * (Math.ceil(getResources().getDisplayMetrics().heightPixels / bitmap.getWidth()) + 1)),
									getResources().getDisplayMetrics().heightPixels);
							
							// If the texture is too short, it is only resized here and nothing is
							// drawn on this pass. The size-changed callback then runs the setup
							// again, and the tiles are painted once the view is tall enough.
							if (projectBG.getHeight() < height) {
								projectBG.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
								projectBG.requestLayout();
							}
							else {
								Canvas canvas = projectBG.lockCanvas();
								if (canvas != null) {
									canvas.drawColor(project.getProjectStyles().getBgColor());
									// Tiles are laid out in rows of the tile height and columns of
									// the tile width, starting at the top-left corner. The last
									// row and column may be clipped at the view's edges.
									for (int i = 0; i < projectBG.getHeight(); i += bitmap.getHeight()) {
										for (int j = 0; j < projectBG.getWidth(); j += bitmapWidth) {
											canvas.drawBitmap(bitmap, j, i, null);
										}
									}
									bgImageHeight = bitmap.getHeight();
								}
								projectBG.unlockCanvasAndPost(canvas);
							}
						}
						
						@Override
						public void onLoadingCancelled(String imageUri, View view) {
							setupBG(project);
						}
					});
				}
				else {
					// A non-repeating image is shown through the strip RecyclerView, and 0 marks
					// that mode in bgImageHeight.
					loadSingleImageBG(project);
					
					bgImageHeight = 0;
				}
				// Once an image background is in use, the project recycler no longer saves its
				// view state.
				projectRecycler.setSaveEnabled(false);
			}
			else {
				// With no image URL the texture is hidden, and the scroll container takes the
				// plain colour.
				projectBG.setVisibility(View.GONE);
				projectBGScrollContainer.setBackgroundColor(project.getProjectStyles().getBgColor());
			}
		}
	}
	
	private void loadSingleImageBG(final ProjectDTO project) {
		ImageLoader imageLoader = ImageLoader.getInstance();
		imageLoader.loadImage(project.getProjectStyles().getBgImageUrl(), DisplayImageOptions.createSimple(), new SimpleImageLoadingListener() {
			// The flag belongs to this single listener instance. The retry passes the same
			// listener back to the loader, so only one retry ever happens.
			boolean firstAttempt = true;
			
			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				
				// The image is first cut to the project's canvas width according to its alignment.
				Bitmap croppedImage = getCroppedBitmap(loadedImage, project.getProjectStyles().getBgAlignment(), project.getCanvasWidth());
				
				final int STEP = 1000;
				// Split the image into strips of STEP pixels, cached in a quarter of the max memory
				LruCache<Integer, Bitmap> cache = new LruCache<Integer, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 4));
				cache.evictAll();
				int counter = 0;
				// The image is cut into strips of at most STEP pixels, keyed 0, 1, 2 and so on.
				// For example, a 2500 px tall image gives strips of 1000, 1000 and 500 px.
				for (int i = 0; i < croppedImage.getHeight(); i += STEP) {
					int tmpHeight = STEP;
					if (i + STEP > croppedImage.getHeight()) {
						tmpHeight = croppedImage.getHeight() - i;
					}
					
					Bitmap tmpBitmap = Bitmap.createBitmap(croppedImage, 0, i, croppedImage.getWidth(), tmpHeight);
					cache.put(counter++, tmpBitmap);
				}
				
				backgroundRecycler.setAdapter(new ProjectDetailBackgroundSingleImageRecyclerAdapter(ProjectDetailLiteActivity.this, 0, cache));
				
				// Bitmap.createBitmap can return its source when the requested region is the whole
				// bitmap, as for a single strip covering the full image. The cropped image is
				// recycled only when the first strip is a separate bitmap, so a cached strip is
				// never recycled.
				if (cache.get(0) != croppedImage) {
					croppedImage.recycle();
				}
			}
			
			@Override
			public void onLoadingCancelled(String imageUri, View view) {
				// Retry loading once
				if (firstAttempt) {
					firstAttempt = false;
					ImageLoader.getInstance().loadImage(project.getProjectStyles().getBgImageUrl(), DisplayImageOptions.createSimple(), this);
				}
			}
		});
	}
	
	/**
	 * The pages are views that already exist in the activity layout and are looked up by id rather
	 * than inflated. destroyItem does nothing, so the views stay in the layout.
	 */
	private class ProjectPagerAdapter extends PagerAdapter {
		
		@Override
		public int getCount() {
			// The three pages are first blank page, narrow blank page and content, in that order.
			return 3;
		}
		
		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
		
		@Override
		public Object instantiateItem(ViewGroup collection, int position) {
			int resId = 0;
			switch (position) {
			case 0:
				resId = R.id.project_detail_lite_project_viewpager_blank_one;
				break;
			case 1:
				resId = R.id.project_detail_lite_project_viewpager_blank_two;
				break;
			case 2:
				resId = R.id.project_detail_lite_project_viewpager_content;
				break;
			default:
				return null;
			}
			return findViewById(resId);
		}
		
		@Override
		public void destroyItem(ViewGroup collection, int position, Object view) {}
		
		@Override
		public float getPageWidth(int position) {
			float res = 0;
			switch (position) {
			case 0:
				res = 0.90f;
				break;
			case 1:
				res = 0.10f;
				break;
			case 2:
				res = 0.90f;
				break;
			default:
				res = super.getPageWidth(position);
			}
			return res;
		}
	}
	
	/**
	 * This computes the left edge of a canvasSize-wide window. For a 1400 px image and a 1000 px
	 * canvas, LEFT gives 0, RIGHT gives 400, and the default (centre) gives 200.
	 */
	private Bitmap getCroppedBitmap(Bitmap orig, ProjectStylesDTO.BGAlignment alignment, int canvasSize) {
		int x = 0;
		
		switch (alignment) {
		case LEFT:
			x = 0;
			break;
		case RIGHT:
			x = orig.getWidth() - canvasSize;
			break;
		default:
			x = Math.abs(orig.getWidth() - canvasSize) / 2;
			break;
		}
		
		// A window that does not fit returns the original uncropped. This covers any image
		// narrower than the canvas: for an 800 px image, RIGHT gives -200 and the centre gives
		// 100, and 100 + 1000 exceeds 800.
		return (x >= 0 && x + canvasSize <= orig.getWidth()) ? Bitmap.createBitmap(orig, x, 0, canvasSize, orig.getHeight()) : orig;
	}
	
	/**
	 * Scales each axis independently to the requested size. For example, 200 × 100 to 270 × 135
	 * scales both axes by 1.35.
	 */
	private Bitmap getResizedBitmap(Bitmap bm, int newWidth, int newHeight) {
		int width = bm.getWidth();
		int height = bm.getHeight();
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
		// The input bitmap may be recycled, so callers must not touch it after this returns.
		if (resizedBitmap != bm) {
			bm.recycle();
		}
		return resizedBitmap;
	}
	
}
