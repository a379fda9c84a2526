/*
 * Shows the pages of a mobile-creation package in a swipeable pager, one fragment per page, and
 * each fragment loads a PNG rendition of its page into a zoomable PhotoView. itemsController holds
 * the package, the page list and the start index. It is built in s0 from a configuration object
 * or, if it is still missing in onCreate, from the hrefs and index that onSaveInstanceState put in
 * the Bundle. setupPagerAdapter then attaches an adapter whose page count is the list size, and
 * the page-change listener keeps g and the titles in step with the swipe position. A click on r
 * publishes the current page and its package through AdobeAssetMobileCreationSelectionState and
 * finishes with RESULT_OK.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.adobe.creativesdk.foundation.adobeinternal.net.AdobeNetworkReachabilityUtil;
import com.adobe.creativesdk.foundation.internal.notification.AdobeInternalNotificationID;
import com.adobe.creativesdk.foundation.internal.notification.AdobeLocalNotificationCenter;
import com.adobe.creativesdk.foundation.internal.storage.AdobeAssetMobileCreationSelectionState;
import com.adobe.creativesdk.foundation.internal.storage.AdobeStorageAssetSelectionState;
import com.adobe.creativesdk.foundation.internal.storage.AdobeStoragePhotoAssetSelectionState;
import com.adobe.creativesdk.foundation.internal.storage.asset.AdobeAssetCompFileInternal;
import com.adobe.creativesdk.foundation.internal.storage.asset.AdobeAssetCompPage;
import com.adobe.creativesdk.foundation.internal.storage.asset.AdobeAssetDrawFileInternal;
import com.adobe.creativesdk.foundation.internal.storage.asset.AdobeAssetPSFixFileInternal;
import com.adobe.creativesdk.foundation.internal.storage.asset.AdobeAssetPSMixFileInternal;
import com.adobe.creativesdk.foundation.internal.storage.asset.AdobeAssetPSMixPage;
import com.adobe.creativesdk.foundation.internal.storage.asset.AdobeAssetSketchbookInternal;
import com.adobe.creativesdk.foundation.internal.storage.asset.AdobeAssetSketchbookPage;
import com.adobe.creativesdk.foundation.internal.storage.controllers.OneUpViewConfiguration.AdobeOneUpViewerMobileCreationConfiguration;
import com.adobe.creativesdk.foundation.internal.storage.controllers.commands.AdobeAssetViewBrowserCommandName;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKActionBarController;
import com.adobe.creativesdk.foundation.internal.utils.AdobeLocalizedMgr;
import com.adobe.creativesdk.foundation.internal.utils.BitMapUtil;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.internal.utils.photoview.PhotoView;
import com.adobe.creativesdk.foundation.internal.utils.photoview.PhotoViewAttacher;
import com.adobe.creativesdk.foundation.storage.AdobeAsset;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFile;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFileRenditionType;
import com.adobe.creativesdk.foundation.storage.AdobeAssetImageDimensions;
import com.adobe.creativesdk.foundation.storage.AdobeAssetPackagePages;
import com.adobe.creativesdk.foundation.storage.IAdobeGenericRequestCallback;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import org.apache.commons.io.FileUtils;

public class AdobeUXMobilePackageItemOneUpViewerActivity extends AdobeAssetShareBaseOneUpActivity {

    public class AdobeUXMobilePackageItemPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

        AdobeUXMobilePackageItemPageChangeListener() {

        }

        /**
         * Records the given position in g and sets Q, then refreshes the title, which reads g, and
         * finally calls notifyPageChanged.
         */
        @Override
        public void d(int position) {
            AdobeUXMobilePackageItemOneUpViewerActivity.this.Q = true;
            AdobeUXMobilePackageItemOneUpViewerActivity.this.g = position;
            AdobeUXMobilePackageItemOneUpViewerActivity.this.updatePageTitle();
            AdobeUXMobilePackageItemOneUpViewerActivity.this.notifyPageChanged();
        }

    }

    /**
     * One pager page. pageIndex comes from the "indexPos" argument that the adapter's getItem
     * sets. imageSize holds the dimensions of the bitmap on screen, so a later rendition that is
     * not larger does not replace it.
     */
    public static class AdobeUXMobilePackageItemFragment extends Fragment {
        public AssetsViewBaseActionBarController actionBarController;
        public int pageIndex;
        public RelativeLayout imageContainer;
        public ProgressBar loadingProgress;
        public View placeholderView;
        public View errorView;
        public PhotoViewData imageSize;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setHasOptionsMenu(true);
            // Without arguments the index falls back to -1, and onCreateView passes that value
            // unchanged to itemsController.a.
            this.pageIndex = (getArguments() != null) ? getArguments().getInt("indexPos") : -1;
        }

        @Override
        public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
            // The controller is created lazily by whichever runs first: this method,
            // onPrepareOptionsMenu or onOptionsItemSelected.
            if (this.actionBarController == null) {
                this.actionBarController = new AssetsViewBaseActionBarController();
            }
            this.actionBarController.getClass();
            super.onCreateOptionsMenu(menu, inflater);
        }

        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Inflates the page layout and looks up the four child views. The spinner starts
            // visible and is hidden only when a bitmap is shown, when an error arrives or when the
            // placeholder branch runs.
            View mainView = inflater.inflate(2131624521, container, false);
            this.imageContainer = (RelativeLayout) mainView.findViewById(2131427783);
            this.placeholderView = mainView.findViewById(2131427784);
            this.errorView = mainView.findViewById(2131427785);
            this.loadingProgress = (ProgressBar) mainView.findViewById(2131427786);
            this.loadingProgress.setVisibility(0);

            // When t0() returns false, only the placeholder stays visible; no PhotoView is created
            // and no rendition is requested.
            if (!AdobeAssetShareBaseOneUpActivity.t0()) {
                this.imageContainer.setVisibility(8);
                this.placeholderView.setVisibility(0);
                this.errorView.setVisibility(8);
                this.loadingProgress.setVisibility(8);
            } else {
                this.imageContainer.setVisibility(0);
                this.placeholderView.setVisibility(8);
                this.errorView.setVisibility(8);

                int pageIndex = this.pageIndex;
                AdobeUXMobilePackageItemOneUpViewerActivity parentActivity = (AdobeUXMobilePackageItemOneUpViewerActivity) getActivity();
                // The file comes from the activity's itemsController, so the activity must set it
                // before its fragments create views. The cast assumes the fragment is hosted by
                // this activity.
                AdobeAssetFile file = parentActivity.itemsController.a(pageIndex);
                PhotoView photoView = new PhotoView(getActivity());
                // The view starts centered at wrap_content; onPostExecute may replace these params
                // with fill-parent ones once the bitmap size is known.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                photoView.setLayoutParams(params);
                PhotoViewAttacher photoViewAttacher = new PhotoViewAttacher(photoView);
                // A tap on the image calls the activity's r0, but only while the fragment is
                // attached, because getActivity() returns null after detach.
                photoViewAttacher.H = new PhotoViewAttacher.OnViewTapListener() {
                    @Override
                    public void a() {
                        if (AdobeUXMobilePackageItemFragment.this.getActivity() != null) {
                            ((AdobeUXMobilePackageItemOneUpViewerActivity) AdobeUXMobilePackageItemFragment.this.getActivity()).r0();
                        }
                    }
                };
                // Long-press share listener; it is created but not attached to the view.
                new View.OnLongClickListener() {
                    // If p0 returns null, nothing is started, but the long press is still reported
                    // as consumed by returning true.
                    public boolean onLongClick(View view) {
                        Intent shareIntent = ((AdobeUXMobilePackageItemOneUpViewerActivity) AdobeUXMobilePackageItemFragment.this.getActivity()).p0();
                        if (shareIntent != null) {
                            AdobeUXMobilePackageItemFragment.this.startActivity(shareIntent);
                        }

                        return true;
                    }
                };
                AdobeUXMobilePackageItemOneUpViewerActivity activity = (AdobeUXMobilePackageItemOneUpViewerActivity) getActivity();
                activity.creationConfiguration.getClass();
                // The rendition request starts before the PhotoView is added to the container; the
                // result is applied later in ImageRenditionCallback.onPostExecute on the main
                // thread.
                updateBitMapFromData(photoView,file);
                this.imageContainer.addView(photoView);
            }

            return mainView;
        }

        /**
         * Takes the rendition bytes for one page and applies them to the PhotoView it was built
         * with; each instance serves one request.
         */
        class ImageRenditionCallback implements IAdobeGenericRequestCallback<byte[], AdobeAssetException> {
            PhotoView photoView;

            ImageRenditionCallback(PhotoView photoView) {
                this.photoView = photoView;
            }

            @Override
            public void onCompletion(byte[] data) {
                // AsyncTask takes varargs, so the byte array is wrapped in a one-element array
                // here and unwrapped in doInBackground.
                byte[][] dataCombined = new byte[1][];
                dataCombined[0] = data;
                new AsyncTask() {
                    protected Object doInBackground(Object[] params) {
                        byte[] d = ((byte[][])params)[0];
                        // Decoding runs off the main thread. Null input, or bytes that
                        // BitmapFactory cannot decode, gives null, which onPostExecute logs as an
                        // error.
                        return (d != null)?BitmapFactory.decodeByteArray(d, 0, d.length) : null;
                    }

                    protected void onPostExecute(Object result) {
                        Bitmap bitmap = (Bitmap)result;
                        // onPostExecute runs on the main thread, which is why all the view changes
                        // below are made here.
                        if(bitmap != null) {
                            // Skip when detached or when the new image is not larger than the one already shown.
                            if((AdobeUXMobilePackageItemFragment.this.getActivity() == null) || (AdobeUXMobilePackageItemFragment.this.imageSize != null) && ((bitmap.getWidth() <= AdobeUXMobilePackageItemFragment.this.imageSize.width) || (bitmap.getHeight() <= AdobeUXMobilePackageItemFragment.this.imageSize.height)))
                            {
                                // For example, with 1024x768 already shown, a 2048x768 result is
                                // dropped because its height is not larger; only a result that is
                                // both wider and taller replaces the image.
                                return;
                            }
                            // On acceptance the image container is shown, the placeholder and
                            // error views are hidden, and the decoded size is recorded for the
                            // check above.
                            AdobeUXMobilePackageItemFragment.this.imageContainer.setVisibility(0);
                            AdobeUXMobilePackageItemFragment.this.placeholderView.setVisibility(8);
                            AdobeUXMobilePackageItemFragment.this.errorView.setVisibility(8);
                            AdobeUXMobilePackageItemFragment.this.imageSize = new PhotoViewData();
                            AdobeUXMobilePackageItemFragment.this.imageSize.width = bitmap.getWidth();
                            AdobeUXMobilePackageItemFragment.this.imageSize.height = bitmap.getHeight();
                            DisplayMetrics metrics = AdobeUXMobilePackageItemFragment.this.getResources().getDisplayMetrics();
                            // On a 1080x1920 screen, a 1024x1024 bitmap is narrower, so the view
                            // is set to fill its parent. Only a bitmap at least as large as the
                            // screen in both directions keeps wrap_content.
                            if((bitmap.getWidth() < metrics.widthPixels) || (bitmap.getHeight() < metrics.heightPixels))
                            {
                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
                                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                                ImageRenditionCallback.this.photoView.setLayoutParams(params);
                            }
                            else
                            {
                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                                ImageRenditionCallback.this.photoView.setLayoutParams(params);
                            }

                            // BitMapUtil.a gets the bitmap and the screen width and height, and
                            // the PhotoView shows its result; imageSize keeps the size from before
                            // this call.
                            bitmap = BitMapUtil.a(bitmap, metrics.widthPixels,metrics.heightPixels);
                            ImageRenditionCallback.this.photoView.setImageBitmap(bitmap);
                            AdobeUXMobilePackageItemFragment.this.loadingProgress.setVisibility(8);
                            return;
                        }
                        AdobeLogger.log(Level.ERROR, "AdobeMobileCreations:OneUpView", "Decoding data", null);
                    }

                }.execute(dataCombined);

                // This runs right after execute, before decoding ends, so notifyPageChanged fires
                // whether or not the bitmap is later accepted. A detached fragment skips it.
                AdobeUXMobilePackageItemOneUpViewerActivity parentActivity = (AdobeUXMobilePackageItemOneUpViewerActivity)  AdobeUXMobilePackageItemFragment.this.getActivity();
                if (parentActivity == null)
                    return;
                parentActivity.notifyPageChanged();
            }

            @Override
            public void onProgress(double progress) {
            }

            @Override
            public void onError(AdobeAssetException exception) {
                // A result that arrives after the fragment is detached is ignored; otherwise only
                // the error view is left visible.
                if (AdobeUXMobilePackageItemFragment.this.getActivity() == null) {
                    return;
                }
                AdobeUXMobilePackageItemFragment.this.loadingProgress.setVisibility(8);
                AdobeUXMobilePackageItemFragment.this.imageContainer.setVisibility(8);
                AdobeUXMobilePackageItemFragment.this.placeholderView.setVisibility(8);
                AdobeUXMobilePackageItemFragment.this.errorView.setVisibility(0);
            }

            @Override
            public void onCancellation() {
            }

        };

        /**
         * Home sends NAVIGATE_BACK through AdobeAssetBrowserCommandMgr and counts as handled; any
         * other item goes to the Fragment default.
         */
        public boolean onOptionsItemSelected(MenuItem item) {
            if (this.actionBarController == null) {
                this.actionBarController = new AssetsViewBaseActionBarController();
            }
            this.actionBarController.getClass();
            boolean handled;
            item.getItemId();
            switch (item.getItemId()) {
                case android.R.id.home: {
                    AdobeAssetBrowserCommandMgr.b().c(AdobeAssetViewBrowserCommandName.NAVIGATE_BACK, null);
                    handled = true;
                    break;

                }
                default: {
                    handled = super.onOptionsItemSelected(item);
                    break;
                }
            }
            return handled;
        }

        public void onPrepareOptionsMenu(Menu menu) {
            super.onPrepareOptionsMenu(menu);
            if (this.actionBarController == null) {
                this.actionBarController = new AssetsViewBaseActionBarController();
            }
            this.actionBarController.getClass();
        }

        /**
         * Requests a PNG rendition bounded by 1024 by 1024, with 0 as the third argument, and
         * sends the bytes or the error to a new ImageRenditionCallback bound to this PhotoView.
         */
        private void updateBitMapFromData(PhotoView photoView,AdobeAssetFile file)
        {
            file.N(AdobeAssetFileRenditionType.ADOBE_ASSET_FILE_RENDITION_TYPE_PNG,new AdobeAssetImageDimensions(1024.0F, 1024.0F),0,
                    new ImageRenditionCallback(photoView));
        }

        public class AssetsViewBaseActionBarController {
            AssetsViewBaseActionBarController() {
            }

        }
    }

    /**
     * Width and height of the bitmap shown on a page, taken as decoded, before BitMapUtil.a is
     * applied.
     */
    public static class PhotoViewData
    {
        public int width;
        public int height;
    }

    /**
     * Set in s0 from the configuration passed to the activity; the saved-state path in onCreate
     * does not set it.
     */
    public AdobeOneUpViewerMobileCreationConfiguration creationConfiguration;
    /**
     * Holds the package in a, the start index in b and the page list in c. The adapter's count,
     * the page title and every fragment read from it.
     */
    public MobilePackageItemsOneUpViewController itemsController;
    /**
     * Non-null only while onCreate waits for the controller-initialized notification; both the
     * observer and onDestroy unregister it and reset it to null.
     */
    public Observer collectionObserver;

    public static final int defaultStartIndex = 0;

    public AdobeUXMobilePackageItemOneUpViewerActivity() {
        this.collectionObserver = null;
    }

    /**
     * Derives a file name for an asset. o0 and the thumbnail callback both use it, so they agree
     * on one PNG path per asset.
     */
    public static String getAssetFileName(AdobeAsset asset) {
        String retVal = null;
        String href = asset.g();
        // With no href, the string from asset.k() is used with each '.' replaced by '_', so
        // "page.1" becomes "page_1".
        if(((href == null) || (href.length() == 0))) {
            href = asset.k();
            retVal = href.replace(".","_");
            return retVal;
        }
        // Otherwise the last '/' segment is used. "/files/pkg/page1.png" splits into "", "files",
        // "pkg" and "page1.png", giving "page1.png". A trailing slash yields the segment before
        // it, because split drops trailing empty strings.
        String[] details = href.split("/");
        if(details.length > 1)
            retVal = details[details.length - 1];
        else
            retVal = details[0];
        return retVal;
    }

    public void updatePageTitle() {
        if(this.t != null) {
            // g is zero-based, so the first page shows as 1; with 5 items in c the format receives
            // 1 and 5. If c is null, the total is 0.
            int currentPageNum = this.g + 1;
            int totalPages = 0;
            if (this.itemsController.c != null) {
                totalPages = this.itemsController.c.size();
            }
            String headerText = String.format(getString(2132082883),currentPageNum,totalPages);
            this.t.setText(headerText);
        }

        // The toolbar title starts as a generic string and is replaced for sketchbook, comp and
        // PSMix pages, each of which has its own string.
        AdobeAssetFile item = this.itemsController.a(this.g);
        String toolbarTitle = AdobeLocalizedMgr.b(2132083121);
        if(item instanceof AdobeAssetSketchbookPage) {
            toolbarTitle = AdobeLocalizedMgr.b(2132083179);
        }
        else if(item instanceof AdobeAssetCompPage) {
            toolbarTitle = AdobeLocalizedMgr.b(2132083085);
        }
        else if(item instanceof AdobeAssetPSMixPage) {
            toolbarTitle = AdobeLocalizedMgr.b(2132083164);
        }
        // For a null item no title is applied, and the toolbar keeps its previous text.
        if(item != null)
        {
            AdobeCSDKActionBarController.a(findViewById(android.R.id.content),toolbarTitle);
        }
    }

    @Override
    public String m0() {
        return itemsController.a(this.g).k();
    }

    @Override
    public ViewPager.SimpleOnPageChangeListener n0() {
        return new AdobeUXMobilePackageItemPageChangeListener();
    }

    @Override
    public File o0()
    {
        // Uses the same directory and name as AdobeUXMobilePackageItemThumbnailCallback, so this
        // is the file that callback writes for the current page.
        String fileName = getAssetFileName(this.itemsController.a(this.g));
        File thumbnailFile = new File(this.k,fileName + ".png");
        return thumbnailFile;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A click on r confirms the current page as the selection. The other selection states are
        // cleared, and the page and its package are published through
        // AdobeAssetMobileCreationSelectionState's static fields before the activity finishes with
        // RESULT_OK and an empty Intent.
        this.r.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdobeUXMobilePackageItemOneUpViewerActivity activity = AdobeUXMobilePackageItemOneUpViewerActivity.this;
                AdobeAssetFile selectedFile = activity.itemsController.a(activity.g);
                AdobeStorageAssetSelectionState.c();
                AdobeStoragePhotoAssetSelectionState.c();
                // a is cleared first and set to the selected file two lines below; packagePages is
                // read from the controller in between.
                AdobeAssetMobileCreationSelectionState.a = null;
                AdobeAssetPackagePages packagePages = activity.itemsController.a;
                AdobeAssetMobileCreationSelectionState.a = selectedFile;
                AdobeAssetMobileCreationSelectionState.b = packagePages;
                activity.setResult(RESULT_OK, new Intent());
                activity.finish();
            }
        });
        // If itemsController is already set when super.onCreate returns, the pager is built now.
        // Otherwise an observer is registered first and a controller is rebuilt from
        // savedInstanceState.
        if(this.itemsController != null) {
            setupPagerAdapter();
        }
        else {
            // Fires on AdobeMobilePackageOneUpControllerInitialized. It unregisters itself before
            // building the pager, so later notifications do not reach it.
            this.collectionObserver = new Observer() {
                public void update(Observable observable, Object data) {
                    if(AdobeUXMobilePackageItemOneUpViewerActivity.this.collectionObserver != null) {
                        AdobeLocalNotificationCenter.getDefaultNotificationCenter().removeObserver(AdobeInternalNotificationID.AdobeMobilePackageOneUpControllerInitialized, AdobeUXMobilePackageItemOneUpViewerActivity.this.collectionObserver);
                        AdobeUXMobilePackageItemOneUpViewerActivity.this.collectionObserver = null;
                    }

                    AdobeUXMobilePackageItemOneUpViewerActivity.this.setupPagerAdapter();
                }

            };
            AdobeLocalNotificationCenter.getDefaultNotificationCenter().addObserver(AdobeInternalNotificationID.AdobeMobilePackageOneUpControllerInitialized, this.collectionObserver);
            MobilePackageItemsOneUpViewController controller = new MobilePackageItemsOneUpViewController();
            // These keys must match the ones onSaveInstanceState writes; renaming either side
            // breaks the restore.
            String collectionHref = savedInstanceState.getString("collectionhref");
            String collectionParentHref = savedInstanceState.getString("collectionparenthref");

            AdobeAssetPackagePages pages = null;
            try
            {
                URI collectionURI = new URI(collectionHref);
                URI collectionParentURI = new URI(collectionParentHref);
                AdobeStorageResourceCollection collection = AdobeStorageResourceCollection.d(collectionURI, null);
                AdobeStorageResourceCollection collectionParent = AdobeStorageResourceCollection.d(collectionParentURI, null);
                // The collection href picks the package type by path substring, checked in this
                // order, and the first match wins. If nothing matches, or either URI fails to
                // parse, pages stays null.
                if(collectionHref.contains("/adobedraw/") || collectionHref.contains("/adobedrawandroid/"))
                {
                    pages = new AdobeAssetDrawFileInternal(collection, collectionParent);
                }
                else if(collectionHref.contains("/adobesketch/") || collectionHref.contains("/adobesketch-android/"))
                {
                    pages = new AdobeAssetSketchbookInternal(collection, collectionParent);
                }
                else if(collectionHref.contains("/adobe-psmix/") || collectionHref.contains("/adobeclsmix/"))
                {
                    pages = new AdobeAssetPSMixFileInternal(collection, collectionParent);
                }
                else if(collectionHref.contains("/adobe-layup/") || collectionHref.contains("/adobecompandroid/"))
                {
                    pages = new AdobeAssetCompFileInternal(collection, collectionParent);
                }
                else if(collectionHref.contains("/adobe-psfix/") || collectionHref.contains("/adobefixandroid/") || collectionHref.contains("/adobe-psfix-cls/"))
                {
                    pages = new AdobeAssetPSFixFileInternal(collection, collectionParent);
                }
            }
            catch (URISyntaxException e) {
            }
            // The rebuilt controller takes the saved start index, the package, and the package's x
            // list as its pages.
            controller.b = savedInstanceState.getInt("startindex");
            controller.a = pages;
            controller.c.addAll(pages.x);
            this.itemsController = controller;
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.creationConfiguration.getClass();
        return true;
    }

    @Override
    public void onDestroy() {
        // Unregisters an observer that is still waiting, so the notification center drops its
        // reference to this activity.
        if(this.collectionObserver != null) {
            AdobeLocalNotificationCenter.getDefaultNotificationCenter().removeObserver(AdobeInternalNotificationID.AdobeMobilePackageOneUpControllerInitialized, this.collectionObserver);
            this.collectionObserver = null;
        }

        AdobeNetworkReachabilityUtil.a();
        try
        {
            // When k is set it is passed to FileUtils.e; an IOException is only printed, so the
            // rest of teardown still runs.
            if (this.k != null)
            {
                FileUtils.e(this.k);
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        // Y is a static field of the base class and is cleared under the class lock;
        // super.onDestroy runs last, after this activity's own cleanup.
        synchronized (AdobeUXMobilePackageItemOneUpViewerActivity.class) {
            AdobeAssetShareBaseOneUpActivity.Y = null;
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes back through onBackPressed; every item, home or not, is reported as handled.
        int itemId = item.getItemId();
        boolean retVal = true;
        switch(itemId) {
            case android.R.id.home: {
                this.onBackPressed();
                return retVal;
            }
        }

        this.itemsController.a(this.g);
        this.creationConfiguration.getClass();
        return retVal;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves what onCreate needs to rebuild the controller: the controller's index b and the
        // hrefs from the package's h() and l().
        super.onSaveInstanceState(outState);
        MobilePackageItemsOneUpViewController controller = this.itemsController;
        outState.putInt("startindex", controller.b);
        outState.putString("collectionhref", controller.a.h().toString());
        outState.putString("collectionparenthref", controller.a.l().toString());
    }

    @Override
    public void q0()
    {
        // q0 delegates to r0, the same call a tap on the image makes.
        r0();
    }

    @Override
    public void s0()
    {
        // Reads the creation configuration stored in H under this key. Its b, c and d become the
        // controller's package, start index and page list, and the same configuration is also
        // assigned to L.
        AdobeOneUpViewerMobileCreationConfiguration configuration = (AdobeOneUpViewerMobileCreationConfiguration)this.H.a("ADOBE_ONE_UP_VIEW_MOBILE_CREATION_CONFIGURATION");
        this.creationConfiguration = configuration;
        AdobeAssetPackagePages packagePages = configuration.b;
        ArrayList items = configuration.d;
        int startIndex = configuration.c;
        MobilePackageItemsOneUpViewController viewController = new MobilePackageItemsOneUpViewController();
        viewController.a = packagePages;
        viewController.c = items;
        viewController.b = startIndex;
        this.itemsController = viewController;
        this.L = this.creationConfiguration;
    }

    @Override
    public void u0() {
        this.creationConfiguration.getClass();
        // Makes s visible.
        this.s.setVisibility(View.VISIBLE);
    }

    @Override
    public void v0(boolean isFullscreen) {

    }

    /**
     * Called after each page change and after each rendition callback; it only dereferences
     * creationConfiguration.
     */
    public void notifyPageChanged() {
        this.creationConfiguration.getClass();
    }

    public void setupPagerAdapter() {
        // The adapter must be on the pager before setCurrentItem, and g must be set before
        // updatePageTitle reads it. Passing false jumps to the start page without animation.
        AdobeUXMobilePackageItemCollectionAdapter adapter = new AdobeUXMobilePackageItemCollectionAdapter(this.getSupportFragmentManager());
        this.n = adapter;
        this.p.setAdapter(adapter);
        int startIndex = this.itemsController.b;
        this.g = startIndex;
        this.p.setCurrentItem(startIndex, false);
        this.updatePageTitle();
    }

    /**
     * FragmentStatePagerAdapter keeps fragments only for pages near the current one, so a page
     * that scrolls back into range gets a new fragment, which requests its rendition again.
     */
    public class AdobeUXMobilePackageItemCollectionAdapter extends FragmentStatePagerAdapter {

        public AdobeUXMobilePackageItemCollectionAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each call makes a new fragment. Only the position is passed, under "indexPos", and
            // the fragment looks up its file through the activity's controller.
            Fragment fragment = new AdobeUXMobilePackageItemFragment();
            Bundle args = new Bundle();
            args.putInt("indexPos", position);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            // The count follows itemsController.c; a null list gives 0 pages.
            ArrayList items = AdobeUXMobilePackageItemOneUpViewerActivity.this.itemsController.c;
            int pageCount = 0;
            if(items != null) {
                pageCount = items.size();
            }

            return pageCount;
        }

    }
}
