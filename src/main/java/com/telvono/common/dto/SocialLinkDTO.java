/*
 * Holds one social account of a user and the drawable resource of its service's icon. The icon has
 * no setter: findAndSetIconResource derives it from the name, so it must run after setName, and
 * the icon reads 0 until then.
 */
package com.telvono.common.dto;

import com.telvono.becore.R;

import java.io.Serializable;
import java.util.Locale;

/**
 * A user's account on a social service, with the icon of that service.
 */
public class SocialLinkDTO implements Serializable {
    private int id;
    private String name;
    private String value;
    private String url;
    /**
     * An Android drawable resource id; 0 until findAndSetIconResource runs.
     */
    private int iconResource;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIconResource() {
        return iconResource;
    }

    /**
     * Picks the icon of the service by its name; a service without its own icon gets the globe.
     */
    public void findAndSetIconResource() {
        String service = name == null ? "" : name.toLowerCase(Locale.ROOT);
        switch (service) {
            case "behance": iconResource = R.drawable.user_profile_ic_social_behance; break;
            case "deviantart": iconResource = R.drawable.user_profile_ic_social_deviantart; break;
            case "dribbble": iconResource = R.drawable.user_profile_ic_social_dribbble; break;
            case "facebook": iconResource = R.drawable.user_profile_ic_social_facebook; break;
            case "flickr": iconResource = R.drawable.user_profile_ic_social_flickr; break;
            case "github": iconResource = R.drawable.user_profile_ic_social_github; break;
            case "instagram": iconResource = R.drawable.user_profile_ic_social_instagram; break;
            case "linkedin": iconResource = R.drawable.user_profile_ic_social_linkedin; break;
            case "medium": iconResource = R.drawable.user_profile_ic_social_medium; break;
            case "pinterest": iconResource = R.drawable.user_profile_ic_social_pinterest; break;
            case "tumblr": iconResource = R.drawable.user_profile_ic_social_tumblr; break;
            case "twitter": iconResource = R.drawable.user_profile_ic_social_twitter; break;
            case "youtube": iconResource = R.drawable.user_profile_ic_social_youtube; break;
            // Any name not listed, including the empty string, gets the globe icon, so
            // iconResource is never left at 0 once this method has run.
            default: iconResource = R.drawable.user_profile_ic_social_globe; break;
        }
    }
}
