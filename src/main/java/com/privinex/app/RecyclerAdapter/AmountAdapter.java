/*
 * Shows a list of amount strings, one data-bound row each, and reports the tapped row's string to
 * an OnAmountClickListener. The caller's list is held by reference, so later changes to it only
 * appear after a notify call on the adapter.
 */
package com.privinex.app.RecyclerAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.privinex.app.R;
import com.privinex.app.databinding.RowAmountBinding;

import java.util.ArrayList;
import java.util.List;

public class AmountAdapter extends RecyclerView.Adapter<AmountAdapter.ViewHolder> {

    /**
     * The constructor replaces this empty list with its argument. That argument must not be null,
     * because getItemCount reads its size.
     */
    List<String> modelLis = new ArrayList<>();
    private Context context;
    OnAmountClickListener onClickListener;
    private LayoutInflater layoutInflater;


    public AmountAdapter(Context con,List<String> list, OnAmountClickListener onClickListener) {
        this.context = con;
        this.onClickListener = onClickListener;
        this.layoutInflater = LayoutInflater.from(context);
        this.modelLis= list;

    }

    public interface OnAmountClickListener {
        void onAmountClick(String amount);

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowAmountBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_amount, parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Each string is shown exactly as given, with no formatting.
        holder.binding.txtamount.setText(modelLis.get(position));
        holder.binding.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The string is read from the list at tap time, using the position captured when
                // the row was bound.
                onClickListener.onAmountClick(modelLis.get(position));
            }
        });


    }

    @Override
    public int getItemCount() {
        return modelLis.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        private RowAmountBinding binding;

        public ViewHolder(View itemView, RowAmountBinding binding) {
            super(itemView);
            this.binding = binding;

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives every row its own type. A holder is therefore
        // reused only for the same position and is never rebound to a different row.
        return position;
    }


}
