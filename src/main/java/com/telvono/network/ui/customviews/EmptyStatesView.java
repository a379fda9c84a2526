package com.telvono.network.ui.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.becore.utils.NetworkUtils;
import com.telvono.becore.utils.UIUtils;

/**
 * Shows either an empty-content layout or a no-network layout. Clicks on the action or reload
 * button are reported through an optional EmptyStateCallback.
 */
public class EmptyStatesView extends FrameLayout implements View.OnClickListener {

    private View           emptyView;
    private View           noNetworkView;
    private View           noNetworkReloadButton;
    private View           noNetworkReloadSpinner;
    private EmptyStateCallback callback;

    public EmptyStatesView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize(context, attrs);
    }

    public EmptyStatesView(Context context, AttributeSet attrs, int theme) {
        super(context, attrs, theme);

        initialize(context, attrs);
    }

    private void initialize(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching and then added, so the inflated root is this view's only
        // child.
        View           root     = inflater.inflate(R.layout.custom_view_empty_state, this, false);
        addView(root);

        // Styleable indices: 0 action text, 1 description text, 2 icon, 3 top padding, 4 title text
        TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.EmptyStatesView);
        // A missing attribute gives null, and the matching setter then hides that view.
        setIcon(values.getDrawable(2));
        setTitleText(values.getString(4));
        setDescriptionText(values.getString(1));
        setActionText(values.getString(0));

        // Padding
        findViewById(R.id.empty_state_container).setPadding(0,
                                                            values.getDimensionPixelSize(3, 0),
                                                            0,
                                                            BehanceUserManager.getInstance().isUserLoggedIn() ? 0 : UIUtils.getActionBarSize(context));

        // Find empty and no network views
        emptyView              = findViewById(R.id.empty_state_empty);
        noNetworkView          = findViewById(R.id.empty_state_network);
        noNetworkReloadButton  = findViewById(R.id.empty_state_network_reload);
        noNetworkReloadSpinner = findViewById(R.id.empty_state_network_reload_loader);
        // Both buttons share this view as their listener, and onClick tells them apart by id.
        noNetworkReloadButton.setOnClickListener(this);
        findViewById(R.id.empty_state_action).setOnClickListener(this);

        // Recycled only after all attribute reads, including the top padding. The array must not
        // be used afterwards.
        values.recycle();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Public function definitions
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public void setPaddingTop(int padding) {
        // Keeps the same bottom-padding rule as initialize. Logged-out users get action-bar-height
        // bottom padding, and logged-in users get none.
        findViewById(R.id.empty_state_container).setPadding(0,
                                                            padding,
                                                            0,
                                                            BehanceUserManager.getInstance().isUserLoggedIn() ? 0 : UIUtils.getActionBarSize(getContext()));
    }

    /**
     * Sets the title text of the empty state.
     * <p/>
     * If the string provided is null or empty, the title will be hidden. Otherwise the title will appear within
     * the appropriate view.
     *
     * @param title Title for the empty state.
     */
    public void setTitleText(@Nullable String title) {
        if (title == null || title.isEmpty()) {
            findViewById(R.id.empty_state_title).setVisibility(GONE);
        } else {
            findViewById(R.id.empty_state_title).setVisibility(VISIBLE);
            ((TextView) findViewById(R.id.empty_state_title)).setText(title);
        }
    }

    /**
     * Sets the description text of the empty state.
     * <p/>
     * If the string provided is null or empty, the description will be hidden. Otherwise the description will
     * appear within the appropriate view.
     *
     * @param description Description for the empty state.
     */
    public void setDescriptionText(@Nullable String description) {
        if (description == null || description.isEmpty()) {
            findViewById(R.id.empty_state_description).setVisibility(GONE);
        } else {
            findViewById(R.id.empty_state_description).setVisibility(VISIBLE);
            ((TextView) findViewById(R.id.empty_state_description)).setText(description);
        }
    }

    /**
     * Sets the action text of the empty state.
     * <p/>
     * If the string provided is null or empty, the action will be hidden. Otherwise the action will appear
     * within the appropriate view.
     *
     * @param action Allowed action for the empty state.
     */
    public void setActionText(@Nullable String action) {
        if (action == null || action.isEmpty()) {
            findViewById(R.id.empty_state_action).setVisibility(GONE);
        } else {
            findViewById(R.id.empty_state_action).setVisibility(VISIBLE);
            ((TextView) findViewById(R.id.empty_state_action)).setText(action);
        }
    }

    /**
     * Sets the icon drawable for the empty state.
     * <p/>
     * If a null value is provided, the icon is hidden, else it will be visible.
     *
     * @param icon Drawable icon for the empty state.
     */
    public void setIcon(@Nullable Drawable icon) {
        if (icon == null) {
            findViewById(R.id.empty_state_icon).setVisibility(GONE);
        } else {
            findViewById(R.id.empty_state_icon).setVisibility(VISIBLE);
            ((ImageView) findViewById(R.id.empty_state_icon)).setImageDrawable(icon);
        }
    }

    /**
     * Query the visible state of the empty view.
     *
     * @return {@code true} if empty view is visible, else {@code false}.
     */
    public boolean isEmptyViewVisible() {
        // Only the inner empty view is checked. After hideAllViews this can still return true
        // while the whole view is GONE.
        return emptyView.getVisibility() == VISIBLE;
    }

    /**
     * Displays the empty states layout with appropriate content.
     */
    public void showEmptyView() {
        // The empty and no-network layouts are kept mutually exclusive. The outer view is made
        // visible last.
        noNetworkView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        setVisibility(View.VISIBLE);
    }

    /**
     * Displays the no network layout with appropriate content.
     */
    public void showNoNetworkView() {
        emptyView.setVisibility(View.GONE);
        noNetworkView.setVisibility(View.VISIBLE);
        setVisibility(View.VISIBLE);
    }

    /**
     * Hides this view.
     */
    public void hideAllViews() {
        // The inner layouts keep their visibility, so the next show call sets them again.
        setVisibility(View.GONE);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Click Listeners
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.empty_state_action:
                // With no callback set, the click has no effect.
                if (callback != null) {
                    callback.onEmptyStateActionClicked();
                }
                break;

                //-----------------------------------------------------------------------------
            case R.id.empty_state_network_reload:
                // The spinner is only a timed cue, not tied to any request. It always swaps back
                // after 1500 ms, even if the view was hidden meanwhile.
                noNetworkReloadSpinner.setVisibility(View.VISIBLE);
                noNetworkReloadButton.setVisibility(View.INVISIBLE);
                noNetworkReloadSpinner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        noNetworkReloadButton.setVisibility(View.VISIBLE);
                        noNetworkReloadSpinner.setVisibility(View.INVISIBLE);
                    }
                }, 1500);

                // Only when online does the view hide and notify. Offline, the no-network layout
                // stays and the spinner simply times out.
                if (NetworkUtils.isDeviceOnline(getContext())) {
                    hideAllViews();
                    if (callback != null) {
                        callback.onNetworkConnectionGained();
                    }
                }

                break;
        }
    }
    
    /**
     * Only one callback is held. A new one replaces the old, and null stops notifications.
     */
    public void setCallback(EmptyStateCallback callback) {
        this.callback = callback;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Interface for callback
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public interface EmptyStateCallback {
        void onEmptyStateActionClicked();
        void onNetworkConnectionGained();
    }
}
