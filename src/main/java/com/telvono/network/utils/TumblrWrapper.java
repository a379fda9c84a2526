/*
 * Keeps one process-wide Tumblr session. It holds an OAuth consumer and provider built from fixed
 * app credentials and the three token endpoints, a Jumblr client built from the same credentials,
 * and plain fields for the values the sign-in steps produce. Callers reach it through getInstance
 * and read and write those fields themselves. The class sets none of the strings, so each stays
 * null until its setter runs.
 */
package com.telvono.network.utils;

import com.tumblr.jumblr.JumblrClient;

import oauth.signpost.OAuthConsumer;
import oauth.signpost.OAuthProvider;
import oauth.signpost.basic.DefaultOAuthConsumer;
import oauth.signpost.basic.DefaultOAuthProvider;

/**
 * Holds the Tumblr sharing session of the app: the OAuth consumer and provider that sign the user
 * in, the tokens they yield, and the client that posts with them.
 */
public class TumblrWrapper {

	private static final String CONSUMER_KEY = "YOUR_TUMBLR_CONSUMER_KEY";
	private static final String CONSUMER_SECRET = "YOUR_TUMBLR_CONSUMER_SECRET";

	private static final String REQUEST_TOKEN_URL = "https://www.tumblr.com/oauth/request_token";
	private static final String ACCESS_TOKEN_URL = "https://www.tumblr.com/oauth/access_token";
	private static final String AUTHORIZE_URL = "https://www.tumblr.com/oauth/authorize";

	/**
	 * Created lazily by getInstance and kept for the life of the process, so every caller sees the
	 * same tokens and user name.
	 */
	private static TumblrWrapper instance;

	private final OAuthConsumer oAuthConsumer = new DefaultOAuthConsumer(CONSUMER_KEY, CONSUMER_SECRET);
	private final OAuthProvider oAuthProvider = new DefaultOAuthProvider(REQUEST_TOKEN_URL, ACCESS_TOKEN_URL, AUTHORIZE_URL);
	/**
	 * Gets only the app's consumer key and secret here; nothing in this class passes it the stored
	 * user token or token secret.
	 */
	private final JumblrClient jumblrClient = new JumblrClient(CONSUMER_KEY, CONSUMER_SECRET);

	/**
	 * These strings are all null until set, and nothing in this class ties them to the OAuth
	 * objects above.
	 */
	private String tumblrAuthURL;
	private String oauthVerifier;
	private String tumblrToken;
	private String tumblrTokenSecret;
	private String tumblrUserName;

	private TumblrWrapper() {
	}

	/**
	 * Synchronized, so two first calls on different threads cannot each build their own instance.
	 */
	public static synchronized TumblrWrapper getInstance() {
		if (instance == null) {
			instance = new TumblrWrapper();
		}
		return instance;
	}

	public OAuthConsumer getOAuthConsumer() {
		return oAuthConsumer;
	}

	public OAuthProvider getOAuthProvider() {
		return oAuthProvider;
	}

	public JumblrClient getJumblrClient() {
		return jumblrClient;
	}

	public String getTumblrAuthURL() {
		return tumblrAuthURL;
	}

	public void setTumblrAuthURL(String tumblrAuthURL) {
		this.tumblrAuthURL = tumblrAuthURL;
	}

	public String getOauthVerifier() {
		return oauthVerifier;
	}

	public void setOauthVerifier(String oauthVerifier) {
		this.oauthVerifier = oauthVerifier;
	}

	public String getTumblrToken() {
		return tumblrToken;
	}

	public void setTumblrToken(String tumblrToken) {
		this.tumblrToken = tumblrToken;
	}

	public String getTumblrTokenSecret() {
		return tumblrTokenSecret;
	}

	public void setTumblrTokenSecret(String tumblrTokenSecret) {
		this.tumblrTokenSecret = tumblrTokenSecret;
	}

	public String getTumblrUserName() {
		return tumblrUserName;
	}

	public void setTumblrUserName(String tumblrUserName) {
		this.tumblrUserName = tumblrUserName;
	}
}
