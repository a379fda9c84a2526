package com.telvono.network;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command: runs the app in Robolectric, its host here, the way Android does. The manifest's Application
 * starts, then the launcher activity, or, given a link, the activity whose intent filter takes it. It prints the
 * texts that the screen shows and writes the screen to a PNG file.
 * The stand-in services of stubs/server start first, on this machine.
 * Arguments: [link] (start.png is written unless -Dstart.png names another file); -Dstart.user=NAME starts signed in
 * as that user of the stand-ins' data, through the app's sign-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInEnvironmentApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    public static void main(String[] args) throws Exception {
        if (args.length > 0) System.setProperty("start.link", args[0]);
        // The stand-in services run outside Robolectric's sandbox; the sign-in code reads their host from properties.
        StandInServer server = AppSession.server();
        Result result = new JUnitCore().run(AppStart.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        String user = System.getProperty("start.user");
        Activity activity = user != null ? AppSession.signIn(user) : launch(System.getProperty("start.link"));
        // an activity that hands over to another and finishes (the launcher does so for a signed-out user) shows nothing
        Intent next;
        while (activity.isFinishing() && (next = Shadows.shadowOf(activity).getNextStartedActivity()) != null) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            for (int i = 0; i < 40; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
        }
        for (String text : screenTexts(activity)) System.out.println(text);
        String png = System.getProperty("start.png", "start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            screenshot(activity).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + png);
    }

    /** Starts the launcher activity, or the one that takes the link, and lets the main looper run. */
    public static Activity launch(String link) throws ClassNotFoundException {
        Intent intent = link == null
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) throw new IllegalStateException("no activity takes " + intent);
        intent.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
        Class<? extends Activity> type = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The texts that show: the activity's, then those of a dialog over it. */
    public static List<String> screenTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    private static Bitmap screenshot(Activity activity) {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View over = dialog.getWindow().getDecorView();
            canvas.translate((width - over.getWidth()) / 2f, (height - over.getHeight()) / 2f);
            over.draw(canvas);
        }
        return bitmap;
    }
}
