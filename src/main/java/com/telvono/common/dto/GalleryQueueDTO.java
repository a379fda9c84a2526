package com.telvono.common.dto;

import java.io.Serializable;

/**
 * One queue of a curated gallery: its id and the title the queue picker shows.
 */
public class GalleryQueueDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    public int id;
    public String title;
}
