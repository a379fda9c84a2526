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

    public static final SparseIntArray sViewsWithIds;

    static {
        // Each put pairs a number with one of slots 1 to 83, which have no gaps. Slot 0 is the
        // root ConstraintLayout cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131430678, 1);
        sViewsWithIds.put(2131428119, 2);
        sViewsWithIds.put(2131430287, 3);
        sViewsWithIds.put(2131430411, 4);
        sViewsWithIds.put(2131429771, 5);
        sViewsWithIds.put(2131430681, 6);
        sViewsWithIds.put(2131430302, 7);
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
        sViewsWithIds.put(2131428631, 33);
        sViewsWithIds.put(2131428632, 34);
        sViewsWithIds.put(2131428630, 35);
        sViewsWithIds.put(2131428633, 36);
        sViewsWithIds.put(2131427538, 37);
        sViewsWithIds.put(2131427539, 38);
        sViewsWithIds.put(2131427537, 39);
        sViewsWithIds.put(2131427540, 40);
        sViewsWithIds.put(2131427937, 41);
        sViewsWithIds.put(2131428075, 42);
        sViewsWithIds.put(2131428084, 43);
        sViewsWithIds.put(2131428077, 44);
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
        sViewsWithIds.put(2131429511, 69);
        sViewsWithIds.put(2131429512, 70);
        sViewsWithIds.put(2131429513, 71);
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
        sViewsWithIds.put(2131429062, 82);
        sViewsWithIds.put(2131430069, 83);
    }

    /**
     * -1 has every bit set, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long pendingFlags = -1L;

    public FragmentJobDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 84 is the highest slot, 83, plus one. Adding a view means raising both. No include table
        // is passed because this layout has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, null, sViewsWithIds));
    }

    private FragmentJobDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts do not follow slot order (benefitText reads slot 39 and benefitsContainer
        // reads 37), so check each cast against its parameter, not its neighbour. The 0 declares
        // no local fields. If a view's type in the layout changes, the cast here throws
        // ClassCastException.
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
                (View) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the binding marked pending, with flags at 1, before construction returns.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings() and invalidateAll() use.
            return pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are declared, so no id can match and this always returns false.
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
