/*
 * Shows LanguageModel entries as radio rows with one checked, using each model's name as the
 * label. Each bind reads the saved language code from the preference manager. While
 * selectedPosition is still -1, the row whose code equals that code (ignoring case) becomes the
 * selected one. When no code is saved, index 2 is forced. A click stores the row index, rebinds
 * all rows and hands the row's LanguageModel to the listener if one is set.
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
import com.player.iptvplayer.iptvlite.player.ui.model.LanguageModel;
import com.purple.iptv.lite.R;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    public ArrayList<LanguageModel> languages;
    public Context context;
    /**
     * -1 means nothing chosen yet; once it holds an index, the saved-code comparison in
     * onBindViewHolder is skipped, so a click keeps priority over the stored code on later binds.
     */
    public int selectedPosition = -1;
    public String tag = getClass().getSimpleName();
    public OnLanguageSelectedListener listener;

    public LanguageAdapter(Context context, ArrayList<LanguageModel> languages, OnLanguageSelectedListener listener) {
        this.context = context;
        this.languages = languages;
        this.listener = listener;
    }

    /**
     * The listener gets the whole model, so it can read both the name and the code.
     */
    public interface OnLanguageSelectedListener {
        void onLanguageSelected(LanguageModel languageModel);
    }


    @Override
    public int getItemCount() {
        return languages.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        LanguageModel language = languages.get(position);

        String selectedLanguage = MyApplication.Companion.getInstance().getPrefManager().getLanguageCode();
        holder.radioButton.setText(language.getName());

        // No saved language: fall back to the default entry
        if (selectedLanguage.isEmpty() || selectedLanguage.equals("")) {
            // Because this makes selectedPosition non-negative, the code comparison below can
            // never run, and row 2 is checked whenever no code is saved.
            selectedPosition = 2;
        }

        // Example: with a saved code "EN", the first bound row whose code is "en" sets
        // selectedPosition to its index and is checked; every later row falls to the else branch.
        if (selectedPosition == -1 && language.getCode().equalsIgnoreCase(selectedLanguage)) {
            selectedPosition = position;
            holder.radioButton.setSelected(true);
            holder.radioButton.setChecked(true);
        } else {
            // Reached for all rows once a selection exists; also clears the checked state left on
            // recycled holders.
            if (selectedPosition == position) {
                holder.radioButton.setSelected(true);
                holder.radioButton.setChecked(true);
            } else {
                holder.radioButton.setSelected(false);
                holder.radioButton.setChecked(false);
            }
        }


        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                notifyDataSetChanged();

                // A null listener is tolerated, and the selection is still updated and redrawn.
                if (listener != null) {
                    listener.onLanguageSelected(language);
                }

            }
        });

    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_radio_item, parent, false);
        return new LanguageViewHolder(view);
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        public RadioButton radioButton;

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.radio_selection);
        }
    }
}
