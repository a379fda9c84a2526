/*
 * Builds the video player binding from an inflated layout. mapBindings collects the root and six
 * id-tagged views into a seven-slot array, and the private constructor casts each slot to its view
 * type for the base. invalidateAll then schedules a rebind. No variables or expressions exist, so
 * a rebind only clears the dirty flag.
 */
package com.telvono.belive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvono.belive.adobe.ui.UserLiveStreamWebView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class ViewVideoPlayerBindingImpl extends ViewVideoPlayerBinding  {

    /**
     * Maps each view id to its array slot, with slot 0 reserved for the root, which becomes the
     * container field. Four keys are literal ids and two come from R constants, but mapBindings
     * treats them alike.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131430891, 1);
        sViewsWithIds.put(2131430815, 2);
        sViewsWithIds.put(2131430772, 3);
        sViewsWithIds.put(2131430049, 4);
        sViewsWithIds.put(com.telvono.belive.R.id.liveBadge, 5);
        sViewsWithIds.put(com.telvono.belive.R.id.replayBadge, 6);
    }

    /**
     * All bits are set until the constructor's invalidateAll lowers the value to 1;
     * executeBindings then resets it to 0.
     */
    public long dirtyFlags = -1L;

    public ViewVideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ViewVideoPlayerBindingImpl(DataBindingComponent component, View root, Object[] objs) {
        // Slots 4 down to 1 fill the first four parameters. Slots 5 and 6 are cast without a null
        // test, which gives the same result because casting null yields null.
        super(component, root, 0
            ,objs[4] != null ? (TextView) objs[4] : null
            ,objs[3] != null ? (ImageView) objs[3] : null
            ,objs[2] != null ? (UserLiveStreamWebView) objs[2] : null
            ,objs[1] != null ? (YouTubePlayerView) objs[1] : null, (android.widget.TextView) objs[5], (android.widget.TextView) objs[6], (ConstraintLayout) objs[0]);
        ((ConstraintLayout) objs[0]).setTag(null);
        // The root's plain tag was cleared on the line above; this stores the binding itself on
        // the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Marks all bindings dirty and requests the first rebind.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings and invalidateAll write under.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll( ) {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
