/*
 * Opens the add-store screen with Choreographer frames paused and finds the StroeDocumentFragment.
 * It puts three real PNG files straight into the photo grid's adapter and lays out the grid by
 * hand. It then taps the second photo, builds the preview activity from the intent that the tap
 * started, and expects its title to read 2/3.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.openstroe.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.StandIn;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.widget.img.GridImageAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class StroeDocumentFragmentTest {

    /** The add-store screen asks for a new frame in every frame: frames wait for the clock, which the test moves. */
    @Before
    public void framesWaitForTheClock() {
        // Paused frames run only when idleFor moves the main looper's clock.
        ShadowChoreographer.setPaused(true);
    }

    /** Tapping the second of three store photos opens the picture preview on that photo. */
    @Test
    public void tappedPhotoOpensThePreviewOnIt() throws Exception {
        StandIn.server();
        AddStroeActivity activity = Robolectric.buildActivity(AddStroeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the pager adds its steps
        // orElseThrow fails the test if the document step has not been added.
        Fragment document = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StroeDocumentFragment).findFirst().orElseThrow();
        RecyclerView grid = document.requireView().findViewById(R.id.rv_photo);
        GridImageAdapter photos = (GridImageAdapter) grid.getAdapter();
        for (int i = 1; i <= 3; i++) {
            // Real 30 by 20 PNG files in the cache dir give the preview images it can decode.
            File photo = new File(activity.getCacheDir(), "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Photos go straight into the adapter's data, without the picture picker.
            photos.getData().add(LocalMedia.generateLocalMedia(photo.getPath(), "image/png"));
        }
        photos.notifyDataSetChanged();
        // With frames paused nothing lays the grid out, so measure and layout are done by hand:
        // 1080 px wide with unbounded height, so every row gets a view holder.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        // Position 1 is the second of the three photos; fiv is the image inside its cell.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.fiv).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        PictureSelectorTransparentActivity preview = Robolectric.buildActivity(PictureSelectorTransparentActivity.class, next).setup().get();
        // Lets the preview run its posted work before the title is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Position 1 counted from one out of three photos gives 2/3.
        assertEquals("2/3", ((TextView) preview.findViewById(com.luck.picture.lib.R.id.ps_tv_title)).getText().toString());
    }
}
