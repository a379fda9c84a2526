/*
 * Holds one release from the feature response: its index, name, feature names, decoded metadata
 * and raw analytics parameters, with the public fields filled directly by Utils.fetchFeatures.
 */
package com.adobe.cloudtech.fg.clientsdk.models;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;

public class FeaturesResponse {

    public int releaseId;
    public String releaseName;
    public String[] features;
    public List<FeatureMeta> featureMeta;
    public JSONArray releaseAnalyticsParams;

    /**
     * Copies featureMeta into a new list, so adding or removing entries on either side leaves the
     * other unchanged. The FeatureMeta elements, the features array and the JSONArray stay shared
     * with other, and a null featureMeta stays null.
     */
    public FeaturesResponse(final FeaturesResponse other) {
        this.releaseId = other.releaseId;
        this.releaseName = other.releaseName;
        this.features = other.features;
        this.releaseAnalyticsParams = other.releaseAnalyticsParams;
        if (other.featureMeta != null) {
            List<FeatureMeta> featureMetaListCopy = new ArrayList<>(other.featureMeta.size());
            for (FeatureMeta featureMeta : other.featureMeta) {
                featureMetaListCopy.add(featureMeta);
            }
            this.featureMeta = featureMetaListCopy;
        }
    }

    public FeaturesResponse() {
    }

    @Override
    public final String toString() {
        return "FeaturesResponse{" +
                "releaseId=" + releaseId +
                ", releaseName='" + releaseName + '\'' +
                ", features=" + Arrays.toString(features) +
                ", featureMeta=" + featureMeta +
                ", releaseAnalyticsParams=" + releaseAnalyticsParams +
                '}';
    }
}
