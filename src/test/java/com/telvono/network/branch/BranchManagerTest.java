package com.telvono.network.branch;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A Branch link's deep-link path becomes the link that the link handler routes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BranchManagerTest {

    @Test
    public void relativePathTakesTheLinkDataWithoutReservedKeys() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("$deeplink_path", "/gallery/12");
        data.put("~channel", "mail");
        data.put("+clicked_branch_link", "true");
        data.put("__internal", "x");
        data.put("tracking", "abc");

        // A relative path goes to the app's own scheme; reserved keys never reach the query.
        assertEquals("behance://gallery/12?tracking=abc", BranchManager.appendQueryParams("/gallery/12", data));
    }
}
