/*
 * Shows the albums in one ListView, then swaps that same list to the images of the tapped album.
 * Loading is shared with a headless fragment found by tag: onCreateView starts a
 * BehanceSDKGetAlbumsAsyncTask only when that fragment has neither albums nor a running load. It
 * also hands the fragment this dialog through its dialogFragment field. showAlbums and
 * showAlbumsError take the loaded result or the failure, and chosen images collect in
 * selectedImages until the limit is reached.
 */
package com.telvono.sdk.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.telvono.sdk.asynctask.params.BehanceSDKGetAlbumsTaskParams;
import com.telvono.sdk.asynctasks.BehanceSDKGetAlbumsAsyncTask;
import com.telvono.sdk.dto.BehanceSDKAlbumDTO;
import com.telvono.sdk.enums.BehanceSDKAlbumType;
import com.telvono.sdk.fragments.headless.BehanceSDKImageSelectorHeadlessFragment;
import com.telvono.sdk.project.modules.ImageModule;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick images of the device's albums: the album list first, then the images of the
 * album tapped. Each image tapped is added until ARGS_MAX_NUMBER_OF_IMAGES are chosen (one when
 * the argument is 0 or less); then the choice goes to the callbacks. The album list is kept in a
 * retained headless fragment, so a recreated dialog doesn't load it again.
 */
public class BehanceSDKImageSelectorDialogFragment extends DialogFragment {

    public interface Callbacks {
        void onImagesSelected(List<ImageModule> images);
    }

    private static final String HEADLESS_FRAGMENT_TAG = "BEHANCE_SDK_IMAGE_SELECTOR_HEADLESS_FRAGMENT";

    public Callbacks callbacks;

    public View loadingView;

    private ListView listView;

    private BehanceSDKImageSelectorHeadlessFragment headlessFragment;

    private final ArrayList<ImageModule> selectedImages = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        listView = new ListView(requireContext());
        root.addView(listView);
        ProgressBar progressBar = new ProgressBar(requireContext());
        root.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        loadingView = progressBar;

        FragmentManager fragmentManager = getParentFragmentManager();
        // A headless fragment left by an earlier instance is reused, together with its albums and
        // its loading flag.
        headlessFragment = (BehanceSDKImageSelectorHeadlessFragment) fragmentManager.findFragmentByTag(HEADLESS_FRAGMENT_TAG);
        if (headlessFragment == null) {
            headlessFragment = new BehanceSDKImageSelectorHeadlessFragment();
            fragmentManager.beginTransaction().add(headlessFragment, HEADLESS_FRAGMENT_TAG).commit();
        }
        headlessFragment.dialogFragment = this;
        if (headlessFragment.albums != null) {
            showAlbums();
            loadingView.setVisibility(View.GONE);
        } else if (!headlessFragment.loading) {
            // Set before the task starts, so a dialog recreated while the task runs starts no
            // second task and keeps its progress bar showing.
            headlessFragment.loading = true;
            BehanceSDKGetAlbumsTaskParams params = new BehanceSDKGetAlbumsTaskParams();
            // Only the application context goes to the task, and it is held weakly.
            params.contextReference = new WeakReference<>(requireContext().getApplicationContext());
            // Missing arguments or a missing key mean false.
            params.includeCameraAndCreativeCloudAlbum = getArguments() != null && getArguments().getBoolean("ARGS_ALBUMS_WITH_IMAGE_SELECTION_SOURCES");
            new BehanceSDKGetAlbumsAsyncTask(headlessFragment).execute(params);
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        // Cleared only while it still points here, so a newer dialog that has already taken the
        // link keeps it.
        if (headlessFragment != null && headlessFragment.dialogFragment == this) {
            headlessFragment.dialogFragment = null;
        }
        loadingView = null;
        listView = null;
        super.onDestroyView();
    }

    /** Shows the device albums of the headless fragment; tapping one shows its images. */
    public void showAlbums() {
        if (listView == null || headlessFragment == null || headlessFragment.albums == null) {
            return;
        }
        // albums is filled in step with names, so a list position picks the right album: a device
        // album A of 3 images, an album of another type and a device album C of 5 images list as
        // "A (3)" and "C (5)", and position 1 opens C.
        final List<BehanceSDKAlbumDTO> albums = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Object album : headlessFragment.albums) {
            BehanceSDKAlbumDTO albumDTO = (BehanceSDKAlbumDTO) album;
            // Albums of other types, and albums with no image list, are left out.
            if (albumDTO.type == BehanceSDKAlbumType.DEVICE_ALBUM && albumDTO.images != null) {
                albums.add(albumDTO);
                names.add(albumDTO.name + " (" + albumDTO.images.size() + ")");
            }
        }
        listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> showImages(albums.get(position)));
    }

    private void showImages(final BehanceSDKAlbumDTO album) {
        List<String> names = new ArrayList<>();
        for (ImageModule image : album.images) {
            names.add(image.getFile().getName());
        }
        listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            ImageModule image = album.images.get(position);
            // An image tapped twice is stored once, but the limit is still checked.
            if (!selectedImages.contains(image)) {
                selectedImages.add(image);
            }
            // Without arguments the limit is 1; with arguments but no key, getInt gives 0, which
            // Math.max raises to 1. With a limit of 3, taps on a, b and a again leave two images,
            // and a tap on c hands over [a, b, c].
            int max = getArguments() != null ? getArguments().getInt("ARGS_MAX_NUMBER_OF_IMAGES") : 1;
            if (selectedImages.size() >= Math.max(max, 1)) {
                if (callbacks != null) {
                    // A copy is handed over, so the callback's list does not change with
                    // selectedImages.
                    callbacks.onImagesSelected(new ArrayList<>(selectedImages));
                }
                dismiss();
            }
        });
    }

    public void showAlbumsError(Exception e) {
        // Each step checks its own null: the progress bar is null after onDestroyView, and the
        // context is null once detached.
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (getContext() != null) {
            Toast.makeText(getContext(), String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
        }
    }
}
