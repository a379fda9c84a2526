/*
 * Base activity that places any content layout inside a bottom-sheet frame. Its setContentView
 * override always inflates the frame layout first, binds the drawer, title and icon views, then
 * inflates the requested layout into the frame's container and hands the drawer the first
 * scrollable view found there. The view fields stay null until setContentView has run.
 */
package ch.tutti.android.bottomsheet;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BottomSheetActivity extends Activity {
    public ImageView iconView;
    public ResolverDrawerLayout resolverDrawer;
    public View titleContainer;
    public TextView titleView;

    /** Depth-first search for the first scrollable descendant of {@code root}. */
    public static View findScrollableChild(ViewGroup root) {
        // Each subtree is searched before the next sibling, so an outer ScrollView wrapping a
        // RecyclerView is returned rather than the RecyclerView; null means nothing matched
        // anywhere.
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if ((child instanceof AbsListView) || (child instanceof RecyclerView) || (child instanceof ScrollView)) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View scrollableChild = findScrollableChild((ViewGroup) child);
                if (scrollableChild != null) {
                    return scrollableChild;
                }
            }
        }
        return null;
    }

    public final void setTitleVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden title takes no space in the sheet.
        this.titleContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override // android.app.Activity
    public final void setContentView(int layoutResID) {
        super.setContentView(2131624159);
        this.resolverDrawer = (ResolverDrawerLayout) findViewById(2131428211);
        this.titleContainer = findViewById(2131428215);
        this.titleView = (TextView) findViewById(2131428214);
        ImageView iconView = (ImageView) findViewById(2131428212);
        this.iconView = iconView;
        iconView.setVisibility(View.GONE);
        this.resolverDrawer.setOnClickOutsideListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View v) {
                BottomSheetActivity.this.finish();
            }
        });
        ViewGroup container = (ViewGroup) findViewById(2131428210);
        View.inflate(this, layoutResID, container);
        View scrollableView = findScrollableChild(container);
        this.resolverDrawer.setScrollableChildView(scrollableView);
    }
}
