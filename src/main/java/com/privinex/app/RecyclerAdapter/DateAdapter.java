/*
 * Shows a row per date with its day and status. The status and date are red when the status
 * mentions "close"; otherwise the status is green and the date black. Tapping a row clears the
 * selected flag on every item, sets it on the tapped one, and passes the whole list to the
 * OnClickListener, so exactly one item ends up selected. The adapter never reads the selected flag
 * and never refreshes itself after a tap.
 */
package com.privinex.app.RecyclerAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.privinex.app.InputOutputModel.Datelist;
import com.privinex.app.R;
import com.privinex.app.databinding.RowDateBinding;

import java.util.ArrayList;
import java.util.List;

public class DateAdapter extends RecyclerView.Adapter<DateAdapter.ViewHolder> {

    /**
     * The constructor replaces this with its argument, and that same list is what the listener
     * receives.
     */
    List<Datelist> modelLis = new ArrayList<>();
    private Context context;
    OnClickListener onClickListener;
    private LayoutInflater layoutInflater;


    public DateAdapter(Context con,List<Datelist> list, OnClickListener onClickListener) {
        this.context = con;
        this.onClickListener = onClickListener;
        this.layoutInflater = LayoutInflater.from(context);
        this.modelLis= list;

    }

    public interface OnClickListener {
        void onDateClick(List<Datelist> list);

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowDateBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_date, parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        Datelist datelist=modelLis.get(position);
        holder.binding.txtDate.setText(datelist.getDate());
        holder.binding.txtDay.setText(datelist.getDay());
        holder.binding.txtStatus.setText(datelist.getStatus());
        // Lowercasing makes the match case-insensitive, and "closed" also contains "close". For
        // example, "Market Closed" gives a red status and a red date.
        if (datelist.getStatus() .toLowerCase().contains("close"))
        {
            holder.binding.txtStatus.setTextColor(context.getResources().getColor(R.color.red));
            holder.binding.txtDate.setTextColor(context.getResources().getColor(R.color.red));
            holder.binding.txtStatus.setText(datelist.getStatus());
        }
        else {
            holder.binding.txtStatus.setTextColor(context.getResources().getColor(R.color.green));
            holder.binding.txtDate.setTextColor(context.getResources().getColor(R.color.black));
            holder.binding.txtStatus.setText(datelist.getStatus());
        }
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing every flag first leaves a single selected item, even if another item
                // was selected before.
                for (int k = 0; k < modelLis.size(); k++) {
                    modelLis.get(k).setSelected(false);

                }
                modelLis.get(position).setSelected(true);
                // Passes the adapter's own list, not a copy, so any change the listener makes to
                // it affects this adapter's data.
                onClickListener.onDateClick(modelLis);
            }
        });



    }

    @Override
    public int getItemCount() {
        return modelLis.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        private RowDateBinding binding;

        public ViewHolder(View itemView, RowDateBinding binding) {
            super(itemView);
            this.binding = binding;

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type means a holder is reused only for the same position.
        return position;
    }


}
