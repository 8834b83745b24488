/*
 * Builds and shows a bottom-anchored Dialog that lists string choices above a cancel button.
 * Settings go through chained setters before create; create copies the cancel and title settings
 * into the views once, while the adapter reads the items list, text size and colour on every bind.
 * Tapping a row dismisses the dialog first and then passes the sheet id, the row's text and its
 * position to the ActionSheetCallBack; cancel dismisses without calling back.
 */
package com.garvinex.ldskincare.common.iospopup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvinex.ldskincare.common.iospopup.callback.ActionSheetCallBack;
import com.garvinex.ldskincare.common.iospopup.callback.OnClickListener;
import com.garvinex.ldskincare.databinding.PopupActionSheetBinding;
import com.garvinex.ldskincare.databinding.PopupRecyclerviewLayoutBinding;

import java.util.ArrayList;

/**
 * A sheet of choices at the bottom of the screen with a cancel button below them. Tapping a
 * choice closes the sheet and reports its text and position with the sheet's id; cancel only
 * closes it.
 */
public class IosActionSheet {
    private final Context context;
    private final ArrayList<String> items;
    /**
     * Defaults to 0 and is returned with each choice, so one callback can tell several sheets
     * apart.
     */
    private int id;
    /**
     * Only toggles the lineTitle view; no title text is set anywhere here.
     */
    private boolean showTitle = true;
    /**
     * Null until setCancelTitle is called, so by default the cancel button is given no text.
     */
    private String cancelTitle;
    /**
     * Both sizes go to TextView.setTextSize, which reads them as scaled pixels.
     */
    private float sizeTextData = 16;
    private float sizeTextCancel = 16;
    private int colorTitleCancel = Color.BLACK;
    private int colorData = Color.BLACK;

    /**
     * The list reference is kept as given, so changes made to it before rows are bound appear in
     * the sheet.
     */
    public IosActionSheet(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
    }

    public IosActionSheet setId(int id) {
        this.id = id;
        return this;
    }

    public IosActionSheet hideTitle() {
        showTitle = false;
        return this;
    }

    public IosActionSheet setCancelTitle(String cancelTitle) {
        this.cancelTitle = cancelTitle;
        return this;
    }

    public IosActionSheet setSizeTextData(float size) {
        sizeTextData = size;
        return this;
    }

    public IosActionSheet setSizeTextCancel(float size) {
        sizeTextCancel = size;
        return this;
    }

    public IosActionSheet setColorTitleCancel(int color) {
        colorTitleCancel = color;
        return this;
    }

    public IosActionSheet setColorData(int color) {
        colorData = color;
        return this;
    }

    /**
     * Shows the sheet.
     */
    public void create(ActionSheetCallBack callBack) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PopupActionSheetBinding binding = PopupActionSheetBinding.inflate(LayoutInflater.from(context));
        binding.lineTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        binding.tvCancelAction.setText(cancelTitle);
        binding.tvCancelAction.setTextSize(sizeTextCancel);
        binding.tvCancelAction.setTextColor(colorTitleCancel);
        // Cancel only dismisses; the callback is not called.
        binding.tvCancelAction.setOnClickListener(view -> dialog.dismiss());
        binding.myRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.myRecyclerview.setAdapter(new ItemsAdapter((text, position) -> {
            // Dismissing before the callback means anything the callback opens appears after this
            // sheet has started closing.
            dialog.dismiss();
            callBack.data(id, text, position);
        }));
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        // With no window the width, gravity and background steps are skipped and the dialog still
        // shows.
        if (window != null) {
            // The transparent background lets the layout's own shape show, while full width and
            // bottom gravity pin the sheet to the screen's bottom edge.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        dialog.show();
    }

    private class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.ItemHolder> {
        private final OnClickListener onClickListener;

        ItemsAdapter(OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemHolder(PopupRecyclerviewLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            holder.binding.tvName.setText(items.get(position));
            holder.binding.tvName.setTextSize(sizeTextData);
            holder.binding.tvName.setTextColor(colorData);
            // The divider is hidden only under the last row; with three items, position 2 has
            // none.
            holder.binding.lineBottom.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
            // Text and position are read when the row is tapped rather than captured at bind time,
            // so they follow the row's current place in the adapter.
            holder.itemView.setOnClickListener(view -> onClickListener.onclick(items.get(holder.getAdapterPosition()), holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class ItemHolder extends RecyclerView.ViewHolder {
            final PopupRecyclerviewLayoutBinding binding;

            ItemHolder(PopupRecyclerviewLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
