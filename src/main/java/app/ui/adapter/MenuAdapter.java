/*
 * Shows a list of menu entries as tiles in a RecyclerView and turns a tap on a tile into a
 * callback that carries the tile's index. The caller builds the adapter with the menu list and one
 * of two listener kinds. RecyclerView then calls onCreateViewHolder to inflate a tile, which
 * MenuViewHolder wraps by finding its icon and name views. It then calls onBindViewHolder to fill
 * the tile from the entry at that index and attach the click handler. The list is held by
 * reference, so later changes to it show only after the caller notifies the adapter.
 */
package app.ui.adapter;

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
 * Grid of menu tiles (icon and display name of each ModelCommonMenu). reqFor names the screen the
 * menu belongs to ("REQ_FOR_DASH" for the refresh menu, "REQ_FOR_SETTINGS_ITEMS" for settings).
 * A click reports the tile's position to the listener given to the constructor.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {

    public Context context;
    public String reqFor;
    public ArrayList<BaseModel> menuItems;
    public OnItemClickListener itemClickListener;
    public OnMenuItemClickListener menuItemClickListener;

    /**
     * Sets only the index listener; menuItemClickListener stays null, which is why the click
     * handler checks both listeners before calling them.
     */
    public MenuAdapter(Context context, String reqFor, ArrayList<BaseModel> menuItems, OnItemClickListener listener) {
        this.context = context;
        this.reqFor = reqFor;
        this.menuItems = menuItems;
        this.itemClickListener = listener;
    }

    /**
     * Same as the other constructor, but it fills menuItemClickListener and leaves
     * itemClickListener null; Java picks the constructor from the static type of the listener
     * passed.
     */
    public MenuAdapter(Context context, String reqFor, ArrayList<BaseModel> menuItems, OnMenuItemClickListener listener) {
        this.context = context;
        this.reqFor = reqFor;
        this.menuItems = menuItems;
        this.menuItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView draws no tiles instead of failing.
        return menuItems != null ? menuItems.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
        // Every element must be a ModelCommonMenu; any other BaseModel subtype makes this cast
        // throw ClassCastException.
        ModelCommonMenu menu = (ModelCommonMenu) menuItems.get(position);
        holder.iconView.setImageResource(menu.getMenuicon());
        holder.nameView.setText(menu.getMenudisplayname());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // Reports the index the tile had when it was bound, e.g. a tap on the third
                    // tile gives 2.
                    itemClickListener.onItemClick(position);
                }
                if (menuItemClickListener != null) {
                    menuItemClickListener.onMenuItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_item, parent, false);
        return new MenuViewHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position);
    }

    public static class MenuViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView iconView;
        public final AppCompatTextView nameView;

        public MenuViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.menu_icon);
            nameView = itemView.findViewById(R.id.menu_name);
        }
    }
}
