/*
 * Shows the texts on an EasyPickerView in a full-width dialog at the bottom of the window. Cancel
 * reports onCancel and Agree reports the centred text and its index, and both then dismiss.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.databinding.SelectSlideTemplateBinding;

import java.util.List;

/**
 * A bottom dialog that picks one of the given texts on an EasyPickerView.
 */
public class SlideDialog extends Dialog {
    private final SelectSlideTemplateBinding binding;
    private final List<String> list;
    private OnSelectListener listener;

    public SlideDialog(Context context, List<String> list, boolean cancelable, boolean canceledOnTouchOutside) {
        super(context, R.style.SlideDialog);
        this.list = list;
        binding = SelectSlideTemplateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Set after setContentView, making the window full width and only as tall as its
            // content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.pickerView.setDataList(list);
        binding.tvCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        });
        binding.tvAgree.setOnClickListener(v -> {
            // The index is read from the picker but the text from this.list, so the list must not
            // change after construction; the picker holds its own copy.
            int pos = binding.pickerView.getCurIndex();
            if (listener != null) {
                listener.onAgree(this.list.get(pos), pos);
            }
            // Dismisses whether or not a listener was set.
            dismiss();
        });
    }

    public void setOnSelectClickListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener {
        void onCancel();

        void onAgree(String txt, int pos);
    }
}
