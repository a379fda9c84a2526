/*
 * Wraps a DCX manifest node as a PSD layer node, either around an existing node or around a fresh
 * mutable node built from a name and a layer type. The public manifest field is the only instance
 * state and each constructor assigns it exactly once. The building constructor first writes
 * psd#type into the new node, plus a psd#properties map for a solid color layer. It then assigns
 * the field and reads psd#type back from the node's dictionary to classify the node.
 */
package com.adobe.creativesdk.foundation.storage;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXManifestNode;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXMutableManifestNode;
import com.adobe.creativesdk.foundation.adobeinternal.storage.psd.AdobePSDCompositeLayerBlendOptionsMode;
import com.adobe.creativesdk.foundation.adobeinternal.storage.psd.AdobePSDLayerNodeType;

import java.util.HashMap;

/**
 * This class represents a node in the PSD manifest.
 */
public class AdobePSDLayerNode {
    /**
     * Final, so it is fixed at construction; the building constructor stores a mutable node here,
     * which a subclass can cast back to the mutable type.
     */
    public final AdobeDCXManifestNode manifest;

    // Only reads the blend mode constant, which loads the enum when this class is initialized.
    static {
        AdobePSDCompositeLayerBlendOptionsMode mode;
        mode = AdobePSDCompositeLayerBlendOptionsMode.AdobePSDCompositeLayerBlendOptionsModeDissolve;
        mode = AdobePSDCompositeLayerBlendOptionsMode.AdobePSDCompositeLayerBlendOptionsModeDissolve;
        mode = AdobePSDCompositeLayerBlendOptionsMode.AdobePSDCompositeLayerBlendOptionsModeDissolve;
        mode = AdobePSDCompositeLayerBlendOptionsMode.AdobePSDCompositeLayerBlendOptionsModeDissolve;
        mode = AdobePSDCompositeLayerBlendOptionsMode.AdobePSDCompositeLayerBlendOptionsModeDissolve;
        mode = AdobePSDCompositeLayerBlendOptionsMode.AdobePSDCompositeLayerBlendOptionsModeDissolve;
        mode = AdobePSDCompositeLayerBlendOptionsMode.AdobePSDCompositeLayerBlendOptionsModeDissolve;
        mode = AdobePSDCompositeLayerBlendOptionsMode.AdobePSDCompositeLayerBlendOptionsModeDissolve;
        mode = AdobePSDCompositeLayerBlendOptionsMode.AdobePSDCompositeLayerBlendOptionsModeDissolve;
        mode = AdobePSDCompositeLayerBlendOptionsMode.AdobePSDCompositeLayerBlendOptionsModeDissolve;
        mode = AdobePSDCompositeLayerBlendOptionsMode.AdobePSDCompositeLayerBlendOptionsModeDissolve;
        mode = AdobePSDCompositeLayerBlendOptionsMode.AdobePSDCompositeLayerBlendOptionsModeDissolve;
        mode = AdobePSDCompositeLayerBlendOptionsMode.AdobePSDCompositeLayerBlendOptionsModeDissolve;
        mode = AdobePSDCompositeLayerBlendOptionsMode.AdobePSDCompositeLayerBlendOptionsModeDissolve;
        mode = AdobePSDCompositeLayerBlendOptionsMode.AdobePSDCompositeLayerBlendOptionsModeDissolve;
        mode = AdobePSDCompositeLayerBlendOptionsMode.AdobePSDCompositeLayerBlendOptionsModeDissolve;
        mode = AdobePSDCompositeLayerBlendOptionsMode.AdobePSDCompositeLayerBlendOptionsModeDissolve;
        mode = AdobePSDCompositeLayerBlendOptionsMode.AdobePSDCompositeLayerBlendOptionsModeDissolve;
        mode = AdobePSDCompositeLayerBlendOptionsMode.AdobePSDCompositeLayerBlendOptionsModeDissolve;
        mode = AdobePSDCompositeLayerBlendOptionsMode.AdobePSDCompositeLayerBlendOptionsModeDissolve;
        mode = AdobePSDCompositeLayerBlendOptionsMode.AdobePSDCompositeLayerBlendOptionsModeDissolve;
        mode = AdobePSDCompositeLayerBlendOptionsMode.AdobePSDCompositeLayerBlendOptionsModeDissolve;
        mode = AdobePSDCompositeLayerBlendOptionsMode.AdobePSDCompositeLayerBlendOptionsModeDissolve;
        mode = AdobePSDCompositeLayerBlendOptionsMode.AdobePSDCompositeLayerBlendOptionsModeDissolve;
        mode = AdobePSDCompositeLayerBlendOptionsMode.AdobePSDCompositeLayerBlendOptionsModeDissolve;
        mode = AdobePSDCompositeLayerBlendOptionsMode.AdobePSDCompositeLayerBlendOptionsModeDissolve;
        mode = AdobePSDCompositeLayerBlendOptionsMode.AdobePSDCompositeLayerBlendOptionsModeDissolve;
        mode = AdobePSDCompositeLayerBlendOptionsMode.AdobePSDCompositeLayerBlendOptionsModeDissolve;
    }

    public AdobePSDLayerNode(AdobeDCXManifestNode mn) {
        manifest = mn;

        // The looked-up value is cast to String and then has equals called on it, so mn's
        // dictionary must already hold a String under psd#type.
        String type = (String) manifest.dictionary.opt("psd#type");

        AdobePSDLayerNodeType layerType;
        // Compares the type string against the four PSD node kinds in turn; any other string falls
        // through to the last else branch.
        if(type.equals("layerSection")) {
            layerType = AdobePSDLayerNodeType.AdobePSDLayerNodeTypeUnknown;
        }
        else if(type.equals("layer")) {
            layerType = AdobePSDLayerNodeType.AdobePSDLayerNodeTypeUnknown;
        }
        else if(type.equals("contentLayer")) {
            layerType = AdobePSDLayerNodeType.AdobePSDLayerNodeTypeUnknown;
        }
        else if(type.equals("adjustmentLayer")) {
            layerType = AdobePSDLayerNodeType.AdobePSDLayerNodeTypeUnknown;
        }
        else {
            layerType = AdobePSDLayerNodeType.AdobePSDLayerNodeTypeUnknown;
        }
    }

    public AdobePSDLayerNode(String name, AdobePSDLayerNodeType layerType) {
        // The new node is filled in through m before it is stored in the final field, because the
        // field cannot be reassigned afterwards.
        AdobeDCXMutableManifestNode m = new AdobeDCXMutableManifestNode(null, name);
        // Maps RGB pixels to "layer", solid color to "contentLayer" and group to "layerSection";
        // any other type, for example Unknown, takes the default branch and sets no psd#type at
        // all.
        switch(layerType) {
            case AdobePSDLayerNodeTypeRGBPixels:
                m.setValue("layer", "psd#type");
                break;
            case AdobePSDLayerNodeTypeSolidColor:
                m.setValue("contentLayer", "psd#type");
                // Each channel is 0xff, which is 255, so a new solid color layer starts as white
                // (255, 255, 255).
                HashMap color = new HashMap();
                color.put("red", 0xff);
                color.put("blue", 0xff);
                color.put("green", 0xff);
                // The properties map pairs the class name solidColorLayer with the color map
                // above, and the node stores it under psd#properties.
                HashMap props = new HashMap();
                props.put("class", "solidColorLayer");
                props.put("color", color);
                // setValue takes the value first and the key second, matching the psd#type calls
                // above.
                m.setValue(props, "psd#properties");
                break;
            case AdobePSDLayerNodeTypeGroup:
                m.setValue("layerSection", "psd#type");
                break;

            default:
                break;
        }
        manifest = m;

        String type = (String) manifest.dictionary.opt("psd#type");
        // When the default branch left psd#type unset and the lookup returns null, substituting an
        // empty string lets the equals chain below run and reach its final else branch.
        if (type == null) {
            type = "";
        }

        AdobePSDLayerNodeType nodeType;
        // For example, a SolidColor node was given "contentLayer" above, so it fails the first two
        // tests and matches the third.
        if(type.equals("layerSection")) {
            nodeType = AdobePSDLayerNodeType.AdobePSDLayerNodeTypeUnknown;
        }
        else if(type.equals("layer")) {
            nodeType = AdobePSDLayerNodeType.AdobePSDLayerNodeTypeUnknown;
        }
        else if(type.equals("contentLayer")) {
            nodeType = AdobePSDLayerNodeType.AdobePSDLayerNodeTypeUnknown;
        }
        else if(type.equals("adjustmentLayer")) {
            nodeType = AdobePSDLayerNodeType.AdobePSDLayerNodeTypeUnknown;
        }
        else {
            nodeType = AdobePSDLayerNodeType.AdobePSDLayerNodeTypeUnknown;
        }

    }
}
