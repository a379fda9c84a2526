/*
 * Comment record whose constructor accepts an author name, text, creation time, avatar and profile
 * URLs and an asset link, and keeps no fields.
 */
package com.adobe.creativesdk.foundation.internal.comments.models;

public class AdobeAssetCommentData {
    public AdobeAssetCommentData(String userName, String text, long createdAt, String userAvatarUrl, String userProfileUrl, String assetHref) {
    }
}
