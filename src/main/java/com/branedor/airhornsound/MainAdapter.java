/*
 * Binds the category arrays from MainActivity to grid cells and turns a tap into a
 * SoundListActivity launch. onCreateViewHolder inflates a cell, and ViewHolder looks up the cell's
 * views once. onBindViewHolder then sets a gradient chosen by cardViewBg, plus the title and icon
 * for that index. It also attaches a click listener that puts the cell's index in the "position"
 * extra.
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

import com.safedk.android.utils.Logger;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.ViewHolder> {
  int[] iconIds;
  Context context;
  String[] titles;
  String[] descriptions;

  public MainAdapter(Context context, int[] iconIds, String[] titles, String[] descriptions) {
    this.context = context;
    this.iconIds = iconIds;
    this.titles = titles;
    this.descriptions = descriptions;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    public TextView tvCategory;
    public ImageView icon;
    RelativeLayout contentContainer;

    public ViewHolder(View itemView) {
      super(itemView);
      contentContainer = itemView.findViewById(R.id.content_container);
      icon = itemView.findViewById(R.id.icon);
      tvCategory = itemView.findViewById(R.id.name);
    }
  }

  @Override
  public int getItemCount() {
    // The row count comes from titles alone, so iconIds must be at least as long as titles.
    return titles.length;
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    // The gradient depends only on position, so a recycled holder always gets the background that
    // belongs to its new row.
    holder.contentContainer.setBackground(context.getResources().getDrawable(cardViewBg(position)));
    holder.tvCategory.setText(titles[position]);
    holder.icon.setImageResource(iconIds[position]);
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(context, SoundListActivity.class);
        // The index captured at bind time is read by SoundListActivity under the same "position"
        // key and indexes that activity's own arrays.
        intent.putExtra("position", position);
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
    // Example: pos 8 gives 8 % 7 = 1, so gradient2; pos 6 falls to the default, gradient6. Adapter
    // positions are never negative, so the remainder always lies in 0 to 6.
    switch (pos % 7) {
      case 0:
        return R.drawable.gradient5;
      case 1:
        return R.drawable.gradient2;
      case 2:
        return R.drawable.gradient3;
      case 3:
        return R.drawable.gradient4;
      case 4:
        return R.drawable.gradient1;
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
