/*
 * Models one story segment parsed by Gson from JSON: media, poster and annotation renditions,
 * tags, mentions, privacy, reactions and counts, dates, status and story id. The viewer's own
 * reaction is kept in step with the reaction count when it is set or cleared. A nested
 * LocalSegmentFilePaths records local files for a segment. It can be saved per subgroup sequence
 * number in a private SharedPreferences file, read back and removed. Deleting the files themselves
 * is a separate call on that object.
 */
package com.telvono.network.stories.models;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.util.ArrayList;

public class Segment {

    private String type;
    private String url;

    @SerializedName("short_url")
    private String shortUrl;

    @SerializedName("original_dimensions")
    private DimensionSet originalDimensions;

    private ArrayList<Rendition> media;
    private ArrayList<Rendition> annotations;
    private ArrayList<Rendition> poster;

    @SerializedName("annotation_links")
    private ArrayList<AnnotationLink> annotationLinks;

    @SerializedName("duration_millis")
    private int durationMillis;

    private String[]   tags;
    private Mention[]  mentions;
    private PrivacyType privacy;

    @SerializedName("privacy_users")
    private ArrayList<User> privacyUsers;
    private Reaction[]      reactions;
    @SerializedName("viewer_reaction")
    private ViewerReaction  viewerReaction;
    @SerializedName("view_count")
    private int             viewCount;
    @SerializedName("reaction_count")
    private int             reactionCount;
    @SerializedName("posted_date")
    private int             postedDate;
    @SerializedName("mature_content")
    private boolean         matureContent;
    @SerializedName("is_expired")
    private boolean isExpired;

    @SerializedName("expiration_date")
    private long expirationDate;

    private int    id;
    @SerializedName("story_id")
    private int    storyId;
    private String status;

    public static final String IMAGE_TYPE = "image";
    public static final String VIDEO_TYPE = "video";
    public static final String STATUS_PROCESSING = "processing";
    public static final String STATUS_READY = "ready";

    /**
     * Only a change between no reaction and some reaction moves the count; swapping one reaction
     * for another leaves it as is. Example: starting from a count of 5, null to r gives 6, r to r2
     * stays 6, and r2 to null gives 5.
     */
    public void setViewerReaction(ViewerReaction viewerReaction) {
        if ((this.viewerReaction == null) && (viewerReaction != null)) {
            incrementReactionCount();
        }

        if ((this.viewerReaction != null) && (viewerReaction == null)) {
            decrementReactionCount();
        }

        this.viewerReaction = viewerReaction;
    }

    public ViewerReaction getViewerReaction() {
        return viewerReaction;
    }

    public ArrayList<Rendition> getPoster() {
        return poster;
    }

    public String getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public DimensionSet getOriginalDimensions() {
        return originalDimensions;
    }

    public ArrayList<Rendition> getMedia() {
        return media;
    }

    public ArrayList<Rendition> getAnnotations() {
        return annotations;
    }

    public ArrayList<AnnotationLink> getAnnotationLinks() {
        return annotationLinks;
    }

    public int getDurationMillis() {
        return durationMillis;
    }

    public String[] getTags() {
        return tags;
    }

    public Mention[] getMentions() {
        return mentions;
    }

    public PrivacyType getPrivacy() {
        return privacy;
    }

    public ArrayList<User> getPrivacyUsers() {
        return privacyUsers;
    }

    public Reaction[] getReactions() {
        return reactions;
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getReactionCount() {
        return reactionCount;
    }

    public int getPostedDate() {
        return postedDate;
    }

    public long getExpirationDate() {
        return expirationDate;
    }

    public boolean isMatureContent() {
        return matureContent;
    }

    public void setMatureContent(boolean matureContent) {
        this.matureContent = matureContent;
    }

    public void incrementReactionCount() {
        reactionCount++;
    }

    /**
     * No lower bound is checked, so repeated decrements can take the count below zero.
     */
    public void decrementReactionCount() {
        reactionCount--;
    }

    /**
     * Compares with "video" ignoring case; type must be non-null, or this throws
     * NullPointerException.
     */
    public boolean isVideo() {
        return  getType().equalsIgnoreCase(VIDEO_TYPE);
    }

    public int getStoryId() {
        return storyId;
    }

    /**
     * True only for "processing" in any case; "ready" or any other value gives false, and a null
     * status throws NullPointerException.
     */
    public boolean isProcessing() {
        return status.equalsIgnoreCase(STATUS_PROCESSING);
    }

    /**
     * Local segment caching.
     */

    private String filePath;
    private String posterPath;
    private String annotationPath;
    /**
     * persistToDisk writes only this object, not the three path fields above.
     */
    private LocalSegmentFilePaths localSegmentFilePaths;

    private Project project;

    /**
     * Both names differ from CreationSegment's constants of the same name, so the two classes
     * write to separate preference files.
     */
    public static final String SHARED_PREFS_CREATION_SEGMENT = "com.telvono.behance.segment";
    public static final String SHARED_PREFS_CREATION_SEGMENT_KEY = "com.telvono.behance.segment_key";


    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public String getAnnotationPath() {
        return annotationPath;
    }

    public void setAnnotationPath(String annotationPath) {
        this.annotationPath = annotationPath;
    }

    public LocalSegmentFilePaths getLocalSegmentFilePaths() {
        return localSegmentFilePaths;
    }

    public Project getProject() {
        return project;
    }

    public void setProject(Project project) {
        this.project = project;
    }

    /**
     * Static, so it needs no enclosing Segment and can be saved and read back on its own.
     */
    public static class LocalSegmentFilePaths {

        private String  filePath;
        private String  posterPath;
        private String  annotationPath;
        private long createdAt;

        public LocalSegmentFilePaths(String filePath, String posterPath,  String annotationPath, long createdAt) {
            this.filePath = filePath;
            this.posterPath = posterPath;
            this.annotationPath = annotationPath;
            this.createdAt = createdAt;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getPosterPath() {
            return posterPath;
        }

        public String getAnnotationPath() {
            return annotationPath;
        }

        public long getCreatedAt() {
            return createdAt;
        }

        /**
         * Deletes each file that exists and ignores whether the deletion worked. posterPath may be
         * null or empty and is then skipped, but filePath and annotationPath must be non-null,
         * since new File(null) throws NullPointerException. The SharedPreferences entry stays in
         * place; cleanUpSegmentCache removes it.
         */
        public void clearCache() {
            if (new File(filePath).exists()) {
                new File(filePath).delete();
            }
            if (posterPath != null && !posterPath.isEmpty()) {
                if (new File(posterPath).exists()) {
                    new File(posterPath).delete();
                }
            }
            if (new File(annotationPath).exists()) {
                new File(annotationPath).delete();
            }
        }
    }

    /**
     * Inner, non-static class, so each instance is tied to an enclosing Segment.
     */
    public class Project {

        private String id;

        @SerializedName("mature_content")
        private int matureContent;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Mature only when the JSON value is exactly 1; 0, 2 or any other number gives false.
         */
        public boolean isMatureContent() {
            return matureContent == 1;
        }

        public void setMatureContent(int matureContent) {
            this.matureContent = matureContent;
        }
    }

    public void setLocalSegmentFilePaths(LocalSegmentFilePaths localSegmentFilePaths) {
        this.localSegmentFilePaths = localSegmentFilePaths;
    }

    /**
     * The key gets the sequence number appended, so each subgroup has its own slot. For example,
     * sequence 3 is stored under "com.telvono.behance.segment_key3". Saving again under the same
     * number replaces that entry.
     */
    public void persistToDisk(Context context, int subgroupSequenceNumber) {
        // Only localSegmentFilePaths is saved. If it is null, Gson writes the text "null", which
        // getSegmentFromDisk reads back as null.
        Gson gson = new Gson();
        String justTakenSegment = gson.toJson(localSegmentFilePaths);
        SharedPreferences settings = context.getSharedPreferences(SHARED_PREFS_CREATION_SEGMENT, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(SHARED_PREFS_CREATION_SEGMENT_KEY + subgroupSequenceNumber, justTakenSegment);
        editor.apply();
    }

    /**
     * Reads the entry for the same sequence number; a missing entry or an empty string gives null.
     * The result is not attached to any Segment; call setLocalSegmentFilePaths to do that.
     */
    public static LocalSegmentFilePaths getSegmentFromDisk(Context context, int subgroupSequenceNumber) {
        Gson gson = new Gson();
        SharedPreferences settings = context.getSharedPreferences(SHARED_PREFS_CREATION_SEGMENT, Context.MODE_PRIVATE);
        String png = settings.getString(SHARED_PREFS_CREATION_SEGMENT_KEY + subgroupSequenceNumber, null);
        if (png == null || png.isEmpty()) {
            return null;
        } else {
            return gson.fromJson(png, LocalSegmentFilePaths.class);
        }
    }

    /**
     * Removes only the saved entry for this sequence number; the files it pointed to stay on disk
     * unless clearCache is called first. No field of this Segment is read or changed.
     */
    public void cleanUpSegmentCache(Context context, int subgroupSequenceNumber) {
        SharedPreferences settings = context.getSharedPreferences(SHARED_PREFS_CREATION_SEGMENT, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.remove(SHARED_PREFS_CREATION_SEGMENT_KEY + subgroupSequenceNumber);
        editor.apply();
    }

    /**
     * Read from is_expired as sent, not worked out from expirationDate.
     */
    public boolean isExpired() {
        return isExpired;
    }

    public void setStoryId(int storyId) {
        this.storyId = storyId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public void setOriginalDimensions(DimensionSet originalDimensions) {
        this.originalDimensions = originalDimensions;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMedia(ArrayList<Rendition> media) {
        this.media = media;
    }

    public void setAnnotations(ArrayList<Rendition> annotations) {
        this.annotations = annotations;
    }

    public void setAnnotationLinks(ArrayList<AnnotationLink> annotationLinks) {
        this.annotationLinks = annotationLinks;
    }

    public void setDurationMillis(int durationMillis) {
        this.durationMillis = durationMillis;
    }

    public void setPoster(ArrayList<Rendition> poster) {
        this.poster = poster;
    }

    public void setReactionCount(int reactionCount) {
        this.reactionCount = reactionCount;
    }

    public void setReactions(Reaction[] reactions) {
        this.reactions = reactions;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setPostedDate(int postedDate) {
        this.postedDate = postedDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
