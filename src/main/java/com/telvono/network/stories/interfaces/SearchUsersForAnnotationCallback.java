package com.telvono.network.stories.interfaces;

import com.telvono.network.stories.models.User;

import java.util.ArrayList;

/** Result of searching the users that a text annotation can mention. */
public interface SearchUsersForAnnotationCallback {

    void onSearchSuccess(ArrayList<User> users);

    void onSearchFailure();
}
