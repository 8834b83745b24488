/*
 * Caches the name and reward text views of a referred-user row, so an adapter can fill them
 * without searching the views again.
 */
package com.garvinex.ldskincare.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvinex.ldskincare.R;

/**
 * Row of a referred user: name and credits.
 */
public class ReferedUsersViewHolder extends RecyclerView.ViewHolder {
    public TextView userName;
    public TextView userReward;

    public ReferedUsersViewHolder(@NonNull View itemView) {
        super(itemView);
        // findViewById returns null if the row layout lacks these ids.
        userName = itemView.findViewById(R.id.user_name);
        userReward = itemView.findViewById(R.id.user_reward);
    }
}
