package com.telvono.network.stories.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** Body of the user search that mentions in text annotations use. */
public class AnnotationUserSearchResponse {

    @SerializedName("http_code")
    private int httpCode;
    private ArrayList<User> users;

    public int getHttpCode() {
        return httpCode;
    }

    public ArrayList<User> getUsers() {
        return users;
    }
}
