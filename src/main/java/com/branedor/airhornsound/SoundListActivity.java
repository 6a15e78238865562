/*
 * Shows the sounds of the category chosen on the home grid. It reads the "position" extra, uses it
 * to title the toolbar, and picks which icon and title arrays to hand to SoundListAdapter. "Other
 * Sounds" and "Animal Sounds" get their own per-item arrays. Every other category gets the
 * category arrays, from which the adapter uses only the category's own title. Inside the adapter
 * the same index selects the row count from itemCounts. A banner ad is placed in the banner layout
 * and an animated header is loaded with Glide.
 */
package com.branedor.airhornsound;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branedor.airhornsound.utils.Ads;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;

public class SoundListActivity extends AppCompatActivity {

  int[] iconIds = {
      R.drawable.ic_air_horn,
      R.drawable.ic_animal,
      R.drawable.sleigh_bell_1,
      R.drawable.santa_ho,
      R.drawable.ic_funny_police,
      R.drawable.scary_btn_1x,
      R.drawable.ic_door_bell,
      R.drawable.ic_car_horn,
      R.drawable.ic_gun,
      R.drawable.ic_breaking,
      R.drawable.ic_hair_clipper,
      R.drawable.ic_hair_dryer,
      R.drawable.ic_fart_song,
      R.drawable.ic_woman_sneeze,
      R.drawable.ic_man_sneeze,
      R.drawable.ic_baby_sneeze,
      R.drawable.ic_fart_sound,
      R.drawable.ic_woman_cough,
      R.drawable.ic_man_cough,
      R.drawable.ic_burp,
      R.drawable.ic_other_sounds
  };
  String[] titles =
      {"Air Horn", "Animal Sounds", "Sleigh Bell", "Santa Claus", "Funny Police", "Scary", "Door Bell", "Car Horn", "Gun", "Breaking", "Hair Clipper",
          "Hair Dryer", "Fart Song", "Sneeze", "Man Sneeze", "Baby Sneeze", "Fart Sound", "Women Cough", "Man Cough",
          "Burp", "Other Sounds"};
  /**
   * Eight thumbnails paired by index with thumbTitles; used only for "Other Sounds", whose
   * itemCounts entry is also 8.
   */
  int[] thumbIds = {
      R.drawable.img_clap_sound_thumb,
      R.drawable.img_camera_iphone_sound_thumb,
      R.drawable.img_door_opening_sound_thumb,
      R.drawable.img_drumbeat_sound_thumb,
      R.drawable.img_fake_call_sound_thumb,
      R.drawable.img_fake_message_sound_thumb,
      R.drawable.img_hello_sound_thumb,
      R.drawable.img_kiss_sound_thumb
  };

  String[] thumbTitles =
      {"Clap", "Camera", "Open Door", "Drum Beat", "Call", "Message", "Hello", "Kiss"
      };

  /**
   * Paired by index with animalTitles; both hold 14 entries to match itemCounts[1].
   */
  int[] animalIconIds = {
      R.drawable.mosquito,
      R.drawable.lion,
      R.drawable.monkey,
      R.drawable.mous,
      R.drawable.snake,
      R.drawable.chicken,
      R.drawable.dog,
      R.drawable.cat,
      R.drawable.img_wolf_howling_sound_thumb,
      R.drawable.img_pig_sound_thumb,
      R.drawable.img_horse_neigh_sound_thumb,
      R.drawable.img_frog_sound_thumb,
      R.drawable.img_duck_sound_thumb,
      R.drawable.img_bird_singing_sound_thumb
  };

  String[] animalTitles =
      {"Mosquito", "Lion", "Monkey", "Mouse", "Snake", "Chicken", "Dog", "Cat", "Wolf",
          "Pig", "Horse", "Frog", "Duck", "Bird"
      };

  /**
   * Number of sounds per category, indexed by category position, so its 21 entries line up with
   * titles. Example: position 1 (Animal Sounds) gives 14 rows, matching the animal arrays, and
   * position 20 (Other Sounds) gives 8, matching the thumbnails.
   */
  int itemCounts[] = {9, 14, 7, 6, 6, 15, 10, 5, 11, 6, 9, 8, 12, 6, 5, 3, 17, 3, 5, 12, 8};


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sound_list);
    RelativeLayout banner = findViewById(R.id.banner);
    Ads.getInstance().ShowBanner(this, banner);
    MaterialToolbar toolBar = findViewById(R.id.toolBar);
    setSupportActionBar(toolBar);
    // setSupportActionBar must run first so that getSupportActionBar returns the toolbar-backed
    // bar rather than null.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    Intent fromIntent = getIntent();
    // A missing extra falls back to 0, the Air Horn category. An index outside 0 to 20 would throw
    // on the titles lookup just below.
    int pos = fromIntent.getIntExtra("position", 0);
    getSupportActionBar().setTitle(titles[pos]);

    ImageView ivGif = findViewById(R.id.ivGif);
    Glide.with(this).load(R.drawable.anim1).into(ivGif);
    RecyclerView recyclerView = findViewById(R.id.rvList);
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    // This branch matches on title text, while SoundListAdapter checks indices 1 and 20. The two
    // agree only while those titles stay at those positions.
    if (titles[pos].equals("Other Sounds")) {
      SoundListAdapter adapter = new SoundListAdapter(this, thumbIds, thumbTitles, pos, itemCounts);
      recyclerView.setAdapter(adapter);
    } else if (titles[pos].equals("Animal Sounds")) {
      SoundListAdapter adapter = new SoundListAdapter(this, animalIconIds, animalTitles, pos, itemCounts);
      recyclerView.setAdapter(adapter);
    } else {
      SoundListAdapter adapter = new SoundListAdapter(this, iconIds, titles, pos, itemCounts);
      recyclerView.setAdapter(adapter);
    }
  }
}
