/*
 * Checks the real start path inside Robolectric. The running Application must be BApplication, the
 * launcher intent must resolve to MainActivity from the manifest, and that activity is built
 * through its full lifecycle. The test then requires the five bottom tab labels among the visible
 * texts, lays the window out at 1080 by 1920, and saves it as a PNG under target. Native graphics
 * mode is what gives the drawn bitmap real pixels.
 */
package com.privorix;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The start: the app as Android starts it, inside Robolectric. BApplication, then the manifest's
 * launcher activity; prints the texts on the first screen and writes a PNG of it (target/start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

    @Test
    public void launcherShowsTheFirstScreen() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BApplication);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        assertEquals("com.privorix.ui.activity.MainActivity", info.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        // The launch intent is passed so the activity receives the same Intent that Android would
        // give it.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // An always-true condition just idles the main looper once, so work posted during start
        // runs before the texts are read.
        waitFor(() -> true);

        View root = activity.getWindow().getDecorView();
        List<String> texts = texts(root);
        System.out.println("First screen: " + texts);
        assertTrue(texts.containsAll(java.util.Arrays.asList("跑腿", "商城", "订单", "消息", "我的")));

        // Measuring and laying out by hand at a fixed phone size keeps the picture independent of
        // Robolectric's default screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());
    }

}
