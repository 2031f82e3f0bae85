/*
 * Drives the app the way a launcher would and records each screen it reaches. start resolves the
 * package's launcher activity and builds it. It then polls in a loop: each pass advances the main
 * looper 100 ms and sleeps 50 ms of real time. It turns the next recorded start of any screen into
 * a built activity, and prints any newly showing dialog. show and print share the screens list.
 * Its size numbers both the printed heading and the PNG name, so a dialog's picture carries the
 * number of the screen under it. The loop ends once five real seconds pass with no new screen or
 * dialog.
 */
package com.quavara;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): plays the host's part and no more. With the stand-in server running, it launches
 * the manifest's launcher activity, runs the main looper, creates each activity that the app starts
 * (Robolectric only records a start), and for each screen prints its class and texts and writes a PNG
 * to target/screens. It stops when nothing new happens for a few seconds.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start extends AppTest {

    private final List<Activity> screens = new ArrayList<>();
    private final File out = new File("target/screens");
    /**
     * Compared by identity, so a dialog that stays open is printed once.
     */
    private Dialog lastDialog;

    @Test
    public void start() throws Exception {
        out.mkdirs();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context().getPackageName());
        // get(0) throws when the manifest declares no launcher activity; with several, the first
        // listed wins.
        ResolveInfo info = context().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        // Makes the launcher intent explicit, because show reads getComponent and would fail on
        // null.
        show(launcher.setClassName(context(), info.activityInfo.name));
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 5000) {
            idleFor(100);
            Thread.sleep(50);
            // Iterates a copy because show appends to screens inside the loop, which would
            // otherwise throw ConcurrentModificationException.
            for (Activity a : new ArrayList<>(screens)) {
                Intent next = shadowOf(a).getNextStartedActivity();
                // getNextStartedActivity consumes the intent; intents with no component are
                // dropped here.
                if (next != null && next.getComponent() != null) {
                    show(next);
                    quietSince = System.currentTimeMillis();
                }
            }
            Dialog d = latestDialog();
            // latestDialog keeps returning the last dialog created even after it is dismissed, so
            // isShowing filters closed ones out.
            if (d != null && d != lastDialog && d.isShowing()) {
                lastDialog = d;
                print("Dialog over " + screens.get(screens.size() - 1).getClass().getSimpleName(), d.getWindow().getDecorView());
                quietSince = System.currentTimeMillis();
            }
        }
    }

    private void show(Intent intent) throws Exception {
        Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        screens.add(a);
        // Gives work posted during setup half a second of looper time before the texts are read.
        idleFor(500);
        print(a.getClass().getName(), a.getWindow().getDecorView());
    }

    private void print(String title, View root) throws Exception {
        System.out.println("=== Screen " + screens.size() + ": " + title + "\n" + texts(root));
        View frame = root.getRootView();
        // 720x1280 pixels is the configured 360x640 dp at xhdpi's density of 2.
        frame.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        frame.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(bitmap));
        // Example: the second screen, titled "com.quavara.MainActivity", becomes
        // "02-com.quavara.MainActivity.png". A dialog over it becomes
        // "02-Dialog_over_MainActivity.png", since each run of other characters turns into one
        // underscore.
        String name = String.format("%02d-%s.png", screens.size(), title.replaceAll("[^A-Za-z0-9.]+", "_"));
        try (FileOutputStream os = new FileOutputStream(new File(out, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("(picture: target/screens/" + name + ")");
    }
}
