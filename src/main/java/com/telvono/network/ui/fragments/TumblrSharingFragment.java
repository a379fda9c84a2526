/*
 * Runs the Tumblr sharing flow for one project inside a fragment. It reads a ShareContentDTO from
 * the arguments and checks connectivity. If no token is held yet, it gets an OAuth authorization
 * URL, shows the login page in a WebView and catches the app-scheme callback to fetch a token.
 * With a token in hand, it either posts right away using a blog name and publish option saved in
 * preferences, or fetches the user's blog list and shows an options dialog. Each async task
 * reports back through the listener callbacks below; failures open a retry dialog that re-runs the
 * step named by the TumblrErrorType. Token, secret, verifier and auth URL live in the
 * TumblrWrapper singleton, while credentials and auto-post choices are kept in app preferences.
 */
package com.telvono.network.ui.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import androidx.fragment.app.Fragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import com.telvono.behance.R;
import com.telvono.common.dto.ProjectShareData;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.GetAuthURLFromTumblrTask;
import com.telvono.network.asynctasks.PostProjectOnTumblrTask;
import com.telvono.network.asynctasks.RetrieveBlogListFromTumblrTask;
import com.telvono.network.asynctasks.RetrieveTokenFromTumblrTask;
import com.telvono.network.dto.ShareContentDTO;
import com.telvono.behancefoundation.data.dto.enums.BehanceAppStringPreferenceType;
import com.telvono.network.dto.enums.TumblrErrorType;
import com.telvono.network.exceptions.TumbrUserAuthenticationException;
import com.telvono.network.interfaces.listeners.ITumblrAsyncTaskListeners;
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager;
import com.telvono.network.utils.TumblrWrapper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Acts as the listener for the four Tumblr async tasks and for the image loader, so each network
 * step's result re-enters through one of the callback methods below.
 */
public class TumblrSharingFragment extends Fragment implements ITumblrAsyncTaskListeners, ImageLoadingListener{

	private WebView tumblrWebview = null;
	private WebSettings webviewSettings = null;
	/**
	 * Name of the query parameter read from the OAuth callback URL in retrieveTokenFromTumblr.
	 */
	private static final String OAUTH_VERIFIER_FROM_BROWSER = "oauth_verifier";
	/**
	 * Kept as a field so that finishTumblrSharing and the authentication-error retry can dismiss
	 * the options dialog if it is showing.
	 */
	private Dialog tumblrOptionsDialog = null;
	private ShareContentDTO shareContent;
	/**
	 * Built from shareContent in onCreateView, then completed by the options dialog or by saved
	 * preferences (blog name, publish option) and by onLoadingComplete (cover path), before it is
	 * handed to the post task.
	 */
	private ProjectShareData shareData;
	private BehanceAppPreferencesManager appPreferencesManager;
	private View rootView;
	private ProgressBar progressBar;
	/**
	 * Argument key under which callers put the serializable ShareContentDTO that onCreateView
	 * reads.
	 */
	public static final String ARG_PROJECT_DETAILS = "ARG_PROJECT_DETAILS";
	private Toast toastMessage;
	/**
	 * Vertical offset in pixels for the progress toasts, which keeps them apart from the centered
	 * result toasts that use offset 0.
	 */
	private static final int TOASTOFFSET = -150; //px
	private static final ILogger logger = LoggerFactory.getLogger(TumblrSharingFragment.class);
	private ImageLoader mloader;
	/**
	 * Appended to the project id to name the saved cover file, so id 42 gives "42.JPG".
	 */
	public static final String COVER_IMAGE_FILE_EXTENSION = ".JPG";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Singleton loader kept for postProjectOnTumblr, which loads the cover image through it.
		mloader = ImageLoader.getInstance();
	}

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

		rootView = inflater
				.inflate(R.layout.fragment_tumblr_sharing, container, false);

		progressBar = (ProgressBar) rootView.findViewById(R.id.tumblrSharingFragmentProgressSpinner);

		appPreferencesManager = BehanceAppPreferencesManager.getInstance(getActivity());

		// Starts true and is cleared by the connectivity check below; the auth step is started
		// only if it is still true.
		boolean isNetworkAvailable = true;

		//retrieve the project details
		shareContent = (ShareContentDTO) getArguments().getSerializable(ARG_PROJECT_DETAILS);		
		// Without share content there is nothing to post, so the activity is finished and the bare
		// view returned before any other setup.
		if(shareContent==null){
			logger.error("No arguments passed");
			finishTumblrSharing();
			return rootView;
		}

		// Copies the project fields into the ProjectShareData that the post task receives.
		shareData = new ProjectShareData();
		shareData.setTags(shareContent.getTagsString());
		shareData.setShortUrl(shareContent.getShortUrlToShare());
		shareData.setProjectID(shareContent.getId());
		shareData.setProjectTitle(shareContent.getTitle());
		shareData.setProjectDescription(shareContent.getDescription());
		shareData.setProjectOwnerName(shareContent.getOwnerName());
		shareData.setProjectOwnerProfileURL(shareContent.getOwnerProfileURL());

		ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		// With no active network, or one that is not connected, a toast is shown and the activity
		// finished; the WebView is still set up below, but no Tumblr request is made.
		if(networkInfo == null || !networkInfo.isConnected()){
			isNetworkAvailable = false;
			displayNoInternetConnectivity();
		}

		//initialize the web view
		tumblrWebview = (WebView) rootView.findViewById(R.id.tumblrSharingFragmentWebview);
		// Zoom, wide viewport and JavaScript are turned on for Tumblr's login page; the
		// SuppressLint on this method covers the JavaScript warning.
		webviewSettings = tumblrWebview.getSettings();
		webviewSettings.setSupportZoom(true);
		webviewSettings.setBuiltInZoomControls(true);
		webviewSettings.setUseWideViewPort(true);
		webviewSettings.setJavaScriptEnabled(true);
		webviewSettings.setLoadWithOverviewMode(true);
		// Loads an empty page with a dark background, which stays shown until
		// setWebViewforTumblrAuthorization loads the login URL.
		tumblrWebview.loadDataWithBaseURL(null, "<html><body bgcolor=\"#1c1c1d\"></body></html>", "text/html", "utf-8", null);

		//If there is an active network connection, get the Tumblr Auth URL
		//once the URL is received, it shows the login page in WebView.
		if(isNetworkAvailable){
			// getAuthURLFromTumblr skips the login when the wrapper already holds a token and goes
			// straight to checkForAutoPost.
			getAuthURLFromTumblr();
		}
		return rootView;
	}

	private void displayNoInternetConnectivity(){
		// The toast and finish only happen while the fragment is attached. This is also reached
		// from WebView load errors.
		if(getActivity() != null){
			toastMessage = Toast.makeText(getActivity(), getString(R.string.tumblr_sharing_options_connection_error), Toast.LENGTH_LONG);
			toastMessage.setGravity(Gravity.CENTER, 0, 0);
			toastMessage.show();
			finishTumblrSharing();
		}
	}

	/**
	 * Called when the auth URL task succeeds; it loads the URL stored in TumblrWrapper rather than
	 * the task's result string.
	 */
	public void setWebViewforTumblrAuthorization(){

		hideProgressBar();
		tumblrWebview.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				boolean toReturn = false;

				// After login the page is redirected to this app-scheme callback. Catching it
				// starts the token step and hides the WebView, and returning true keeps the
				// WebView from loading the callback URL. Every other URL returns false, so the
				// WebView loads it itself.
				if(url != null && url.startsWith("com.telvono.behance://oauth.callback")){
					retrieveTokenFromTumblr(url);
					view.setVisibility(android.view.View.GONE);

					toReturn = true;
				}
				return toReturn;
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				// Any page load error is handled as lost connectivity, which shows a toast and
				// closes the activity.
				displayNoInternetConnectivity();
			}
		});
		tumblrWebview.setVisibility(View.VISIBLE);
		tumblrWebview.loadUrl(TumblrWrapper.getInstance().getTumblrAuthURL());
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean toReturn = true;
		// The home/up item closes the activity; other items go to the default handling.
		switch (item.getItemId()) {
		case android.R.id.home:
			this.onBackPressed();
			break;
		default:
			toReturn = super.onOptionsItemSelected(item);
		}
		return toReturn;
	}

	/**
	 * Finishes the host activity, which ends the whole sharing flow; finishTumblrSharing relies on
	 * this.
	 */
	public void onBackPressed() {
		if(getActivity() != null){
			getActivity().finish();
		}
	}

	private void retrieveTokenFromTumblr(String url){

		String oauth_verifier = Uri.parse(url).getQueryParameter(OAUTH_VERIFIER_FROM_BROWSER);

		// The verifier is stored in the wrapper because the token task takes no arguments. A
		// callback without a verifier ends the sharing.
		if(oauth_verifier != null){
			TumblrWrapper.getInstance().setOauthVerifier(oauth_verifier);
			RetrieveTokenFromTumblrTask task = new RetrieveTokenFromTumblrTask(this);
			task.execute();
		}
		else{
			finishTumblrSharing();
		}
	}

	public void getAuthURLFromTumblr(){

		// A null token in the wrapper means the user has not yet authorized. The app shows a wait
		// toast and asks for the auth URL, and the result arrives in onGetAuthURLTaskSuccess or
		// onGetAuthURLTaskFailure.
		if(TumblrWrapper.getInstance().getTumblrToken() == null){
			toastMessage = Toast.makeText(getActivity(), R.string.tumblr_sharing_options_wait_message, Toast.LENGTH_LONG);
			toastMessage.setGravity(Gravity.CENTER, 0, TOASTOFFSET);
			toastMessage.show();			
			GetAuthURLFromTumblrTask task = new GetAuthURLFromTumblrTask(this);
			task.execute("");
		}
		else{
			checkForAutoPost();
		}
	}

	private void showTumblrSharingOptions(List<String> blogList){

		// The dialog is not cancelable, so it closes only through Cancel, a successful post, or
		// the authentication-error retry.
		tumblrOptionsDialog = new Dialog(getActivity());
		tumblrOptionsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		tumblrOptionsDialog.setContentView(R.layout.dialog_tumblr_sharing_options);
		tumblrOptionsDialog.setCancelable(false);
		tumblrOptionsDialog.show();

		//on narrow screens, stretch the dialog to the full display width
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		// For example, a 720-pixel-wide display gets a 720-pixel-wide dialog that keeps its
		// current height; a 1080-pixel display is left at the layout's width.
		if(displaymetrics.widthPixels < 770) {

			WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
			params.width = displaymetrics.widthPixels;
			params.height = tumblrOptionsDialog.getWindow().getAttributes().height;
			tumblrOptionsDialog.getWindow().setLayout(params.width, params.height);
		}


		EditText showURLTextView = (EditText) tumblrOptionsDialog.findViewById(R.id.tumblrSharingOptionsShortUrlTextView);
		EditText showProjectTagsTextView = (EditText) tumblrOptionsDialog.findViewById(R.id.TumblrSharingOptionsProjectTagsTextView);
		final Spinner listOfUserBlogs = (Spinner) tumblrOptionsDialog.findViewById(R.id.TumblrSharingOptionsBlogNameSpinner);
		// Lists the blog names returned by the blog list task; the selected name becomes the
		// post's blog name.
		ArrayAdapter<String> blogListDataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.adapter_tumblr_spinner_text, blogList);
		blogListDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		listOfUserBlogs.setAdapter(blogListDataAdapter);

		final Spinner publishOptionsSpinner = (Spinner) tumblrOptionsDialog.findViewById(R.id.tumblrSharingOptionsPublishOptionsSpinner);
		// The positions in this string array are mapped to API values in the Send handler, so its
		// order must match that switch.
		String[] publisOptionsArray = getResources().getStringArray(R.array.tumblr_sharing_options_publish_options_list);
		ArrayAdapter<String> publishOptionsDataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.adapter_tumblr_spinner_text, publisOptionsArray);
		publishOptionsDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		publishOptionsSpinner.setAdapter(publishOptionsDataAdapter);

		// Pre-fills fields the user can edit; their text is read back into shareData on Send.
		showURLTextView.setText(shareData.getShortUrl());
		showProjectTagsTextView.setText(shareData.getTags());


		final Button cancelButton = (Button)tumblrOptionsDialog.findViewById(R.id.tumblrSharingOptionsCancelTumblrPostButton);
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				finishTumblrSharing();
			}
		});

		final Button postToTumblrButton = (Button)tumblrOptionsDialog.findViewById(R.id.tumblrSharingOptionsSendToTumblrButton);
		postToTumblrButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				CheckBox AutoPostCheckBox = (CheckBox) tumblrOptionsDialog.findViewById(R.id.tumblrSharingOptionsAutoPostToggleButton);

				// The Cancel button's clickability serves as a flag. The first Send disables the
				// checkbox and both buttons, so the dialog can't be cancelled or sent a second
				// time while the post is in progress.
				if(cancelButton.isClickable()){

					//make the controls non clickable
					AutoPostCheckBox.setClickable(false);
					AutoPostCheckBox.setEnabled(false);
					cancelButton.setClickable(false);
					cancelButton.setEnabled(false);
					postToTumblrButton.setClickable(false);
					postToTumblrButton.setEnabled(false);
					tumblrOptionsDialog.setCancelable(false);
				}

				String publishOption = null;

				// Positions 0 to 3 map to "published", "draft", "queue" and "private"; any other
				// position leaves the publish option null.
				switch(publishOptionsSpinner.getSelectedItemPosition()){

				case 0: 
					publishOption = "published";
					break;

				case 1: 
					publishOption = "draft";
					break;

				case 2: 
					publishOption = "queue";
					break;

				case 3: 
					publishOption = "private";
					break;

				default:
					break;
				}

				shareData.setTags(showProjectTagsTextView.getText().toString());
				shareData.setShortUrl(showURLTextView.getText().toString());
				shareData.setBlogName(listOfUserBlogs.getSelectedItem().toString());
				shareData.setPublishOption(publishOption);

				// When checked, the blog name, publish option and user name are saved, so the next
				// checkForAutoPost finds both keys and posts without showing this dialog.
				if(AutoPostCheckBox.isChecked()) {

					appPreferencesManager.savePreference(BehanceAppStringPreferenceType.TUMBLR_BLOG_NAME, listOfUserBlogs.getSelectedItem().toString());
					appPreferencesManager.savePreference(BehanceAppStringPreferenceType.TUMBLR_PUBLISH_OPTION, publishOption);
					appPreferencesManager.savePreference(BehanceAppStringPreferenceType.TUMBLR_USER_NAME,TumblrWrapper.getInstance().getTumblrUserName());
				}

				//close keyboard if it is showing
				InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(
						Context.INPUT_METHOD_SERVICE);
				// Hides the soft keyboard left open by editing the URL or tags fields.
				imm.hideSoftInputFromWindow(showURLTextView.getWindowToken(), 0);

				postProjectOnTumblr();
			}
		});
	}

	/**
	 * Auto-posts only if both saved values are non-null. If either is missing, the blog list is
	 * fetched so the options dialog can be shown.
	 */
	private void checkForAutoPost()
	{
		String blogNameFromPrefs = appPreferencesManager.getStringPreference(BehanceAppStringPreferenceType.TUMBLR_BLOG_NAME, null);
		String publishOptionFromPrefs = appPreferencesManager.getStringPreference(BehanceAppStringPreferenceType.TUMBLR_PUBLISH_OPTION, null);

		if(blogNameFromPrefs != null && publishOptionFromPrefs != null) {
			shareData.setBlogName(blogNameFromPrefs);
			shareData.setPublishOption(publishOptionFromPrefs);
			postProjectOnTumblr();
		}else {
			getBlogDetailsFromTumblr();
		}
	}

	/**
	 * Shows a short wait toast and starts the blog list task, whose result arrives in
	 * onRetrieveBlogListTaskSuccess or onRetrieveBlogListTaskFailure.
	 */
	private void getBlogDetailsFromTumblr(){

		toastMessage = Toast.makeText(getActivity(), R.string.tumblr_sharing_options_retrieve_blog_details_wait_message, Toast.LENGTH_SHORT);
		toastMessage.setGravity(Gravity.CENTER, 0, TOASTOFFSET);
		toastMessage.show();
		RetrieveBlogListFromTumblrTask task = new RetrieveBlogListFromTumblrTask(this);
		task.execute();
	}

	/**
	 * Does not post directly. It loads the cover image, and the post task is started from
	 * onLoadingComplete, or onLoadingFailed raises a publish error.
	 */
	public void postProjectOnTumblr(){

		mloader.loadImage(shareContent.getCoverImageURL(), this);
	}

	/**
	 * Dismisses the options dialog if it is showing before finishing the activity.
	 */
	private void finishTumblrSharing(){

		if(tumblrOptionsDialog != null && tumblrOptionsDialog.isShowing()){
			tumblrOptionsDialog.dismiss();
		}
		this.onBackPressed();
	}

	@Override
	public void onGetAuthURLTaskSuccess(String result) {
		setWebViewforTumblrAuthorization();
	}

	@Override
	public void onGetAuthURLTaskFailure(Exception e) {

		if(e instanceof TumbrUserAuthenticationException){
			logger.error(e,"There was an unknow error while fetching AUTH URL from tumblr");
		}else{
			logger.error(e,"Problem fetching AUTH URL from tubmlr");
		}

		//show the failure dialog
		showErrorDialog(getResources().getString(R.string.tumblr_sharing_options_tumblr_error_message), TumblrErrorType.GETAUTHURLERROR);
	}

	@Override
	public void onRetrieveTokenTaskSuccess(String result) {
		// Once a token is obtained, the flow makes the same auto-post decision as when a token was
		// already held.
		checkForAutoPost();
	}

	@Override
	public void onRetrieveTokenTaskFailure(Exception e) {

		if(e instanceof TumbrUserAuthenticationException){
			logger.error(e,"Problem fetching user token from Tumblr");
		}else{
			logger.error(e, "Problem retrieving user token from tumblr [auth url is - %s]"+TumblrWrapper.getInstance().getTumblrAuthURL());
		}
		
		//show the failure dialog
		showErrorDialog(getResources().getString(R.string.tumblr_sharing_options_tumblr_error_message), TumblrErrorType.RETRIEVETOKENERROR);
	}

	@Override
	public void onRetrieveBlogListTaskSuccess(List<String> blogList) {		

		// Works only while the fragment is attached, and gets the preferences manager again if the
		// field is null.
		if(getActivity() != null){

			if(appPreferencesManager == null){
				appPreferencesManager = BehanceAppPreferencesManager.getInstance(getActivity());
			}

			// The token and secret are saved only after a blog list call has succeeded with them.
			appPreferencesManager.savePreference(BehanceAppStringPreferenceType.TUMBLR_CONSUMER_TOKEN,TumblrWrapper.getInstance().getTumblrToken());
			appPreferencesManager.savePreference(BehanceAppStringPreferenceType.TUMBLR_CONSUMER_TOKENSECRET,TumblrWrapper.getInstance().getTumblrTokenSecret());	

			showTumblrSharingOptions(blogList);
		}
	}

	@Override
	public void onRetrieveBlogListTaskFailure(Exception e) {

		TumblrErrorType error;
		
		//Clear the tumblr consumer token and secret 
		if(e instanceof TumbrUserAuthenticationException){
			// On an authentication failure, the stored keys and the wrapper's token and secret are
			// cleared, so a retry through getAuthURLFromTumblr sees a null token and starts the
			// login again.
			logger.error("User could not be authenticated. resetting consumer token and secret");

			//If token and secret is invalidate, remove the values saved in behance
			clearTumblrSharedPreferenceKeys();

			//make the tumblr token and secret as null in the wrapper.
			TumblrWrapper.getInstance().setTumblrToken(null);
			TumblrWrapper.getInstance().setTumblrTokenSecret(null);
			
			error = TumblrErrorType.USERAUTHENTICATIONERROR;
		}else{
			logger.error(e, "Problem retrieving the list of blogs for user");
			error = TumblrErrorType.RETRIEVEBLOGLISTERROR;
		}
		
		//show the failure dialog
		showErrorDialog(getResources().getString(R.string.tumblr_sharing_options_tumblr_error_message), error);
	}

	/**
	 * Removes the credentials along with the saved blog name, publish option and user name, so the
	 * next run neither reuses the token nor auto-posts.
	 */
	private void clearTumblrSharedPreferenceKeys()
	{
		//If token and secret is invalidate, remove the values saved in behance
		appPreferencesManager.removePreference(BehanceAppStringPreferenceType.TUMBLR_CONSUMER_TOKEN);
		appPreferencesManager.removePreference(BehanceAppStringPreferenceType.TUMBLR_CONSUMER_TOKENSECRET);
		appPreferencesManager.removePreference(BehanceAppStringPreferenceType.TUMBLR_BLOG_NAME);
		appPreferencesManager.removePreference(BehanceAppStringPreferenceType.TUMBLR_PUBLISH_OPTION);
		appPreferencesManager.removePreference(BehanceAppStringPreferenceType.TUMBLR_USER_NAME);
	}
	
	@Override
	public void onPostProjectTaskTaskSuccess(String result) {

		// The success toast needs an attached activity, but the flow is finished either way.
		if(getActivity() != null){
			toastMessage = Toast.makeText(getActivity(), R.string.tumblr_sharing_options_project_shared_success_message, Toast.LENGTH_SHORT);
			toastMessage.setGravity(Gravity.CENTER, 0, 0);
			toastMessage.show();
		}
		finishTumblrSharing();
	}

	@Override
	public void onPostProjectTaskTaskFailure(Exception e) {

		TumblrErrorType error;
		
		//Clear the tumblr consumer token and secret 
		if(e instanceof TumbrUserAuthenticationException){
			// Handled the same way as an authentication failure during the blog list request.
			logger.error("User could not be authenticated. resetting consumer token and secret");
			
			//If token and secret is invalidate, remove the values saved in behance
			clearTumblrSharedPreferenceKeys();

			//make the tumblr token and secret as null in the wrapper.
			TumblrWrapper.getInstance().setTumblrToken(null);
			TumblrWrapper.getInstance().setTumblrTokenSecret(null);
			
			error = TumblrErrorType.USERAUTHENTICATIONERROR;
		}else{
			logger.error(e, "Unable to post the project on Tumblr");
			error = TumblrErrorType.PUBLISHPROJECTERROR;
		}
		
		//show the failure dialog
		showErrorDialog(getResources().getString(R.string.tumblr_sharing_options_tumblr_error_message), error);
	}

	/**
	 * The error dialog is not cancelable. Retry re-runs the step named by errorType, and the
	 * negative button ends the sharing.
	 */
	private void showErrorDialog(String errorMessage, final TumblrErrorType errorType){

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.DialogTheme);
		builder.setCancelable(false);
		builder.setTitle(getResources().getString(R.string.tumblr_sharing_options_sharing_failed));
		builder.setMessage(errorMessage);
		builder.setPositiveButton(getResources().getString(R.string.tumblr_sharing_options_sync_fail_dialog_retry_btn), new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialogInterface, int which){

				switch(errorType){

				case GETAUTHURLERROR: 
					getAuthURLFromTumblr();
					break;
				case RETRIEVETOKENERROR:
					// Retries the token request with the verifier still held in the wrapper,
					// without returning to the login page.
					new RetrieveTokenFromTumblrTask(TumblrSharingFragment.this).execute();
					break;
				case RETRIEVEBLOGLISTERROR:
					getBlogDetailsFromTumblr();
					break;
				case PUBLISHPROJECTERROR:
					postProjectOnTumblr();
					break;
				// The credentials were cleared in the failure handler, so once the options dialog
				// is closed, getAuthURLFromTumblr starts the login again.
				case USERAUTHENTICATIONERROR:
					//check if the dialog is showing, close it and call resubmit
					if(tumblrOptionsDialog != null && tumblrOptionsDialog.isShowing()){
						tumblrOptionsDialog.dismiss();
					}
					getAuthURLFromTumblr();
					break;
				}
			}
		});

		builder.setNegativeButton(getResources().getString(R.string.tumblr_sharing_options_sync_fail_dialog_cancel_btn), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialogInterface, int which){
				finishTumblrSharing();
			}
		});
		builder.create();
		AlertDialog errorDialog = builder.show();
		// Sets the shown dialog to a fixed width from a dimension resource, with the height
		// wrapping its content.
		errorDialog.getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.tumblr_sharing_options_error_dialog_width) , WindowManager.LayoutParams.WRAP_CONTENT);
	}

	private void hideProgressBar(){

		if(progressBar != null){
			progressBar.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		//do nothing		
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

		try {

			Bitmap coverImageBitMap = null;
			File cacheDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
			
			coverImageBitMap = loadedImage;
			
			String tempFileName = shareContent.getId()+ COVER_IMAGE_FILE_EXTENSION;
			File tempFile = new File(cacheDir, tempFileName);

			FileOutputStream outputStream = new FileOutputStream(tempFile);		    
			coverImageBitMap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
			outputStream.flush();
			outputStream.close();
			
	
			// Builds the path from the same directory and file name the bitmap was written to.
			String coverImagePath = cacheDir.getAbsolutePath()+File.separator+ tempFileName;				
			shareData.setCoverImagePath(coverImagePath);
		
		} catch (Exception e) {			
			// An exception while writing is only printed, and the post below still runs without
			// this cover path being set.
			e.printStackTrace();
		}

		if(shareData != null){		

			toastMessage = Toast.makeText(getActivity(), R.string.tumblr_sharing_options_post_project_on_tumblr_message, Toast.LENGTH_SHORT);
			toastMessage.setGravity(Gravity.CENTER,0, TOASTOFFSET);
			toastMessage.show();

			// The post task receives the completed shareData, and its result arrives in
			// onPostProjectTaskTaskSuccess or onPostProjectTaskTaskFailure.
			PostProjectOnTumblrTask task = new PostProjectOnTumblrTask(this, shareData);
			task.execute();
		}		
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		// A failed cover load is reported as a publish error, so Retry calls postProjectOnTumblr
		// and loads the image again.
		showErrorDialog(getResources().getString(R.string.tumblr_sharing_options_tumblr_error_message), TumblrErrorType.PUBLISHPROJECTERROR);
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		//do nothing		
	}
}
