/*
 * Describes one piece of media for a story: its local file and poster paths, uploaded URLs,
 * annotation data, location, mute, mature and imported flags, owning user and optional project.
 * The whole object can be saved to a private SharedPreferences file as Gson JSON and restored from
 * it. Everything goes under one fixed key, so only one segment is kept at a time. Screen size is
 * held as two ints so it serializes as plain numbers, and it is rebuilt into a Point on read.
 */
package com.telvono.network.stories.models;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;

import com.telvono.behancefoundation.BehanceUserManager;
import com.google.gson.Gson;

import java.io.Serializable;

public class CreationSegment implements Serializable {

    public static final String FILE_TYPE_VIDEO = "video";
    public static final String FILE_TYPE_IMAGE = "image";

    private String filePath;
    private String posterPath;
    private String fileType;
    private String sourceUrl;
    private String posterUrl;
    private String annotationPath;
    private String annotationUrl;
    /**
     * lat and lon start at 0.0, and setLat and setLon leave this flag alone, so it must be set
     * separately to mark a position as present.
     */
    private boolean hasLocation = false;
    private boolean isMature;
    private boolean mute;
    private int userId;
    private double lat, lon;
    private int projectId;
    private String annotationLinksJson;
    private boolean importedMedia = false;
    private int duration;

    /**
     * Sets only these five fields; URLs, poster and annotation paths stay null, and the flags,
     * duration and screen size stay false or zero until set.
     */
    public CreationSegment(String filePath, String fileType, boolean isMature, int userId, int projectId) {
        this.filePath = filePath;
        this.fileType = fileType;
        this.isMature = isMature;
        this.userId = userId;
        this.projectId = projectId;
    }

    /**
     * Builds a segment with no project and no mature flag. It takes the user id from
     * BehanceUserManager's current user DTO (a long there; user ids fit in an int, as the stories
     * API takes them).
     */
    public CreationSegment(String imagePath, boolean isVideo) {
        this(imagePath, (isVideo ? CreationSegment.FILE_TYPE_VIDEO : CreationSegment.FILE_TYPE_IMAGE), false,
                (int) BehanceUserManager.getInstance().getUserDTO().getId(), NO_PROJECT);
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileType() {
        return fileType;
    }

    public boolean isMature() {
        return isMature;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * True for any id other than NO_PROJECT, so 0 counts as a project and -1 does not.
     */
    public boolean hasProjectId() {
        return projectId != NO_PROJECT;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    /**
     * Case-insensitive, so "VIDEO" counts. fileType must be non-null, which the two-argument
     * constructor always ensures.
     */
    public boolean isVideo() {
        return fileType.equalsIgnoreCase(FILE_TYPE_VIDEO);
    }

    public String getAnnotationPath() {
        return annotationPath;
    }

    public void setAnnotationPath(String annotationPath) {
        this.annotationPath = annotationPath;
    }

    public String getAnnotationUrl() {
        return annotationUrl;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public boolean hasLocation() {
        return hasLocation;
    }

    public void setHasLocation(boolean hasLocation) {
        this.hasLocation = hasLocation;
    }

    public void setAnnotationUrl(String annotationUrl) {
        this.annotationUrl = annotationUrl;
    }

    public String getAnnotationLinksJson() {
        return annotationLinksJson;
    }

    public void setAnnotationLinksJson(String annotationLinksJson) {
        this.annotationLinksJson = annotationLinksJson;
    }

    public void setImportedMedia(boolean importedMedia) {
        this.importedMedia = importedMedia;
    }

    public boolean isImportedMedia() {
        return importedMedia;
    }

    public static final String SHARED_PREFS_CREATION_SEGMENT = "com.telvono.behance.creation_segment";
    public static final String SHARED_PREFS_CREATION_SEGMENT_KEY = "com.telvono.behance.creation_segment_key";

    /**
     * Gson writes every non-transient field, screen size included. Because the key is fixed, each
     * call replaces the previously saved segment. apply() writes to disk in the background but
     * updates the in-memory preferences at once, so an immediate read sees the new value.
     */
    public void persistToDisk(Context context) {
        Gson gson = new Gson();
        String justTakenSegment = gson.toJson(this);
        SharedPreferences settings = context.getSharedPreferences(SHARED_PREFS_CREATION_SEGMENT, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(SHARED_PREFS_CREATION_SEGMENT_KEY, justTakenSegment);
        editor.apply();
    }

    /**
     * Returns null when nothing was saved or the stored text is empty. Otherwise Gson rebuilds the
     * object, and fields missing from the JSON are left as null, zero or false.
     */
    public static CreationSegment getCreationSegmentFromDisk(Context context) {
        Gson gson = new Gson();
        SharedPreferences settings = context.getSharedPreferences(SHARED_PREFS_CREATION_SEGMENT, Context.MODE_PRIVATE);
        String png = settings.getString(SHARED_PREFS_CREATION_SEGMENT_KEY, null);

        if (png == null || png.isEmpty()) {
            return null;
        } else {
            CreationSegment pngFilePaths = gson.fromJson(png, CreationSegment.class);
            if (pngFilePaths == null) {
                return null;
            }
            return pngFilePaths;
        }
    }

    /**
     * Sentinel id for a segment with no project; hasProjectId compares against it.
     */
    public static final int NO_PROJECT = -1;

    private int screenX;
    private int screenY;

    /**
     * Copies the coordinates rather than keeping the Point, so later changes to the caller's Point
     * don't affect the segment.
     */
    public void setScreenSize(Point point) {
        this.screenX = point.x;
        this.screenY = point.y;
    }

    /**
     * Returns a new Point on each call, and (0, 0) before setScreenSize is called; changing the
     * returned Point does not change the stored size.
     */
    public Point getScreenSize() {
        return new Point(screenX, screenY);
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
