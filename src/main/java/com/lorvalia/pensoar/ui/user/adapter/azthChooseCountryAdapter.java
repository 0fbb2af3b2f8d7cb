/*
 * Lists the countries and regions for the phone sign-in, each with its name and dialling code
 * (e.g. "中国" and "+86"); a tap hands the row's country to the item click listener.
 */
package com.lorvalia.pensoar.ui.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalia.pensoar.entity.comm.azthCountryEntity;

import java.util.List;

/**
 * Shows each country as two lines: its name, then "+" and its region id. Taps are passed to an
 * optional listener.
 */
public class azthChooseCountryAdapter extends RecyclerView.Adapter<azthChooseCountryAdapter.Holder> {

    public interface ItemClickListener {
        void onItemClick(azthCountryEntity.CountryInfo info);
    }

    private final Context context;
    /**
     * The adapter keeps the list it was given. getItemCount reads it on every call, and null
     * counts as zero rows.
     */
    private final List<azthCountryEntity.CountryInfo> countries;
    /**
     * May be null; a tap then does nothing.
     */
    private ItemClickListener itemClickListener;

    public azthChooseCountryAdapter(Context context, List<azthCountryEntity.CountryInfo> countries) {
        this.context = context;
        this.countries = countries;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the platform's two-line item layout, whose text1 and text2 the Holder picks up.
        return new Holder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final azthCountryEntity.CountryInfo info = countries.get(position);
        holder.name.setText(info.getName());
        // For example, a region id of 86 shows as "+86".
        holder.code.setText("+" + info.getRegionid());
        // The listener field is read at tap time, so a listener set after binding still receives
        // taps on rows that are already bound.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(info);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never indexes into it.
        return countries == null ? 0 : countries.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView code;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
            code = itemView.findViewById(android.R.id.text2);
        }
    }
}
