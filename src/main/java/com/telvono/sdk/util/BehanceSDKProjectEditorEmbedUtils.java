package com.telvono.sdk.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helps show a project's embed code (an iframe, for instance) in a web view of its own width.
 */
public class BehanceSDKProjectEditorEmbedUtils {

    private static final Pattern WIDTH = Pattern.compile("width\\s*=\\s*[\"']?(\\d+)", Pattern.CASE_INSENSITIVE);

    /**
     * The viewport width for the embed: its own width attribute, such as "640" for
     * width="640", or "device-width" when it names none.
     */
    public static String getWidth(String html) {
        if (html != null) {
            Matcher matcher = WIDTH.matcher(html);
            if (matcher.find()) {
                return matcher.group(1);
            }
        }
        return "device-width";
    }

    /** The embed placed at the top left of the page, without the page's margins. */
    public static String setHtmlPosition(String html) {
        return "<div style=\"position:absolute;top:0;left:0;margin:0;padding:0;\">" + (html == null ? "" : html) + "</div>";
    }
}
