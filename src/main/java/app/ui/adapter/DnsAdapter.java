/*
 * Lists DNS choices as radio buttons. Focus gives a button the selected colour and checks it, and
 * losing focus reverts both. A click does the same highlighting and then passes the position and
 * model to the listener. Holders are never recycled and each position has its own view type, so
 * each row keeps its own views.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.player.iptvplayer.iptvlite.player.ui.model.DnsModel;
import com.purple.iptv.lite.R;

import java.util.ArrayList;

import androidx.annotation.NonNull;

public class DnsAdapter extends RecyclerView.Adapter<DnsAdapter.DnsViewHolder> {

    public ArrayList<DnsModel> dnsList;
    public Context context;
    public OnDnsClickListener listener;

    public DnsAdapter(Context context, ArrayList<DnsModel> loginDnsList, OnDnsClickListener onDNSClickListenter) {
        this.context = context;
        this.dnsList = loginDnsList;
        this.listener = onDNSClickListenter;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // dnsList must be non-null; unlike the other adapters there is no empty fallback here.
        return dnsList.size();
    }

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull DnsViewHolder holder, int position) {
        DnsModel dnsModel = dnsList.get(position);
        holder.dnsView.setText(dnsModel.getDnsTitle());

        holder.dnsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position and model are captured at bind time; since holders are not recycled,
                // they stay tied to this row.
                holder.dnsView.setTextColor(context.getResources().getColor(R.color.selected_color));
                holder.dnsView.setChecked(true);
                holder.dnsView.setButtonDrawable(context.getResources().getDrawable(R.drawable.dns_focus_bg));
                listener.onDnsSelected(position,dnsModel);
            }
        });

        holder.dnsView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The checked state follows focus, so moving focus off a clicked button unchecks
                // it again.
                if (hasFocus) {
                    holder.dnsView.setTextColor(context.getResources().getColor(R.color.selected_color));
                    holder.dnsView.setChecked(true);
                } else {
                    holder.dnsView.setTextColor(context.getResources().getColor(R.color.white));
                    holder.dnsView.setChecked(false);
                }
                // The button drawable is reset on every focus change, whichever way focus went.
                holder.dnsView.setButtonDrawable(context.getResources().getDrawable(R.drawable.dns_focus_bg));
            }
        });
    }

    @NonNull
    @Override
    public DnsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.login_dns_item, parent, false);
        return new DnsViewHolder(view);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type means RecyclerView never hands a holder made for
        // one row to another row.
        return position;
    }

    public interface OnDnsClickListener {

        void onDnsSelected(int position, DnsModel dnsModel);
    }

    public class DnsViewHolder extends RecyclerView.ViewHolder {

        public MaterialRadioButton dnsView;
        public LinearLayoutCompat layout;

        public DnsViewHolder(@NonNull View itemView) {
            super(itemView);
            dnsView = itemView.findViewById(R.id.dns_view);
            layout = itemView.findViewById(R.id.constraint_layout);
            // Together with the per-position view type, this keeps every row on the holder it was
            // created with.
            setIsRecyclable(false);
        }
    }
}
