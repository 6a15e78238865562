/*
 * Opens SoundListActivity for a category index passed in the "position" extra and checks its
 * title, rows, banner, up navigation and the intent a tapped row starts.
 */
package com.branedor.airhornsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxAdView;
import com.branedor.airhornsound.utils.MyOneApplication;
import com.unity3d.services.banners.BannerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundListActivityTest {
  static SoundListActivity open(int position) {
    return Robolectric.buildActivity(SoundListActivity.class, new Intent().putExtra("position", position)).setup().get();
  }

  /**
   * Binds a fresh holder directly, so any row can be checked without scrolling the list.
   */
  static SoundListAdapter.ViewHolder row(SoundListActivity activity, int pos) {
    RecyclerView list = activity.findViewById(R.id.rvList);
    SoundListAdapter adapter = (SoundListAdapter) list.getAdapter();
    SoundListAdapter.ViewHolder holder = adapter.createViewHolder(list, 0);
    adapter.bindViewHolder(holder, pos);
    return holder;
  }

  /**
   * NetworkAds is static and one test sets it to unity; restoring it keeps later tests on the
   * AppLovin banner.
   */
  @After
  public void restoreNetwork() {
    MyOneApplication.NetworkAds = "applovin";
  }

  @Test
  public void listsNumberedRowsWithTheGifForACategory() {
    // Category 2 lists 7 numbered rows from "Sleigh Bell 1" on, each showing the GIF with its icon
    // hidden.
    SoundListActivity activity = open(2);
    assertEquals("Sleigh Bell", activity.getSupportActionBar().getTitle());
    assertEquals(7, ((RecyclerView) activity.findViewById(R.id.rvList)).getAdapter().getItemCount());
    SoundListAdapter.ViewHolder holder = row(activity, 0);
    assertEquals("Sleigh Bell 1", holder.name.getText().toString());
    assertEquals(View.GONE, holder.icon.getVisibility());
    assertEquals(View.VISIBLE, holder.ivGif.getVisibility());
  }

  @Test
  public void listsNamedRowsWithIconsForAnimalAndOtherSounds() {
    // Named categories show an icon in each row instead: category 1 has 14 rows with "Mouse" at
    // index 3, and category 20 starts with "Clap".
    SoundListActivity animals = open(1);
    assertEquals(14, ((RecyclerView) animals.findViewById(R.id.rvList)).getAdapter().getItemCount());
    SoundListAdapter.ViewHolder mouse = row(animals, 3);
    assertEquals("Mouse", mouse.name.getText().toString());
    assertEquals(R.drawable.mous, MainActivityTest.resId(mouse.icon.getDrawable()));
    assertEquals(View.VISIBLE, mouse.icon.getVisibility());
    SoundListAdapter.ViewHolder clap = row(open(20), 0);
    assertEquals("Clap", clap.name.getText().toString());
    assertEquals(R.drawable.img_clap_sound_thumb, MainActivityTest.resId(clap.icon.getDrawable()));
  }

  @Test
  public void showsTheBannerOfTheSetNetwork() {
    // The banner is chosen when the activity is created, so a second activity is opened after
    // NetworkAds changes.
    RelativeLayout banner = open(0).findViewById(R.id.banner);
    assertTrue(banner.getChildAt(0) instanceof MaxAdView);
    MyOneApplication.NetworkAds = "unity";
    banner = open(0).findViewById(R.id.banner);
    assertTrue(banner.getChildAt(0) instanceof BannerView);
  }

  @Test
  public void upReturnsHome() {
    SoundListActivity activity = open(3);
    // Robolectric has no task stack to navigate up in: the up arrow is handled, towards the manifest's parent.
    assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
    assertEquals(MainActivity.class.getName(), activity.getSupportParentActivityIntent().getComponent().getClassName());
  }

  @Test
  public void aTapOnARowOpensItsSound() {
    SoundListActivity activity = open(2);
    RecyclerView list = activity.findViewById(R.id.rvList);
    // Row 1 must already be laid out by setup(), or findViewHolderForAdapterPosition returns null.
    list.findViewHolderForAdapterPosition(1).itemView.performClick();
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(SoundPlayActivity.class.getName(), started.getComponent().getClassName());
    // The row's name and index travel as "name" and "position", and the category index travels as
    // "pos".
    assertEquals("Sleigh Bell 2", started.getStringExtra("name"));
    assertEquals(1, started.getIntExtra("position", -1));
    assertEquals(2, started.getIntExtra("pos", -1));
  }
}
