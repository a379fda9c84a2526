/*
 * Turns one user JSON object into a BehanceUserDTO. The two-argument parse always reads id, names,
 * images and follow state. Only with full set does it also read profile fields, links, free-form
 * sections, stats, fields, featured sites and social links. Absent keys fall back to the
 * optString, optInt and optLong defaults instead of failing, but a features or social_links entry
 * that is not an object makes getJSONObject throw. Any JSONException is logged and rethrown, so
 * the caller gets either a whole DTO or the exception.
 */
package com.telvono.common.dto.parser;

import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.BehanceUserDetailsSectionDTO;
import com.telvono.common.dto.FeaturedDTO;
import com.telvono.common.dto.SocialLinkDTO;
import com.telvono.common.dto.WebLinkDTO;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BehanceUserDTOParser {
    private static final ILogger logger = LoggerFactory.getLogger(BehanceUserDTOParser.class);

    /**
     * Always asks for the full form. The collection parser uses this overload for owners.
     */
    public BehanceUserDTO parse(JSONObject userJsonObject) throws JSONException {
		return parse(userJsonObject, true);
	}

    /**
     * A null object gives null without touching the logger.
     */
    public BehanceUserDTO parse(JSONObject userJsonObject, boolean full) throws JSONException {
        BehanceUserDTO dto = null;
        try {
            if (userJsonObject != null) {
                dto = new BehanceUserDTO();

                dto.setId(userJsonObject.optInt("id"));
                dto.setFirstName(userJsonObject.optString("first_name"));
                dto.setLastName(userJsonObject.optString("last_name"));
                dto.setUserName(userJsonObject.optString("username"));
                dto.setDisplayName(userJsonObject.optString("display_name"));

                JSONObject imagesJSONObject = userJsonObject.optJSONObject("images");
                // Users get four image sizes, keyed by pixel size, e.g. key "115" goes to size
                // 115. A size the object lacks is still added, with "".
                if (imagesJSONObject != null) {
                    dto.addImage(50, imagesJSONObject.optString("50"));
                    dto.addImage(115, imagesJSONObject.optString("115"));
                    dto.addImage(138, imagesJSONObject.optString("138"));
                    dto.addImage(276, imagesJSONObject.optString("276"));
                }

				// Only 1 means the current user follows. A missing key, 0 or 2 all give false.
				int currentUserFollowingValue = userJsonObject.optInt("is_following", 0);
				if (currentUserFollowingValue == 1) {
					dto.setCurrentUserFollowing(true);
				} else {
					dto.setCurrentUserFollowing(false);
				}
				// With full false, the DTO holds just the basics above, and the remaining getters
				// keep the DTO's starting values.
				if (full) {
                    dto.setProfileUrl(userJsonObject.optString("url"));
                    dto.setCity(userJsonObject.optString("city"));
                    dto.setState(userJsonObject.optString("state"));
                    dto.setCountry(userJsonObject.optString("country"));
                    dto.setCompany(userJsonObject.optString("company"));
                    dto.setOccupation(userJsonObject.optString("occupation"));
                    dto.setCreatedOn(userJsonObject.optLong("created_on"));
                    dto.setTwitterHandle(userJsonObject.optString("twitter"));
                    dto.setWebsite(userJsonObject.optString("website"));

                    JSONArray linksJSONArray = userJsonObject.optJSONArray("links");

                    // Entries that are not objects are skipped here, unlike features and
                    // social_links, where such an entry throws.
                    if (linksJSONArray != null) {
                        JSONObject linkJsonObject = null;
                        WebLinkDTO userLink = null;
                        for (int linksCounter = 0; linksCounter < linksJSONArray.length(); linksCounter++) {
                            linkJsonObject = linksJSONArray.optJSONObject(linksCounter);
                            if (linkJsonObject != null) {
                                userLink = new WebLinkDTO();
                                userLink.setTitle(linkJsonObject.optString("title"));
                                userLink.setUrl(linkJsonObject.optString("url"));
                                dto.addWebLink(userLink);
                            }
                        }
                    }

                    // Each key becomes a section title and its value the description. Values go
                    // through optString, so a number such as 5 becomes "5". Sections are added in
                    // the order the keys() iterator gives.
                    JSONObject sectionsJSONObject = userJsonObject.optJSONObject("sections");
                    if (sectionsJSONObject != null) {
                        @SuppressWarnings("rawtypes")
                        Iterator sectionKeysIterator = sectionsJSONObject.keys();
                        while (sectionKeysIterator.hasNext()) {
                            String sectionsTitle = String.valueOf(sectionKeysIterator.next());
                            if (sectionsTitle != null) {
                                String sectionDescription = sectionsJSONObject.optString(sectionsTitle);
                                if (sectionDescription != null) {
                                    BehanceUserDetailsSectionDTO sectionDTO = new BehanceUserDetailsSectionDTO();
                                    sectionDTO.setTitle(sectionsTitle);
                                    sectionDTO.setDescription(sectionDescription);
                                    dto.addDetailsSection(sectionDTO);
                                }
                            }
                        }
                    }

                    JSONObject statsJSONObject = userJsonObject.optJSONObject("stats");
                    // Without a stats object, none of the five counts is set.
                    if (statsJSONObject != null) {
                        dto.setFollowingCount(statsJSONObject.optInt("following"));
                        dto.setFollowersCount(statsJSONObject.optInt("followers"));
                        dto.setAppreciationsCount(statsJSONObject.optInt("appreciations"));
                        dto.setCommentsCount(statsJSONObject.optInt("comments"));
                        dto.setViewsCount(statsJSONObject.optInt("views"));
                    }

                    JSONArray ownerFields = userJsonObject.optJSONArray("fields");
                    // One field is added per entry, in array order. A non-string entry is turned
                    // into text, and a null entry gives "".
                    if (ownerFields != null) {
                        for (int counter = 0; counter < ownerFields.length(); counter++) {
                            dto.addField(ownerFields.optString(counter));
                        }
                    }

                    JSONArray featuresJSONArray = userJsonObject.optJSONArray("features");
                    if (featuresJSONArray != null) {
                        for (int featureCount = 0; featureCount < featuresJSONArray.length(); featureCount++) {
                            // A non-object entry throws here, and the catch below rethrows it, so
                            // one bad feature fails the whole user.
                            JSONObject feature = featuresJSONArray.getJSONObject(featureCount);
                            JSONObject featureSite = feature.optJSONObject("site");
                            // A feature without a site object is dropped entirely.
                            if (featureSite != null) {
                                FeaturedDTO featureDTO = new FeaturedDTO();
                                featureDTO.setSiteDomain(featureSite.optString("domain"));
                                featureDTO.setSiteIcon(featureSite.optString("icon"));
                                featureDTO.setSiteId(featureSite.optString("id"));
                                // A missing, null or non-numeric value leaves the parent id unset.
                                // A numeric value such as 12 or "12" gives 12.
                                double parentId = featureSite.optDouble("parent_id", Double.NaN);
                                if (!Double.isNaN(parentId)) {
                                    // The cast drops any fraction, so 12.7 gives 12.
                                    featureDTO.setParentId((int) parentId);
                                }
                                featureDTO.setSiteKey(featureSite.optString("key"));
                                featureDTO.setSiteName(featureSite.optString("name"));
                                featureDTO.setSiteUrl(featureSite.optString("url"));

                                JSONObject featureSiteRibbon = featureSite.optJSONObject("ribbon");
                                // Without a ribbon, both ribbon image fields stay unset.
                                if (featureSiteRibbon != null) {
                                    featureDTO.setSiteRibbonImage(featureSiteRibbon.optString("image"));
                                    featureDTO
                                            .setSiteRibbonBiggerImage(featureSiteRibbon.optString("image_2x"));
                                }
                                dto.addFeaturedDetail(featureDTO);
                            }
                        }
                    }

                    JSONArray socialLinksJSONArray = userJsonObject.optJSONArray("social_links");
                    if (socialLinksJSONArray != null) {
                        for (int linkCount = 0; linkCount < socialLinksJSONArray.length(); linkCount++) {
                            // As with features, a non-object entry throws. The null check only
                            // guards against getJSONObject returning null.
                            JSONObject linkObject = socialLinksJSONArray.getJSONObject(linkCount);
                            if (linkObject != null) {
                                SocialLinkDTO socialLink = new SocialLinkDTO();
                                socialLink.setId(linkObject.optInt("social_id"));
                                socialLink.setName(linkObject.optString("service_name"));
                                socialLink.setValue(linkObject.optString("value"));
                                socialLink.setUrl(linkObject.optString("url"));
                                socialLink.findAndSetIconResource();
                                dto.addSocialLink(socialLink);
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            logger.error(e, "Problem parsing User JSON");
            throw e;
        }

        return dto;
    }

}
