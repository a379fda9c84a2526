package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The manifest of a composite: a JSON tree whose root and child nodes each have an id, a name and
 * a list of components (the files of the composite), and whose child nodes sit in "children"
 * arrays. Every node is indexed by its id.
 */
public class AdobeDCXManifest {

    private final JSONObject json;

    private final AdobeDCXManifestNode rootNode;

    private final Map<String, AdobeDCXManifestNode> allNodes = new LinkedHashMap<>();

    public AdobeDCXManifest(String data) throws AdobeDCXException {
        if (data == null) {
            throw new AdobeDCXException(AdobeDCXErrorCode.AdobeDCXErrorComponentReadFailure, "The manifest is empty");
        }
        try {
            json = new JSONObject(data);
        } catch (JSONException e) {
            throw new AdobeDCXException(AdobeDCXErrorCode.AdobeDCXErrorComponentReadFailure, "The manifest is not valid JSON", e);
        }
        rootNode = new AdobeDCXManifestNode(json);
        index(rootNode);
    }

    private void index(AdobeDCXManifestNode node) {
        if (node.d() != null) {
            allNodes.put(node.d(), node);
        }
        for (AdobeDCXManifestNode child : getChildrenOf(node)) {
            index(child);
        }
    }

    public AdobeDCXManifestNode getRootNode() {
        return rootNode;
    }

    /** Every node of the tree, the root included, by id in document order. */
    public Map<String, AdobeDCXManifestNode> getAllNodes() {
        return Collections.unmodifiableMap(allNodes);
    }

    public String getCompositeId() {
        return json.optString("id", null);
    }

    public String getName() {
        return json.optString("name", null);
    }

    public String getType() {
        return json.optString("type", null);
    }

    /** The components listed directly under the node. */
    public List<AdobeDCXComponent> getComponentsOf(AdobeDCXManifestNode node) {
        List<AdobeDCXComponent> components = new ArrayList<>();
        JSONArray array = node.a.optJSONArray("components");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject componentJson = array.optJSONObject(i);
                if (componentJson != null) {
                    components.add(new AdobeDCXComponent(componentJson, this, "/", "/"));
                }
            }
        }
        return components;
    }

    /** The child nodes listed directly under the node. */
    public List<AdobeDCXManifestNode> getChildrenOf(AdobeDCXManifestNode node) {
        List<AdobeDCXManifestNode> children = new ArrayList<>();
        JSONArray array = node.a.optJSONArray("children");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject childJson = array.optJSONObject(i);
                if (childJson != null) {
                    children.add(new AdobeDCXManifestNode(childJson));
                }
            }
        }
        return children;
    }
}
