/*
 * Fills rows of a RecyclerView with weather results and forwards row taps to one listener.
 * RecyclerView calls onCreateViewHolder to inflate a row, and WeatherViewHolder keeps that row's
 * three text views and its image view. RecyclerView then calls onBindViewHolder to copy one
 * Weather into them, start the icon download and apply the theme colours. The list and both theme
 * flags are read again on every bind, so changing them affects rows bound afterwards.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.player.iptvplayer.iptvlite.player.ui.model.Weather;
import com.squareup.picasso.Picasso;
import com.purple.iptv.lite.R;

import java.util.ArrayList;

/**
 * List of the cities a weather search found: name and country, temperature, description and the
 * weather icon (the OpenWeatherMap image of the icon code, as the dashboard shows it). darkTheme shows the texts light (for a dark background), blackTheme puts the rows
 * on black. A click reports the row to the listener set with setOnItemClickListener.
 */
public class WeatherListAdapter extends RecyclerView.Adapter<WeatherListAdapter.WeatherViewHolder> {

    public Context context;
    public ArrayList<Weather> weathers;
    public boolean darkTheme;
    public boolean blackTheme;
    public ItemClickListener itemClickListener;

    public WeatherListAdapter(Context context, ArrayList<Weather> weathers, boolean darkTheme, boolean blackTheme) {
        this.context = context;
        this.weathers = weathers;
        this.darkTheme = darkTheme;
        this.blackTheme = blackTheme;
    }

    /**
     * Until this is called, or when null is passed, taps on rows do nothing.
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public Weather getItem(int position) {
        // There is no range check: a position outside 0 to size minus 1 throws
        // IndexOutOfBoundsException.
        return weathers.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are drawn.
        return weathers != null ? weathers.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull WeatherViewHolder holder, int position) {
        Weather weather = weathers.get(position);
        // Joins city and country with a comma, e.g. "Oslo" and "NO" give "Oslo, NO"; a null part
        // appears as the text "null".
        holder.cityText.setText(weather.getCity() + ", " + weather.getCountry());
        holder.temperatureText.setText(weather.getTemperature());
        holder.descriptionText.setText(weather.getDescription());
        // The image address is the icon code plus ".png" on a fixed base, e.g. code "10d" ends in
        // "10d.png"; Picasso fetches it off the main thread and sets it on the view when it
        // arrives.
        Picasso.get().load("https://openweathermap.org/img/w/" + weather.getIcon() + ".png").into(holder.iconImage);

        // White text for the dark theme, black otherwise; the colour is set on every bind because
        // the holder may have shown another row before.
        int textColor = darkTheme ? Color.WHITE : Color.BLACK;
        holder.cityText.setTextColor(textColor);
        holder.temperatureText.setTextColor(textColor);
        holder.descriptionText.setTextColor(textColor);
        // Only the black theme sets a background; otherwise the row keeps the background it
        // already has.
        if (blackTheme) {
            holder.itemView.setBackgroundColor(Color.BLACK);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public WeatherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.weather_list_item, parent, false);
        return new WeatherViewHolder(view);
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class WeatherViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView cityText;
        public final AppCompatTextView temperatureText;
        public final AppCompatTextView descriptionText;
        public final AppCompatImageView iconImage;

        public WeatherViewHolder(@NonNull View itemView) {
            super(itemView);
            cityText = itemView.findViewById(R.id.weather_city);
            temperatureText = itemView.findViewById(R.id.weather_temperature);
            descriptionText = itemView.findViewById(R.id.weather_description);
            iconImage = itemView.findViewById(R.id.weather_icon);
        }
    }
}
