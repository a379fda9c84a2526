/*
 * Shows a frameless dialog that lists ways to share one piece of content, then carries out the one
 * the user picks. The share type comes from getInstance and the content from one of the show
 * overloads. Both are saved in onSaveInstanceState and read back in onCreateView after recreation.
 * getShareContentItemsList builds the rows: it queries apps that accept an image/jpeg ACTION_SEND,
 * keeps the Pinterest, Facebook and Twitter matches, adds the fixed Tumblr, copy-link and email
 * rows, and adds other apps once the user asks for all options. A row click logs analytics, then
 * is routed by its package name to an activity launch, a chooser, the clipboard or a Toast.
 */
package com.telvono.network.ui.dialogs;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.telvono.behance.R;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsShareTargetId;
import com.telvono.network.dto.ShareContentAdapterItemDTO;
import com.telvono.network.dto.ShareContentDTO;
import com.telvono.network.dto.enums.ShareContentType;
import com.telvono.network.ui.activities.TumblrSharingActivity;
import com.telvono.network.ui.adapters.ShareContentListItemArrayAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Dialog used to show Share options for a piece of shareable content
 */
public class ShareContentDialog extends DialogFragment {

    private static final ILogger       logger                    = LoggerFactory.getLogger(ShareContentDialog.class);

    /**
     * Substrings matched case-insensitively against each resolved activity's package name and
     * class name. The same constants are stored as the package names of the matching rows, so
     * onShareContentItemClick and logAnalytics can recognise those rows by exact equality.
     */
    private static final String        PACKAGE_NAME_PINTEREST    = "pinterest.act";
    private static final String        PACKAGE_NAME_FACEBOOK     = "facebook.katana";
    private static final String        PACKAGE_NAME_TWITTER      = "twitter.android";
    /**
     * Bundle keys for the content DTO, stored as a Serializable, and for the share type, stored by
     * its enum name.
     */
    private static final String        INSTANCE_STATE_KEY_SHARE_CONTENT_DTO = "INSTANCE_STATE_KEY_SHARE_CONTENT_DTO";
	private static final String INSTANCE_STATE_KEY_CONTENT_TYPE = "INSTANCE_STATE_KEY_CONTENT_TYPE";
    
    private ListView                            shareContentListView;
    private View                                viewAllShareOptionsBtn;
    private View                                rootView;
    /**
     * Set only through a show overload or restored from saved state. Every share action reads its
     * title, URLs or owner name from it.
     */
    private ShareContentDTO						shareContent;
    /**
     * Set by getInstance. It decides the title, which rows appear, the email body, the Twitter
     * text and which analytics event fires.
     */
    private ShareContentType                    shareContentType;

    /**
     * Returns an instance of the Dialog
     * 
     * @param shareContentType - this is set on the dialog to determine the title and the share options to show.
     * @return a new dialog instance
     */
    
    public static ShareContentDialog getInstance (ShareContentType shareContentType){
        // The type is assigned straight to the field rather than put in an arguments bundle, so it
        // survives recreation only through onSaveInstanceState.
        ShareContentDialog dialogInstance = new ShareContentDialog();
        dialogInstance.shareContentType = shareContentType;
        return dialogInstance;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Frameless style with the dialog's own theme. setStyle has no effect once the dialog has
        // been created, so it has to be called here in onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ShareContentDialogTheme);
    }
    

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        // Fields are filled from the bundle only when still null. On a recreated fragment they
        // start empty, while a live instance keeps the values given to getInstance and show.
        if (savedInstanceState != null){
            if (shareContent == null){
                shareContent = (ShareContentDTO)savedInstanceState.getSerializable(INSTANCE_STATE_KEY_SHARE_CONTENT_DTO);
            }
            if(shareContentType==null){
            	// Rebuilds the type from the enum name that onSaveInstanceState wrote; null is
            	// passed as the default when the key is absent.
            	shareContentType= ShareContentType.fromString(savedInstanceState.getString(INSTANCE_STATE_KEY_CONTENT_TYPE, null));
            }	
        }
        
		rootView=inflater.inflate(R.layout.dialog_fragment_share_content, container, false);
		// setTitle switches on shareContentType, so the type must be known by this point.
		setTitle((TextView) rootView.findViewById(R.id.shareContentDialogTitleView));
		viewAllShareOptionsBtn=rootView.findViewById(R.id.shareContentDialogViewAllBtn);
		viewAllShareOptionsBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				handleViewAllShareOptionsBtnClick();
			}
		});
		shareContentListView=(ListView) rootView.findViewById(R.id.shareContentDialogListView);
		shareContentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				onShareContentItemClick(parent, view, position, id);				
			}
		});
		// The first build holds only the Pinterest, Facebook and Twitter matches plus the fixed
		// rows. Other apps wait for the View All button.
		List<ShareContentAdapterItemDTO> shareContentItemsList =getShareContentItemsList(false);
		ShareContentListItemArrayAdapter adapter=new ShareContentListItemArrayAdapter(getActivity(),shareContentItemsList);
		shareContentListView.setAdapter(adapter);
		// Tapping outside the dialog dismisses it.
		getDialog().setCanceledOnTouchOutside(true);
		
		return rootView;
	}

	private void setTitle(TextView titleView) {
		int titleResId;				
		// Each listed type maps to its own title string; any other value falls back to the generic
		// title.
		switch (shareContentType) {
		case PROJECT:
			titleResId=R.string.share_content_dialog_title_project;
			break;
		case IMAGE:
			titleResId=R.string.share_content_dialog_title_image;
			break;
		case WIP:
			titleResId=R.string.share_content_dialog_title_wip;
			break;
		case COLLECTION:
			titleResId=R.string.share_content_dialog_title_collection;
			break;
		case CURATED_GALLERY:
			titleResId=R.string.share_content_dialog_title_gallery;
			break;
		case USER:
			titleResId=R.string.share_content_dialog_title_user;
			break;
		case TEAM:
			titleResId=R.string.share_content_dialog_title_team;
			break;
		default:
			titleResId=R.string.share_content_dialog_title;
			break;
		}
		titleView.setText(getResources().getString(titleResId));
	}

	/**
	 * Gets called when View All Sharing Options is clicked
	 */
	protected void handleViewAllShareOptionsBtnClick() {
		// The button is hidden because the fuller list it offers is now shown. The list's existing
		// layout params are changed in place to the maximum height dimension.
		viewAllShareOptionsBtn.setVisibility(View.GONE);
		shareContentListView.getLayoutParams().height=
			getResources().getDimensionPixelSize(R.dimen.share_content_dialog_max_height);
		// Rebuilds the whole list with non-default apps included and swaps in a new adapter
		// instead of appending to the old one.
		List<ShareContentAdapterItemDTO> shareContentItemsList = getShareContentItemsList(true);
		ShareContentListItemArrayAdapter arrayAdapter =new ShareContentListItemArrayAdapter(getActivity(),shareContentItemsList);
		shareContentListView.setAdapter(arrayAdapter);
	}
	

	/**
	 * @param includeNonDefaultShareOptions - if true, includes all apps that can be used to share the photo, even if they
	 * are not Facebook, Twitter, or Pinterest
	 * @return - list of items to be used to populate the View with List Items
	 */
	private List<ShareContentAdapterItemDTO> getShareContentItemsList(boolean includeNonDefaultShareOptions){
		
		// Favoured rows and fixed rows go in shareContentItemsList. Other apps are collected
		// separately so they can be appended after the email row.
		List<ShareContentAdapterItemDTO> shareContentItemsList =new ArrayList<ShareContentAdapterItemDTO>();
		List<ShareContentAdapterItemDTO> nonDefaultContentItemsList =new ArrayList<ShareContentAdapterItemDTO>();
		PackageManager packageManager = getActivity().getPackageManager();
		Resources resources = getActivity().getResources();
		
		// Apps are found by what accepts an image/jpeg ACTION_SEND, although dispatchShareIntent
		// later sends text/plain.
		Intent queryIntent=getDefaultShareIntent();
        List<ResolveInfo> resInfo = packageManager.queryIntentActivities(queryIntent, 0);
        
		if (!resInfo.isEmpty()) {
            // Package names already given a row. Only the Twitter branch and the catch-all branch
            // consult it, so Pinterest and Facebook rows are added once per matching activity.
            Set<String> appNames = new HashSet<String>();
            
            for (ResolveInfo resolveInfo : resInfo) {
                try {
                    ActivityInfo activityInfo = resolveInfo.activityInfo;
                    ApplicationInfo applicationInfo = activityInfo.applicationInfo;
                    
                    if (activityInfo == null || applicationInfo == null) continue;
                    
                    String activityPackageName = activityInfo.packageName;
                    String activityName = activityInfo.name;
                    
                    // Defaults: each activity becomes a row at the front of the list unless a
                    // branch below turns one of these flags off or skips it with continue.
                    boolean addNewSharingOption=true;
                    String packageName = null;
                    String displaylabel = null;
                    Drawable displayIcon = null;
                    boolean addToFrontOfList=true;
                    
                    // Pinterest is tested first, then Facebook, then Twitter. An activity whose
                    // names contain more than one substring takes the first branch that matches.
                    if (containsIgnoreCase(activityPackageName, PACKAGE_NAME_PINTEREST) || 
                        containsIgnoreCase(activityName, PACKAGE_NAME_PINTEREST)) {
                        
                    	// Collections and users get no Pinterest row; every other type does.
                    	switch (shareContentType) {
						case COLLECTION:
						case USER:
							addNewSharingOption=false;
							break;
						default:
							packageName = PACKAGE_NAME_PINTEREST;
		                    displaylabel = resources.getString(R.string.share_content_dialog_pinterest_label);
		                    displayIcon = resources.getDrawable(R.drawable.icon_share_pinterest);
							break;
						}
                    } else if (containsIgnoreCase(activityPackageName, PACKAGE_NAME_FACEBOOK) || 
                               containsIgnoreCase(activityName, PACKAGE_NAME_FACEBOOK)) {
                    	packageName=PACKAGE_NAME_FACEBOOK;
                        displaylabel = resources.getString(R.string.share_content_dialog_facebook_label);
                        displayIcon = resources.getDrawable(R.drawable.icon_share_facebook);
                    } else if (containsIgnoreCase(activityPackageName, PACKAGE_NAME_TWITTER) || 
                              (containsIgnoreCase(activityName, PACKAGE_NAME_TWITTER))) {
                    	
                    	// Twitter activities are de-duplicated by activity package name, so an app
                    	// with several send activities yields one Twitter row.
                    	if (appNames.contains(activityPackageName)){
                            logger.debug("Ignoring duplicate Twitter activity");
                            continue;
                        }
                    	
                    	appNames.add(activityPackageName);
                    	packageName=PACKAGE_NAME_TWITTER;
                        displayIcon = resources.getDrawable(R.drawable.icon_share_twitter);
                        displaylabel = resources.getString(R.string.share_content_dialog_twitter_label);
                    }
                    else{
                    	// In the short list, anything that is not Pinterest, Facebook or Twitter
                    	// is skipped outright, before appNames is touched.
                    	if(!includeNonDefaultShareOptions){
                    		continue;
                    	}
                    	// De-duplication here is by application package. The row's package name is
                    	// the activity's package, which dispatchShareIntent later finds again by
                    	// substring.
                    	if (appNames.contains(applicationInfo.packageName)){
                            logger.debug("Ignoring duplicate Share option [app name - %s] [activity name - %s]",applicationInfo.packageName,activityName);
                            continue;
                        }
                    	appNames.add(applicationInfo.packageName);
						packageName=activityPackageName;                    
                        // The label and icon come from the other app itself rather than from this
                        // app's resources.
                        displaylabel =applicationInfo.loadLabel(packageManager).toString();
                        displayIcon=applicationInfo.loadIcon(packageManager);
                        // Such rows go to the separate list and so end up after the email row.
                        addToFrontOfList=false;
                    }
                    if(addNewSharingOption){
                    	ShareContentAdapterItemDTO shareItem=new ShareContentAdapterItemDTO();
                        shareItem.setPackageName(packageName);
                        shareItem.setDisplayIcon(displayIcon);
                        shareItem.setDisplayLabel(displaylabel);
                        
                        if(addToFrontOfList){
                        	shareContentItemsList.add(shareItem);
                        }
                        else{
                        	nonDefaultContentItemsList.add(shareItem);	
                        }
                    }
                } catch (Resources.NotFoundException ex) {
                    logger.error(ex, "Problem getting label or icon for Sharing");
                }
            }
        }
		
		// Tumblr is offered for every type except collection, user, curated gallery and image,
		// e.g. PROJECT, WIP and TEAM. Example: with Facebook and Twitter installed and the short
		// list, a PROJECT gives Facebook, Twitter, Tumblr, Copy link, Email, with the first two in
		// query order. A USER gives Facebook, Twitter, Copy link, Email.
		if (!(shareContentType == ShareContentType.COLLECTION || shareContentType == ShareContentType.USER ||
        		shareContentType == ShareContentType.CURATED_GALLERY || shareContentType == ShareContentType.IMAGE)) {
        	ShareContentAdapterItemDTO tumblrShareItem = new ShareContentAdapterItemDTO();
            tumblrShareItem.setPackageName(ShareContentAdapterItemDTO.TUMBLR_SHARING_PACKAGE_NAME);
            tumblrShareItem.setDisplayIcon(resources.getDrawable(R.drawable.icon_share_tumblr));
            tumblrShareItem.setDisplayLabel(resources.getString(R.string.share_content_dialog_tumblr_label));
            shareContentItemsList.add(tumblrShareItem);
        }
		
		// Copy link and email are added whatever the type or the installed apps, so the list
		// always has at least these two rows.
		ShareContentAdapterItemDTO copyLinkShareItem = new ShareContentAdapterItemDTO();
		copyLinkShareItem.setPackageName(ShareContentAdapterItemDTO.COPY_LINK_SHARING_PACKAGE_NAME);
		copyLinkShareItem.setDisplayIcon(resources.getDrawable(R.drawable.icon_share_copy_link));
		copyLinkShareItem.setDisplayLabel(resources.getString(R.string.share_content_dialog_copy_link_label));
		shareContentItemsList.add(copyLinkShareItem);
		
		ShareContentAdapterItemDTO emailShareItem = new ShareContentAdapterItemDTO();
		emailShareItem.setPackageName(ShareContentAdapterItemDTO.EMAIL_SHARING_PACKAGE_NAME);
		emailShareItem.setDisplayIcon(resources.getDrawable(R.drawable.icon_share_email));
		emailShareItem.setDisplayLabel(resources.getString(R.string.share_content_dialog_email_label));
		shareContentItemsList.add(emailShareItem);
		
		// Other apps come last, in the order the package manager returned them.
		if(includeNonDefaultShareOptions && !nonDefaultContentItemsList.isEmpty()){
			shareContentItemsList.addAll(nonDefaultContentItemsList);
		}
		
		return shareContentItemsList;
	}
	
	

	private Intent getDefaultShareIntent() {
		// Shared by the list build and dispatchShareIntent, so both look at the same set of
		// activities.
		Intent queryIntent	= new Intent(android.content.Intent.ACTION_SEND);
		queryIntent.setType("image/jpeg");
		return queryIntent;
	}


	private boolean containsIgnoreCase(String str, String searchStr) {
        // StringUtils.containsIgnoreCase returns false rather than throwing when either argument
        // is null.
        return StringUtils.containsIgnoreCase(str, searchStr);
    }
	
	@Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Both fields are written so onCreateView can restore them after recreation. The type is
        // stored by name.
        bundle.putSerializable(INSTANCE_STATE_KEY_SHARE_CONTENT_DTO, shareContent);
        bundle.putString(INSTANCE_STATE_KEY_CONTENT_TYPE, shareContentType.name());
    }
	

	/**
	 * Called when Item is clicked in ListView
	 * @param parent
	 * @param view
	 * @param position
	 * @param id
	 */
	private void onShareContentItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Rows are routed by exact package-name equality, in the same order logAnalytics uses. A
		// package name that matches none of the special constants is treated as an ordinary app to
		// send to.
		Object selectedItem =parent.getItemAtPosition(position);
		if(selectedItem instanceof ShareContentAdapterItemDTO){
			ShareContentAdapterItemDTO shareContentDTO=(ShareContentAdapterItemDTO)selectedItem;
			
			// Analytics are logged before the action runs, so a share that ends in the
			// app-not-found Toast is still counted.
			logAnalytics(shareContentDTO);
			
			if(ShareContentAdapterItemDTO.TUMBLR_SHARING_PACKAGE_NAME.equals(shareContentDTO.getPackageName())){
				onShareWithTumblrClick();
			}
			else if(PACKAGE_NAME_PINTEREST.equals(shareContentDTO.getPackageName())){
				dispatchShareIntent(PACKAGE_NAME_PINTEREST);
			}
			else if(PACKAGE_NAME_FACEBOOK.equals(shareContentDTO.getPackageName())){
				dispatchShareIntent(PACKAGE_NAME_FACEBOOK);
			}
			else if(PACKAGE_NAME_TWITTER.equals(shareContentDTO.getPackageName())){
				dispatchShareIntent(PACKAGE_NAME_TWITTER);
			}
			else if(ShareContentAdapterItemDTO.EMAIL_SHARING_PACKAGE_NAME.equals(shareContentDTO.getPackageName())){
				handleShareUsingEmailBtnClick();
			}
			else if(ShareContentAdapterItemDTO.COPY_LINK_SHARING_PACKAGE_NAME.equals(shareContentDTO.getPackageName())){
				handleCopyLinkBtnClick();
			}
			else{
				// Catch-all rows carry the activity's package name, which dispatchShareIntent
				// finds again by substring.
				dispatchShareIntent(shareContentDTO.getPackageName());
			}
		}
	}

	/**
	 * Maps the row to a target id using the same tests as onShareContentItemClick; anything else
	 * counts as OTHER.
	 */
	private void logAnalytics(ShareContentAdapterItemDTO shareContentDTO) {
		if(ShareContentAdapterItemDTO.TUMBLR_SHARING_PACKAGE_NAME.equals(shareContentDTO.getPackageName())){
			logAnalyticsBasedOnShareType(AnalyticsShareTargetId.TUMBLR);
		}
		else if(PACKAGE_NAME_PINTEREST.equals(shareContentDTO.getPackageName())){
			logAnalyticsBasedOnShareType(AnalyticsShareTargetId.PINTEREST);
		}
		else if(PACKAGE_NAME_FACEBOOK.equals(shareContentDTO.getPackageName())){
			logAnalyticsBasedOnShareType(AnalyticsShareTargetId.FACEBOOK);
		}
		else if(PACKAGE_NAME_TWITTER.equals(shareContentDTO.getPackageName())){
			logAnalyticsBasedOnShareType(AnalyticsShareTargetId.TWITTER);
		}
		else if(ShareContentAdapterItemDTO.EMAIL_SHARING_PACKAGE_NAME.equals(shareContentDTO.getPackageName())){
			logAnalyticsBasedOnShareType(AnalyticsShareTargetId.EMAIL);			
		}
		else if(ShareContentAdapterItemDTO.COPY_LINK_SHARING_PACKAGE_NAME.equals(shareContentDTO.getPackageName())){
			logAnalyticsBasedOnShareType(AnalyticsShareTargetId.COPY_LINK);			
		}
		else{
			logAnalyticsBasedOnShareType(AnalyticsShareTargetId.OTHER);
		}	
	}

	private void logAnalyticsBasedOnShareType(AnalyticsShareTargetId shareTargetType) {
		// Only WIP, user and image shares are logged; every other type passes through without an
		// event.
		if(shareContentType==ShareContentType.WIP){
			AnalyticsAgent.logWIPShared(shareTargetType,shareContent.getLongUrlToShare(),shareContent.getTitle());
		}
		else if(shareContentType==ShareContentType.USER){
			AnalyticsAgent.logProfileShared(shareTargetType,shareContent.getLongUrlToShare(),shareContent.getTitle());
		}
		else if(shareContentType==ShareContentType.IMAGE){
			AnalyticsAgent.logProjectImageShared(shareTargetType,shareContent.getLongUrlToShare(),shareContent.getTitle());
		}
	}
	
	/**
	 * Displays the ShareWithTumblr Screen
	 */
	private void onShareWithTumblrClick() {
		// The whole content DTO goes to TumblrSharingActivity as an extra, and the dialog
		// dismisses right after the launch.
		Intent shareDetailIntent = new Intent(getActivity(), TumblrSharingActivity.class);
		shareDetailIntent.putExtra("INTENT_EXTRA_SHARE_CONTENT_DTO",shareContent);
		getActivity().startActivity(shareDetailIntent);
		dismiss();
	}
	
	/**
	 * dispatches Share Intent using App provided (as packageName)
	 * @param packageName
	 */
	private void dispatchShareIntent(String packageName){
		boolean foundApp=false;
		// Runs the same query as the list build so the chosen row's activity can be found again.
		// The first activity whose package name or class name contains packageName wins.
		Intent shareWIPIntent=getDefaultShareIntent();
		List<ResolveInfo> resInfo = getActivity().getPackageManager().queryIntentActivities(shareWIPIntent, 0);
        if (!resInfo.isEmpty()){
            for (ResolveInfo info : resInfo) {
                if (containsIgnoreCase(info.activityInfo.packageName, packageName) ||
                	containsIgnoreCase(info.activityInfo.name, packageName)){
                    // Twitter gets a formatted text with a name and the short URL: the owner name
                    // for a user, the title otherwise. Every other target gets the long URL alone.
                    if(packageName.equals(PACKAGE_NAME_TWITTER)){
                    	if(shareContentType==ShareContentType.USER){
                    		shareWIPIntent.putExtra(Intent.EXTRA_TEXT,getString(R.string.share_content_dialog_twitter_share_body,shareContent.getOwnerName(),shareContent.getShortUrlToShare()));
                    	}
                    	else{
                    		shareWIPIntent.putExtra(Intent.EXTRA_TEXT, 
                    				getString(R.string.share_content_dialog_twitter_share_body,shareContent.getTitle(),shareContent.getShortUrlToShare()));
                    	}
                    }
                    else{//when sharing to Pinterest, Facebook or any other app
                    	shareWIPIntent.putExtra(Intent.EXTRA_TEXT, shareContent.getLongUrlToShare());
                    }
                    // The query used image/jpeg, but the intent sent carries only text, so its
                    // type is switched to text/plain and it is pinned to the matched package.
                    shareWIPIntent.setType("text/plain");
                    shareWIPIntent.setPackage(info.activityInfo.packageName);
                    foundApp=true;
                    break;
                }
            }
            if(foundApp){
            	// The chooser is built from an intent already narrowed by setPackage, so it offers
            	// only that package's activities.
            	startActivity(Intent.createChooser(shareWIPIntent, getString(R.string.share_content_dialog_share_intent_title)));
            }
        }
        
        // With no match, for example when the app was removed after the list was built, a Toast is
        // shown and the dialog stays open. On success the dialog is dismissed.
        if(!foundApp){
        	Toast.makeText(getActivity(), R.string.share_content_dialog_app_not_found_msg, Toast.LENGTH_LONG).show();
        }
        else{
        	closeDialog();
        }
	}
	
	private void closeDialog() {
		dismiss();
	}
  
	
	private void handleShareUsingEmailBtnClick() {
		// ACTION_SENDTO with a mailto URI is answered by apps that handle that scheme. The empty
		// address leaves the recipient for the user to fill in.
		Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "", null));
		// The subject defaults to the title. The USER case overwrites it with the owner name,
		// because a later putExtra with the same key replaces the earlier value.
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, shareContent.getTitle());
		
		// Each type has its own body template holding the long URL. The user and team templates
		// also take a name, and PROJECT and any unlisted type use the project body.
		switch (shareContentType) {
		case IMAGE:
			emailIntent.putExtra(Intent.EXTRA_TEXT,getString(R.string.share_content_dialog_share_image_email_body,shareContent.getLongUrlToShare()));
			break;
		case WIP:
			emailIntent.putExtra(Intent.EXTRA_TEXT,getString(R.string.share_content_dialog_share_wip_email_body,shareContent.getLongUrlToShare()));
			break;
		case COLLECTION:
			emailIntent.putExtra(Intent.EXTRA_TEXT,getString(R.string.share_content_dialog_share_collection_email_body,shareContent.getLongUrlToShare()));
			break;
		case CURATED_GALLERY:
			emailIntent.putExtra(Intent.EXTRA_TEXT,getString(R.string.share_content_dialog_share_curated_gallery_email_body,shareContent.getLongUrlToShare()));
			break;
		case USER:
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, shareContent.getOwnerName());			
			emailIntent.putExtra(Intent.EXTRA_TEXT,getString(R.string.share_content_dialog_share_user_email_body,shareContent.getOwnerName(),shareContent.getLongUrlToShare()));
			break;
		case TEAM:
			emailIntent.putExtra(Intent.EXTRA_TEXT,getString(R.string.share_content_dialog_share_team_email_body,shareContent.getTitle(),shareContent.getLongUrlToShare()));
			break;
		default:
			emailIntent.putExtra(Intent.EXTRA_TEXT,getString(R.string.share_content_dialog_share_project_email_body,shareContent.getLongUrlToShare()));
			break;
		}
		
		startActivity(Intent.createChooser(emailIntent, getString(R.string.share_content_dialog_email_a_link_intent_title)));
		closeDialog();
	}
	
	/**
	 * Copies the Shareable Link to the device clipboard
	 */
	private void handleCopyLinkBtnClick() {
		// The clip is labelled "url" and holds the long URL. A short Toast confirms the copy
		// before the dialog closes.
		ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE); 
		ClipData clip = ClipData.newPlainText("url", shareContent.getLongUrlToShare()); 
		clipboard.setPrimaryClip(clip);
		Toast toast = Toast.makeText(getActivity(), 
				getString(R.string.share_content_dialog_link_copied_msg), Toast.LENGTH_SHORT);
	    toast.show();
		closeDialog();
	}

	/***
	 * Must be called to present the dialog to the caller
	 * @param shareContent - the content to be shared from this dialog
	 * @param fragmentManager
	 * @param tag
	 */
	public void show(ShareContentDTO shareContent,FragmentManager fragmentManager, String tag) {
		// The content must be set before super.show so it is in place when onCreateView and the
		// share handlers run.
		this.shareContent=shareContent;
		super.show(fragmentManager, tag);
	}

	/**
	 * Presents the dialog by adding it to the given FragmentTransaction
	 * @param shareContent - the content to be shared from this dialog
	 * @param fragmentTransaction An existing transaction in which to add the fragment.
	 * @param tag The tag for this fragment.
	 * @return Returns the identifier for this transaction
	 */
	public int show(ShareContentDTO shareContent,FragmentTransaction fragmentTransaction,String tag){
		// Same as the other overload, but adds the dialog to the caller's transaction and returns
		// that transaction's commit identifier.
		this.shareContent=shareContent;
		return super.show(fragmentTransaction, tag);
	}
}
