/*
 * Plays one bundled sound picked by two intent extras, with a play/pause button, a loop switch and
 * a volume bar. onCreate reads the category ("pos") and the item ("position"), picks an icon and a
 * raw resource from parallel arrays, and builds one MediaPlayer that every listener then shares
 * along with the icon's fade animation and the GIF view. The loop choice is stored under "spId" in
 * the "spCheck" preferences, so it carries over to the next sound opened. Volume keys move the
 * seek bar, whose listener sets the music stream volume. onPause pauses and resets the controls,
 * and onDestroy releases the player.
 */
package com.branedor.airhornsound;

import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.branedor.airhornsound.utils.Ads;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Random;

public class SoundPlayActivity extends AppCompatActivity {

    CircleImageView iconImage;
    ImageView playPauseView;
    Switch loopSwitch;
    /**
     * Created once in onCreate from the chosen raw resource; onDestroy releases it and sets it to
     * null.
     */
    MediaPlayer mediaPlayer;
    /**
     * Preferences holding only the loop flag "spId", read in onCreate and written by the loop
     * switch.
     */
    SharedPreferences prefs;
    SeekBar volumeSeekBar;
    AudioManager audioManager;
    LinearLayoutCompat backgroundLayout;
    /**
     * One icon per category, indexed by pos (21 entries, indices 0 to 20), used for every category
     * except 1 and 20, which show a per-sound thumbnail instead.
     */
    int[] soundIcons = {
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
            R.drawable.ic_other_sounds,

    };

    /**
     * Thumbnails for category 20, indexed by position; entry i matches otherSounds[i], so both
     * arrays need the same length and order.
     */
    int[] otherThumbnails = {
            R.drawable.img_clap_sound_thumb,
            R.drawable.img_camera_iphone_sound_thumb,
            R.drawable.img_door_opening_sound_thumb,
            R.drawable.img_drumbeat_sound_thumb,
            R.drawable.img_fake_call_sound_thumb,
            R.drawable.img_fake_message_sound_thumb,
            R.drawable.img_hello_sound_thumb,
            R.drawable.img_kiss_sound_thumb,
    };

    /**
     * Thumbnails for category 1, indexed by position; entry i matches animalSounds[i], for example
     * index 2 pairs the monkey drawable with animal_sound3.
     */
    int[] animalIcons = {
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
            R.drawable.img_bird_singing_sound_thumb,
    };

    /**
     * Played for category 16, whose icon in soundIcons is ic_fart_sound.
     */
    int[] fartSounds = {
            R.raw.fart_fart_1,
            R.raw.fart_fart_2,
            R.raw.fart_fart_3,
            R.raw.fart_fart_4,
            R.raw.fart_fart_5,
            R.raw.fart_fart_6,
            R.raw.fart_fart_7,
            R.raw.fart_fart_8,
            R.raw.fart_fart_9,
            R.raw.fart_fart_10,
            R.raw.fart_fart_11,
            R.raw.fart_fart_12,
            R.raw.fart_fart_13,
            R.raw.fart_fart_14,
            R.raw.fart_fart_15,
            R.raw.fart_fart_16,
            R.raw.fart_fart_17,
    };

    /**
     * Played for category 12, whose icon in soundIcons is ic_fart_song.
     */
    int[] fartSongs = {
            R.raw.fart_song_1,
            R.raw.fart_song_2,
            R.raw.fart_song_3,
            R.raw.fart_song_4,
            R.raw.fart_song_5,
            R.raw.fart_song_6,
            R.raw.fart_song_7,
            R.raw.fart_song_8,
            R.raw.fart_song_9,
            R.raw.fart_song_10,
            R.raw.fart_song_11,
            R.raw.fart_song_12,

    };

    /**
     * Category 0, which is also what plays when the intent carries neither extra.
     */
    int[] airHornSounds = {
            R.raw.funny_airhorn_1,
            R.raw.funny_airhorn_2,
            R.raw.funny_airhorn_3,
            R.raw.funny_airhorn_4,
            R.raw.funny_airhorn_5,
            R.raw.funny_airhorn_6,
            R.raw.funny_airhorn_7,
            R.raw.funny_airhorn_8,
            R.raw.funny_airhorn_9,
    };

    /**
     * Category 1; entry i must stay aligned with animalIcons[i].
     */
    int[] animalSounds = {
            R.raw.animal_sound1,
            R.raw.animal_sound2,
            R.raw.animal_sound3,
            R.raw.animal_sound4,
            R.raw.animal_sound5,
            R.raw.animal_sound6,
            R.raw.animal_sound7,
            R.raw.animal_sound8,
            R.raw.animal_wolf_howling_sound,
            R.raw.animal_pig,
            R.raw.animal_horse_neigh_sound,
            R.raw.animal_frog_sound,
            R.raw.animal_duck_sound,
            R.raw.animal_bird_singing_sound,
    };
    int[] sleighBellSounds = {
            R.raw.sleigh_bell_2,
            R.raw.sleigh_bells_3,
            R.raw.sleigh_bells_4,
            R.raw.sleigh_bells_5,
            R.raw.sleigh_bells_6,
            R.raw.sleigh_left_to_right,
            R.raw.sleigh_small_jingle_bells_ringing,

    };
    int[] santaSounds = {
            R.raw.santa_goodbye,
            R.raw.santa_hello,
            R.raw.santa_ho_ho_ho,
            R.raw.santa_uh_huh_huh,
            R.raw.santa_whoa_whoa,
            R.raw.santa_wow,

    };
    int[] policeSounds = {
            R.raw.funny_police_1,
            R.raw.funny_police_2,
            R.raw.funny_police_3,
            R.raw.funny_police_4,
            R.raw.funny_police_5,
            R.raw.funny_police_6,

    };
    int[] scarySounds = {
            R.raw.scary_1,
            R.raw.scary_2,
            R.raw.scary_3,
            R.raw.scary_4,
            R.raw.scary_5,
            R.raw.scary_6,
            R.raw.scary_7,
            R.raw.scary_8,
            R.raw.scary_9,
            R.raw.scary_10,
            R.raw.scary_11,
            R.raw.scary_12,
            R.raw.scary_13,
            R.raw.scary_14,
            R.raw.scary_15,
    };
    int[] doorbellSounds = {
            R.raw.funny_doorbell_1,
            R.raw.funny_doorbell_2,
            R.raw.funny_doorbell_3,
            R.raw.funny_doorbell_4,
            R.raw.funny_doorbell_5,
            R.raw.funny_doorbell_6,
            R.raw.funny_doorbell_7,
            R.raw.funny_doorbell_8,
            R.raw.funny_doorbell_9,
            R.raw.funny_doorbell_10,

    };
    int[] carHornSounds = {
            R.raw.funny_carhorn_1,
            R.raw.funny_carhorn_2,
            R.raw.funny_carhorn_3,
            R.raw.funny_carhorn_4,
            R.raw.funny_carhorn_5,

    };
    int[] gunSounds = {
            R.raw.gun_1,
            R.raw.gun_2,
            R.raw.gun_3,
            R.raw.gun_4,
            R.raw.gun_5,
            R.raw.gun_6,
            R.raw.gun_7,
            R.raw.gun_8,
            R.raw.gun_9,
            R.raw.gun_10,
            R.raw.gunfire_sound,

    };
    int[] breakingSounds = {
            R.raw.breaking_1,
            R.raw.breaking_2,
            R.raw.breaking_3,
            R.raw.breaking_4,
            R.raw.breaking_5,
            R.raw.breaking_6,

    };
    int[] hairTrimmerSounds = {
            R.raw.hair_trimmer_1,
            R.raw.hair_trimmer_2,
            R.raw.hair_trimmer_3,
            R.raw.hair_trimmer_4,
            R.raw.hair_trimmer_5,
            R.raw.hair_trimmer_6,
            R.raw.hair_trimmer_7,
            R.raw.hair_trimmer_8,
            R.raw.hair_trimmer_sound,


    };
    int[] hairDryerSounds = {
            R.raw.hair_dryer_1,
            R.raw.hair_dryer_2,
            R.raw.hair_dryer_3,
            R.raw.hair_dryer_4,
            R.raw.hair_dryer_5,
            R.raw.hair_dryer_6,
            R.raw.hair_dryer_8,
            R.raw.hair_dryer_9,


    };
    int[] womanSneezeSounds = {
            R.raw.funny_woman_sneeze_1,
            R.raw.funny_woman_sneeze_2,
            R.raw.funny_woman_sneeze_3,
            R.raw.funny_woman_sneeze_4,
            R.raw.funny_woman_sneeze_5,
            R.raw.funny_woman_sneeze_6,

    };
    int[] manSneezeSounds = {
            R.raw.funny_man_sneeze_1,
            R.raw.funny_man_sneeze_2,
            R.raw.funny_man_sneeze_3,
            R.raw.funny_man_sneeze_4,
            R.raw.funny_man_sneeze_strong_1,

    };
    int[] babySneezeSounds = {
            R.raw.baby_sneeze_1,
            R.raw.baby_sneeze_2,
            R.raw.baby_sneeze_3,
    };
    int[] womanCoughSounds = {
            R.raw.funny_woman_cough_1,
            R.raw.funny_woman_cough_2,
            R.raw.funny_woman_cough_3,

    };
    int[] manCoughSounds = {
            R.raw.funny_man_cough_1,
            R.raw.funny_man_cough_2,
            R.raw.funny_man_cough_3,
            R.raw.funny_man_cough_4,
            R.raw.funny_man_cough_5,
            R.raw.funny_man_cough_strong_1,

    };
    int[] burpSounds = {
            R.raw.funny_burp_1,
            R.raw.funny_burp_2,
            R.raw.funny_burp_3,
            R.raw.funny_burp_4,
            R.raw.funny_burp_5,
            R.raw.funny_burp_6,
            R.raw.funny_burp_7,
            R.raw.funny_burp_8,
            R.raw.funny_burp_9,
            R.raw.funny_burp_10,
            R.raw.funny_burp_11,
            R.raw.funny_burp_12,

    };
    int[] otherSounds = {
            R.raw.other_clap_sound,
            R.raw.other_camera_iphone_sound,
            R.raw.other_door_opening_sound,
            R.raw.other_drumbeat_sound,
            R.raw.other_fake_call_sound,
            R.raw.other_fake_message_sound,
            R.raw.other_hello_sound,
            R.raw.other_kiss_sound,
    };
    /**
     * Backgrounds for the root layout, picked at random in onCreate.
     */
    int[] gradientBackgrounds = {
            R.drawable.gradient1,
            R.drawable.gradient2,
            R.drawable.gradient3,
            R.drawable.gradient4,
            R.drawable.gradient5,
            R.drawable.gradient6,
            R.drawable.gradient7,

    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_play);
        // Runs before the views are looked up, right after the layout is set.
        Ads.getInstance().ShowInter(this);
        iconImage = findViewById(R.id.icon);
        playPauseView = findViewById(R.id.ivPP);
        loopSwitch = findViewById(R.id.sCheck);
        volumeSeekBar = findViewById(R.id.seekBar);
        backgroundLayout = findViewById(R.id.llc);
        MaterialToolbar toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is not null here because the toolbar was just set as the action bar;
        // the up arrow it enables is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("name"));
        ImageView gifImageView = findViewById(R.id.ivGif);
        // The GIF view starts as laid out and is then shown or hidden with the play state by the
        // click, completion and pause handlers.
        Glide.with(this)
                .load(R.drawable.anim1)
                .into(gifImageView);
        // "pos" selects the sound category, "position" the sound within it
        int position = getIntent().getIntExtra("position", 0);
        // Both extras default to 0, so an intent without them plays airHornSounds[0] with
        // soundIcons[0].
        int pos = getIntent().getIntExtra("pos", 0);
        Random rand = new Random();

        // nextInt(6) returns 0 to 5, so the background is one of the first six entries.
        backgroundLayout.setBackgroundResource(gradientBackgrounds[rand.nextInt(6)]);

        // Categories 20 and 1 show a thumbnail per sound, indexed by position; the rest show one
        // icon per category, indexed by pos. For example pos 7 and position 3 shows soundIcons[7],
        // the car horn icon, and plays carHornSounds[3]. A position past the chosen array's end
        // throws ArrayIndexOutOfBoundsException.
        if (pos == 20) {
            iconImage.setImageResource(otherThumbnails[position]);
        } else if (pos == 1) {
            iconImage.setImageResource(animalIcons[position]);
        } else {
            iconImage.setImageResource(soundIcons[pos]);
        }

        prefs = getSharedPreferences("spCheck", MODE_PRIVATE);

        Log.e("sp", "sp = " + pos);
        // Maps each category 0 to 20 to its sound array; the order here has to match soundIcons,
        // so a new category needs an icon entry, an array and a branch at the same index.
        if (pos == 0) {
            mediaPlayer = MediaPlayer.create(this, airHornSounds[position]);
        } else if (pos == 1) {
            mediaPlayer = MediaPlayer.create(this, animalSounds[position]);
        } else if (pos == 2) {
            mediaPlayer = MediaPlayer.create(this, sleighBellSounds[position]);
        } else if (pos == 3) {
            mediaPlayer = MediaPlayer.create(this, santaSounds[position]);
        } else if (pos == 4) {
            mediaPlayer = MediaPlayer.create(this, policeSounds[position]);
        } else if (pos == 5) {
            mediaPlayer = MediaPlayer.create(this, scarySounds[position]);
        } else if (pos == 6) {
            mediaPlayer = MediaPlayer.create(this, doorbellSounds[position]);
        } else if (pos == 7) {
            mediaPlayer = MediaPlayer.create(this, carHornSounds[position]);
        } else if (pos == 8) {
            mediaPlayer = MediaPlayer.create(this, gunSounds[position]);
        } else if (pos == 9) {
            mediaPlayer = MediaPlayer.create(this, breakingSounds[position]);
        } else if (pos == 10) {
            mediaPlayer = MediaPlayer.create(this, hairTrimmerSounds[position]);
        } else if (pos == 11) {
            mediaPlayer = MediaPlayer.create(this, hairDryerSounds[position]);
        } else if (pos == 12) {
            mediaPlayer = MediaPlayer.create(this, fartSongs[position]);
        } else if (pos == 13) {
            mediaPlayer = MediaPlayer.create(this, womanSneezeSounds[position]);
        } else if (pos == 14) {
            mediaPlayer = MediaPlayer.create(this, manSneezeSounds[position]);
        } else if (pos == 15) {
            mediaPlayer = MediaPlayer.create(this, babySneezeSounds[position]);
        } else if (pos == 16) {
            mediaPlayer = MediaPlayer.create(this, fartSounds[position]);
        } else if (pos == 17) {
            mediaPlayer = MediaPlayer.create(this, womanCoughSounds[position]);
        } else if (pos == 18) {
            mediaPlayer = MediaPlayer.create(this, manCoughSounds[position]);
        } else if (pos == 19) {
            mediaPlayer = MediaPlayer.create(this, burpSounds[position]);
        } else if (pos == 20) {
            mediaPlayer = MediaPlayer.create(this, otherSounds[position]);
        }
        // The switch is set before its listener is attached further down, so restoring the saved
        // state here does not write the preference back.
        if (prefs.getBoolean("spId", false)) {
            loopSwitch.setChecked(true);
            mediaPlayer.setLooping(true);
        } else {
            loopSwitch.setChecked(false);
            mediaPlayer.setLooping(false);
        }


        // Fades the icon from 20% to full opacity in 500 ms and back without end, so one full
        // pulse takes one second; the play tap starts it and stopAnimation ends it.
        AlphaAnimation fadeAnimation = new AlphaAnimation(0.2f, 1.0f);
        fadeAnimation.setDuration(500);
        fadeAnimation.setRepeatMode(Animation.REVERSE);
        fadeAnimation.setRepeatCount(Animation.INFINITE);
        // The tap decides from isPlaying alone, and pause keeps the playback position, so the next
        // tap resumes where it stopped rather than starting over.
        playPauseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    playPauseView.setImageResource(R.drawable.ic_play);

                    gifImageView.setVisibility(View.GONE);
                    stopAnimation(iconImage);
                } else {

                    mediaPlayer.start();
                    iconImage.startAnimation(fadeAnimation);
                    playPauseView.setImageResource(R.drawable.ic_pause);
                    gifImageView.setVisibility(View.VISIBLE);
                }
            }
        });


        // MediaPlayer does not call this while looping is on, so with the loop switch on the
        // controls stay in the playing state until the user pauses. After completion the next
        // start plays the sound again from the beginning.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                playPauseView.setImageResource(R.drawable.ic_play);
                stopAnimation(iconImage);
                gifImageView.setVisibility(View.GONE);
            }
        });
        // Saves the choice and applies it to the current player at once, so turning looping on or
        // off while a sound plays changes whether it repeats.
        loopSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    prefs.edit().putBoolean("spId", true).apply();
                    mediaPlayer.setLooping(true);

                } else {
                    prefs.edit().putBoolean("spId", false).apply();
                    mediaPlayer.setLooping(false);

                }
            }
        });

        try {
            // Ties the hardware volume keys to the music stream while this screen is in front;
            // onKeyDown below then takes those keys over.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            // The bar's range equals the stream's own volume steps, so progress maps one to one
            // onto a stream volume; starting at the current volume keeps the bar and the device in
            // step.
            volumeSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            volumeSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

            volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Fires for touch and also for setProgress calls from onKeyDown, so both paths
                    // set the volume here; flags 0 asks for no system volume panel.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

        } catch (
                Exception e) {
            // If any setup step throws, the trace is printed and onCreate goes on, so the bar may
            // be left without its range or listener.
            e.printStackTrace();
        }


    }


    @Override
    protected void onDestroy() {
        // Stops a playing sound before releasing it; setting the field to null lets null checks
        // elsewhere see that the player is gone.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.setLooping(false);
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }

        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            // Raises the bar by one step, capped at the maximum: with max 15 and progress 15 it
            // stays at 15, and with progress 7 it becomes 8, which in turn sets the stream volume
            // through the bar's listener.
            volumeSeekBar.setProgress(volumeSeekBar.getProgress() + 1 > volumeSeekBar.getMax() ?
                    volumeSeekBar.getMax() : volumeSeekBar.getProgress() + 1);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // Lowers the bar by one step, never below 0: at 0 it stays 0, and at 4 it becomes 3.
            volumeSeekBar.setProgress(volumeSeekBar.getProgress() - 1 < 0 ? 0 : volumeSeekBar.getProgress() - 1);
            return true;

        }

        // The volume keys end here, so the stream moves only by the bar's step. Every other key is
        // still passed to super, so back and other default key handling keep working.
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home; finish closes this screen
        // and returns to the one below it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Runs whenever the screen leaves the foreground, so a sound never keeps playing behind
        // another screen; nothing happens if the player is already paused or null.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            // pause rather than stop, so the play button can resume playback afterwards
            mediaPlayer.pause();
            // Shows the paused state, as a tap on pause does.
            playPauseView.setImageResource(R.drawable.ic_play);
            // The GIF view is looked up again because the one found in onCreate is a local
            // variable there.
            findViewById(R.id.ivGif).setVisibility(View.GONE);
            stopAnimation(iconImage);
        }

        super.onPause();
    }
    /**
     * clearAnimation removes the fade started on play, and animate().cancel stops any property
     * animation on the view, so the icon is drawn at full opacity again.
     */
    public void stopAnimation(View view) {
        view.clearAnimation();
        view.animate().cancel();
    }
}
