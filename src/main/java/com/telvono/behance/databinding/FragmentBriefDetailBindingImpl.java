/*
 * Binds a fragment layout of 69 view slots to typed fields and hands all binding work to one
 * included toolbar layout. The static tables tell mapBindings which slot each view lands in, and
 * the private constructor passes those slots to the base class by position. The layout has no
 * expressions of its own. The dirty-flag methods therefore only track whether a rebind was
 * requested and delegate evaluation to the toolbar binding. The constructor registers the toolbar
 * as a child, tags the root and then invalidates, so a first rebind is scheduled as soon as the
 * binding exists.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvono.behance.BR;
import com.telvono.behance.R;

public class FragmentBriefDetailBindingImpl extends FragmentBriefDetailBinding {

    /**
     * Slot 1, the LinearLayout wrapper, holds one include of item_toolbar_with_back_title, and the
     * binding object for that include is placed at slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, covering slots 3 to 68. For example,
     * result_scroll is stored at slot 3 and reaches the constructor as the ScrollView argument.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 69 to match the slot count passed to mapBindings, so both describe the same array.
        sIncludes = new ViewDataBinding.IncludedLayouts(69);
        sIncludes.setIncludes(1, new String[]{"item_toolbar_with_back_title"}, new int[]{2}, new int[]{R.layout.item_toolbar_with_back_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.result_scroll, 3);
        sViewsWithIds.put(R.id.action_row, 4);
        sViewsWithIds.put(R.id.brand_logo_1, 5);
        sViewsWithIds.put(R.id.brand_logo_2, 6);
        sViewsWithIds.put(R.id.brand_logo_3, 7);
        sViewsWithIds.put(R.id.brand_logo_4, 8);
        sViewsWithIds.put(R.id.action_barrier, 9);
        sViewsWithIds.put(R.id.editor_holder, 10);
        sViewsWithIds.put(R.id.editor_edit_text, 11);
        sViewsWithIds.put(R.id.editor_post_layout, 12);
        sViewsWithIds.put(R.id.editor_post_button, 13);
        sViewsWithIds.put(R.id.character_number_text, 14);
        sViewsWithIds.put(R.id.insert_toolbar, 15);
        sViewsWithIds.put(R.id.insert_media_button, 16);
        sViewsWithIds.put(R.id.insert_link_button, 17);
        sViewsWithIds.put(R.id.more_options_text, 18);
        sViewsWithIds.put(R.id.results_label, 19);
        sViewsWithIds.put(R.id.comments_label, 20);
        sViewsWithIds.put(R.id.see_all_button, 21);
        sViewsWithIds.put(R.id.view_more_button, 22);
        sViewsWithIds.put(R.id.results_recycler, 23);
        sViewsWithIds.put(R.id.give_feedback_button, 24);
        sViewsWithIds.put(R.id.comment_recycler, 25);
        sViewsWithIds.put(R.id.empty_states_view, 26);
        sViewsWithIds.put(R.id.creative_title_layout, 27);
        sViewsWithIds.put(R.id.tooltip_triangle, 28);
        sViewsWithIds.put(R.id.creative_fields_text, 29);
        sViewsWithIds.put(R.id.featured_text, 30);
        sViewsWithIds.put(R.id.brief_category_text, 31);
        sViewsWithIds.put(R.id.see_all_creative_button, 32);
        sViewsWithIds.put(R.id.see_all_creative_fields_button, 33);
        sViewsWithIds.put(R.id.brief_title_text, 34);
        sViewsWithIds.put(R.id.tagline_text, 35);
        sViewsWithIds.put(R.id.show_all_linear, 36);
        sViewsWithIds.put(R.id.see_all_tags, 37);
        sViewsWithIds.put(R.id.progress_state, 38);
        sViewsWithIds.put(R.id.my_works_layout, 39);
        sViewsWithIds.put(R.id.layout_divider, 40);
        sViewsWithIds.put(R.id.my_work_label, 41);
        sViewsWithIds.put(R.id.see_all_work_button, 42);
        sViewsWithIds.put(R.id.brief_progress_bar, 43);
        sViewsWithIds.put(R.id.deadline_text, 44);
        sViewsWithIds.put(R.id.brief_description_text, 45);
        sViewsWithIds.put(R.id.more_options, 46);
        sViewsWithIds.put(R.id.see_all_linear, 47);
        sViewsWithIds.put(com.telvono.behance.R.id.cancel, 48);
        sViewsWithIds.put(com.telvono.behance.R.id.footerView, 49);
        sViewsWithIds.put(com.telvono.behance.R.id.footerViewSeparator, 50);
        sViewsWithIds.put(com.telvono.behance.R.id.respondsQuicklyLabel, 51);
        sViewsWithIds.put(com.telvono.behance.R.id.loadProgress, 52);
        sViewsWithIds.put(com.telvono.behance.R.id.additionalInfo, 53);
        sViewsWithIds.put(com.telvono.behance.R.id.additionalInfoValues, 54);
        sViewsWithIds.put(com.telvono.behance.R.id.buttonPanel, 55);
        sViewsWithIds.put(com.telvono.behance.R.id.createProposal, 56);
        sViewsWithIds.put(com.telvono.behance.R.id.decline, 57);
        sViewsWithIds.put(com.telvono.behance.R.id.descriptionNote, 58);
        sViewsWithIds.put(com.telvono.behance.R.id.descriptionNoteText, 59);
        sViewsWithIds.put(com.telvono.behance.R.id.editCancel, 60);
        sViewsWithIds.put(com.telvono.behance.R.id.editDescription, 61);
        sViewsWithIds.put(com.telvono.behance.R.id.editSave, 62);
        sViewsWithIds.put(com.telvono.behance.R.id.hiringContactTitle, 63);
        sViewsWithIds.put(com.telvono.behance.R.id.avatar, 64);
        sViewsWithIds.put(com.telvono.behance.R.id.budgetInfo, 65);
        sViewsWithIds.put(com.telvono.behance.R.id.deliveryTimeInfo, 66);
        sViewsWithIds.put(com.telvono.behance.R.id.attachmentsDescription, 67);
        sViewsWithIds.put(com.telvono.behance.R.id.description, 68);
    }
    // Pending-change bits: 0x1 toolbar changed, 0x2 full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root once and fills a 69-element array, which the
     * private constructor unpacks. The 69 must equal the highest slot plus one (68 + 1), or a
     * lookup such as bindings[68] runs past the array.
     */
    public FragmentBriefDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is cast to the view type the base class expects at that position, so
     * reordering slots or arguments changes which view every field holds. Slot 11, the
     * editor_edit_text view, is passed twice, once in the middle of the list and again as the
     * final argument, so both parameters receive the same EditText.
     */
    private FragmentBriefDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only the toolbar is observed, as
        // localFieldId 0. The edit sheet's description is the brief's description text (messageInput).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.ImageButton) bindings[47]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.Button) bindings[44]
            , (android.widget.Button) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[17]
            , (com.telvono.becore.ui.components.EmptyStatesView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.view.View) bindings[40]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ProgressBar) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[4]
            , (com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.Button) bindings[48], (android.widget.LinearLayout) bindings[49], (android.view.View) bindings[50], (android.widget.TextView) bindings[51], (android.widget.ProgressBar) bindings[52], (android.widget.LinearLayout) bindings[53], (android.widget.LinearLayout) bindings[54], (android.widget.LinearLayout) bindings[55], (android.widget.Button) bindings[56], (android.widget.Button) bindings[57], (android.widget.LinearLayout) bindings[58], (android.widget.TextView) bindings[59], (android.widget.Button) bindings[60], (android.widget.Button) bindings[61], (android.widget.Button) bindings[62], (android.widget.TextView) bindings[63], (android.widget.ImageView) bindings[64], (android.widget.TextView) bindings[65], (android.widget.TextView) bindings[66], (android.widget.TextView) bindings[67], (android.widget.EditText) bindings[11]);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        ((com.telvono.becore.ui.components.EmptyStatesView) bindings[39]).setTag(null);
        // Registering the toolbar as a contained binding routes its rebind requests through this
        // binding. invalidateAll below calls the toolbar without a null check, so the include is
        // expected to exist.
        ViewDataBinding includedToolbar = this.toolbarBinding;
        if (includedToolbar != null) {
            setContainedBinding(includedToolbar);
        }
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Replaces the initial -1 mask with the full-rebind bit and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags, because a full rebind covers any pending toolbar bit.
     * The toolbar is invalidated too so its own bindings recompute, and then a single rebind is
     * requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's mask is non-zero or the toolbar has any. The lock
     * covers only the read of mDirtyFlags, and the toolbar check runs outside it. Example: after
     * executeBindings clears the mask to 0, a toolbar change sets 0x1 and this returns true again.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only local field 0, the toolbar, is handled. Any other id returns false, meaning no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets the toolbar bit only when the whole toolbar binding reports a change (BR._all), and
     * returning true lets the base class schedule a rebind. Any specific field id sets nothing and
     * returns false.
     */
    private boolean onChangeToolbar(com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the mask before any evaluation, so a change that arrives while the toolbar binds sets
     * a fresh bit for the next pass. With no expressions here, the only work is running the
     * toolbar's pending bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }

    /**
     * Returns true for any variable id and stores nothing, since no field here holds a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
