/*
 * Shows a list of strings as popup menu rows, each with a divider under it except the last, and
 * reports row clicks with the holder and position to a PopupClickListener. The list is kept by
 * reference and every row uses the popup_item layout.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.purple.iptv.lite.R;

import java.util.ArrayList;

public class PopupMenuAdapter extends RecyclerView.Adapter<PopupMenuAdapter.PopupViewHolder> {

    private Context context;
    private ArrayList<String> menuItems;
    private PopupClickListener clickListener;

    /**
     * mCLick must be non-null, since each row click calls it without a check.
     */
    public PopupMenuAdapter(Context context, ArrayList<String> menuList, PopupClickListener mCLick) {
        this.context = context;
        menuItems = menuList;
        clickListener = mCLick;
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PopupViewHolder holder, int position) {

        holder.nameView.setText(menuItems.get(position));

        // For 3 items, positions 0 and 1 show the divider and position 2 hides it; the else branch
        // restores it when a reused holder leaves the last slot.
        if (position==(getItemCount()-1)){
            holder.divider.setVisibility(View.GONE);
        }else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        holder.mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at bind time, not a fresh lookup.
                clickListener.onItemClick(holder, position);
            }
        });

    }

    @NonNull
    @Override
    public PopupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_item, parent, false);
        return new PopupViewHolder(view);
    }

    public class PopupViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView nameView;
        private View divider;
        private LinearLayoutCompat mainView;

        public PopupViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.txt_popup_item_name);
            mainView = itemView.findViewById(R.id.main_view);
            divider = itemView.findViewById(R.id.view_divider);
        }
    }

    public interface PopupClickListener {
        void onItemClick(PopupViewHolder holder, int position);
    }
}
