package com.telvono.network.stories.interfaces;

import com.telvono.network.stories.models.Category;

import java.util.ArrayList;

/** Result of loading the story categories. */
public interface GetStoryCategoriesCallback {

    void onSuccess(ArrayList<Category> categories);

    void onFailure();
}
