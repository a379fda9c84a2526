package com.adobe.engagementsdk;

import androidx.core.content.FileProvider;

/**
 * AdobeEngagementFileProvider to support getUriFromFile to share files via intent.
 */
public class AdobeEngagementFileProvider extends FileProvider {

    /** Uses the default implementation of FileProvider. */
}
