package com.telvono.network;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** A user's tap on what a screen shows: the nearest clickable view that holds a text. */
public final class Taps {
    private Taps() {
    }

    public static void tap(Activity activity, String text) throws InterruptedException {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** The same inside a window of its own, such as a dialog's. */
    public static void tap(View root, String text) throws InterruptedException {
        View view = find(root, text);
        while (view != null && !view.isClickable()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        assertNotNull("nothing to tap holds " + text, view);
        view.performClick();
        AppSession.idle(20);
    }

    /** The activity that this one started, found the way the system finds it when the app names only an action. */
    public static Activity opened(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        if (intent.getComponent() == null) {
            ResolveInfo found = from.getPackageManager().resolveActivity(intent, 0);
            assertNotNull("no activity takes " + intent, found);
            intent.setClassName(from, found.activityInfo.name);
        }
        return AppSession.start(intent);
    }

    /** Waits until the screen shows the text (see AppSession.shows), then taps it. */
    public static void tapWhenShown(Activity activity, String text) throws InterruptedException {
        AppSession.shows(activity, text);
        tap(activity, text);
    }

    /** The row of a list at this position, scrolled into view. */
    public static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        AppSession.idle(5);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts and the content descriptions that the visible views under root show. */
    public static List<String> shownTexts(View root) {
        return shownTexts(root, new ArrayList<>());
    }

    private static List<String> shownTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view.getContentDescription() != null) out.add(view.getContentDescription().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shownTexts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** The texts that the activity's compose content shows (its semantics, as a screen reader reads them). */
    public static List<String> composeTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : composeNodes(activity)) {
            if (!composeText(node).isEmpty()) texts.add(composeText(node));
        }
        return texts;
    }

    /** Taps the compose element that shows a text, or the nearest clickable one around it. */
    @SuppressWarnings("unchecked")
    public static void composeTap(Activity activity, String text) throws InterruptedException {
        SemanticsNode node = composeNode(activity, text, SemanticsActions.INSTANCE.getOnClick());
        assertNotNull("nothing to tap holds " + text, node);
        ((Function0<Boolean>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        frames();
    }

    /** Types a value into the compose text field that shows a hint (or a text). */
    @SuppressWarnings("unchecked")
    public static void composeType(Activity activity, String hint, String value) throws InterruptedException {
        SemanticsNode node = composeNode(activity, hint, SemanticsActions.INSTANCE.getSetText());
        assertNotNull("no field shows " + hint, node);
        AccessibilityAction<?> setText = node.getConfig().get(SemanticsActions.INSTANCE.getSetText());
        ((Function1<AnnotatedString, Boolean>) setText.getAction()).invoke(new AnnotatedString(value, new ArrayList<>(), new ArrayList<>()));
        frames();
    }

    /** Lets compose draw about two seconds of frames (its animations run on the looper's clock), and the answers arrive. */
    public static void frames() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** The node that shows a text, or the nearest one around it that takes the action; waits up to ten seconds for it. */
    private static SemanticsNode composeNode(Activity activity, String text, SemanticsPropertyKey<?> action) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (SemanticsNode node : composeNodes(activity)) {
                if (!composeText(node).equals(text)) continue;
                while (node != null && !node.getConfig().contains(action)) node = node.getParent();
                if (node != null) return node;
            }
            AppSession.idle(1);
        }
        return null;
    }

    private static String composeText(SemanticsNode node) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        AnnotatedString edited = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
        StringBuilder out = new StringBuilder(edited == null ? "" : edited.getText());
        if (text != null) for (AnnotatedString t : text) out.append(t.getText());
        return out.toString();
    }

    /** The nodes of all the app's windows: the activity's and those that compose opens over it (sheets, dialogs). */
    private static List<SemanticsNode> composeNodes(Activity activity) {
        List<SemanticsNode> out = new ArrayList<>();
        Object windows = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(Taps.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        List<View> roots = new ArrayList<>(ReflectionHelpers.<List<View>>getField(windows, "mViews"));
        if (!roots.contains(activity.getWindow().getDecorView())) roots.add(0, activity.getWindow().getDecorView());
        for (View root : roots) composeNodes(root, out);
        return out;
    }

    private static List<SemanticsNode> composeNodes(View view, List<SemanticsNode> out) {
        if (view instanceof ViewRootForTest) addNodes(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) composeNodes(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static void addNodes(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) addNodes(child, out);
    }
}
