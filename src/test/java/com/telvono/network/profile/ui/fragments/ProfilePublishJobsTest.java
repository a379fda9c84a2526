/*
 * Robolectric tests that start the project editor directly and check what it publishes in the
 * store and in the project viewer. The editor helper builds the editor's service, registers its
 * binder for the editor's bindService call, and starts the activity with the given params. The
 * project helper polls the store until a non-draft project of a given name appears. One test
 * publishes a new project, one publishes a stored draft, and one edits and unpublishes an existing
 * project. Each puts the changed record back in a finally block.
 */
package com.telvono.network.profile.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.PopupMenu;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.telvono.becore.utils.PermissionHelper;
import com.telvono.behance.R;
import com.telvono.beprojects.viewer.ui.fragments.ProjectFragment;
import com.telvono.network.AppSession;
import com.telvono.network.AppStart;
import com.telvono.network.StandInEnvironmentApplication;
import com.telvono.network.Taps;
import com.telvono.network.ui.activities.MainActivity;
import com.telvono.sdk.enums.BehanceSDKProjectModuleType;
import com.telvono.sdk.services.BehanceSDKProjectEditorService;
import com.telvono.sdk.ui.activities.BehanceSDKProjectEditorActivity;
import com.telvono.sdk.ui.fragments.BehanceSDKProjectEditorContentFragment;
import com.telvono.sdk.util.BehanceSDKProjectEditorParams;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

/**
 * Publish a new project, manage own drafts and unpublish an own project. Both run behind the licence gate: the editor is started with the
 * intent that BehanceSDK.startProjectEditor builds once the entitlement check has passed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInEnvironmentApplication.class, qualifiers = "w411dp-h2400dp")
public class ProfilePublishJobsTest {

    /**
     * Calls AppSession.server() once, before any test in the class runs.
     */
    @BeforeClass
    public static void standIns() throws Exception {
        AppSession.server();
    }

    /** The editor with the app's params, its service bound as the system binds it. */
    private static BehanceSDKProjectEditorActivity editor(MainActivity main, BehanceSDKProjectEditorParams params) throws Exception {
        // A service instance built and created by Robolectric. Its onBind binder is what the
        // editor receives.
        BehanceSDKProjectEditorService service = Robolectric.buildService(BehanceSDKProjectEditorService.class).create().get();
        // Registers that binder for the service's component name, so the activity's bindService
        // connects to this instance as the system would.
        shadowOf(main.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(main, BehanceSDKProjectEditorService.class), service.onBind(null));
        BehanceSDKProjectEditorParams.setBackToTopWatchEnabled(params);
        // The params travel in the intent under the editor's extra key. AppSession.start turns the
        // intent into a running activity.
        return (BehanceSDKProjectEditorActivity) AppSession.start(new Intent(main, BehanceSDKProjectEditorActivity.class)
                .putExtra(BehanceSDKProjectEditorActivity.INTENT_EXTRA_PARAMS, params));
    }

    /**
     * Polls the store for up to 100 idle steps, for a project with the given name whose draft
     * value is exactly Boolean.FALSE. A project with no draft key never matches. Returns null when
     * nothing matches in time.
     */
    private static Map<String, Object> project(String name) throws Exception {
        for (int i = 0; i < 100; i++) {
            for (Map<String, Object> p : AppSession.server().store().all("projects")) {
                if (name.equals(p.get("name")) && Boolean.FALSE.equals(p.get("draft"))) return p;
            }
            AppSession.idle(1);
        }
        return null;
    }

    @Test
    public void newProjectFromTheEditorIsPublished() throws Exception {
        MainActivity main = AppSession.openTab(AppSession.signIn("ana_lima"), R.id.menu_profile);
        // the Work tab's add button: the editor, once past the licence gate, tells the tab what it published
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        AppSession.fragment(main.getSupportFragmentManager(), ProfileTabWorkFragment.class).binding.addFloatingButton.performClick();
        // Default params from the builder describe a new project with no id.
        BehanceSDKProjectEditorActivity editor = editor(main, new BehanceSDKProjectEditorParams.Builder().params);
        // A 40 by 30 pixel PNG written to a temporary file stands as the picture the user picks.
        File picture = File.createTempFile("tide", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // the picture the user picks in the editor's gallery
        ((BehanceSDKProjectEditorContentFragment) editor.getSupportFragmentManager().findFragmentByTag("PROJECT_EDITOR_CONTENT_FRAGMENT"))
                .addModuleFromPath(picture.getAbsolutePath(), BehanceSDKProjectModuleType.IMAGE);
        AppSession.idle(20);
        // Next moves from the content step to the details step, where the title field is laid out.
        editor.binding.activityProjectEditorNext.performClick();
        AppSession.idle(10);
        // The title is taken as the first EditText found in the editor's window.
        EditText title = firstEditText(editor.getWindow().getDecorView());
        title.setText("Tide Charts");
        // The creative-fields row opens an AlertDialog list. Item 0 is picked, then the positive
        // button confirms it.
        Taps.tap(editor, "Creative fields *");
        AlertDialog fields = (AlertDialog) ShadowDialog.getLatestDialog();
        fields.getListView().performItemClick(null, 0, 0);
        fields.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppSession.idle(5);
        // Publish sends the project. The store is then polled, since the upload finishes
        // asynchronously.
        editor.binding.activityProjectEditorPublish.performClick();
        Map<String, Object> published = project("Tide Charts");
        try {
            assertNotNull(published);
            // A project published from the editor is stored with public privacy.
            assertEquals("public", published.get("privacy"));
            // on the profile's Work tab, then in the viewer: its picture, and its creative field in its details
            Taps.tapWhenShown(main, "Tide Charts");
            Activity viewer = AppSession.next(main);
            // The viewer's first fragment is the ProjectFragment that holds the page and its
            // details view.
            ProjectFragment project = (ProjectFragment) ((androidx.fragment.app.FragmentActivity) viewer).getSupportFragmentManager().getFragments().get(0);
            // The image's content description is used as the text to look for, since an image
            // module has no visible text.
            String image = viewer.getString(R.string.be_projects_module_image_caption_content_desc);
            assertTrue(String.valueOf(AppStart.screenTexts(viewer)), AppSession.shows(() -> project.binding.detailsView, image));
            // The popup's listener is called directly with the details item, instead of tapping a
            // shown menu.
            project.binding.detailsView.findViewById(R.id.reportContent).performClick();
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_project_details));
            assertTrue(String.valueOf(AppStart.screenTexts(viewer)), AppSession.shows(viewer, "Illustration"));
        } finally {
            // Removes the new project from the store. If nothing was found, remove(null) leaves
            // the list unchanged.
            AppSession.server().store().all("projects").remove(published);
        }
    }

    @Test
    public void draftFromTheDraftsTabIsPublishedThroughTheEditor() throws Exception {
        MainActivity main = AppSession.openTab(AppSession.signIn("ana_lima"), R.id.menu_profile);
        // Turns the user's own profile to the Drafts tab before checking the draft is listed.
        ProfileJobsTest.ownProfile(main, "Drafts");
        assertTrue(String.valueOf(AppStart.screenTexts(main)), AppSession.shows(main, "Unfinished poster"));
        // the draft's edit, as BehanceActivityLauncher.editProject hands it to the editor
        BehanceSDKProjectEditorParams params = new BehanceSDKProjectEditorParams.Builder().params;
        // Project 2005 is the stored draft. Giving its id makes the editor open that draft instead
        // of a new project.
        BehanceSDKProjectEditorParams.setProjectId(params, "2005");
        BehanceSDKProjectEditorActivity editor = editor(main, params);
        // The draft already holds its content and details, so Next and Publish need no editing in
        // between.
        editor.binding.activityProjectEditorNext.performClick();
        AppSession.idle(10);
        editor.binding.activityProjectEditorPublish.performClick();
        Map<String, Object> draft = AppSession.server().store().find("projects", 2005);
        try {
            // Found only once the store has the draft's value changed to false.
            assertNotNull(project("Unfinished poster"));
        } finally {
            // Puts the draft, privacy and publish date back to their unpublished values.
            draft.put("draft", true);
            draft.put("privacy", "private");
            draft.put("publishedOn", 0);
        }
    }

    @Test
    public void ownProjectIsUnpublishedFromTheViewersMenu() throws Exception {
        MainActivity main = AppSession.openTab(AppSession.signIn("ana_lima"), R.id.menu_profile);
        assertTrue(String.valueOf(AppStart.screenTexts(main)), AppSession.shows(main, "Sketchbook 2024"));
        Taps.tap(main, "Sketchbook 2024");
        Activity viewer = AppSession.next(main);
        ProjectFragment project = (ProjectFragment) ((androidx.fragment.app.FragmentActivity) viewer).getSupportFragmentManager().getFragments().get(0);
        // Waits up to 200 idle steps for the details view to get its repository, since the menu
        // needs the loaded project.
        for (int i = 0; i < 200 && project.binding.detailsView.getRepository() == null; i++) AppSession.idle(1);
        // the page's info button opens the project's menu, where its owner picks unpublish
        project.binding.detailsView.getBinding().likeButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Edit takes the editing path, with no "can't edit" prompt: the editor first asks for the storage permission
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_edit));
        AppSession.idle(5);
        // No prompt fragment under this tag means the edit was allowed for the project's owner.
        assertNull(project.getChildFragmentManager().findFragmentByTag("UnableToEditPrompt"));
        assertEquals(9, shadowOf(viewer).getLastRequestedPermission().requestCode);
        assertEquals("2004", PermissionHelper.getPendingProjectId());
        // The unpublish item's handler is called on the same popup menu.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_unpublish));
        Map<String, Object> sketchbook = AppSession.server().store().find("projects", 2004);
        try {
            // Polls until the viewer finishes, which follows the stored unpublish.
            for (int i = 0; i < 200 && !viewer.isFinishing(); i++) AppSession.idle(1);
            assertEquals(true, sketchbook.get("draft"));
            assertTrue(viewer.isFinishing());
        } finally {
            // Marks the project as published again for later tests.
            sketchbook.put("draft", false);
        }
    }

    /**
     * Walks the view tree depth first, children in index order, and returns the first EditText.
     * Returns null when the tree has none.
     */
    private static EditText firstEditText(android.view.View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
