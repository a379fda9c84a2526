package com.telvono.network.stories.interfaces;

import java.io.File;

/**
 * Told by the import-media list which row the user picked: a file, the way back to the folders,
 * or the Lightroom entry.
 */
public interface ImportMediaListener {

    void onItemClicked(File file);

    void onReturnToFoldersClicked();

    void openLightroom();
}
