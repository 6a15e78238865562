/*
 * Starts MainActivity through Robolectric and checks its category grid, the header GIF, the
 * interstitial it requests and the intent a tapped card starts.
 */
package com.branedor.airhornsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * Robolectric's shadow records which resource a drawable was created from, so images can be
   * compared by id.
   */
  static int resId(Drawable drawable) {
    return shadowOf(drawable).getCreatedFromResId();
  }

  @Test
  public void showsTheCategoryGridTheHeaderGifAndAnInterstitial() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    RecyclerView grid = activity.findViewById(R.id.rvMain);
    MainAdapter adapter = (MainAdapter) grid.getAdapter();
    assertEquals(21, adapter.getItemCount());
    for (int i = 0; i < 21; i++) {
      // Each position gets a fresh holder bound directly, so all 21 are checked whether or not
      // they are on screen; the title, icon and background must match the activity's arrays and
      // the adapter's own cardViewBg.
      MainAdapter.ViewHolder holder = adapter.createViewHolder(grid, 0);
      adapter.bindViewHolder(holder, i);
      assertEquals(activity.titles[i], holder.tvCategory.getText().toString());
      assertEquals(activity.iconIds[i], resId(holder.icon.getDrawable()));
      assertEquals(adapter.cardViewBg(i), resId(holder.contentContainer.getBackground()));
    }
    assertEquals(R.drawable.gradient3, adapter.cardViewBg(9));
    ImageView header = activity.findViewById(R.id.ivGif);
    // Glide loads the GIF asynchronously, so the header is polled until it holds a GifDrawable.
    Idle.until(() -> header.getDrawable() instanceof GifDrawable);
    assertTrue(header.getDrawable() instanceof GifDrawable);
    // The ad SDK classes log each request under the AppLovinSdk tag, so the interstitial is
    // checked in the log.
    assertTrue(ShadowLog.getLogsForTag("AppLovinSdk").stream().anyMatch(log -> log.msg.equals("show max_inter")));
  }

  @Test
  public void aTapOnACardOpensItsCategory() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    RecyclerView grid = activity.findViewById(R.id.rvMain);
    grid.findViewHolderForAdapterPosition(4).itemView.performClick();
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(SoundListActivity.class.getName(), started.getComponent().getClassName());
    assertEquals(4, started.getIntExtra("position", -1));
  }
}
