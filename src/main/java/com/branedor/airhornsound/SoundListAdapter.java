/*
 * Fills the sound grid for one category and launches SoundPlayActivity on tap. The category index
 * passed in as position stays fixed for the adapter's life; it picks the row count from itemCounts
 * and decides how each row is bound. For categories 1 and 20, each row shows its own title and
 * icon from the given arrays. For the other categories, every row reuses the category's title with
 * a 1-based number and shows an animated GIF instead of the icon.
 */
package com.branedor.airhornsound;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.safedk.android.utils.Logger;

public class SoundListAdapter extends RecyclerView.Adapter<SoundListAdapter.ViewHolder> {
  int[] iconIds;
  Context context;
  String[] titles;
  int position;
  int itemCounts[];

  public SoundListAdapter(Context context, int[] iconIds, String[] titles, int position, int[] itemCounts) {
    this.context = context;
    this.iconIds = iconIds;
    this.titles = titles;
    this.position = position;
    this.itemCounts = itemCounts;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    public TextView name;
    public ImageView icon;
    public ImageView ivGif;
    RelativeLayout contentContainer;

    public ViewHolder(View itemView) {
      super(itemView);
      contentContainer = itemView.findViewById(R.id.content_container);
      icon = itemView.findViewById(R.id.icon);
      ivGif = itemView.findViewById(R.id.ivGif);
      name = itemView.findViewById(R.id.name);

    }
  }

  @Override
  public int getItemCount() {
    // Example: position 0 gives itemCounts[0] = 9 rows, even though the arrays passed for that
    // category hold 21 entries.
    return itemCounts[position];
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int pos) {
    holder.contentContainer.setBackground(context.getResources().getDrawable(cardViewBg(pos)));
    // Because position never changes for this adapter, every row takes the same branch. A recycled
    // holder therefore never needs its icon or GIF visibility restored.
    if (this.position == 1 || this.position == 20) {
      holder.name.setText(titles[pos]);
      holder.icon.setImageResource(iconIds[pos]);
    } else {
      // In this branch titles is indexed by the category, not the row. For example, category 0
      // ("Air Horn") labels its rows "Air Horn 1" to "Air Horn 9".
      String name = titles[position];
      holder.name.setText(name + " " + (pos + 1));
      holder.icon.setVisibility(View.GONE);
      holder.ivGif.setVisibility(View.VISIBLE);
      Glide.with(context)
          .load(R.drawable.anim1)
          .into(holder.ivGif);

    }
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(context, SoundPlayActivity.class);
        // The label is read back from the TextView, so it is whatever text the branch above just
        // set.
        intent.putExtra("name", holder.name.getText().toString());
        // "position" carries the row index within the category, while "pos" on the next line
        // carries the category index, the reverse of the names used in this adapter.
        intent.putExtra("position", pos);
        intent.putExtra("pos", position);
        startActivityLogged(context, intent);
      }
    });
  }

  // Logs the launch, then starts the activity unless the intent is null.
  private static void startActivityLogged(Context context, Intent intent) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
    if (intent == null) {
      return;
    }
    context.startActivity(intent);
  }

  // Background gradient cycles every seven items.
  public final int cardViewBg(int pos) {
    switch (pos % 7) {
      case 0:
        return R.drawable.gradient1;
      case 1:
        return R.drawable.gradient2;
      case 2:
        return R.drawable.gradient3;
      case 3:
        return R.drawable.gradient4;
      case 4:
        return R.drawable.gradient5;
      case 5:
        return R.drawable.gradient7;
      default:
        return R.drawable.gradient6;
    }
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.rv_main_item, parent, false));
  }
}
