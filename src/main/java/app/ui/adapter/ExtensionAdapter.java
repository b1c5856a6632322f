/*
 * Shows a list of extension strings as radio rows with at most one checked. Each bind reads the
 * saved extension from the app's preference manager, strips double quotes from the row's entry,
 * and checks the row that matches the saved value, or index 1 when nothing is saved. A click
 * stores the row index in selectedPosition, rebinds every row through notifyDataSetChanged, and
 * passes the index and the quote-stripped extension to the listener.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.purple.iptv.lite.R;

import java.util.List;

public class ExtensionAdapter extends RecyclerView.Adapter<ExtensionAdapter.ExtensionViewHolder> {
    public List<String> extensions;
    public Context context;
    /**
     * Index of the checked row, -1 until a bind or click sets it; a row is drawn checked only when
     * its index equals this value.
     */
    public int selectedPosition = -1;
    public String tag = getClass().getSimpleName();
    public OnExtensionSelectedListener listener;

    public ExtensionAdapter(Context context, List<String> categories, OnExtensionSelectedListener mClick) {
        this.context = context;
        this.extensions = categories;
        this.listener = mClick;
    }

    /**
     * Receives the clicked index and the entry with its double quotes removed, so an entry
     * "\"ts\"" arrives as ts.
     */
    public interface OnExtensionSelectedListener {
        void onExtensionSelected(int position, String extension);
    }

    @Override
    public int getItemCount() {
        return extensions.size();

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ExtensionViewHolder holder, int position) {
        String selectedExtension = MyApplication.Companion.getInstance().getPrefManager().getSelectedExtension();
        // Quotes are stripped and a dot is prefixed, so an entry "\"m3u8\"" is labelled .m3u8.
        holder.radioButton.setText("." + extensions.get(position).replace("\"", ""));

        // No saved extension: fall back to the default entry
        if (selectedExtension.isEmpty() || selectedExtension.equals("")) {
            selectedPosition = 1;
        }

        // Exact, case-sensitive match against the saved value; a match replaces the default index
        // chosen in the previous step.
        if (extensions.get(position).replace("\"", "").equals(selectedExtension)) {
            selectedPosition = position;
        }

        // Both states are written on every bind because a recycled holder otherwise keeps the
        // checked state of the row it showed before.
        if (selectedPosition == position) {
            holder.radioButton.setSelected(true);
            holder.radioButton.setChecked(true);
        } else {
            holder.radioButton.setSelected(false);
            holder.radioButton.setChecked(false);
        }


        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the index before rebinding so every row redraws against the new choice,
                // then reports it to the listener.
                selectedPosition = position;
                notifyDataSetChanged();
                listener.onExtensionSelected(position, extensions.get(position).replace("\"", ""));


            }
        });

    }

    @NonNull
    @Override
    public ExtensionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_radio_item, parent, false);
        return new ExtensionViewHolder(view);
    }

    public class ExtensionViewHolder extends RecyclerView.ViewHolder {
        public RadioButton radioButton;

        public ExtensionViewHolder(@NonNull View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.radio_selection);
        }
    }
}
