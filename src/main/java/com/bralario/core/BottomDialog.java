/*
 * Shows a list of banks in a bottom sheet and reports the one tapped. newInstance puts the list
 * into the fragment's arguments, and onCreateView reads it back and shows each bank's label in a
 * ListView. A tap passes that bank's value and label to the host activity and then dismisses the
 * sheet.
 */
package com.bralario.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bralario.models.BankList;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

/** The full bank list; the bank tapped goes back to ActBralaRio.getSelectedBankDetails. */
public class BottomDialog extends BottomSheetDialogFragment {

    /**
     * The banks go into the arguments bundle because Android keeps arguments when it recreates a
     * fragment; BankList.All being Serializable is what lets putSerializable take them.
     */
    public static BottomDialog newInstance(ArrayList<BankList.All> banks) {
        BottomDialog dialog = new BottomDialog();
        Bundle args = new Bundle();
        args.putSerializable("banks", banks);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This expects arguments set by newInstance; an instance made any other way gets null
        // here, and the loop below throws.
        List<BankList.All> banks = (List<BankList.All>) requireArguments().getSerializable("banks");
        List<String> names = new ArrayList<>();
        for (BankList.All bank : banks) {
            names.add(bank.label);
        }
        ListView list = new ListView(requireContext());
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        // names was built in the same order as banks, so a row's position indexes the right bank.
        // The cast means the host must be ActBralaRio, or a tap throws ClassCastException.
        list.setOnItemClickListener((parent, view, position, id) -> {
            ((ActBralaRio) requireActivity()).getSelectedBankDetails(banks.get(position).value, banks.get(position).label);
            dismiss();
        });
        return list;
    }
}
