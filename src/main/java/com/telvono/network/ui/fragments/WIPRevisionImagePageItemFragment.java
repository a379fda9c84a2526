/*
 * Shows one revision image of a paged set, loading it through Universal Image Loader and switching
 * a progress spinner from the loader's callbacks. The factory sets the full URL array, this page's
 * index and a title, but the image URL itself comes through setWipRevisionImageUrl. All four
 * values go into the saved state and are read back in onCreateView. A tap opens a dialog fragment
 * over the whole URL array at this page's position and replaces any copy already shown. A long
 * press opens a share dialog for the image URL, with a title built from mTitle.
 */
package com.telvono.network.ui.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvono.behance.R;
import com.telvono.beprojects.viewer.ui.fragments.ImageDisplayDialogFragment;
import com.telvono.network.dto.enums.ShareContentType;
import com.telvono.network.ui.dialogs.ShareContentDialog;
import com.telvono.network.ui.utils.BehanceImageLoaderUtils;
import com.telvono.network.ui.utils.BehanceShareContentDialogLauncher;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Displays a single WIP revision image inside a pager. Tapping opens the image display dialog,
 * long-pressing opens the share dialog.
 */
public class WIPRevisionImagePageItemFragment extends Fragment implements ImageLoadingListener, View.OnClickListener, View.OnLongClickListener {

    /**
     * bundle keys
     */
    private static final String BUNDLE_KEY_WIP_REVISION = "BUNDLE_KEY_WIP_REVISION";
    private static final String BUNDLE_KEY_REVISION_IMAGES_URLS_ARRAY = "BUNDLE_KEY_REVISION_IMAGES_URLS_ARRAY";
    private static final String BUNDLE_KEY_PAGE_POSITION = "BUNDLE_KEY_PAGE_POSITION";
    private static final String BUNDLE_KEY_TITLE = "BUNDLE_KEY_TITLE";

    /**
     * Tag under which the image dialog is shown, so a later tap can find the open copy and remove
     * it.
     */
    private static final String FRAGMENT_TAG_IMAGE_DISPLAY_DIALOG = "FRAGMENT_TAG_WIP_REVISION_IMAGE_DISPLAY_DIALOG";
    private static final String FRAGMENT_TAG_SHARE_IMAGE_DIALOG = "PROJECT_DETAILS_FRAGMENT_FRAGMENT_TAG_SHARE_IMAGE_DIALOG";

    /**
     * image loader options
     */
    private DisplayImageOptions options = BehanceImageLoaderUtils.getDefaultImageLoaderOptions();
    /**
     * URL of the image this page shows; while it is null, no load starts and taps do nothing. It
     * is set from outside or restored from saved state.
     */
    private String revisionImageUrl;
    /**
     * Looked up in onCreateView, so it is null before the view exists; the show and hide helpers
     * check for that.
     */
    private View progressSpinner;
    /**
     * The URLs of all pages, handed to the image dialog so it can page on from this position.
     */
    private String[] wipRevisionImagesURLsArray;
    private int pagePosition;
    private String mTitle;
    
    /**
     * The image URL is not set here, so it must be given through setWipRevisionImageUrl before the
     * view is created; otherwise no image loads unless one was saved.
     */
    public static WIPRevisionImagePageItemFragment getNewInstance(String[] wipRevisionURLsArray, int pagePosition, String title) {
        WIPRevisionImagePageItemFragment fragmentInstance = new WIPRevisionImagePageItemFragment();
        fragmentInstance.setWipRevisionImagesURLsArray(wipRevisionURLsArray);
        fragmentInstance.setPagePosition(pagePosition);
        // Each instance keeps its own title, which is saved and restored with its state.
        fragmentInstance.mTitle=title;
        return fragmentInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment manager attaches the returned view itself, so attachToRoot is false.
        View rootView = inflater.inflate(R.layout.fragment_wip_revision_image_page_item, container, false);
        
        ImageView revisionImageView = (ImageView)rootView.findViewById(R.id.wipRevisionPageItemImageView);
        progressSpinner =  rootView.findViewById(R.id.wipRevisionPageItemProgressSpinner);
        
        // Values set since construction win over saved ones; a fragment rebuilt by the system from
        // state has null fields, so each is filled from the Bundle.
        if(savedInstanceState!=null){
            // set wipRevisionUrl only if it hasn't been set externally
            if(revisionImageUrl == null){
                revisionImageUrl = savedInstanceState.getString(BUNDLE_KEY_WIP_REVISION);    
            }
            // set wipRevisionImagesURLsArray only if it hasn't been set externally
            if(wipRevisionImagesURLsArray == null){
                wipRevisionImagesURLsArray = savedInstanceState.getStringArray(BUNDLE_KEY_REVISION_IMAGES_URLS_ARRAY);
            }
            // always restore the page position
            pagePosition = savedInstanceState.getInt(BUNDLE_KEY_PAGE_POSITION, 0);
            // set mTitle only if it hasn't been set externally
            if(mTitle == null){
                mTitle = savedInstanceState.getString(BUNDLE_KEY_TITLE);
            }
        }
        
        //only try to set the image via ImageLoader if we have its url
        if(revisionImageUrl!=null){
            // Passing this as the listener routes the start, complete, fail and cancel events to
            // the spinner methods below.
            ImageLoader.getInstance().displayImage(revisionImageUrl, revisionImageView, this.options, this);
        }
        
        revisionImageView.setOnClickListener(this);
        
        revisionImageView.setOnLongClickListener(this);
        return rootView;
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The super call comes first so the fragment's own state is stored; null fields are stored
        // too and read back as null.
        super.onSaveInstanceState(outState);
        outState.putString(BUNDLE_KEY_WIP_REVISION, revisionImageUrl);
        outState.putInt(BUNDLE_KEY_PAGE_POSITION, pagePosition);
        outState.putString(BUNDLE_KEY_TITLE, mTitle);
        outState.putStringArray(BUNDLE_KEY_REVISION_IMAGES_URLS_ARRAY, wipRevisionImagesURLsArray);
    }

    /**
     * The spinner is hidden on cancel, complete and failure, so it does not stay visible once
     * loading ends.
     */
    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        hideProgressSpinner();
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        hideProgressSpinner();
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        hideProgressSpinner();
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        showProgressSpinner();
    }
    
    /**
     * INVISIBLE rather than GONE keeps the spinner's space in the layout.
     */
    private void hideProgressSpinner(){
        if(progressSpinner != null){
            progressSpinner.setVisibility(View.INVISIBLE);
        }
    }
    
    private void showProgressSpinner(){
        if(progressSpinner != null){
            progressSpinner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // A page that was never given an image URL ignores taps.
        if (revisionImageUrl != null) {
            DialogFragment imageDisplayFragment = ImageDisplayDialogFragment.getInstance(getWipRevisionImagesURLsArray(), getPagePosition());
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            // Remove if fragment is already open to avoid duplicates
            Fragment previousInstance = fragmentManager.findFragmentByTag(FRAGMENT_TAG_IMAGE_DISPLAY_DIALOG);
            if (previousInstance != null) {
                fragmentTransaction.remove(previousInstance);
            }

            // Back pops this transaction, dismissing the new dialog and undoing the removal of the
            // earlier one in a single step.
            fragmentTransaction.addToBackStack(null);
            // show commits the transaction and adds the dialog under the same tag that the lookup
            // above searches for.
            imageDisplayFragment.show(fragmentTransaction, FRAGMENT_TAG_IMAGE_DISPLAY_DIALOG);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        
        // The image URL is passed as both of the first two arguments, and mTitle is formatted into
        // the title resource string.
        BehanceShareContentDialogLauncher.launchImageShareContentDialog(revisionImageUrl, revisionImageUrl, 
                getResources().getString(R.string.share_content_dialog_wip_name_title, mTitle),
                getActivity(), null, null, null, false);
        // Returning true consumes the press, so no click is delivered after a long press.
        return true;
    }
    
    public String getWipRevisionImageUrl(){
        return this.revisionImageUrl;
    }
    
    /**
     * The image only loads if this is called before onCreateView; after that, the field only
     * affects taps, long presses and saved state.
     */
    public void setWipRevisionImageUrl(String imageUrl){
        this.revisionImageUrl=imageUrl;
    }

    public String[] getWipRevisionImagesURLsArray() {
        return wipRevisionImagesURLsArray;
    }

    public void setWipRevisionImagesURLsArray(String[] wipRevisionImagesURLsArray) {
        this.wipRevisionImagesURLsArray = wipRevisionImagesURLsArray;
    }

    public int getPagePosition() {
        return pagePosition;
    }

    public void setPagePosition(int pagePosition) {
        this.pagePosition = pagePosition;
    }

}
