/*
 * Gives typed access to the views of the project editor content layout: an empty state, the
 * content recycler, a drop image and overlay, a bottom sheet with add actions, two gallery
 * recyclers and a row of text formatting controls. A static table maps 27 view ids to slots in the
 * bindings array, and the constructor casts each slot into a public field, with the coordinator
 * root in slot 0. No variables or observable fields exist, so the dirty flag only records that a
 * rebind was requested, and executeBindings clears it without updating views. The static inflate
 * overloads end either in DataBindingUtil or in bind, which checks the root's layout tag before
 * constructing.
 */
package com.telvono.sdk.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvono.sdk.R;

public class BsdkFragmentProjectEditorContentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.project_editor_content_empty, 1);
        sViewsWithIds.put(R.id.project_editor_content_recycler, 2);
        sViewsWithIds.put(R.id.project_editor_content_drop, 3);
        sViewsWithIds.put(R.id.project_editor_content_overlay, 4);
        sViewsWithIds.put(R.id.project_editor_content_bottom_sheet, 5);
        sViewsWithIds.put(R.id.project_editor_content_bottom_sheet_header_container, 6);
        sViewsWithIds.put(R.id.project_editor_content_bottom_sheet_header_actions, 7);
        sViewsWithIds.put(R.id.project_editor_content_add_cc, 8);
        sViewsWithIds.put(R.id.project_editor_content_add_camera, 9);
        sViewsWithIds.put(R.id.project_editor_content_add_text, 10);
        sViewsWithIds.put(R.id.project_editor_content_add_embed, 11);
        sViewsWithIds.put(R.id.project_editor_content_bottom_sheet_header_replace_image, 12);
        sViewsWithIds.put(R.id.project_editor_gallery_album_recycler, 13);
        sViewsWithIds.put(R.id.project_editor_gallery_item_recycler, 14);
        sViewsWithIds.put(R.id.project_editor_content_text_container, 15);
        sViewsWithIds.put(R.id.project_editor_content_text_style, 16);
        sViewsWithIds.put(R.id.project_editor_content_text_color, 17);
        sViewsWithIds.put(R.id.project_editor_content_text_biu_container, 18);
        sViewsWithIds.put(R.id.project_editor_content_text_bold, 19);
        sViewsWithIds.put(R.id.project_editor_content_text_italic, 20);
        sViewsWithIds.put(R.id.project_editor_content_text_underline, 21);
        sViewsWithIds.put(R.id.project_editor_content_text_caps, 22);
        sViewsWithIds.put(R.id.project_editor_content_text_left, 23);
        sViewsWithIds.put(R.id.project_editor_content_text_center, 24);
        sViewsWithIds.put(R.id.project_editor_content_text_right, 25);
        sViewsWithIds.put(R.id.project_editor_content_text_link, 26);
        // Clear is the highest slot, 27, so the array passed to mapBindings needs 28 entries.
        sViewsWithIds.put(R.id.project_editor_content_text_clear, 27);
    }
    // views
    @NonNull
    public final android.widget.ImageView projectEditorContentAddCamera;
    @NonNull
    public final android.widget.ImageView projectEditorContentAddCc;
    @NonNull
    public final android.widget.ImageView projectEditorContentAddEmbed;
    @NonNull
    public final android.widget.ImageView projectEditorContentAddText;
    @NonNull
    public final android.widget.LinearLayout projectEditorContentBottomSheet;
    @NonNull
    public final android.widget.LinearLayout projectEditorContentBottomSheetHeaderActions;
    @NonNull
    public final android.widget.RelativeLayout projectEditorContentBottomSheetHeaderContainer;
    @NonNull
    public final com.telvono.sdk.ui.customviews.BehanceSDKTextView projectEditorContentBottomSheetHeaderReplaceImage;
    @NonNull
    public final android.widget.ImageView projectEditorContentDrop;
    @NonNull
    public final android.widget.LinearLayout projectEditorContentEmpty;
    @NonNull
    public final android.view.View projectEditorContentOverlay;
    /**
     * Typed as a custom recycler component rather than a plain RecyclerView, so the slot 2 cast
     * must match the class declared in the layout or construction fails with ClassCastException.
     */
    @NonNull
    public final com.telvono.sdk.ui.components.BehanceSDKBackgroundGestureRecycler projectEditorContentRecycler;
    /**
     * Unlike the dialog binding's private root, this root is public, so callers can reach the
     * CoordinatorLayout directly as well as through the binding's root view.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout projectEditorContentRoot;
    @NonNull
    public final android.widget.LinearLayout projectEditorContentTextBiuContainer;
    @NonNull
    public final android.widget.ImageView projectEditorContentTextBold;
    @NonNull
    public final android.widget.ImageView projectEditorContentTextCaps;
    @NonNull
    public final android.widget.ImageView projectEditorContentTextCenter;
    @NonNull
    public final android.widget.ImageView projectEditorContentTextClear;
    @NonNull
    public final android.widget.ImageView projectEditorContentTextColor;
    @NonNull
    public final android.widget.LinearLayout projectEditorContentTextContainer;
    @NonNull
    public final android.widget.ImageView projectEditorContentTextItalic;
    @NonNull
    public final android.widget.ImageView projectEditorContentTextLeft;
    @NonNull
    public final android.widget.ImageView projectEditorContentTextLink;
    @NonNull
    public final android.widget.ImageView projectEditorContentTextRight;
    @NonNull
    public final android.widget.ImageView projectEditorContentTextStyle;
    @NonNull
    public final android.widget.ImageView projectEditorContentTextUnderline;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView projectEditorGalleryAlbumRecycler;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView projectEditorGalleryItemRecycler;

    /**
     * All bits start set, so a binding reads as dirty before the constructor's invalidateAll
     * narrows the flags to 0x1. Zero means nothing is pending.
     */
    private long mDirtyFlags = -1;

    public BsdkFragmentProjectEditorContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Requests 28 slots: the root in slot 0 plus 27 ids. Each view is then read back by its
        // table value, for example the camera button, mapped to 9, from bindings[9]. If the table
        // and the casts below disagree on an index, the wrong view or a ClassCastException
        // results.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.projectEditorContentAddCamera = (android.widget.ImageView) bindings[9];
        this.projectEditorContentAddCc = (android.widget.ImageView) bindings[8];
        this.projectEditorContentAddEmbed = (android.widget.ImageView) bindings[11];
        this.projectEditorContentAddText = (android.widget.ImageView) bindings[10];
        this.projectEditorContentBottomSheet = (android.widget.LinearLayout) bindings[5];
        this.projectEditorContentBottomSheetHeaderActions = (android.widget.LinearLayout) bindings[7];
        this.projectEditorContentBottomSheetHeaderContainer = (android.widget.RelativeLayout) bindings[6];
        this.projectEditorContentBottomSheetHeaderReplaceImage = (com.telvono.sdk.ui.customviews.BehanceSDKTextView) bindings[12];
        this.projectEditorContentDrop = (android.widget.ImageView) bindings[3];
        this.projectEditorContentEmpty = (android.widget.LinearLayout) bindings[1];
        this.projectEditorContentOverlay = (android.view.View) bindings[4];
        this.projectEditorContentRecycler = (com.telvono.sdk.ui.components.BehanceSDKBackgroundGestureRecycler) bindings[2];
        this.projectEditorContentRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the layout marker after the root has been found. A second bind call with the same
        // view therefore fails the tag check instead of building a second binding.
        this.projectEditorContentRoot.setTag(null);
        this.projectEditorContentTextBiuContainer = (android.widget.LinearLayout) bindings[18];
        this.projectEditorContentTextBold = (android.widget.ImageView) bindings[19];
        this.projectEditorContentTextCaps = (android.widget.ImageView) bindings[22];
        this.projectEditorContentTextCenter = (android.widget.ImageView) bindings[24];
        this.projectEditorContentTextClear = (android.widget.ImageView) bindings[27];
        this.projectEditorContentTextColor = (android.widget.ImageView) bindings[17];
        this.projectEditorContentTextContainer = (android.widget.LinearLayout) bindings[15];
        this.projectEditorContentTextItalic = (android.widget.ImageView) bindings[20];
        this.projectEditorContentTextLeft = (android.widget.ImageView) bindings[23];
        this.projectEditorContentTextLink = (android.widget.ImageView) bindings[26];
        this.projectEditorContentTextRight = (android.widget.ImageView) bindings[25];
        this.projectEditorContentTextStyle = (android.widget.ImageView) bindings[16];
        this.projectEditorContentTextUnderline = (android.widget.ImageView) bindings[21];
        this.projectEditorGalleryAlbumRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[13];
        this.projectEditorGalleryItemRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[14];
        // Attaches this binding to the root view so the library can retrieve it from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only queues a rebind. The flag stays nonzero, and hasPendingBindings stays true, until
        // executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id and value is accepted and ignored, and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the base constructor, so there is nothing to observe
        // and no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags atomically with respect to invalidateAll, so a request
            // arriving mid-pass is not lost. The copy goes unused because no binding expressions
            // read it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static BsdkFragmentProjectEditorContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BsdkFragmentProjectEditorContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the given parent and attach choice, and returns
        // the binding, which is cast to this type.
        return (BsdkFragmentProjectEditorContentBinding)DataBindingUtil.<BsdkFragmentProjectEditorContentBinding>inflate(inflater, com.telvono.behance.R.layout.bsdk_fragment_project_editor_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BsdkFragmentProjectEditorContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BsdkFragmentProjectEditorContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout parameters are not resolved against a
        // container. The result then goes through bind's tag check, which a fresh inflation
        // passes.
        return bind(inflater.inflate(com.telvono.behance.R.layout.bsdk_fragment_project_editor_content, null, false), bindingComponent);
    }
    @NonNull
    public static BsdkFragmentProjectEditorContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BsdkFragmentProjectEditorContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
         // Accepts only a root still tagged with this layout's marker. Any other view, including
         // one already bound, throws a RuntimeException quoting the tag it carried.
         if (!"layout/bsdk_fragment_project_editor_content_0".equals(view.getTag())) {
             throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
         }
        return new BsdkFragmentProjectEditorContentBinding(bindingComponent, view);
    }
}
