/*
 * Shows up to two choices, an open row and a closed row, built from the given records, and reports
 * the one the user taps. Each row's text view stores the index of its record in its tag. A click
 * handler reads that tag back to fetch the record, passes the record and index to the listener,
 * and dismisses the dialog. An empty list hides the choice area and shows bidType instead. When
 * isOpenAvailable is false, the open row is greyed and its clicks are ignored.
 */
package com.privinex.app.Views.Popups;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.privinex.app.InputOutputModel.output_model.gametype.Record;
import com.privinex.app.R;
import com.privinex.app.databinding.DialogGameTypeBinding;

import java.util.List;

public class GameTypeDialogDetails extends BaseDialogFragment<DialogGameTypeBinding> {
    List<Record> records;
    boolean isOpenAvailable;
    GameTypeDialogListener listener;

    public GameTypeDialogDetails(List<Record> records, GameTypeDialogListener listener, boolean isOpenAvailable) {
        this.records = records;
        this.listener = listener;
        this.isOpenAvailable = isOpenAvailable;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_game_type;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.imgOpen.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
        binding.imgClose.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
        binding.imgClose.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));

        // A single record goes to the open row only when its type equals "open" ignoring case; any
        // other type fills the closed row, and the unused row is hidden.
        if (records.size() == 1) {
            if (records.get(0).getType().equalsIgnoreCase("open")) {
                binding.txtOpen.setText(records.get(0).getName());
                binding.txtOpen.setTag(0);
                binding.llClosed.setVisibility(View.GONE);
            } else {
                binding.txtClosed.setText(records.get(0).getName());
                binding.txtClosed.setTag(0);
                binding.llOpen.setVisibility(View.GONE);
            }

        } else if (records.size() > 1) {

            // The tag holds the record's index for the click handlers
            for (int i = 0; i < records.size(); i++) {
                // If several records share a type, later ones overwrite the text and tag, so each
                // row ends up showing the last match. For example, [open A, open B, close C] gives
                // txtOpen "B" with tag 1 and txtClosed "C" with tag 2.
                if (records.get(i).getType().equalsIgnoreCase("open")) {
                    binding.txtOpen.setText(records.get(i).getName());
                    binding.txtOpen.setTag(i);
                } else {
                    binding.txtClosed.setText(records.get(i).getName());
                    binding.txtClosed.setTag(i);
                }
            }
            // A tag that is still null means no record of that type exists; the row is set to GONE
            // so the user cannot tap it and reach a handler that parses the tag.
            if (binding.txtOpen.getTag() == null) {
                binding.llOpen.setVisibility(View.GONE);
            }
            if (binding.txtClosed.getTag() == null) {
                binding.llClosed.setVisibility(View.GONE);
            }

        } else {
            // This branch runs only for an empty list: the whole choice area is hidden, and
            // bidType takes its place.
            binding.llParent.setVisibility(View.GONE);
            binding.bidType.setVisibility(View.VISIBLE);

        }


        // Only the appearance changes here; the row stays visible and clickable, and the
        // isOpenAvailable check in its handler makes the tap do nothing.
        if (!isOpenAvailable) {
            binding.txtOpen.setTextColor(getResources().getColor(R.color.gray));
            binding.imgOpen.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.gray)));

        }

        binding.llOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isOpenAvailable) {
                    // The tag is turned back into the index through toString and parseInt; a tag
                    // of 2 selects records.get(2), and the same number is sent as the position.
                    Record record = records.get(Integer.parseInt(binding.txtOpen.getTag().toString()));
                    listener.onDialogAction(record, Integer.parseInt(binding.txtOpen.getTag().toString()));
                    dismiss();
                }


            }
        });
        binding.llClosed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Record record = records.get(Integer.parseInt(binding.txtClosed.getTag().toString()));
                listener.onDialogAction(record, Integer.parseInt(binding.txtClosed.getTag().toString()));
                dismiss();

            }
        });
        // The close icon dismisses the dialog without notifying the listener.
        binding.imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    public interface GameTypeDialogListener {
        void onDialogAction(Record record, int position);
    }


}
