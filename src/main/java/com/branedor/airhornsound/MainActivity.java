/*
 * Shows the home grid of sound categories. On creation it inflates the main layout, asks the Ads
 * singleton for an interstitial, and fills a three-column RecyclerView through MainAdapter with
 * the parallel icon, title and description arrays. The index of a tapped cell is what the adapter
 * passes on to SoundListActivity. That activity keeps its own copies of the category arrays and an
 * itemCounts table indexed the same way, so the order of entries here must match the order there.
 * An animated drawable is loaded into a header image with Glide.
 */
package com.branedor.airhornsound;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branedor.airhornsound.utils.Ads;
import com.bumptech.glide.Glide;

public class MainActivity extends AppCompatActivity {
  /**
   * Drawable ids for the category cells; index i pairs with titles[i]. The adapter reads both
   * arrays by the same adapter position, so they must stay the same length (21 each) or binding
   * throws ArrayIndexOutOfBoundsException.
   */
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

  /**
   * Category labels; their length sets the grid's row count through MainAdapter.getItemCount.
   * Their order must match SoundListActivity, which looks up the toolbar title and the itemCounts
   * entry by the same index.
   */
  String[] titles =
      {"Air Horn", "Animal Sounds", "Sleigh Bell", "Santa Claus", "Funny Police", "Scary", "Door Bell", "Car Horn", "Gun", "Breaking", "Hair Clipper",
          "Hair Dryer", "Fart Song", "Women Sneeze", "Man Sneeze", "Baby Sneeze", "Fart Sound", "Women Cough", "Man Cough",
          "Burp", "Other Sounds"};
  /**
   * Handed to the adapter together with the other arrays; it holds 21 entries, the same count as
   * titles.
   */
  String[] descriptions = {
      "When you eat, you don't swallow just your food. You also swallow air. Small amounts of these gases travel through your digestive system as you digest your food.",
      "When you eat, you don't swallow just your food. You also swallow air. Small amounts of these gases travel through your digestive system as you digest your food.",
      "An air horn is a pneumatic device designed to create an extremely loud noise for signaling purposes.",
      "Listen to sounds from a variety of animals, and read more about each of these amazing ...",
      "Sleigh bells, a type of bell which produces a distinctive 'jingle' sound, especially in large numbers. Sleigh Bells (band)",
      "Santa Claus, also known as Father Christmas, Saint Nicholas, Saint Nick, Kris Kringle, or simply Santa, is a legendary",
      "Listen to an exclusive collection of funny police ringtones for free to personalize your iPhone or Android device",
      "free Horror sound effects. All  Horror sound effects are free and enjoy",
      "A doorbell is a signaling device typically placed near a door to a building's entrance. When a visitor presses a button, the bell rings inside the building",
      "A horn is a sound-making device that can be equipped to motor vehicles,cars,jeep",
      "A typical muzzle blast generates a shock wave with a sound pressure level (SPL) of 140 dB or louder.",
      "Break Sound Effects · Window Break · Glass Breaking Break Window Frame · Breaking Into Fragments",
      "Hair clippers are designed to cut longer hair (usually hair on the head) ",
      "A handheld electric device that blows out hot air and is used to dry and, sometimes, assist in styling the hair, as in blow-drying",
      "Women sneeze, medically referred to as sternutation, is a response to something irritating or tickling the inside of your nose.",
      "Man sneeze, medically referred to as sternutation, is a response to something irritating or tickling the inside of your nose.",
      "Baby sneeze, medically referred to as sternutation, is a response to something irritating or tickling the inside of your nose.",
      "A cough is a reflex action to clear your airways of mucus and irritants such as dust or smoke. It's rarely a sign of anything serious. Most coughs clear up within 3 weeks",
      "A cough is a reflex action to clear your airways of mucus and irritants such as dust or smoke. It's rarely a sign of anything serious. Most coughs clear up within 3 weeks",
      "In humans, burping can be caused by normal eating processes, or as a side effect of other medical conditions. There is a range of levels of social acceptance for burping.",
      "Listen to an exclusive collection of other sounds for free to personalize your iPhone or Android device"};


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    // The interstitial request is made before the grid is built, and again each time the activity
    // is created, including re-creation after a configuration change.
    Ads.getInstance().ShowInter(this);
    RecyclerView recyclerView = findViewById(R.id.rvMain);
    // The category arrays never change after creation, so the list size stays constant and
    // RecyclerView can skip re-measuring itself.
    recyclerView.setHasFixedSize(true);
    // Three cells per row, so the 21 categories fill seven full rows.
    recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    MainAdapter adapter = new MainAdapter(this, iconIds, titles, descriptions);
    recyclerView.setAdapter(adapter);
    ImageView ivGif = findViewById(R.id.ivGif);
    // Glide ties this load to the activity's lifecycle, so the request stops when the activity is
    // destroyed.
    Glide.with(this).load(R.drawable.anim).into(ivGif);

  }
}
