/*
 * Builds the job detail binding from an inflated view tree. The public constructor has mapBindings
 * fill a 149-slot array: slot 0 is the root ConstraintLayout and slots 1 to 148 are the views
 * keyed in sViewsWithIds. The private constructor casts each slot by position into the parent's
 * fields. No includes, local fields or variables are wired, so the only rebind state is
 * pendingFlags under the instance lock. invalidateAll() marks work and calls requestRebind(),
 * executeBindings() clears the mark without touching any view, and hasPendingBindings() reads it.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.ui.components.EmptyStatesView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Concrete detail binding with no local fields. Apart from the initial -1, pendingFlags only holds
 * 1 after invalidateAll() or 0 after executeBindings().
 */
public class FragmentJobDetailBindingImpl extends FragmentJobDetailBinding {

    /**
     * Maps each key to the slot where mapBindings places the matching view. Because
     * SparseIntArray.put replaces an existing entry, a key listed twice would keep only its last
     * slot.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is cast to ConstraintLayout as proposalLayout, and slot 2 becomes cancelButton.
        sViewsWithIds.put(2131430678, 1);
        sViewsWithIds.put(2131428119, 2);
        // Slots 3 to 5 become jobProjectRemoveBtn, openJobImage and jobProjectAdditionalBtn.
        sViewsWithIds.put(2131430287, 3);
        sViewsWithIds.put(2131430411, 4);
        sViewsWithIds.put(2131429771, 5);
        // Slot 6 becomes proposalLayoutEndContainer and slot 7 becomes nestedScrollView.
        sViewsWithIds.put(2131430681, 6);
        sViewsWithIds.put(2131430302, 7);
        // Slots 8 to 21 mostly hold freelancer views. The exceptions are 10, jobApplyIndicator,
        // and 15 and 16, the extra content layout and text.
        sViewsWithIds.put(2131429321, 8);
        sViewsWithIds.put(2131429331, 9);
        sViewsWithIds.put(2131429334, 10);
        sViewsWithIds.put(2131429325, 11);
        sViewsWithIds.put(2131429329, 12);
        sViewsWithIds.put(2131429327, 13);
        sViewsWithIds.put(2131429328, 14);
        sViewsWithIds.put(2131429319, 15);
        sViewsWithIds.put(2131429320, 16);
        sViewsWithIds.put(2131429324, 17);
        sViewsWithIds.put(2131429326, 18);
        sViewsWithIds.put(2131429330, 19);
        sViewsWithIds.put(2131429332, 20);
        sViewsWithIds.put(2131429333, 21);
        // Slots 22 to 32 are the data-field rows: row 2 first at 22 to 24, then row 1 at 25 to 28
        // and row 3 at 29 to 32.
        sViewsWithIds.put(2131428934, 22);
        sViewsWithIds.put(2131428936, 23);
        sViewsWithIds.put(2131428932, 24);
        sViewsWithIds.put(2131428922, 25);
        sViewsWithIds.put(2131428923, 26);
        sViewsWithIds.put(2131428921, 27);
        sViewsWithIds.put(2131428924, 28);
        sViewsWithIds.put(2131428943, 29);
        sViewsWithIds.put(2131428944, 30);
        sViewsWithIds.put(2131428942, 31);
        sViewsWithIds.put(2131428945, 32);
        // Slots 33 to 36 are the contract views and 37 to 41 are the benefit views, with the
        // benefits title at 38.
        sViewsWithIds.put(2131428631, 33);
        sViewsWithIds.put(2131428632, 34);
        sViewsWithIds.put(2131428630, 35);
        sViewsWithIds.put(2131428633, 36);
        sViewsWithIds.put(2131427538, 37);
        sViewsWithIds.put(2131427539, 38);
        sViewsWithIds.put(2131427537, 39);
        sViewsWithIds.put(2131427540, 40);
        // Slots 42 to 44 are bottomButtonsContainer, bottomTitle and bottomSheetContent.
        sViewsWithIds.put(2131427937, 41);
        sViewsWithIds.put(2131428075, 42);
        sViewsWithIds.put(2131428084, 43);
        sViewsWithIds.put(2131428077, 44);
        // Slots 45 to 47 are the project total views, 48 to 53 the job owner views and 54 to 56
        // the progress views.
        sViewsWithIds.put(2131429531, 45);
        sViewsWithIds.put(2131429532, 46);
        sViewsWithIds.put(2131429528, 47);
        sViewsWithIds.put(2131429373, 48);
        sViewsWithIds.put(2131429375, 49);
        sViewsWithIds.put(2131429374, 50);
        sViewsWithIds.put(2131429372, 51);
        sViewsWithIds.put(2131429376, 52);
        sViewsWithIds.put(2131429378, 53);
        sViewsWithIds.put(2131429873, 54);
        sViewsWithIds.put(2131429874, 55);
        sViewsWithIds.put(2131429872, 56);
        // Slots 57 to 68 are the four info rows in threes of container, label and value, with row
        // 4 at 63 to 65 placed before row 3 at 66 to 68.
        sViewsWithIds.put(2131429516, 57);
        sViewsWithIds.put(2131429517, 58);
        sViewsWithIds.put(2131429515, 59);
        sViewsWithIds.put(2131429519, 60);
        sViewsWithIds.put(2131429520, 61);
        sViewsWithIds.put(2131429518, 62);
        sViewsWithIds.put(2131429525, 63);
        sViewsWithIds.put(2131429526, 64);
        sViewsWithIds.put(2131429524, 65);
        sViewsWithIds.put(2131429522, 66);
        sViewsWithIds.put(2131429523, 67);
        sViewsWithIds.put(2131429521, 68);
        // Slots 69 to 71 are the job items layout, title and list.
        sViewsWithIds.put(2131429511, 69);
        sViewsWithIds.put(2131429512, 70);
        sViewsWithIds.put(2131429513, 71);
        // Slots 72 to 81 hold the cancel views, except 74, which is bottomApplyButton, and 76,
        // which is extraContentDivider.
        sViewsWithIds.put(2131428173, 72);
        sViewsWithIds.put(2131428174, 73);
        sViewsWithIds.put(2131428042, 74);
        sViewsWithIds.put(2131428178, 75);
        sViewsWithIds.put(2131429298, 76);
        sViewsWithIds.put(2131428180, 77);
        sViewsWithIds.put(2131428175, 78);
        sViewsWithIds.put(2131428176, 79);
        sViewsWithIds.put(2131428177, 80);
        sViewsWithIds.put(2131428179, 81);
        // Slot 82 becomes emptyStateView and 83 becomes jobProjectProgress.
        sViewsWithIds.put(2131429062, 82);
        sViewsWithIds.put(2131430069, 83);
        // From here the slot rises by one per entry, matching the order of the last 65 parameters
        // of the parent constructor. Inserting a view means shifting every later slot, the array
        // size of 149 and the cast list together.
        sViewsWithIds.put(com.telvono.behance.R.id.additionalDetails, 84);
        sViewsWithIds.put(com.telvono.behance.R.id.attachmentTitle, 85);
        sViewsWithIds.put(com.telvono.behance.R.id.candidateInfo, 86);
        sViewsWithIds.put(com.telvono.behance.R.id.candidateInfoLabel, 87);
        sViewsWithIds.put(com.telvono.behance.R.id.deliverables, 88);
        sViewsWithIds.put(com.telvono.behance.R.id.deliverablesLabel, 89);
        sViewsWithIds.put(com.telvono.behance.R.id.description, 90);
        sViewsWithIds.put(com.telvono.behance.R.id.descriptionLabel, 91);
        sViewsWithIds.put(com.telvono.behance.R.id.designStyle, 92);
        sViewsWithIds.put(com.telvono.behance.R.id.designStyleLabel, 93);
        sViewsWithIds.put(com.telvono.behance.R.id.headerAppliedLabel, 94);
        sViewsWithIds.put(com.telvono.behance.R.id.headerJobAppliedDate, 95);
        sViewsWithIds.put(com.telvono.behance.R.id.headerJobStatus, 96);
        sViewsWithIds.put(com.telvono.behance.R.id.headerLocation, 97);
        sViewsWithIds.put(com.telvono.behance.R.id.headerMetaData, 98);
        sViewsWithIds.put(com.telvono.behance.R.id.headerName, 99);
        sViewsWithIds.put(com.telvono.behance.R.id.headerPrice, 100);
        sViewsWithIds.put(com.telvono.behance.R.id.headerTitle, 101);
        sViewsWithIds.put(com.telvono.behance.R.id.hiringContactName, 102);
        sViewsWithIds.put(com.telvono.behance.R.id.jobLocation, 103);
        sViewsWithIds.put(com.telvono.behance.R.id.jobOnSiteRequired, 104);
        sViewsWithIds.put(com.telvono.behance.R.id.jobPosted, 105);
        sViewsWithIds.put(com.telvono.behance.R.id.jobSalaryRange, 106);
        sViewsWithIds.put(com.telvono.behance.R.id.jobType, 107);
        sViewsWithIds.put(com.telvono.behance.R.id.numberOfApplicants, 108);
        sViewsWithIds.put(com.telvono.behance.R.id.additionalDetailsRedacted, 109);
        sViewsWithIds.put(com.telvono.behance.R.id.candidateInfoRedacted, 110);
        sViewsWithIds.put(com.telvono.behance.R.id.deliverablesRedacted, 111);
        sViewsWithIds.put(com.telvono.behance.R.id.designStyleRedacted, 112);
        sViewsWithIds.put(com.telvono.behance.R.id.applyButton, 113);
        sViewsWithIds.put(com.telvono.behance.R.id.applyHeaderButton, 114);
        sViewsWithIds.put(com.telvono.behance.R.id.bottomProUpsellCta, 115);
        sViewsWithIds.put(com.telvono.behance.R.id.additionalDetailsGroup, 116);
        sViewsWithIds.put(com.telvono.behance.R.id.attachmentGroup, 117);
        sViewsWithIds.put(com.telvono.behance.R.id.candidateInfoGroup, 118);
        sViewsWithIds.put(com.telvono.behance.R.id.deliverablesGroup, 119);
        sViewsWithIds.put(com.telvono.behance.R.id.descriptionGroup, 120);
        sViewsWithIds.put(com.telvono.behance.R.id.designStyleGroup, 121);
        sViewsWithIds.put(com.telvono.behance.R.id.hiringContactGroup, 122);
        sViewsWithIds.put(com.telvono.behance.R.id.jobFieldsGroup, 123);
        sViewsWithIds.put(com.telvono.behance.R.id.jobLocationGroup, 124);
        sViewsWithIds.put(com.telvono.behance.R.id.jobOnSiteRequiredGroup, 125);
        sViewsWithIds.put(com.telvono.behance.R.id.jobPostedGroup, 126);
        sViewsWithIds.put(com.telvono.behance.R.id.jobSalaryRangeGroup, 127);
        sViewsWithIds.put(com.telvono.behance.R.id.jobTypeGroup, 128);
        sViewsWithIds.put(com.telvono.behance.R.id.numberOfApplicantsGroup, 129);
        sViewsWithIds.put(com.telvono.behance.R.id.attachmentList, 130);
        sViewsWithIds.put(com.telvono.behance.R.id.jobFieldsList, 131);
        sViewsWithIds.put(com.telvono.behance.R.id.bottomApplyContainer, 132);
        sViewsWithIds.put(com.telvono.behance.R.id.bottomProUpsellContainer, 133);
        sViewsWithIds.put(com.telvono.behance.R.id.headerAppliedJobContainer, 134);
        sViewsWithIds.put(com.telvono.behance.R.id.hiringContactLayout, 135);
        sViewsWithIds.put(com.telvono.behance.R.id.stickyHeader, 136);
        sViewsWithIds.put(com.telvono.behance.R.id.headerImage, 137);
        sViewsWithIds.put(com.telvono.behance.R.id.headerProBadgeVariant, 138);
        sViewsWithIds.put(com.telvono.behance.R.id.hiringContactAvatar, 139);
        sViewsWithIds.put(com.telvono.behance.R.id.hiringVerified, 140);
        sViewsWithIds.put(com.telvono.behance.R.id.infoIcon, 141);
        sViewsWithIds.put(com.telvono.behance.R.id.more, 142);
        sViewsWithIds.put(com.telvono.behance.R.id.share, 143);
        sViewsWithIds.put(com.telvono.behance.R.id.save, 144);
        sViewsWithIds.put(com.telvono.behance.R.id.moreOptionsButton, 145);
        sViewsWithIds.put(com.telvono.behance.R.id.toolbarSeparator, 146);
        sViewsWithIds.put(com.telvono.behance.R.id.scrollContainer, 147);
        // 148 is the highest slot, which is why mapBindings is asked for 149 entries.
        sViewsWithIds.put(com.telvono.behance.R.id.progressBar, 148);
    }

    /**
     * -1 has every bit set, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long pendingFlags = -1L;

    public FragmentJobDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null for includes because this layout wires none. mapBindings returns a 149-entry
        // array, and index 148 is the highest that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 149, null, sViewsWithIds));
    }

    private FragmentJobDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so onFieldChange() never has a field to handle. Each cast must
        // match the view type in the layout, or ClassCastException is thrown here, at
        // construction.
        super(bindingComponent, root, 0,
                (TextView) bindings[39],
                (LinearLayout) bindings[37],
                (TextView) bindings[38],
                (View) bindings[40],
                (LinearLayout) bindings[41],
                (Button) bindings[74],
                (LinearLayout) bindings[42],
                (RecyclerView) bindings[44],
                (TextView) bindings[43],
                (ImageButton) bindings[2],
                (ConstraintLayout) bindings[72],
                (View) bindings[73],
                (TextView) bindings[78],
                (TextView) bindings[79],
                (TextView) bindings[80],
                (ConstraintLayout) bindings[75],
                (Button) bindings[81],
                (TextView) bindings[77],
                (TextView) bindings[35],
                (LinearLayout) bindings[33],
                (TextView) bindings[34],
                (View) bindings[36],
                (TextView) bindings[27],
                (LinearLayout) bindings[25],
                (TextView) bindings[26],
                (View) bindings[28],
                (TextView) bindings[24],
                (LinearLayout) bindings[22],
                (TextView) bindings[23],
                (TextView) bindings[31],
                (LinearLayout) bindings[29],
                (TextView) bindings[30],
                (View) bindings[32],
                (EmptyStatesView) bindings[82],
                (View) bindings[76],
                (LinearLayout) bindings[15],
                (TextView) bindings[16],
                (ShapeableImageView) bindings[8],
                (TextView) bindings[17],
                (LinearLayout) bindings[11],
                (TextView) bindings[18],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[12],
                (TextView) bindings[19],
                (ImageView) bindings[9],
                (View) bindings[20],
                (View) bindings[21],
                (TextView) bindings[10],
                (ShapeableImageView) bindings[51],
                (LinearLayout) bindings[48],
                (LinearLayout) bindings[50],
                (TextView) bindings[49],
                (TextView) bindings[52],
                (ImageView) bindings[53],
                (LinearLayout) bindings[69],
                (TextView) bindings[70],
                (RecyclerView) bindings[71],
                (TextView) bindings[59],
                (LinearLayout) bindings[57],
                (TextView) bindings[58],
                (TextView) bindings[62],
                (LinearLayout) bindings[60],
                (TextView) bindings[61],
                (TextView) bindings[68],
                (LinearLayout) bindings[66],
                (TextView) bindings[67],
                (TextView) bindings[65],
                (LinearLayout) bindings[63],
                (TextView) bindings[64],
                (TextView) bindings[47],
                (LinearLayout) bindings[45],
                (TextView) bindings[46],
                (ImageButton) bindings[5],
                (TextView) bindings[56],
                (LinearLayout) bindings[54],
                (TextView) bindings[55],
                (ProgressBar) bindings[83],
                (ImageButton) bindings[3],
                (NestedScrollView) bindings[7],
                (ImageButton) bindings[4],
                (ConstraintLayout) bindings[1],
                (View) bindings[6], (android.widget.TextView) bindings[84], (android.widget.TextView) bindings[85], (android.widget.TextView) bindings[86], (android.widget.TextView) bindings[87], (android.widget.TextView) bindings[88], (android.widget.TextView) bindings[89], (android.widget.TextView) bindings[90], (android.widget.TextView) bindings[91], (android.widget.TextView) bindings[92], (android.widget.TextView) bindings[93], (android.widget.TextView) bindings[94], (android.widget.TextView) bindings[95], (android.widget.TextView) bindings[96], (android.widget.TextView) bindings[97], (android.widget.TextView) bindings[98], (android.widget.TextView) bindings[99], (android.widget.TextView) bindings[100], (android.widget.TextView) bindings[101], (android.widget.TextView) bindings[102], (android.widget.TextView) bindings[103], (android.widget.TextView) bindings[104], (android.widget.TextView) bindings[105], (android.widget.TextView) bindings[106], (android.widget.TextView) bindings[107], (android.widget.TextView) bindings[108], (android.widget.Button) bindings[109], (android.widget.Button) bindings[110], (android.widget.Button) bindings[111], (android.widget.Button) bindings[112], (android.widget.Button) bindings[113], (android.widget.Button) bindings[114], (android.widget.Button) bindings[115], (androidx.constraintlayout.widget.Group) bindings[116], (androidx.constraintlayout.widget.Group) bindings[117], (androidx.constraintlayout.widget.Group) bindings[118], (androidx.constraintlayout.widget.Group) bindings[119], (androidx.constraintlayout.widget.Group) bindings[120], (androidx.constraintlayout.widget.Group) bindings[121], (androidx.constraintlayout.widget.Group) bindings[122], (androidx.constraintlayout.widget.Group) bindings[123], (androidx.constraintlayout.widget.Group) bindings[124], (androidx.constraintlayout.widget.Group) bindings[125], (androidx.constraintlayout.widget.Group) bindings[126], (androidx.constraintlayout.widget.Group) bindings[127], (androidx.constraintlayout.widget.Group) bindings[128], (androidx.constraintlayout.widget.Group) bindings[129], (androidx.recyclerview.widget.RecyclerView) bindings[130], (androidx.recyclerview.widget.RecyclerView) bindings[131], (android.widget.LinearLayout) bindings[132], (android.widget.LinearLayout) bindings[133], (android.widget.LinearLayout) bindings[134], (android.widget.LinearLayout) bindings[135], (android.widget.LinearLayout) bindings[136], (android.widget.ImageView) bindings[137], (android.widget.ImageView) bindings[138], (android.widget.ImageView) bindings[139], (android.widget.ImageView) bindings[140], (android.widget.ImageView) bindings[141], (android.widget.ImageButton) bindings[142], (android.widget.ImageButton) bindings[143], (android.widget.ImageButton) bindings[144], (android.widget.ImageButton) bindings[145], (android.view.View) bindings[146], (androidx.core.widget.NestedScrollView) bindings[147], (android.widget.ProgressBar) bindings[148]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the library can find the binding again from its root
        // view.
        setRootTag(root);
        // Replaces the initial -1 with 1 and schedules a rebind through requestRebind().
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing is the only work, since no variables or observed fields feed any view.
        // Afterwards hasPendingBindings() stays false until the next invalidateAll().
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    /**
     * True from construction until the first executeBindings(), and again after each
     * invalidateAll().
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings() and invalidateAll() use.
            return pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // The flag is written inside the lock, but requestRebind() is called after the lock is
        // released.
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount was 0, so every id falls to default. The false result tells the library
        // that no rebind is needed.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
