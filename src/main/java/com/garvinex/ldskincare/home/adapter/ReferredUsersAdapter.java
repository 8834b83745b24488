/*
 * Lists referred users, showing each Referral's name and credits in a row inflated from
 * item_referred_user. The adapter starts empty, and setData replaces its whole contents and
 * redraws the list.
 */
package com.garvinex.ldskincare.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.model.Referral;

import java.util.ArrayList;

public class ReferredUsersAdapter extends RecyclerView.Adapter<ReferedUsersViewHolder> {
    /**
     * Owned by the adapter; setData copies entries into it instead of keeping the caller's list.
     */
    private ArrayList<Referral> users;

    private Context mContext;

    public ReferredUsersAdapter(Context context) {
        this.mContext = context;
        users = new ArrayList<>();
    }

    @NonNull
    @Override
    public ReferedUsersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_referred_user, parent, false);
        ReferedUsersViewHolder viewHolder = new ReferedUsersViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ReferedUsersViewHolder holder, int position) {
        holder.userName.setText(users.get(position).getRefName());
        // String.valueOf turns the credits into text before they are shown.
        holder.userReward.setText(String.valueOf(users.get(position).getCredits()));
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * Clears before copying, so repeated calls replace the rows instead of appending;
     * notifyDataSetChanged then rebinds every visible row.
     */
    public void setData(ArrayList<Referral> arrayList) {
        this.users.clear();
        this.users.addAll(arrayList);
        notifyDataSetChanged();
    }
}
