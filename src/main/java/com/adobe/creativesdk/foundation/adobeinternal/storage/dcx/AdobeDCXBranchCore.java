package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What a branch of a composite is made of: its manifest (c) and the files of its components on
 * the device, by component id, kept in the composite's directory when it has one.
 */
public class AdobeDCXBranchCore {
    /** The manifest of the branch. */
    public AdobeDCXManifest c;

    /** The directory of the composite's files, or null for a composite held only in memory. */
    public final String directory;

    private final Map<String, String> componentPaths = new HashMap<>();

    public AdobeDCXBranchCore(AdobeDCXManifest manifest, String directory) {
        this.c = manifest;
        this.directory = directory;
    }

    /**
     * Takes the file at the path as the component's content: copied into the composite's
     * directory when copy is set (or when the file is outside it), else used where it is.
     */
    public void m(AdobeDCXComponent component, String path, boolean copy) throws AdobeDCXException {
        if (path == null || !new File(path).exists()) {
            throw new AdobeDCXException(AdobeDCXErrorCode.AdobeDCXErrorFileIO, "The file of component " + component.getId() + " is missing");
        }
        String target = path;
        if (directory != null && (copy || !path.startsWith(directory.endsWith(File.separator) ? directory : directory + File.separator))) {
            target = AdobeDCXUtils.l(AdobeDCXUtils.l(directory, "components"), component.getId());
            try {
                new File(target).getParentFile().mkdirs();
                Files.copy(new File(path).toPath(), new File(target).toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                throw new AdobeDCXException(AdobeDCXErrorCode.AdobeDCXErrorFileIO, "The file of component " + component.getId() + " can't be copied", e);
            }
        }
        componentPaths.put(component.getId(), target);
    }

    /** The file of the component on the device, or null when it has none yet. */
    public String h(AdobeDCXComponent component) throws AdobeDCXException {
        return componentPaths.get(component.getId());
    }

    /** The components listed directly under the node. */
    public ArrayList<AdobeDCXComponent> f(AdobeDCXManifestNode node) {
        return new ArrayList<>(c.getComponentsOf(node));
    }

    /** The child nodes listed directly under the node. */
    public List<AdobeDCXManifestNode> d(AdobeDCXManifestNode node) {
        return c.getChildrenOf(node);
    }
}
