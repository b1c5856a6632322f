/*
 * Shows the dashboard's menu entries as focusable tiles and reports which one was chosen.
 * RecyclerView inflates each tile in onCreateViewHolder, and MenuViewHolder finds its icon and
 * name views. onBindViewHolder fills the tile from the entry at that index and attaches a click
 * handler and a focus handler. The listener receives the tile's current adapter position, which
 * the caller maps back to its own list.
 */
package com.player.iptvplayer.iptvlite.player.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.player.iptvplayer.iptvlite.player.ui.model.BaseModel;
import com.player.iptvplayer.iptvlite.player.ui.model.ModelCommonMenu;
import com.purple.iptv.lite.R;

import java.util.ArrayList;

/**
 * Dashboard menu row: one icon and display name per ModelCommonMenu entry. A click reports the
 * entry's position in the list, which is what MainActivity.onMenuClick switches on.
 */
public class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.MenuViewHolder> {

    public Context context;
    public String requestFor;
    public ArrayList<BaseModel> menuItems;
    public OnMenuClickListener listener;

    public DashboardAdapter(Context context, String reqFor, ArrayList<BaseModel> menuList, OnMenuClickListener onMenuClickListener) {
        this.context = context;
        this.requestFor = reqFor;
        this.menuItems = menuList;
        this.listener = onMenuClickListener;
    }

    @Override
    public int getItemCount() {
        // The list must not be null; its size is the tile count.
        return menuItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
        // Every element must be a ModelCommonMenu, or this cast throws ClassCastException.
        ModelCommonMenu menu = (ModelCommonMenu) menuItems.get(position);
        holder.iconView.setImageResource(menu.getMenuicon());
        holder.nameView.setText(menu.getMenudisplayname());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it follows moves made after binding.
                // While the row is being removed, RecyclerView returns NO_POSITION (-1), and that
                // value reaches the listener.
                listener.onMenuClick(holder.getAdapterPosition());
            }
        });

        // The focused entry is shown selected, so its name scrolls when it is too long.
        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                holder.nameView.setSelected(hasFocus);
            }
        });
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView adds the tile itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_menu_item, parent, false);
        return new MenuViewHolder(view);
    }

    /**
     * An inner (not static) class, so each holder keeps a reference to its adapter.
     */
    public class MenuViewHolder extends RecyclerView.ViewHolder {

        public AppCompatImageView iconView;
        public AppCompatTextView nameView;

        public MenuViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_menu_icon);
            nameView = itemView.findViewById(R.id.tv_menu_name);
        }
    }

    public interface OnMenuClickListener {
        void onMenuClick(int position);
    }
}
