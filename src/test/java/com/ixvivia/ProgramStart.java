/*
 * Finds the launcher activity by reading src/main/AndroidManifest.xml, and fails the run with a
 * readable message when none is named or its class is not on the classpath. It then builds and
 * sets that activity up with Robolectric under native graphics, so the decor view can be drawn to
 * a real bitmap. After the main looper is drained, printTexts walks the decor view depth first for
 * visible text, and the same view is rendered to the PNG.
 */
package com.ixvivia;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.FileOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * The README's start command: launches the manifest's launcher activity through the manifest's
 * Application, as Android does, prints the texts that its screen holds and saves a PNG of it to
 * target/start.png. Not part of the test run (surefire leaves it out unless named with -Dtest).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStart {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    @Test
    public void start() throws Exception {
        String launcher = launcherActivity();
        if (launcher == null) {
            fail("The manifest names no launcher activity yet.");
        }
        Class<?> cls;
        try {
            cls = Class.forName(launcher);
        } catch (ClassNotFoundException e) {
            fail("The start does not compile yet: " + launcher + " is not in the build.");
            // fail always throws; this return only lets the compiler see cls as assigned on every
            // path.
            return;
        }
        Activity activity = Robolectric.buildActivity(cls.asSubclass(Activity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        printTexts(root);
        // Bitmap.createBitmap rejects a zero width or height, so a decor view that was never laid
        // out (0 by 0) yields a 1 by 1 image instead of an exception.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; FileOutputStream throws if the target
        // directory does not exist.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A hidden or gone view returns before its children are visited, so nothing under it is
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static String launcherActivity() throws Exception {
        Element manifest = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/AndroidManifest.xml")).getDocumentElement();
        String pkg = manifest.getAttribute("package");
        // Matches activity elements anywhere in the tree in document order, so the first one with
        // a LAUNCHER category in any of its intent filters wins.
        NodeList activities = manifest.getElementsByTagName("activity");
        for (int i = 0; i < activities.getLength(); i++) {
            Element activity = (Element) activities.item(i);
            NodeList categories = activity.getElementsByTagName("category");
            for (int j = 0; j < categories.getLength(); j++) {
                String category = ((Element) categories.item(j)).getAttributeNS(ANDROID, "name");
                if (category.isEmpty()) {
                    category = ((Element) categories.item(j)).getAttribute("android:name");
                }
                if ("android.intent.category.LAUNCHER".equals(category)) {
                    String name = activity.getAttribute("android:name");
                    // Package com.app and name .Main give com.app.Main; a fully qualified name is
                    // returned unchanged.
                    return name.startsWith(".") ? pkg + name : name;
                }
            }
        }
        return null;
    }
}
