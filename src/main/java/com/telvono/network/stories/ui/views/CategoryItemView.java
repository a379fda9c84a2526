/*
 * Shows one category title in a list, with an arrow for categories that have subcategories. When
 * one of those subcategories is selected, the row shows the selected subcategory's title instead.
 * It listens to StoriesController for subcategory changes from bind() or reattach until it is
 * detached from the window.
 */
package com.telvono.network.stories.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvono.becore.utils.BitmapUtils;
import com.telvono.behance.R;
import com.telvono.network.stories.models.Category;
import com.telvono.network.stories.utils.StoriesController;

public class CategoryItemView extends RelativeLayout {

    private Category category;
    private TextView categoryTitleTextView;
    private ImageView subcategoryIndicator;
    private int margin;
    /**
     * Registered from bind() and again on reattach, only for categories with subcategories.
     */
    private StoriesController.StoriesListener storiesListener = new StoriesController.StoriesListener() {
        @Override
        public void onSubcategorySelected(Category subcategory) {
            // Only reacts when the changed subcategory is the one the controller currently holds
            // as selected for this category.
            if (category.hasSubCategories()
                    && subcategory.equals(StoriesController.getInstance().getSelectedSubcategory(category.getTitle()))) {
                categoryTitleTextView.setText(subcategory.getTitle());
            }
        }
    };

    public CategoryItemView(Context context) {
        this(context, null);
    }

    public CategoryItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The arrow bitmap is the drop-arrow drawable masked to grey, built once for each view.
     */
    public CategoryItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.stories_categories_view_holder, this);
        categoryTitleTextView = findViewById(R.id.category_title);
        subcategoryIndicator = findViewById(R.id.subcategory_indicator);
        Bitmap bitmap = BitmapUtils.getColorMaskedBitmap(getResources(), com.telvono.sdk.R.drawable.bsdk_icon_add_project_edit_fragment_drop_arrow, com.telvono.sdk.R.color.bsdk_manage_selected_grey);
        subcategoryIndicator.setImageBitmap(bitmap);
        margin=getResources().getDimensionPixelSize(R.dimen.admin_segment_recycler_item_horizontal_spacing);
    }

    /**
     * Titles shorter than 5 characters are padded on the Category object itself, not only on
     * screen. For example, "Art" becomes "   Art   " (9 characters), so binding the same object
     * again does not pad it twice. The subcategory lookups below use the padded title.
     */
    public void bind(Category category) {
        this.category = category;

        if(category.getTitle().length()<5){
            category.setTitle("   "+category.getTitle()+"   ");
        }
        categoryTitleTextView.setText(category.getTitle());
        if (category.hasSubCategories()) {
            if (StoriesController.getInstance().getSelectedSubcategory(category.getTitle()) != null)
                categoryTitleTextView.setText(StoriesController.getInstance().getSelectedSubcategory(category.getTitle()).getTitle());
            subcategoryIndicator.setVisibility(VISIBLE);
            StoriesController.getInstance().addStoriesListener(storiesListener);
        } else subcategoryIndicator.setVisibility(GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (category != null && category.hasSubCategories()) {
            StoriesController.getInstance().addStoriesListener(storiesListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removed on every detach, whether or not it was ever added, so a recycled row does not
        // keep receiving updates.
        StoriesController.getInstance().removeStoriesListener(storiesListener);
    }

}
