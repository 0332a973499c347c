/*
 * Offers the open and close variants of one game, labelled with the given game name, and reports
 * the user's choice. A row is hidden when the matching lottery id on tbean is empty. Tapping a row
 * writes "open" or "close" into tbean's selected type, then passes that same tbean to the listener
 * with position 0 and dismisses. When both ids are empty, a not-found layout appears, and the
 * close button also calls onOkClick.
 */
package com.privinex.app.Views.Popups;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.privinex.app.InputOutputModel.Tbean;
import com.privinex.app.R;
import com.privinex.app.databinding.DialogTypeBinding;

public class TypeDialogDetails extends BaseDialogFragment<DialogTypeBinding> {
    TypeDialogListener listener;
    Tbean tbean;

    /**
     * The constructor always replaces this default with the game name it is given.
     */
    String name = "";

    public TypeDialogDetails(Tbean tbean, TypeDialogListener listener, String gameName) {
        this.tbean = tbean;
        this.listener = listener;
        this.name = gameName;
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_type;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.txtOpen.setText(name + " Open");
        binding.txtClose.setText(name + " Close");

        // An empty open lottery id means there is no open variant, so its row is removed.
        if (tbean.getOpenlotteryId().equalsIgnoreCase("")) {
            binding.layoutOpen.setVisibility(View.GONE);
        }

        if (tbean.getCloselotteryId().equalsIgnoreCase("")) {
            binding.layoutClose.setVisibility(View.GONE);
        }


        binding.layoutOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // tbean is changed in place, so any other code that holds this object also sees
                // the selected type.
                tbean.setSelectedType("open");
                listener.onDialogAction(tbean, 0);
                dismiss();

            }
        });
        binding.btnclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the check runs. onOkClick fires only when both
                // ids are empty; otherwise the button just closes the dialog.
                dismiss();
                if (tbean.getOpenlotteryId().equalsIgnoreCase("") && tbean.getCloselotteryId().equalsIgnoreCase(""))
                    listener.onOkClick();
            }
        });
        binding.layoutClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tbean.setSelectedType("close");
                listener.onDialogAction(tbean, 0);
                dismiss();
            }
        });


        // This happens only when both rows were hidden above, so the not-found layout never
        // appears next to a choice.
        if (tbean.getOpenlotteryId().equalsIgnoreCase("") && tbean.getCloselotteryId().equalsIgnoreCase("")) {
            binding.layoutNotFound.setVisibility(View.VISIBLE);

        }


    }

    public interface TypeDialogListener {
        void onDialogAction(Tbean tbean, int position);

        void onOkClick();
    }


}
