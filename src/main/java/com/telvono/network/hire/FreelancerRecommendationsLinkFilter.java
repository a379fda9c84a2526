package com.telvono.network.hire;

import android.text.util.Linkify;

import java.util.regex.Matcher;

/**
 * Custom filter that forces the Freelancer Recommendations link to point
 * to the specific help article, ignoring whatever tokens appear in the string.
 */
public final class FreelancerRecommendationsLinkFilter implements Linkify.TransformFilter {

    /**
     * The match and the matched text are both ignored, so every link this filter applies to opens
     * the same fixed article.
     */
    @Override
    public final String transformUrl(Matcher matcher, String url) {
        return "https://help.portfolio.example/hc/en-us/articles/19889075944475-Learn-More-Freelancer-Recommendations";
    }
}
