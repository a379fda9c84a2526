/*
 * Shows a bottom sheet of share targets for one piece of content and carries out the target the
 * user taps. getInstance puts the content and its type into fields, and onCreateDialog restores
 * them after recreation. It then shows a fixed list of items at once and starts GetShareItemsTask
 * to append other apps that accept a plain-text ACTION_SEND. A tap arrives in share, which records
 * an analytics target in shareTargetId and routes to a handler by the item's package name.
 * Handlers read shareContent, and most end by dismissing the sheet.
 */
package com.telvono.network.ui.dialogs;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.TextView;
import android.widget.Toast;

import com.telvono.behance.R;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsShareTargetId;
import com.telvono.becore.data.DownloadAndSaveImageParams;
import com.telvono.becore.networking.asynctasks.DownloadAndSaveImageAsyncTask;
import com.telvono.network.dto.ShareContentAdapterItemDTO;
import com.telvono.network.dto.ShareContentDTO;
import com.telvono.network.dto.enums.ShareContentType;
import com.telvono.network.ui.activities.TumblrSharingActivity;
import com.telvono.becore.ui.adapters.BottomSheetRecyclerAdapter;
import com.telvono.network.ui.decorators.SpaceItemDecorationList;
import com.telvono.network.ui.utils.PermissionHelper;
import com.telvono.network.ui.utils.SystUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dialog holding a bottom-sheet which has a list of share intent options.
 * Clicking one of the options will dispatch an Implicit Intent.
 */
public class BottomSheetShareDialog extends BottomSheetDialogFragment implements BottomSheetRecyclerAdapter.Callbacks {

    private static final ILogger logger = LoggerFactory.getLogger(BottomSheetShareDialog.class);
    // Intent package names for Pinterest, Facebook, Twitter
    private static final String PACKAGE_NAME_PINTEREST = "com.pinterest";
    /**
     * Each of these three names is used in three ways: to check the app is installed before
     * listing its item, as the item's package name that share routes on, and as a case-insensitive
     * substring matched against resolved activities in dispatchShareIntent.
     */
    private static final String PACKAGE_NAME_FACEBOOK = "com.facebook.katana";
    private static final String PACKAGE_NAME_TWITTER = "com.twitter.android";

    /**
     * onSaveInstanceState stores the content and type under these keys. getInstance sets the
     * fields directly rather than through fragment arguments, so after recreation this saved
     * Bundle is the only place onCreateDialog can get them back from.
     */
    private static final String BUNDLE_KEY_SHARE_CONTENT = "BUNDLE_KEY_SHARE_CONTENT";
    private static final String BUNDLE_KEY_SHARE_TYPE = "BUNDLE_KEY_SHARE_TYPE";

//Variables involved with the set face functionality
    private static final String ACTIVITY_NAME_BEHANCE_WATCH = "com.telvono.behancewatchfaces.Activities.SetCustomBackgroundActivity";
    /**
     * Custom MIME type put on the intent sent to the watch app's background activity in
     * setWatchFaceBackground.
     */
    private static final String MIME_TYPE_BEHANCE_WATCH = "text/behance_custom_background";

    /**
     * Set by getInstance or restored from saved state, and read by every share handler and by
     * shareAnalytics.
     */
    private ShareContentDTO shareContent;
    /**
     * Decides which fixed items appear, the sheet's title, the message text and the analytics
     * event that gets logged.
     */
    private ShareContentType shareContentType;
    /**
     * share sets this just before it calls a handler, so shareAnalytics reports the target that
     * was tapped. It stays null until the first tap.
     */
    private AnalyticsShareTargetId shareTargetId;
    /**
     * Assigned in onCreateDialog, so getRootView returns null before the dialog has been created.
     */
    private View rootView;

    public View getRootView() {
        return rootView;
    }
    /**
     * Kept as a field so the background task's callback can reach the adapter and append items
     * once the query finishes.
     */
    private RecyclerView sheetRecycler;

    /**
     * Sets up the dialog with the sharing content and content type.
     * @param shareContent Content of the intent that would be shared.
     * @param shareContentType Type that denotes the nature of the shared content
     * @return the new dialog
     */
    public static BottomSheetShareDialog getInstance(ShareContentDTO shareContent, ShareContentType shareContentType){
        // A fragment recreated by the system comes back through its no-argument constructor, not
        // through this factory, so these two fields are null until onCreateDialog reads them from
        // the saved state.
        BottomSheetShareDialog dialogFragment = new BottomSheetShareDialog();
        dialogFragment.shareContent = shareContent;
        dialogFragment.shareContentType = shareContentType;
        return dialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialog style and theme need to be set before onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // On screens wider than bottom_sheet_max_width, the window is narrowed to that width and
        // centred once shown. For example, a 1440 px display with a 900 px max gives a 900 px
        // sheet with 270 px on each side. Narrower screens keep the default full-width sheet.
        if (getResources().getDisplayMetrics().widthPixels > getResources().getDimensionPixelSize(R.dimen
                .bottom_sheet_max_width)) {
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    if (getDialog().getWindow() != null) {
                        getDialog().getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen
                                .bottom_sheet_max_width), ViewGroup.LayoutParams.MATCH_PARENT);
                        getDialog().getWindow().setGravity(Gravity.CENTER_HORIZONTAL);
                    }
                }
            });
        }

        // Fields set by getInstance are lost when the fragment is recreated, so they are read back
        // from the Bundle written by onSaveInstanceState.
        if (savedInstanceState != null){
            shareContentType = (ShareContentType) savedInstanceState.getSerializable(BUNDLE_KEY_SHARE_TYPE);
            shareContent = (ShareContentDTO) savedInstanceState.getSerializable(BUNDLE_KEY_SHARE_CONTENT);
        }

        // Without content or a type there is nothing to share or title, so the dialog is
        // dismissed.
        if (shareContent == null || shareContentType == null){
            dismiss();
        }

        // Inflated without a parent. It gets one only when setContentView attaches it, and the
        // BottomSheetBehavior lookup below depends on that parent.
        rootView = View.inflate(getContext(), R.layout.dialog_fragment_bottom_sheet, null);
        sheetRecycler = (RecyclerView) rootView.findViewById(R.id.bottom_sheet_recycler);
        sheetRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        sheetRecycler.addItemDecoration(new SpaceItemDecorationList(0));

        // The fixed items go in synchronously so the sheet has content straight away. The resolver
        // query, which loads a label and icon for every matching app, runs in GetShareItemsTask,
        // and its results are appended after these items.
        List<ShareContentAdapterItemDTO> shareList = getShareContentItemsList(shareContentType);
        BottomSheetRecyclerAdapter adapter = new BottomSheetRecyclerAdapter(getActivity(), shareList);
        adapter.setCallbacks(this);
        sheetRecycler.setAdapter(adapter);
        GetShareItemsTask task = new GetShareItemsTask(new GetShareItemsCallbacks() {

            @Override
            public void onFinish(List<ShareContentAdapterItemDTO> items) {
                // Results are appended only when there are some, and only if the recycler and its
                // adapter still exist when the task finishes.
                if (items != null && items.size() > 0) {
                    if (sheetRecycler != null && sheetRecycler.getAdapter() != null) {
                        ((BottomSheetRecyclerAdapter) sheetRecycler.getAdapter()).addItems(items);
                    }
                }

            }
        }, getActivity().getPackageManager());
        task.execute();
        setTitle((TextView) rootView.findViewById(R.id.bottom_sheet_header_textview));
        // setContentView must come before BottomSheetBehavior.from, which looks up the behavior on
        // rootView's parent. It throws IllegalArgumentException if that view carries no
        // BottomSheetBehavior.
        dialog.setContentView(rootView);
        final BottomSheetBehavior behavior = BottomSheetBehavior.from((View) rootView.getParent());
        // Peek height is two thirds of the screen height; for example, a 1920 px tall screen gives
        // 1280 px. The recycler's minimum height is set to the same value so the list covers the
        // peeked area even when there are few items.
        behavior.setPeekHeight(getResources().getDisplayMetrics().heightPixels*2/3);
        sheetRecycler.setMinimumHeight(behavior.getPeekHeight());

        // View.OnApplyWindowInsetsListener exists from API 20. On older devices the root keeps the
        // height it was inflated with.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                @TargetApi(20)
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    // Root height becomes the screen height plus the bottom system inset minus the
                    // top one. For example, a 1920 px screen with a 63 px top inset and a 126 px
                    // bottom inset gives 1920 + 126 - 63 = 1983 px. The insets are returned
                    // unchanged.
                    rootView.getLayoutParams().height = getResources().getDisplayMetrics().heightPixels + insets.getSystemWindowInsetBottom() - insets.getSystemWindowInsetTop();
                    return insets;
                }
            });
        }

        return dialog;

    }

    @Override
    public void onSaveInstanceState(Bundle outState){
        super.onSaveInstanceState(outState);
        // Both values go in as Serializable and are cast back to their own types in
        // onCreateDialog, so the two keys must not be swapped.
        outState.putSerializable(BUNDLE_KEY_SHARE_CONTENT, shareContent);
        outState.putSerializable(BUNDLE_KEY_SHARE_TYPE, shareContentType);
    }

    /**
     * Builds the fixed items in display order. IMAGE and IMAGE_RESTRICTIVE first get the
     * watch-face item (only if the watch app is installed) and Download Image. Copy Link and Email
     * are always added. Facebook, Twitter and Pinterest are each added only if installed, and
     * Tumblr only for PROJECT. For example, an IMAGE with only Twitter installed gives Download
     * Image, Copy Link, Email, Twitter.
     */
    private List<ShareContentAdapterItemDTO> getShareContentItemsList(ShareContentType contentType){
        List<ShareContentAdapterItemDTO> shareContentItemsList = new ArrayList<>();
        ShareContentAdapterItemDTO shareContentItem;

        PackageManager packageManager = getActivity().getPackageManager();
        Resources resources = getActivity().getResources();
        Drawable shareContentDrawable;

//      If the share type is of IMAGE or IMAGE_RESTRICTIVE, the first item in the bottom sheet will be the "Set Face" one.
//      If the Watch app is not installed in the user's device, we do not display this.
        if (contentType == ShareContentType.IMAGE || contentType == ShareContentType.IMAGE_RESTRICTIVE) {
            if (SystUtils.isPackageInstalled("com.telvono.behancewatch", packageManager, 18)) {
                shareContentItem = new ShareContentAdapterItemDTO();
                // SET_FACE_KEY, DOWNLOAD_IMAGE_KEY and the sharing-name constants are stored in
                // the package-name slot as keys; share compares against them to choose a handler
                // instead of sending an intent to that name.
                shareContentItem.setPackageName(ShareContentAdapterItemDTO.SET_FACE_KEY);
                shareContentDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.share_bottom_sheet_icon_watch);
                shareContentItem.setDisplayIcon(shareContentDrawable);
                shareContentItem.setDisplayLabel(resources.getString(R.string.share_content_dialog_set_face));
                // IMAGE_RESTRICTIVE still lists the watch-face and download items, but passes true
                // to setDisabled for both.
                shareContentItem.setDisabled(contentType == ShareContentType.IMAGE_RESTRICTIVE);
                shareContentItemsList.add(shareContentItem);
            }

//      If the share type is of IMAGE or IMAGE_RESTRICTIVE, the next item in the bottom sheet is the "Download Image" one.
            shareContentItem = new ShareContentAdapterItemDTO();
            shareContentItem.setPackageName(ShareContentAdapterItemDTO.DOWNLOAD_IMAGE_KEY);
            shareContentDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.share_bottom_sheet_icon_savetodevicce);
            shareContentItem.setDisplayIcon(shareContentDrawable);
            shareContentItem.setDisplayLabel(resources.getString(R.string.share_content_dialog_download_image));
            shareContentItem.setDisabled(contentType == ShareContentType.IMAGE_RESTRICTIVE);
            shareContentItemsList.add(shareContentItem);
        }

//      Copy Link
        shareContentItem = new ShareContentAdapterItemDTO();
        shareContentItem.setPackageName(ShareContentAdapterItemDTO.COPY_LINK_SHARING_PACKAGE_NAME);
        shareContentDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.share_bottom_sheet_icon_link);
        shareContentItem.setDisplayIcon(shareContentDrawable);
        shareContentItem.setDisplayLabel(resources.getString(R.string.share_content_dialog_copy_link_label));
        shareContentItemsList.add(shareContentItem);

//      Email
        shareContentItem = new ShareContentAdapterItemDTO();
        shareContentItem.setPackageName(ShareContentAdapterItemDTO.EMAIL_SHARING_PACKAGE_NAME);
        shareContentDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.share_bottom_sheet_icon_email);
        shareContentItem.setDisplayIcon(shareContentDrawable);
        shareContentItem.setDisplayLabel(resources.getString(R.string.share_content_dialog_email_label));
        shareContentItemsList.add(shareContentItem);

//      Facebook
        if (SystUtils.isPackageInstalled(PACKAGE_NAME_FACEBOOK, packageManager)) {
            shareContentItem = new ShareContentAdapterItemDTO();
            shareContentItem.setPackageName(PACKAGE_NAME_FACEBOOK);
            shareContentDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.share_bottom_sheet_icon_facebook);
            shareContentItem.setDisplayIcon(shareContentDrawable);
            shareContentItem.setDisplayLabel(resources.getString(R.string.share_content_dialog_facebook_label));
            shareContentItemsList.add(shareContentItem);
        }

//      Twitter
        if (SystUtils.isPackageInstalled(PACKAGE_NAME_TWITTER, packageManager)) {
            shareContentItem = new ShareContentAdapterItemDTO();
            shareContentItem.setPackageName(PACKAGE_NAME_TWITTER);
            shareContentDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.share_bottom_sheet_icon_twitter);
            shareContentItem.setDisplayIcon(shareContentDrawable);
            shareContentItem.setDisplayLabel(resources.getString(R.string.share_content_dialog_twitter_label));
            shareContentItemsList.add(shareContentItem);
        }

//      Pinterest
        if (SystUtils.isPackageInstalled(PACKAGE_NAME_PINTEREST, packageManager)) {
            shareContentItem = new ShareContentAdapterItemDTO();
            shareContentItem.setPackageName(PACKAGE_NAME_PINTEREST);
            shareContentDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.share_bottom_sheet_icon_pinterest);
            shareContentItem.setDisplayIcon(shareContentDrawable);
            shareContentItem.setDisplayLabel(resources.getString(R.string.share_content_dialog_pinterest_label));
            shareContentItemsList.add(shareContentItem);
        }

//      Tumblr
        if (contentType == ShareContentType.PROJECT) {
            shareContentItem = new ShareContentAdapterItemDTO();
            shareContentItem.setPackageName(ShareContentAdapterItemDTO.TUMBLR_SHARING_PACKAGE_NAME);
            shareContentDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.share_bottom_sheet_icon_tumblr);
            shareContentItem.setDisplayIcon(shareContentDrawable);
            shareContentItem.setDisplayLabel(resources.getString(R.string.share_content_dialog_tumblr_label));
            shareContentItemsList.add(shareContentItem);
        }

        return shareContentItemsList;
    }

    /**
     * A new plain-text ACTION_SEND with no extras is returned on each call. It is used both to ask
     * which activities can receive a share and, once extras and a package are added, as the intent
     * that is sent, so callers may change it freely.
     */
    private Intent getDefaultShareIntent() {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        return intent;
    }

    /**
     * Logs the share under the event for the content type, with the target that share stored.
     * IMAGE reports the content id rather than a URL. USER, IMAGE_RESTRICTIVE and any other type
     * fall to default and log nothing.
     */
    private void shareAnalytics() {
        switch (shareContentType) {
            case COLLECTION:
                AnalyticsAgent.logCollectionShared(shareTargetId, shareContent.getLongUrlToShare(), shareContent.getTitle());
                break;
            case PROJECT:
                AnalyticsAgent.logProjectShared(shareTargetId, shareContent.getLongUrlToShare(), shareContent.getTitle());
                break;
            case IMAGE:
                AnalyticsAgent.logProjectImageShared(shareTargetId, shareContent.getId(), shareContent.getTitle());
                break;
            case CURATED_GALLERY:
                AnalyticsAgent.logGalleryShared(shareTargetId, shareContent.getLongUrlToShare(), shareContent.getTitle());
                break;
            case TEAM:
                AnalyticsAgent.logTeamShared(shareTargetId, shareContent.getLongUrlToShare(), shareContent.getTitle());
                break;
            default:
                break;
        }
    }

    /**
     * StringUtils.containsIgnoreCase returns false when either argument is null, so a resolved
     * activity with a null name simply does not match.
     */
    private boolean containsIgnoreCase(String str, String searchStr) {
        return StringUtils.containsIgnoreCase(str, searchStr);
    }

    /**
     * Picks the header string by content type. Types without their own case, such as
     * IMAGE_RESTRICTIVE, get the generic title, and a null type leaves the text view as inflated.
     */
    private void setTitle(TextView textView) {
        if(shareContentType != null){
            int title;
            switch (shareContentType) {
                case COLLECTION:
                    title = R.string.share_content_dialog_title_collection;
                    break;
                case PROJECT:
                    title = R.string.share_content_dialog_title_project;
                    break;
                case IMAGE:
                    title = R.string.share_content_dialog_title_image;
                    break;
                case CURATED_GALLERY:
                    title = R.string.share_content_dialog_title_gallery;
                    break;
                case TEAM:
                    title = R.string.share_content_dialog_title_team;
                    break;
                case USER:
                    title = R.string.share_content_dialog_title_user;
                    break;
                default:
                    title = R.string.share_content_dialog_title;
            }
            textView.setText(getResources().getString(title));
        }
    }

    /**
     * Adapter callback for a tapped item. The item's package name picks the handler: the Tumblr,
     * email, copy-link, download and set-face keys each have their own method, while Pinterest,
     * Facebook, Twitter and any app from GetShareItemsTask go to dispatchShareIntent.
     * shareTargetId is set first because the handlers that log analytics read it.
     */
    @Override
    public void share(ShareContentAdapterItemDTO item) {
        if (ShareContentAdapterItemDTO.TUMBLR_SHARING_PACKAGE_NAME.equals(item.getPackageName())) {
            shareTargetId = AnalyticsShareTargetId.TUMBLR;
            onShareWithTumblrClick();
        }else if(PACKAGE_NAME_PINTEREST.equals(item.getPackageName())){
            shareTargetId = AnalyticsShareTargetId.PINTEREST;
            dispatchShareIntent(PACKAGE_NAME_PINTEREST);
        }else if(PACKAGE_NAME_FACEBOOK.equals(item.getPackageName())){
            shareTargetId = AnalyticsShareTargetId.FACEBOOK;
            dispatchShareIntent(PACKAGE_NAME_FACEBOOK);
        }else if(PACKAGE_NAME_TWITTER.equals(item.getPackageName())){
            shareTargetId = AnalyticsShareTargetId.TWITTER;
            dispatchShareIntent(PACKAGE_NAME_TWITTER);
        }else if(ShareContentAdapterItemDTO.EMAIL_SHARING_PACKAGE_NAME.equals(item.getPackageName())){
            shareTargetId = AnalyticsShareTargetId.EMAIL;
            handleShareUsingEmailBtnClick();
        }else if(ShareContentAdapterItemDTO.COPY_LINK_SHARING_PACKAGE_NAME.equals(item.getPackageName())){
            shareTargetId = AnalyticsShareTargetId.COPY_LINK;
            handleCopyLinkBtnClick();
        }
        else if(ShareContentAdapterItemDTO.DOWNLOAD_IMAGE_KEY.equals(item.getPackageName())){
            shareTargetId = AnalyticsShareTargetId.OTHER;
            saveImageToDevice();
        }
        else if(ShareContentAdapterItemDTO.SET_FACE_KEY.equals(item.getPackageName())){
            shareTargetId = AnalyticsShareTargetId.OTHER;
            setWatchFaceBackground();
        }
        else {
            // Apps listed by GetShareItemsTask arrive here with their real package name and are
            // reported as OTHER.
            shareTargetId = AnalyticsShareTargetId.OTHER;
            dispatchShareIntent(item.getPackageName());
        }
    }

    /**
     * Defines an interface to manage the returning asynchronous execution.
     */
    private interface GetShareItemsCallbacks {
        /**
         * Called on the main thread from onPostExecute with the list that doInBackground built.
         */
        void onFinish(List<ShareContentAdapterItemDTO> items);
    }

    /**
     * Defines an inner class to manage the parallel execution for fetching the Android Share Intent Resolver's list of sharing options.
     */
    private class GetShareItemsTask extends AsyncTask<Void, Void, List<ShareContentAdapterItemDTO>> {

        /**
         * Supplied by the constructor, so the query and the label and icon loading in
         * doInBackground run on the background thread without reaching into the fragment for it.
         */
        PackageManager packageManager;
        GetShareItemsCallbacks callbacks;

        GetShareItemsTask(GetShareItemsCallbacks callbacks, PackageManager packageManager){
            this.callbacks = callbacks;
            this.packageManager = packageManager;
        }

        @Override
        protected List<ShareContentAdapterItemDTO> doInBackground(Void... params) {
            // Labels and icons are loaded here because reading them goes through each app's
            // resources. Doing that for many share targets on the main thread would hold up the
            // sheet.
            final List<ShareContentAdapterItemDTO> items = new ArrayList<>();

            final Intent intent = BottomSheetShareDialog.this.getDefaultShareIntent();
            // With flags 0 every activity that accepts a plain-text ACTION_SEND is returned, and
            // one package may appear several times.
            List<ResolveInfo> resInfo = packageManager.queryIntentActivities(intent, 0);

            if (!resInfo.isEmpty()) {
                // Facebook, Twitter and Pinterest already have their own items in the list,
                // so they are skipped here, as are packages that were already added.

                Set<String> appNames = new HashSet<>();
                // These literals equal PACKAGE_NAME_FACEBOOK, PACKAGE_NAME_TWITTER and
                // PACKAGE_NAME_PINTEREST, and must be kept in step with them or those apps would
                // be listed twice.
                appNames.add("com.facebook.katana");
                appNames.add("com.twitter.android");
                appNames.add("com.pinterest");

                for (ResolveInfo resolveInfo : resInfo) {
                    // Without application info there is no label or icon to show, so the entry is
                    // dropped.
                    if (resolveInfo.activityInfo.applicationInfo == null)
                        continue;

                    String packageName = resolveInfo.activityInfo.packageName;

                    if (appNames.contains(packageName))
                        continue;

                    final ShareContentAdapterItemDTO item = new ShareContentAdapterItemDTO();
                    item.setPackageName(packageName);
                    item.setDisplayLabel(resolveInfo.activityInfo.applicationInfo.loadLabel(packageManager).toString());
                    item.setDisplayIcon(resolveInfo.activityInfo.applicationInfo.loadIcon(packageManager));
                    items.add(item);

                    // Recording the package after its first activity means an app with several
                    // share activities appears only once, under its application label and icon.
                    // For example, if two activities of one mail app resolve and then Facebook,
                    // the result is one mail item, and Facebook is skipped.
                    appNames.add(packageName);
                }
            }

            return items;
        }

        @Override
        protected void onPostExecute(List<ShareContentAdapterItemDTO> shareContentAdapterItemDTOs) {
            // With no callback the results are dropped.
            if(this.callbacks != null) {
                callbacks.onFinish(shareContentAdapterItemDTOs);
            }
            super.onPostExecute(shareContentAdapterItemDTOs);
        }
    }

    /**
     * The whole content DTO goes to TumblrSharingActivity as an extra, so the receiving side must
     * read it under the same key string. dismissAllowingStateLoss lets the sheet close even after
     * state was saved; the dismissal is then not kept if the fragment is recreated.
     */
    private void onShareWithTumblrClick(){
        shareAnalytics();
        Intent detailIntent = new Intent(getActivity(), TumblrSharingActivity.class);
        detailIntent.putExtra("INTENT_EXTRA_SHARE_CONTENT_DTO", shareContent);
        getActivity().startActivity(detailIntent);
        dismissAllowingStateLoss();
    }

    /**
     * Finds the first plain-text share activity whose package name or class name contains
     * appPackageName, ignoring case. It fills EXTRA_TEXT, pins the intent to that activity's
     * package, logs analytics, opens a chooser and dismisses the sheet. If nothing resolves or
     * nothing matches, only a toast is shown and the sheet stays open, so the user can pick
     * another target.
     */
    private void dispatchShareIntent(String appPackageName){
        boolean shareHandled = false;
        final Intent shareIntent = getDefaultShareIntent();
        final List<ResolveInfo> resInfo = getActivity().getPackageManager().queryIntentActivities(shareIntent, 0);
        if (!resInfo.isEmpty()) {
            for (final ResolveInfo info : resInfo) {
                if (containsIgnoreCase(info.activityInfo.packageName, appPackageName) || containsIgnoreCase(info.activityInfo.name, appPackageName)) {
                    // Twitter gets a formatted body made of the title (the owner name for USER)
                    // and the short URL; every other target gets the long URL alone.
                    if(appPackageName.equals(PACKAGE_NAME_TWITTER)){
                        if(shareContentType == ShareContentType.USER){
                            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_content_dialog_twitter_share_body, shareContent.getOwnerName(), shareContent.getShortUrlToShare()));
                        }else{
                            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_content_dialog_twitter_share_body, shareContent.getTitle(), shareContent.getShortUrlToShare()));
                        }
                    }else{
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent.getLongUrlToShare());
                    }

                    shareIntent.setType("text/plain");
                    // setPackage narrows resolution to the matched app's package, not to the
                    // single matched activity.
                    shareIntent.setPackage(info.activityInfo.packageName);
                    shareHandled = true;
                    break;
                }
            }
            if (shareHandled) {
                shareAnalytics();
                startActivity(Intent.createChooser(shareIntent, getString(R.string.share_content_dialog_share_intent_title)));
            }
        }
        if(!shareHandled){
            Toast.makeText(getActivity(), R.string.share_content_dialog_app_not_found_msg, Toast.LENGTH_LONG).show();
        }else{
            dismissAllowingStateLoss();
        }
    }

    /**
     * ACTION_SENDTO with an empty mailto: URI limits targets to email apps and leaves the
     * recipient blank. The subject is the title, replaced by the owner name for USER. The body is
     * a per-type string built around the long URL; TEAM also inserts the title, and types without
     * their own case, including PROJECT, use the project body.
     */
    private void handleShareUsingEmailBtnClick() {
        shareAnalytics();
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                Uri.fromParts("mailto", "", null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, shareContent.getTitle());
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Case order does not matter in a Java switch: default is taken only when no other case
        // matches, even though it is written second.
        switch (shareContentType) {
            case COLLECTION:
                emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_content_dialog_share_collection_email_body, shareContent.getLongUrlToShare()));
                break;
            default:
                emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_content_dialog_share_project_email_body, shareContent.getLongUrlToShare()));
                break;
            case IMAGE:
                emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_content_dialog_share_image_email_body, shareContent.getLongUrlToShare()));
                break;
            case CURATED_GALLERY:
                emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_content_dialog_share_curated_gallery_email_body, shareContent.getLongUrlToShare()));
                break;
            case TEAM:
                emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_content_dialog_share_team_email_body, shareContent.getTitle(), shareContent.getLongUrlToShare()));
                break;
            case USER:
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, shareContent.getOwnerName());
                emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_content_dialog_share_user_email_body, shareContent.getOwnerName(),
                        shareContent.getLongUrlToShare()));
                break;
        }

        startActivity(Intent.createChooser(emailIntent, getString(R.string.share_content_dialog_email_a_link_intent_title)));
        dismissAllowingStateLoss();
    }

    /**
     * Copies the long URL as plain text labelled "url", replacing the current primary clip, then
     * shows a short toast and dismisses the sheet.
     */
    private void handleCopyLinkBtnClick() {
        shareAnalytics();
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("url", shareContent.getLongUrlToShare());
        clipboard.setPrimaryClip(clip);
        Toast toast = Toast.makeText(getActivity(), getString(R.string.share_content_dialog_link_copied_msg), Toast.LENGTH_SHORT);
        toast.show();
        dismissAllowingStateLoss();
    }


    /**
     * Saves only when PermissionHelper reports the permission is already held. Otherwise nothing
     * is downloaded, the sheet stays open, and onSharePermissionGranted later calls this method
     * again. The long URL is passed as the image address to DownloadAndSaveImageAsyncTask, which
     * runs with the activity as its context.
     */
    public void saveImageToDevice(){
        shareAnalytics();
        if(PermissionHelper.checkPermissionAndRequest(getActivity(), 3)) {
            DownloadAndSaveImageParams params = new DownloadAndSaveImageParams(getActivity(), shareContent.getLongUrlToShare());
            DownloadAndSaveImageAsyncTask asyncTask = new DownloadAndSaveImageAsyncTask();
            asyncTask.execute(params);
            dismissAllowingStateLoss();
        }
    }

    /**
     * The storage permission that saveImageToDevice asked for (request code 3) was granted: the
     * save goes on.
     */
    public void onSharePermissionGranted() {
        saveImageToDevice();
    }

    /**
     * Sends the long URL, the owner's user name and display name as a JSON string in EXTRA_TEXT,
     * with the custom MIME type, to one named activity of the watch app. If that activity cannot
     * be started, a toast explains and the app's store page opens, first through the market:
     * scheme and, if no app handles that, through the web URL.
     */
    public void setWatchFaceBackground(){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        JSONObject ob = new JSONObject();
        try {

            // org.json's put drops the key when the value is null rather than failing, so missing
            // owner fields simply leave those keys out of the JSON.
            ob.put("image_url", shareContent.getLongUrlToShare());
            ob.put("user_name", shareContent.getOwnerUserName());
            ob.put("display_name", shareContent.getOwnerName());
            sendIntent.putExtra(Intent.EXTRA_TEXT, ob.toString());
            sendIntent.setType(MIME_TYPE_BEHANCE_WATCH);
            // An explicit class name sends the intent only to that activity. If the watch app or
            // that activity is missing, startActivity throws ActivityNotFoundException, which the
            // store fallback handles.
            sendIntent.setClassName("com.telvono.behancewatch", ACTIVITY_NAME_BEHANCE_WATCH);
            try {
                getActivity().startActivity(sendIntent);
            } catch (ActivityNotFoundException exception) {
                Toast.makeText(getActivity(), R.string.share_content_dialog_set_face_activity_not_found_exception, Toast.LENGTH_LONG).show();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.telvono.behancewatch")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.telvono.behancewatch")));
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The sheet closes once the watch app or store page has been started, and also after a
        // JSON error.
        dismissAllowingStateLoss();
    }
}
