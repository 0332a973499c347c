/*
 * Shows a list of Datelist items as a vertical RecyclerView inside a dialog and returns the user's
 * pick to a listener. The adapter is created in onActivityCreated, after the base class has run.
 * The adapter calls back into onDateClick, and that forwards what it receives to the listener and
 * closes the dialog.
 */
package com.privinex.app.Views.Popups;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privinex.app.InputOutputModel.Datelist;
import com.privinex.app.R;
import com.privinex.app.RecyclerAdapter.DateAdapter;
import com.privinex.app.databinding.DialogDateListBinding;

import java.util.List;

public class DateListDialogDetails extends BaseDialogFragment<DialogDateListBinding> implements DateAdapter.OnClickListener {
    DateListDialogListener listener;
    List<Datelist> datelists;
    DateAdapter dateAdapter;

    public DateListDialogDetails(List<Datelist> datelists, DateListDialogDetails.DateListDialogListener listener) {
        this.datelists = datelists;
        this.listener = listener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_date_list;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // This runs only after super.onActivityCreated has returned, so the inherited binding is
        // used only once the base class has finished its setup.
        dateAdapter = new DateAdapter(getActivity(), datelists, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(dateAdapter);

    }

    public interface DateListDialogListener {
        void onDialogAction(List<Datelist> datelists, int position);
    }


    @Override
    public void onDateClick(List<Datelist> datelist) {
        // The position argument is always 0 here; the selection travels as the list the adapter
        // hands back, not as an index.
        listener.onDialogAction(datelist, 0);

        dismiss();

    }
}
