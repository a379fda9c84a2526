package com.telvono.network.stories.models;

/** Body of the single segment call. */
public class SegmentResponse {

    private Segment segment;

    public Segment getSegment() {
        return segment;
    }
}
