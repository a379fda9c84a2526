/*
 * Builds and shows the image selector dialog. The options are copied into an argument bundle and
 * the callbacks are set on the fragment. Any fragment already registered under the same tag is
 * removed in the same transaction that shows the new one.
 */
package com.telvono.sdk.util;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvono.sdk.BehanceSDKImageSelectorOptions;
import com.telvono.sdk.ui.fragments.BehanceSDKImageSelectorDialogFragment;

@Deprecated
public class BehanceSDKLaunchUtil {

    public static void showImageSelector(BehanceSDKImageSelectorDialogFragment.Callbacks callbacks, BehanceSDKImageSelectorOptions behanceSDKImageSelectorOptions, FragmentManager fragmentManager, String fragTag) {
        BehanceSDKImageSelectorDialogFragment imageSelectorDialogFrag = new BehanceSDKImageSelectorDialogFragment();
        imageSelectorDialogFrag.callbacks = callbacks;
        // The fragment reads its settings from this bundle under these keys. The minimum size is
        // fixed at -1 and the prohibited-extension list at null.
        Bundle args = new Bundle();
        args.putInt("ARGS_MAX_NUMBER_OF_IMAGES", behanceSDKImageSelectorOptions.selectionLimit);
        args.putBoolean("ARGS_ALBUMS_WITH_IMAGE_SELECTION_SOURCES", true);
        args.putBoolean("ARGS_HIDE_CC_ASSET_BROWSER", behanceSDKImageSelectorOptions.multiSelect);
        args.putLong("ARGS_MIN_IMAGE_SIZE_BYTES", -1L);
        args.putLong("ARGS_MAX_IMAGE_SIZE_BYTES", behanceSDKImageSelectorOptions.sourceId);
        args.putStringArrayList("ARGS_ALLOWED_FILE_EXTENSIONS_LIST", behanceSDKImageSelectorOptions.selectedItems);
        args.putStringArrayList("ARGS_PROHIBITED_FILE_EXTENSIONS_LIST", null);
        args.putString("ARGS_IMAGE_VALITATOR_TYPE", behanceSDKImageSelectorOptions.title);
        imageSelectorDialogFrag.setArguments(args);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Removing the old fragment in the same transaction that shows the new one leaves a single
        // fragment under fragTag. show adds the dialog and commits the transaction.
        Fragment prev = fragmentManager.findFragmentByTag(fragTag);
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        imageSelectorDialogFrag.show(fragmentTransaction, fragTag);
    }
}
