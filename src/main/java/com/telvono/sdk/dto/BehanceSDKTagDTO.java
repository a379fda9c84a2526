/*
 * A project tag as an immutable pair of int id and title; it is Serializable, so a tag can be
 * written out with the object that holds it.
 */
package com.telvono.sdk.dto;

import java.io.Serializable;

/**
 * A project tag: its id and title.
 */
public class BehanceSDKTagDTO implements Serializable {

    private static final long serialVersionUID = 6390846104419523417L;

    private final int id;

    private final String title;

    public BehanceSDKTagDTO(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
