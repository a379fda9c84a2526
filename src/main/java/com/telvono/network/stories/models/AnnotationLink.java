package com.telvono.network.stories.models;

import com.google.gson.annotations.SerializedName;

/**
 * A mention, URL or tag inside a segment's text annotation. While editing, indices hold the
 * link's start and end in the text and lineNumber the wrapped line it falls on; from the server,
 * url is where the link goes (for a mention, the user id).
 */
public class AnnotationLink {

    private String content;
    private AnnotationType type;
    private int[] indices;
    @SerializedName("url")
    private String href;
    @SerializedName("line_number")
    private int lineNumber;
    @SerializedName("segment_id")
    private String segmentId;
    private String id;
    @SerializedName("tag_id")
    private String tagId;

    public AnnotationLink(String content, AnnotationType type, int[] indices) {
        this(content, type, indices, null);
    }

    public AnnotationLink(String content, AnnotationType type, int[] indices, String href) {
        this.content = content;
        this.type = type;
        this.indices = indices;
        this.href = href;
    }

    /** A link as the server sends it; all four strings are passed in this order. */
    public AnnotationLink(String content, AnnotationType type, String segmentId, String id, String tagId, String url) {
        this.content = content;
        this.type = type;
        this.segmentId = segmentId;
        this.id = id;
        this.tagId = tagId;
        this.href = url;
    }

    public String getContent() {
        return content;
    }

    public AnnotationType getType() {
        return type;
    }

    public int[] getIndices() {
        return indices;
    }

    public String getHref() {
        return href;
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public String getId() {
        return id;
    }

    public String getTagId() {
        return tagId;
    }
}
