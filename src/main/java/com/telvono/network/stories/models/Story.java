package com.telvono.network.stories.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One story of the stories carousel, as the stories API sends it: its segments in viewing order,
 * who or what it is about (type and typeId, and the owner for user stories), whether the viewer
 * has seen all of it, and the id of the first segment the viewer has not seen yet. A live story
 * also carries its live video or live stream.
 */
public class Story {

    private int id;
    private StoryType type;
    @SerializedName("type_id")
    private String typeId;
    @SerializedName("entity_id")
    private String entityId;
    private User owner;
    private ArrayList<Segment> segments;
    @SerializedName("is_viewed")
    private boolean viewed;
    @SerializedName("first_unviewed_segment")
    private int firstUnviewedSegment;
    @SerializedName("live_video")
    private LiveVideo liveVideo;
    @SerializedName("live_stream")
    private LiveStream liveStream;
    private transient Segment singleSegment;

    public int getId() {
        return id;
    }

    public StoryType getType() {
        return type;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getEntityId() {
        return entityId;
    }

    public User getOwner() {
        return owner;
    }

    /** Never null: a story parsed without segments gets an empty list. */
    public ArrayList<Segment> getSegments() {
        if (segments == null) {
            segments = new ArrayList<>();
        }
        return segments;
    }

    public void setSegments(ArrayList<Segment> segments) {
        this.segments = segments;
    }

    public boolean isViewed() {
        return viewed;
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }

    public int getFirstUnviewedSegment() {
        return firstUnviewedSegment;
    }

    public void setFirstUnviewedSegment(int firstUnviewedSegment) {
        this.firstUnviewedSegment = firstUnviewedSegment;
    }

    public LiveVideo getLiveVideo() {
        return liveVideo;
    }

    public LiveStream getLiveStream() {
        return liveStream;
    }

    /** The one segment to show when the story is opened from a message that replies to it. */
    public Segment getSingleSegment() {
        return singleSegment;
    }

    public void setSingleSegment(Segment singleSegment) {
        this.singleSegment = singleSegment;
    }

    /** Removes the segment with this id; returns true when the story has no segment left. */
    public boolean deleteSegment(int segmentId) {
        if (segments == null) {
            return true;
        }
        for (int i = segments.size() - 1; i >= 0; i--) {
            if (segments.get(i).getId() == segmentId) {
                segments.remove(i);
            }
        }
        return segments.isEmpty();
    }
}
