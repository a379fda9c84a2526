/*
 * Holds endpoint URL templates and the key names used to fill or extend them, plus two static
 * helpers that turn a template into a request URL. A caller passes a template and a map from
 * placeholder names to values to getUrlFromTemplate. That method fills in the server root, the
 * api_key query name and the mapped values, then appends a locale pair. Further query pairs can
 * then be added with appendQueryStringParam. Apart from the one non-final template field the class
 * keeps no mutable state, and it reads the server root and the default locale afresh on each call.
 */
package com.telvono.network.utils;

import com.telvono.behancefoundation.networking.WebServiceUtility;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.Map;

public class BAUrlUtil {
	
	/**
	 * Used only by appendQueryStringParam, to log an encoding failure.
	 */
	private static final ILogger logger  = LoggerFactory.getLogger(BAUrlUtil.class);


	/**
	 * Placeholder name that getUrlFromTemplate always replaces with the literal query name
	 * api_key, before and regardless of the caller's map.
	 */
	public static final String KEY_CLIENT_ID_PARAM = "key_client_id_param";
	/**
	 * Placeholder name for the host part; getUrlFromTemplate fills {server_root_url} from
	 * WebServiceUtility.getBaseUrl() on every call, so no template carries a host of its own.
	 */
	public static final String KEY_SERVER_ROOT_URL = "server_root_url";
	/**
	 * Map key for the {usertoken} placeholder, which appears only in
	 * GET_BEHANCE_USER_PROFILE_WITH_IMS_TOKEN_API_URL.
	 */
	public static final String KEY_USER_TOKEN = "usertoken";	
	/**
	 * Map key for the {clientId} placeholder; whatever value the caller maps to it,
	 * getUrlFromTemplate substitutes KEY_CLIENT_ID_VALUE. If the map lacks this key, the text
	 * {clientId} stays in the URL.
	 */
	public static final String KEY_CLIENT_ID = "clientId";
	
	/**
	 * Complete URLs with no placeholders and no '?', unlike the templates below;
	 * appendQueryStringParam would open a query on them with '?', while getUrlFromTemplate's
	 * '&locale=' suffix would not.
	 */
	public static final String ANS_REGISTER_DEVICE_API_URL = "https://ans.oobesaas.adobe.com/ans/v1/device";
	public static final String ANS_UPDATE_NOTIFICATION_API_URL = "https://ans.oobesaas.adobe.com/ans/v1/notifications";
	
	/**
	 * Not final, unlike the other templates. The api_key and user_token parameter names are
	 * written out directly, so only the server root, {user_id}, {clientId} and {usertoken} are
	 * substituted.
	 */
	public static String GET_BEHANCE_USER_PROFILE_WITH_IMS_TOKEN_API_URL = "{server_root_url}/v2/users/{user_id}?api_key={clientId}&user_token={usertoken}";
	/**
	 * Every template from here on has the server root, a path with {name} placeholders named by
	 * the KEY_ constants below, and a query starting with {key_client_id_param}={clientId}, which
	 * becomes api_key=<client id>. Each contains '?', and the '&locale=' suffix added by
	 * getUrlFromTemplate depends on that.
	 */
	public static final String UPDATE_COLLECTION_API_URL = "{server_root_url}/v2/collections/{collection_id}?{key_client_id_param}={clientId}";
	public static final String REPORT_SPAM_API_URL = "{server_root_url}/v2/report/{entityType}/{entityId}?{key_client_id_param}={clientId}";
	public static final String REMOVE_COOWNER_FROM_COLLECTION = "{server_root_url}/v2/collections/{collection_id}/coowners/{user_id}?{key_client_id_param}={clientId}";

	/**
	 * Fixed query pairs such as category=clients come before the api_key pair; pairs added later
	 * with appendQueryStringParam go after the locale pair.
	 */
	public static final String GET_COMPANIES_API_URL = "{server_root_url}/v2/tags?category=clients&{key_client_id_param}={clientId}";

	public static final String GET_COUNTRIES_API_URL = "{server_root_url}/utilities/location?level=1&{key_client_id_param}={clientId}";

	/**
	 * {countryId} is filled from the map entry keyed KEY_COUNTRY_ID; of the three location
	 * templates, which differ by level, only this one has a country in its fixed text.
	 */
	public static final String GET_STATES_API_URL = "{server_root_url}/utilities/location?level=2&country={countryId}&{key_client_id_param}={clientId}";

	public static final String GET_CITIES_API_URL = "{server_root_url}/utilities/location?level=3&{key_client_id_param}={clientId}";

	public static final String GET_USER_SETTINGS_ON_SERVER_API_URL = "{server_root_url}/v2/settings/browsing?{key_client_id_param}={clientId}";

	public static final String GET_CREATIVE_FIELDS_API_URL = "{server_root_url}/v2/fields?{key_client_id_param}={clientId}";

	public static final String DISCOVER_PEOPLE_API_URL = "{server_root_url}/v2/users?{key_client_id_param}={clientId}";

	public static final String GET_PROJECTS_API_URL = "{server_root_url}/v2/projects?{key_client_id_param}={clientId}";

	public static final String GET_PROJECT_API_URL = "{server_root_url}/v2/projects/{project_id}?{key_client_id_param}={clientId}";

	/**
	 * The GET and POST comment templates have identical text, so nothing in the built URL tells
	 * the two requests apart.
	 */
	public static final String GET_PROJECT_COMMENTS_API_URL = "{server_root_url}/v2/projects/{project_id}/comments?{key_client_id_param}={clientId}";

	public static final String POST_PROJECT_COMMENTS_API_URL = "{server_root_url}/v2/projects/{project_id}/comments?{key_client_id_param}={clientId}";

	public static final String DELETE_PROJECT_COMMENT_API_URL = "{server_root_url}/v2/projects/{project_id}/comments/{comment_id}?{key_client_id_param}={clientId}";

	public static final String GET_TEAM_DETAILS_API_URL = "{server_root_url}/v2/teams/{team_id}?{key_client_id_param}={clientId}";

	public static final String GET_TEAM_PROJECTS_API_URL = "{server_root_url}/v2/teams/{team_id}/projects?{key_client_id_param}={clientId}";

	public static final String GET_TEAM_MEMBERS_API_URL = "{server_root_url}/v2/teams/{team_id}/members?{key_client_id_param}={clientId}";

	/**
	 * Identical in text to CLEAR_USER_NOTIFICATIONS_API_URL.
	 */
	public static final String GET_USER_NOTIFICATIONS_API_URL = "{server_root_url}/v2/notifications?{key_client_id_param}={clientId}";

	public static final String CLEAR_USER_NOTIFICATIONS_API_URL = "{server_root_url}/v2/notifications?{key_client_id_param}={clientId}";

	/**
	 * The two count templates differ only in their fixed action_set value.
	 */
	public static final String GET_USER_NOTIFICATIONS_UNREAD_COUNT_API_URL = "{server_root_url}/v2/notifications/count?action_set=ios-network-v3&{key_client_id_param}={clientId}";

	public static final String GET_USER_MESSAGE_THREADS_NOTIFICATIONS_COUNT_API_URL = "{server_root_url}/v2/notifications/count?action_set=inbox-v1&{key_client_id_param}={clientId}";

	public static final String GET_USER_BASIC_DETAILS_API_URL = "{server_root_url}/v2/users/{user_id}?{key_client_id_param}={clientId}";

	public static final String GET_USER_ACTIVITY_API_URL = "{server_root_url}/v2/activity?{key_client_id_param}={clientId}";

	public static final String GET_USER_DRAFT_PROJECTS_API_URL = "{server_root_url}/v2/projects/drafts?{key_client_id_param}={clientId}";

	public static final String GET_USER_TEAMS_API_URL = "{server_root_url}/v2/users/{user_id}/teams?{key_client_id_param}={clientId}";

	public static final String GET_USER_FOLLOWERS_API_URL = "{server_root_url}/v2/users/{user_id}/followers?{key_client_id_param}={clientId}";

	public static final String GET_USER_FOLLOWING_API_URL = "{server_root_url}/v2/users/{user_id}/following?{key_client_id_param}={clientId}";

	public static final String GET_USER_INVITATIONS_API_URL = "{server_root_url}/v2/notifications/invitations?{key_client_id_param}={clientId}";

	public static final String GET_USER_MESSAGE_THREADS_API_URL = "{server_root_url}/v2/inbox/threads?{key_client_id_param}={clientId}";

	public static final String GET_THREAD_MESSAGES_API_URL = "{server_root_url}/v2/inbox/threads/{message_thread_id}/messages?{key_client_id_param}={clientId}";

	public static final String CREATE_THREAD_MESSAGE_REPLY_API_URL = "{server_root_url}/v2/inbox/threads/{message_thread_id}/messages?{key_client_id_param}={clientId}";

	public static final String DELETE_MESSAGE_THREAD_API_URL = "{server_root_url}/v2/inbox/threads/{message_thread_id}?{key_client_id_param}={clientId}";

	public static final String UPDATE_MESSAGE_THREAD_API_URL = "{server_root_url}/v2/inbox/threads/{message_thread_id}?{key_client_id_param}={clientId}";

	public static final String GET_MESSAGE_ACTIVE_RECIPIENTS_SUGGESTIONS_API_URL = "{server_root_url}/v2/inbox/senders/exact?{key_client_id_param}={clientId}";

	public static final String GET_MESSAGE_RECIPIENTS_SUGGESTIONS_FROM_CONTACTS_API_URL = "{server_root_url}/v2/inbox/senders/contacts?{key_client_id_param}={clientId}";

	public static final String CREATE_MESSAGE_THREAD_API_URL = "{server_root_url}/v2/inbox/threads?{key_client_id_param}={clientId}";

	public static final String GET_JOBS_API_URL = "{server_root_url}/v2/jobs?bypass_talent=1&{key_client_id_param}={clientId}";

	public static final String GET_JOB_API_URL = "{server_root_url}/v2/jobs/{job_id}?{key_client_id_param}={clientId}";

	public static final String GET_JOB_APPLY_URL = "{server_root_url}/v2/jobs/{job_id}/applications?{key_client_id_param}={clientId}";

	public static final String GET_USER_APPRECIATED_PROJECTS_API_URL = "{server_root_url}/v2/users/{user_id}/appreciations?{key_client_id_param}={clientId}";

	public static final String GET_USER_PROJECTS_API_URL = "{server_root_url}/v2/users/{user_id}/projects?{key_client_id_param}={clientId}";

	public static final String GET_USER_CREATED_COLLECTIONS_API_URL = "{server_root_url}/v2/users/{user_id}/collections?{key_client_id_param}={clientId}";

	public static final String GET_USER_FOLLOWED_COLLECTIONS_API_URL = "{server_root_url}/v2/users/{user_id}/collections/following?{key_client_id_param}={clientId}";

	public static final String GET_USER_PROJECTS_ACTIVITY_API_URL = "{server_root_url}/v2/activity/projects?{key_client_id_param}={clientId}";

	public static final String GET_USER_WORK_EXPERIENCE_API_URL = "{server_root_url}/v2/users/{user_id}/work_experience?{key_client_id_param}={clientId}";

	public static final String GET_USER_STATS_API_URL = "{server_root_url}/v2/users/{user_id}/stats?{key_client_id_param}={clientId}";

	public static final String SEARCH_PROJECTS_API_URL = "{server_root_url}/v2/search/projects?{key_client_id_param}={clientId}";

	/**
	 * DELETE_COLLECTION_API_URL, UPDATE_COLLECTION_API_URL and
	 * GET_COLLECTION_BASIC_DETAILS_API_URL share the same text, so each produces the same URL for
	 * the same collection id.
	 */
	public static final String DELETE_COLLECTION_API_URL = "{server_root_url}/v2/collections/{collection_id}?{key_client_id_param}={clientId}";

	public static final String FOLLOW_COLLECTION_API_URL = "{server_root_url}/v2/collections/{collection_id}/follow?{key_client_id_param}={clientId}";

	public static final String GET_COLLECTION_BASIC_DETAILS_API_URL = "{server_root_url}/v2/collections/{collection_id}?{key_client_id_param}={clientId}";

	public static final String GET_COLLECTION_PROJECTS_API_URL = "{server_root_url}/v2/collections/{collection_id}/projects?{key_client_id_param}={clientId}";

	public static final String DELETE_PROJECT_FROM_COLLECTION_API_URL = "{server_root_url}/v2/collections/{collection_id}/projects/{project_id}?{key_client_id_param}={clientId}";

	public static final String ADD_PROJECT_TO_COLLECTIONS_URL = "{server_root_url}/v2/collections/{collection_id}/projects?{key_client_id_param}={clientId}";

	public static final String CREATE_NEW_COLLECTION_URL = "{server_root_url}/v2/collections?{key_client_id_param}={clientId}";

	public static final String GET_COLLECTIONS_LIST_PROJECT_APPEARS_IN_URL = "{server_root_url}/v2/projects/{project_id}/collections?{key_client_id_param}={clientId}";
	
	public static final String FOLLOW_TEAM_API_URL = "{server_root_url}/v2/teams/{team_id}/followers?{key_client_id_param}={clientId}";

	public static final String FOLLOW_USER_API_URL = "{server_root_url}/v2/users/{user_id}/follow?{key_client_id_param}={clientId}";

	public static final String GET_CREATIVES_TO_FOLLOW_API_URL = "{server_root_url}/v2/creativestofollow?{key_client_id_param}={clientId}";

	public static final String RESPOND_TO_USER_INVITATIONS_API_URL = "{server_root_url}/v2/notifications/invitations/{invitation_id}?{key_client_id_param}={clientId}";

	/**
	 * Uses the singular path v2/project/editor, as UNPUBLISH_PROJECT_API_URL does, rather than the
	 * v2/projects path of the other project templates.
	 */
	public static final String CLONE_PROJECT_API_URL = "{server_root_url}/v2/project/editor/{project_id}/clone?{key_client_id_param}={clientId}";

	public static final String UPDATE_TEAM_PROJECTS_API_URL = "{server_root_url}/v2/teams/{team_id}/projects?{key_client_id_param}={clientId}";

	public static final String VIEW_PROJECT_API_URL = "{server_root_url}/v2/projects/{project_id}/view?{key_client_id_param}={clientId}";

	public static final String UNPUBLISH_PROJECT_API_URL = "{server_root_url}/v2/project/editor/{project_id}?{key_client_id_param}={clientId}";

	public static final String GET_CURATED_GALLERIES_API_URL = "{server_root_url}/v2/galleries?{key_client_id_param}={clientId}";

	public static final String GET_CURATED_GALLERIES_PROJECTS_API_URL = "{server_root_url}/v2/projects?{key_client_id_param}={clientId}";

	/**
	 * {key_gallery_id} is filled from the map entry keyed KEY_GALLERY_ID, whose value is that same
	 * placeholder name.
	 */
	public static final String FOLLOW_UNFOLLOW_CURATED_GALLERY_API_URL = "{server_root_url}/v2/galleries/{key_gallery_id}/follow?{key_client_id_param}={clientId}";

	/**
	 * {site_id} is filled from the map entry keyed KEY_SITE_ID.
	 */
	public static final String FOLLOW_UNFOLLOW_PARTNER_GALLERY_API_URL = "{server_root_url}/v2/partners/{site_id}/follow?{key_client_id_param}={clientId}";

	public static final String GET_PARTNER_CCN_AND_GALLERIES_API_URL = "{server_root_url}/v2/partners?{key_client_id_param}={clientId}";

	public static final String DISCOVER_COLLECTIONS_API_URL = "{server_root_url}/v2/collections?{key_client_id_param}={clientId}";

	public static final String DISCOVER_TEAMS_API_URL = "{server_root_url}/v2/teams?{key_client_id_param}={clientId}";

	public static final String APPRECIATE_PROJECT_API_URL = "{server_root_url}/v2/projects/{project_id}/appreciate?{key_client_id_param}={clientId}";

	/**
	 * Takes two path placeholders, keyed KEY_GALLERY_ID and KEY_GALLERY_CONTENT; each one absent
	 * from the map leaves its braces in the URL.
	 */
	public static final String GET_CURATED_GALLERIES_CONTENT_API_URL = "{server_root_url}/v2/galleries/{key_gallery_id}/{key_gallery_content}?{key_client_id_param}={clientId}";

	/**
	 * Map keys for getUrlFromTemplate: each value equals the name inside the braces of a template
	 * placeholder, and String.replace matches it exactly, case included, so {countryId} needs the
	 * key "countryId" and not "country_id".
	 */
	public static final String KEY_SITE_ID = "site_id";
	public static final String KEY_GALLERY_ID = "key_gallery_id";
	public static final String KEY_GALLERY_CONTENT = "key_gallery_content";
	public static final String KEY_USER_ID = "user_id";
	public static final String KEY_PROJECT_ID = "project_id";
	public static final String KEY_COMMENT_ID = "comment_id";
	public static final String KEY_COUNTRY_ID = "countryId";
	public static final String KEY_REPORT_ENTITY_TYPE = "entityType";
	public static final String KEY_REPORT_ENTITY_ID = "entityId";


	/**
	 * Query names for appendQueryStringParam rather than placeholders; no template contains them
	 * in braces. E.g. a page size of 20 appends "&per_page=20".
	 */
	public static final String PARAM_KEY_PAGE_SIZE = "per_page";
	public static final String PARAM_KEY_PAGE_NUMBER = "page";

	/**
	 * These duplicate PARAM_KEY_COUNTRY and PARAM_KEY_CITY by value, so either constant yields the
	 * same query pair.
	 */
	public static final String PARAM_KEY_LOCATION_FILTER_COUNTRY = "country";
	public static final String PARAM_KEY_LOCATION_FILTER_STATE = "stateprov";
	public static final String PARAM_KEY_LOCATION_FILTER_CITY = "city";
	
	/**
	 * More placeholder keys; each matches the braces in the collection, team, invitation and inbox
	 * thread templates.
	 */
	public static final String KEY_COLLECTION_ID = "collection_id";
	public static final String KEY_TEAM_ID = "team_id";
	public static final String KEY_INVITATION_ID = "invitation_id";
	public static final String KEY_MESSAGE_THREAD_ID = "message_thread_id";
	public static final String PARAM_KEY_STATE = "state";
	public static final String PARAM_KEY_CITY = "city";
	public static final String PARAM_KEY_COMPANY = "company";
	public static final String PARAM_KEY_FIELD = "field";
	public static final String PARAM_KEY_USER = "user";

	public static final String KEY_JOB_ID = "job_id";
	
	// key to specify any free text query
	public static final String PARAM_FREE_TEXT_QUERY = "q";	
	public static final String PARAM_KEY_SORT = "sort";	
	public static final String PARAM_KEY_COUNTRY = "country";
	public static final String PARAM_KEY_STYLES = "styles";
	public static final String PARAM_KEY_GALLERY_QUEUES = "queues";
	public static final String PARAM_KEY_PROJECT_PREVIEWS = "project_previews";

	
	// value substituted for the {clientId} placeholder
	private static final String KEY_CLIENT_ID_VALUE = "YOUR_CLIENT_ID";


	public static final String PARAM_KEY_ID="id";
	public static final String PARAM_NETWORK_FIELD="network";
	public static final String PARAM_SERVED_FIELD="served";

	public static final String PARAM_KEY_APPRECIATED="appreciated";
	public static final String PARAM_KEY_CARD="card";

	public static final String PARAM_KEY_FOLDER = "folder";

	public static final String PARAM_KEY_PROJECT = "project";
	public static final String PARAM_KEY_TIME = "time";
	public static final String PARAM_KEY_OFFSET = "offset";
	public static final String PARAM_KEY_OFFSET_KEY = "offset_key";
	public static final String PARAM_KEY_OFFSET_TS = "offset_ts";
	public static final String PARAM_KEY_MENTIONS = "mentions";
	public static final String FORM_KEY_REASON = "reason";
	public static final String FORM_KEY_MESSAGE = "message";
	public static final String PARAM_KEY_ORDINAL = "ordinal";
	public static final String PARAM_KEY_SEARCH_FREE_TEXT_QUERY = "search";
	public static final String FORM_KEY_TITLE = "title";
	public static final String FORM_KEY_PRIVACY = "privacy";

	/**
	 * Joining the prefix, which ends in a space, with a token gives a header value such as "Bearer
	 * abc123".
	 */
	public static final String HEADER_ACCESS_TOKEN_NAME = "Authorization";
	public static final String HEADER_ACCESS_TOKEN_VALUE_PREFIX = "Bearer ";

	/**
	 * Builds a request URL from a template in three steps: the fixed server root and api_key
	 * substitutions, then one replacement per map entry, then a locale suffix. E.g.
	 * GET_PROJECT_API_URL with project_id mapped to "42" and clientId mapped to anything gives
	 * "<base>/v2/projects/42?api_key=<KEY_CLIENT_ID_VALUE>&locale=en_US" under an English, US
	 * default locale. A locale without a country gives "locale=en_".
	 */
	public static String getUrlFromTemplate(String urlTemplate, Map<String, String> urlParams) {
		// String.replace swaps every occurrence, not just the first, so a placeholder repeated in
		// a template is filled everywhere.
		String url = urlTemplate.replace("{" + KEY_SERVER_ROOT_URL + "}", WebServiceUtility.getBaseUrl()).replace("{" + KEY_CLIENT_ID_PARAM + "}", "api_key");
		// With a null map only the server root and api_key substitutions and the locale suffix are
		// applied, so {clientId} and any path placeholders stay literal.
		if (urlParams != null) {
			for (String urlParamKey : urlParams.keySet()) {
				String urlParamValue = urlParams.get(urlParamKey); 
				// The caller's value for this key is discarded in favour of KEY_CLIENT_ID_VALUE.
				if(urlParamKey.equals(KEY_CLIENT_ID))
					urlParamValue = KEY_CLIENT_ID_VALUE;
				
				// A null value makes String.replace throw NullPointerException. A key with no
				// matching placeholder changes nothing, and a value that itself contains "{name}"
				// text may be replaced again by a later entry, depending on the map's iteration
				// order.
				url = url.replace("{" + urlParamKey + "}", urlParamValue);
			}
		}

		// add locale
		return url + "&locale=" + Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry();
	}

	/**
	 * Adds one key=value pair, opening the query with '?' when the URL has none and joining with
	 * '&' otherwise. E.g. ("…/v2/projects?api_key=k", "q", "a b&c") gives "…&q=a+b%26c", and a
	 * null value becomes the text "null" through String.valueOf.
	 */
	public static String appendQueryStringParam(String url, String paramKey, Object paramValue) {
		try {
			// Tests for a '?' anywhere in the URL; only the value is URL-encoded, and the key is
			// appended as given.
			if (url.contains("?")) {
				// The right-hand side, including the encoding, is fully evaluated before the
				// assignment, so if encode throws, url keeps its previous value.
				url += "&" + paramKey + "=" + URLEncoder.encode(String.valueOf(paramValue), "UTF-8");
			} else {
				url += "?" + paramKey + "=" + URLEncoder.encode(String.valueOf(paramValue), "UTF-8");
			}
		} catch (UnsupportedEncodingException e) {
			// Every Java platform is required to support UTF-8, so this branch is not expected to
			// run; if it does, the failure is logged and the URL is returned unchanged.
			logger.error(e);
		}
		return url;
	}

}
