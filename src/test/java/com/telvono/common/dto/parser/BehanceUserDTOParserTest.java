/*
 * Parses one fixed profile JSON and checks the user it yields: its display strings, the icon
 * chosen for each social link and the ribbon image of its featured site. The two-argument parse
 * with false gives an empty city and no featured details. A feature entry that is a plain string
 * instead of an object makes the parse throw JSONException.
 */
package com.telvono.common.dto.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.telvono.becore.R;
import com.telvono.common.dto.BehanceUserDTO;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A user's profile JSON becomes the details that the profile screens show. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BehanceUserDTOParserTest {

    /**
     * One profile that both parse tests share: an empty display_name, two fields, two social links
     * on different services, and one feature whose site has a ribbon.
     */
    private static final String USER = "{\"id\":9,\"first_name\":\"Ann\",\"last_name\":\"Lee\",\"display_name\":\"\","
            + "\"city\":\"Paris\",\"country\":\"France\",\"fields\":[\"Illustration\",\"Branding\"],"
            + "\"social_links\":[{\"social_id\":1,\"service_name\":\"Dribbble\",\"url\":\"b.example\"},"
            + "{\"social_id\":2,\"service_name\":\"Myspace\",\"url\":\"m.example\"}],"
            + "\"features\":[{\"site\":{\"name\":\"Gallery\",\"parent_id\":\"12\",\"ribbon\":{\"image_2x\":\"r2.png\"}}}]}";

    @Test
    public void fullProfileGivesLocationFieldsLinksAndFeatures() throws Exception {
        BehanceUserDTO user = new BehanceUserDTOParser().parse(new JSONObject(USER));

        // An empty display name falls back to the first and last names.
        assertEquals("Ann Lee", user.getDisplayName());
        // City and country are joined with a comma and a space.
        assertEquals("Paris, France", user.getLocationDisplayString());
        // The fields list is joined the same way, in the JSON's order.
        assertEquals("Illustration, Branding", user.getFieldsDisplayString());
        assertEquals(R.drawable.user_profile_ic_social_dribbble, user.getSocialLinks().get(0).getIconResource());
        // The Myspace link here gets the globe drawable, not an icon of its own.
        assertEquals(R.drawable.user_profile_ic_social_globe, user.getSocialLinks().get(1).getIconResource());
        // The ribbon's image_2x value is what the bigger-image getter returns.
        assertEquals("r2.png", user.getFeaturedDetails().get(0).getSiteRibbonBiggerImage());
    }

    @Test
    public void shortProfileLeavesTheDetailsOut() throws Exception {
        BehanceUserDTO user = new BehanceUserDTOParser().parse(new JSONObject(USER), false);

        // With false the city comes back as an empty string, not null, though the JSON holds
        // Paris.
        assertEquals("", user.getCity());
        assertNull(user.getFeaturedDetails());
    }

    @Test(expected = JSONException.class)
    public void featureThatIsNoObjectFailsTheParse() throws Exception {
        // The features array holds the string "oops", so reading it as an object fails.
        new BehanceUserDTOParser().parse(new JSONObject("{\"id\":9,\"features\":[\"oops\"]}"));
    }
}
