/*
 * Builds authenticated HTTP requests for the stories backend and hands each one to
 * OkHttpHelper.callWithAuth. The requests cover story lists, segments, reactions, views, category
 * filters, inbox threads and user search for mentions. Most methods join baseApiUrlV2 with fixed
 * path pieces and ids, choose a verb and a body (form, JSON or none), and deliver the result
 * through the caller's okhttp Callback. One getSegment overload instead runs synchronously and
 * parses the reply with Gson into a Segment. The class keeps no mutable state, so its calls need
 * no particular order.
 */
package com.telvono.network.webservices.apis;

import android.net.Uri;

import com.telvono.behancefoundation.BehanceUserManager;
import com.telvono.network.exceptions.HTTPStatusCodeNotOKException;
import com.telvono.behancefoundation.networking.WebServiceUtility;
import com.telvono.behancefoundation.webservices.GsonHelper;
import com.telvono.network.webservices.OkHttpHelper;
import com.telvono.network.ApplicationConstants;
import com.telvono.network.stories.models.CreationSegment;
import com.telvono.network.stories.models.Segment;
import com.telvono.network.stories.models.SegmentResponse;
import com.telvono.network.stories.models.Story;

import java.io.IOException;
import java.io.Reader;
import java.util.Locale;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoriesApi {

  /**
   * Content type for the JSON body that createSegment posts; it is public, so other code can reuse
   * it.
   */
  public final static MediaType JSON = MediaType.parse("application/json; charset=utf-8");

  private final static String SEGMENTS_PATH = "segments";
  private final static String USERS_PATH = "users";
  private final static String VIEWS_PATH = "views";
  private final static String REACTIONS_PATH = "reactions";
  private final static String INBOX_PATH = "inbox";
  private final static String THREAD_PATH = "threads";
  private final static String STORIES_PATH = "stories";
  private final static String STORY_SEGMENTS_PATH = "story_segments";
  private final static String FILTERS_PATH = "filters";

  private static final String STORIES_FORM_SEGMENT_SOURCE_URL = "segment_source_url";
  private static final String STORIES_FORM_ANNOTATION_URL = "annotation_source_url";
  private static final String STORIES_FORM_TYPE = "type";
  private static final String STORIES_FORM_IS_MATURE = "is_mature";
  private static final String STORIES_FORM_LATITUDE = "latitude";
  private static final String STORIES_FORM_LONGITUDE = "longitude";
  private static final String STORIES_FORM_POSTER_URL = "poster_source_url";
  private static final String STORIES_FORM_DURATION = "duration";
  private static final String STORIES_FORM_PROJECT_ID = "project_id";
  private static final String STORIES_FORM_ANNOTATION_LINKS = "annotations";
  private static final String STORIES_FORM_STORY_SEGMENT_ID = "story_segment_id";
  private static final String STORIES_LIVE_STREAM_INFO = "live_stream_info";
  private static final String STORIES_LIVE_VIDEO_INFO = "live_video_info";
  public static final String STORIES_LIVE_VIDEO_CONTENT_LANGUAGE = "content_language";

  private static final String STORIES_RECIPIENT_ID = "recipients";

  private static final String STORIES_MESSAGE = "message";

  private static final String STORIES_ADDITION_FILTERS = "additional_filters";
  private static final String STORIES_LIMIT = "limit";
  private static final String STORIES_OFFSET = "offset";
  private static final String STORIES_INCLUDE_VIDEO = "include_video";

  private static final String STORIES_USER_ID = "user_id";
  private static final String STORIES_TIMESTAMP = "timestamp";
  /**
   * Sent as the limit query parameter by getStories.
   */
  private static final int STORIES_DEFAULT_COUNT = 30;

  private static final String STORIES_VIDEO = "video";

  /**
   * Page size for getSegmentViewers, sent as its limit parameter; it is public, so callers can
   * compare a page's length against it.
   */
  public static final int STORIES_SEGMENT_VIEW_COUNT_LIMIT = 20;

  private static final String STORIES_START_TIME = "start_time";

  public static final String CATEGORY_API_PREFIX = "/v2/stories/list?list=";

  private static final String STORIES_PROCESSING_PATH = "processing";


  /**
   * Uri.Builder encodes each query value, including the language code from the device locale (for
   * example "en"), so only the fixed flags and the limit of 30 vary from the server's point of
   * view.
   */
  public static void getStories(Callback callback) {
    Uri.Builder getStoriesUri = Uri.parse(WebServiceUtility.Companion.baseApiUrlV2()).buildUpon()
      .appendPath(STORIES_PATH)
      .appendQueryParameter(STORIES_LIMIT, String.valueOf(STORIES_DEFAULT_COUNT))
      .appendQueryParameter(STORIES_INCLUDE_VIDEO, "1")
      .appendQueryParameter(STORIES_LIVE_VIDEO_INFO, "0")
      .appendQueryParameter(STORIES_LIVE_STREAM_INFO, "1")
      .appendQueryParameter(STORIES_LIVE_VIDEO_CONTENT_LANGUAGE, Locale.getDefault().getLanguage());

    Request request = new Request.Builder()
        .url(getStoriesUri.build().toString())
        .get()
        .build();
    OkHttpHelper.callWithAuth(request, callback);
  }

  /**
   * A GET on stories/{userId}; with the flag set and userId 42 the URL ends in
   * "stories/42?processing=true", and without it the query is left off.
   */
  public static void getSpecifiedStory(int userId, boolean isProcessingUrl, Callback callback) {
    String storiesUrl = WebServiceUtility.Companion.baseApiUrlV2() + "/" + STORIES_PATH + "/" + userId;
    if (isProcessingUrl) {
      storiesUrl += "?" + STORIES_PROCESSING_PATH + "=true";
    }

    Request.Builder builder = new Request.Builder().url(storiesUrl).get();
    OkHttpHelper.callWithAuth(builder.build(), callback);
  }

  /**
   * The reaction goes in a form field and the reacting member's id goes in the path, sent with PUT
   * to segments/{segmentId}/reactions/{userIdMember}; deleteReaction removes the same resource
   * with DELETE.
   */
  public static void postReaction (int userId, int segmentId, String reactionText, int userIdMember, Callback callback) {

    FormBody.Builder form = new FormBody.Builder();
    form.add("type", reactionText);
    FormBody postBody = form.build();

    String storiesUrl = WebServiceUtility.Companion.baseApiUrlV2() + "/" + STORIES_PATH + "/" +userId +"/" + SEGMENTS_PATH + "/" + segmentId + "/" + REACTIONS_PATH +"/" + userIdMember ;

    Request.Builder builder = new Request.Builder().url(storiesUrl).put(postBody);

    OkHttpHelper.callWithAuth(builder.build(), callback);
  }

  public static void markSegmentAsViewed (int userId, int segmentId, Callback callback) {

    // The form has no fields; it exists only because OkHttp's post needs a non-null body.
    FormBody.Builder form = new FormBody.Builder();
    FormBody postBody = form.build();

    String storiesUrl = WebServiceUtility.Companion.baseApiUrlV2() + "/" + STORIES_PATH + "/" + userId + "/" + SEGMENTS_PATH + "/" + segmentId + "/" + VIEWS_PATH ;

    Request.Builder builder = new Request.Builder().url(storiesUrl).post(postBody);

    OkHttpHelper.callWithAuth(builder.build(), callback);
  }

  public static void getReactionsList(int userId, int segmentId, Callback callback) {
    String storyReactionsListUrl = WebServiceUtility.Companion.baseApiUrlV2() + "/" + STORIES_PATH + "/"  + userId +"/" + SEGMENTS_PATH + "/" + segmentId + "/" + REACTIONS_PATH ;

    Request.Builder builder = new Request.Builder().url(storyReactionsListUrl).get();
    OkHttpHelper.callWithAuth(builder.build(), callback);
  }

  /**
   * Lists who viewed a segment, at most 20 per page.
   */
  public static void getSegmentViewers(int userId, int segmentId, long startTime, Callback callback) {
    String segmentViewersUrl = WebServiceUtility.Companion.baseApiUrlV2() + "/" + STORIES_PATH + "/"  + userId +"/" + SEGMENTS_PATH + "/" + segmentId + "/" + VIEWS_PATH + "?" + STORIES_LIMIT + "=" + STORIES_SEGMENT_VIEW_COUNT_LIMIT;

    // A startTime of 0 means the first page, so no start_time is sent; startTime 1500 gives
    // "...views?limit=20&start_time=1500".
    if(startTime != 0)
      segmentViewersUrl += "&" + STORIES_START_TIME + "=" + startTime;

    Request.Builder builder = new Request.Builder().url(segmentViewersUrl).get();
    OkHttpHelper.callWithAuth(builder.build(), callback);
  }

  public static void deleteReaction(int userId, int segmentId, int userIdMember, Callback callback) {

    // Same path that postReaction uses, so a reaction is created and removed at one URL.
    String deleteStory = WebServiceUtility.Companion.baseApiUrlV2() + "/" + STORIES_PATH + "/"  + userId +"/" + SEGMENTS_PATH + "/" + segmentId + "/" + REACTIONS_PATH +"/" + userIdMember;

    Request.Builder builder =  new Request.Builder().url(deleteStory).delete();
    OkHttpHelper.callWithAuth(builder.build(), callback);
  }

  public static void deleteSegment(int userId, int segmentId, Callback callback) {

    // Removes a whole segment from the user's story rather than a single reaction.
    String deleteStory = WebServiceUtility.Companion.baseApiUrlV2() + "/" + STORIES_PATH + "/"  + userId +"/" + SEGMENTS_PATH + "/" + segmentId;

    Request.Builder builder =  new Request.Builder().url(deleteStory).delete();
    OkHttpHelper.callWithAuth(builder.build(), callback);
  }

  /**
   * Serialises the segment to JSON and posts it to stories/{userId}/segments. Optional fields are
   * added only when the segment reports having them: coordinates with a location, poster and
   * duration for video, and a project id.
   */
  public static void createSegment(CreationSegment segment, Callback callback) {
    JSONObject jsonBody = new JSONObject();
    try {
      jsonBody.put(STORIES_FORM_SEGMENT_SOURCE_URL, segment.getSourceUrl());
      jsonBody.put(STORIES_FORM_ANNOTATION_URL, segment.getAnnotationUrl());
      jsonBody.put(STORIES_FORM_TYPE, segment.getFileType());
      // The flag is sent as the string "1" or "0", not a JSON boolean; the project id below is
      // likewise sent as a string.
      jsonBody.put(STORIES_FORM_IS_MATURE, String.valueOf(segment.isMature() ? 1 : 0));

      if (segment.hasLocation()) {
        jsonBody.put(STORIES_FORM_LATITUDE, segment.getLat());
        jsonBody.put(STORIES_FORM_LONGITUDE, segment.getLon());
      }
      if (segment.isVideo()) {
        jsonBody.put(STORIES_FORM_POSTER_URL, segment.getPosterUrl());
        jsonBody.put(STORIES_FORM_DURATION, segment.getDuration());
      }
      if (segment.hasProjectId()) {
        jsonBody.put(STORIES_FORM_PROJECT_ID, String.valueOf(segment.getProjectId()));
      }

      // Null or empty text skips the field. Otherwise the string is parsed into a JSONArray so it
      // is nested as a real array rather than an escaped string.
      if (segment.getAnnotationLinksJson() != null && !segment.getAnnotationLinksJson().isEmpty()) {
        // TODO: Maybe we can pass / read jsonarray object directly instead of converting back and forth string
        JSONArray annotation = new JSONArray(segment.getAnnotationLinksJson());
        jsonBody.put(STORIES_FORM_ANNOTATION_LINKS, annotation);
      }
    }
    catch (JSONException e) {
      // The request is still sent, carrying only the fields put before the failure; the caller is
      // not told of it.
      e.printStackTrace();
    }

    RequestBody postBody = RequestBody.create(JSON, jsonBody.toString());
    // The owning user comes from the segment itself, not from a separate argument.
    String url = WebServiceUtility.Companion.baseApiUrlV2() + "/" + STORIES_PATH + "/" + segment.getUserId()+"/"+ SEGMENTS_PATH;
    Request.Builder builder = new Request.Builder().url(url).post(postBody);
    OkHttpHelper.callWithAuth(builder.build(), callback);
  }

  public static void getStoryCategories (Callback callback) {
    // Asks for the story filter list with the video filters included.
    String url = WebServiceUtility.Companion.baseApiUrlV2() + "/" + STORIES_PATH + "/" + FILTERS_PATH + "?" + STORIES_ADDITION_FILTERS + "=video" ;

    Request.Builder builder = new Request.Builder().url(url).get();
    OkHttpHelper.callWithAuth(builder.build(), callback);
  }

  public static void getStoriesFromCategory(String storiesCategoryUrl, Callback callback) {
    // The argument is appended unchanged with no separator or encoding, so the caller supplies the
    // path and any query with its leading slash.
    String url = ApplicationConstants.ADOBE_API_SERVER_ROOT_URL  + storiesCategoryUrl ;

    Request.Builder builder = new Request.Builder().url(url).get();
    OkHttpHelper.callWithAuth(builder.build(), callback);
  }

  /**
   * Posts a message to a new inbox thread about a story segment. The sender is the signed-in user
   * from BehanceUserManager, the only recipient is the story owner, and storyId is sent as
   * story_segment_id.
   */
  public static void sendStoriesFeedback (Story story, int storyId , String message, Callback callback) {

    String url = WebServiceUtility.Companion.baseApiUrlV2() + "/" + INBOX_PATH + "/" + THREAD_PATH;
    String payload = String.valueOf(story.getOwner().getId());
    String userId = String.valueOf(BehanceUserManager.getInstance().getUserDTO().getId());
    FormBody.Builder form = new FormBody.Builder();
    form.add(STORIES_USER_ID, userId);
    form.add(STORIES_MESSAGE, message);
    form.add(STORIES_RECIPIENT_ID, payload);
    form.add(STORIES_FORM_STORY_SEGMENT_ID, String.valueOf(storyId));
    FormBody postBody = form.build();
    Request.Builder builder = new Request.Builder().url(url).post(postBody);

    OkHttpHelper.callWithAuth(builder.build(), callback);
  }

  public static void searchUserForMentions(String searchQuery, Callback callback) {
    // The query is user input, so it is encoded before going into the URL
    String url = WebServiceUtility.Companion.baseApiUrlV2() + "/" + USERS_PATH + "?q=" + Uri.encode(searchQuery) + "&mentions=true";

    Request.Builder builder = new Request.Builder().url(url).get();
    OkHttpHelper.callWithAuth(builder.build(), callback);
  }

  /**
   * Asynchronous form of the lookup below; the second argument fills the segment-id position in
   * the path.
   */
  public static void getSegment(int storyUserId, int segmentUserId, Callback callback){
    String getSegmentUrl = WebServiceUtility.Companion.baseApiUrlV2() + "/" + STORIES_PATH + "/" + storyUserId + "/" + SEGMENTS_PATH + "/" + segmentUserId;
    Request request = new Request.Builder().url(getSegmentUrl).get().build();
    OkHttpHelper.callWithAuth(request, callback);
  }

  /**
   * Blocks the calling thread, so it must not run on the main thread. It returns the parsed
   * Segment, or null when the status is not successful, the body reader is null, or
   * HTTPStatusCodeNotOKException is raised; an IOException still reaches the caller.
   */
  public static Segment getSegment(int storyUserId, int segmentUserId) throws IOException, HTTPStatusCodeNotOKException {
    String getSegmentUrl = WebServiceUtility.Companion.baseApiUrlV2() + "/" + STORIES_PATH + "/" + storyUserId + "/" + SEGMENTS_PATH + "/" + segmentUserId;
    Request request = new Request.Builder().url(getSegmentUrl).get().build();
    // try-with-resources closes the response, and with it the body stream, on every path,
    // including the early returns.
    try (final Response response = OkHttpHelper.callWithAuth(request)) {
      if (response.isSuccessful()) {
        final Reader characterReader = WebServiceUtility.Companion.charStreamReader(response);
        if (characterReader == null) return null;
        SegmentResponse segmentResponse = GsonHelper.fromJson(characterReader, SegmentResponse.class);
        return segmentResponse.getSegment();
      }
    } catch (HTTPStatusCodeNotOKException e) {
      // The status error is only printed, and the method then falls through to return null.
      e.printStackTrace();
    }

    // Reached on a non-successful status or after the caught exception.
    return null;
  }
}
