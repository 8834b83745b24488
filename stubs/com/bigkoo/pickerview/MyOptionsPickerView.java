/*
 * Stand-in for the options picker of Android-PickerView (com.bigkoo.pickerview), which no
 * registry here serves: a dialog that lists the options; tapping one reports its position.
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * setCyclic ignores its argument here, so the list never wraps around, unlike the library's wheel
 * picker, which loops its options when set cyclic.
 */
public class MyOptionsPickerView {
    private final Dialog dialog;
    private final ListView list;
    private OnOptionsSelectListener listener;

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int option1, int option2, int option3);
    }

    public MyOptionsPickerView(Context context) {
        dialog = new Dialog(context);
        list = new ListView(context);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onOptionsSelect(position, 0, 0);
            }
        });
        dialog.setContentView(list);
    }

    public void setPicker(ArrayList<String> options) {
        list.setAdapter(new ArrayAdapter<>(list.getContext(), android.R.layout.simple_list_item_single_choice, options));
    }

    public void setCyclic(boolean cyclic) {
    }

    public void setSelectOptions(int option) {
        list.setItemChecked(option, true);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
