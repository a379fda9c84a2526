/*
 * The fields are mapped by Gson annotations; httpCode is a boxed Integer, so it stays null when
 * http_code is absent.
 */
package com.telvono.network.stories.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** Body of the story categories call. */
public class CategoriesResponse {

    @SerializedName("http_code")
    private Integer httpCode;
    private ArrayList<Category> categories;

    public Integer getHttpCode() {
        return httpCode;
    }

    public ArrayList<Category> getCategories() {
        return categories;
    }
}
