/*
 * Binds each market Record to a row with its name, status message, open–close times and result.
 * The status is red when it contains "closed" and green otherwise. When displayOnly is false, a
 * row tap shows an error toast for a closed market and otherwise calls onPlayClick. Taps on the
 * time text call onInfoClick in both modes, and displayOnly also hides the play button. The closed
 * check runs again at tap time on the same record, so it follows whatever message the record holds
 * then.
 */
package com.privinex.app.RecyclerAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.privinex.app.InputOutputModel.output_model.Record;
import com.privinex.app.R;
import com.privinex.app.databinding.RowHomeResultBinding;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the market rows on the home screen. When displayOnly is true the rows are display-only.
 */
public class HomeResultAdapter extends RecyclerView.Adapter<HomeResultAdapter.ViewHolder> {

    List<Record> modelLis = new ArrayList<>();
    private Context context;
    OnClickListener onClickListener;
    private LayoutInflater layoutInflater;
    /**
     * Fixed at construction and applied to every row.
     */
    boolean displayOnly;


    /**
     * displayOnly turns off tap handling and hides the play button.
     */
    public HomeResultAdapter(Context con, List<Record> list, OnClickListener onClickListener, boolean displayOnly) {
        this.context = con;
        this.onClickListener = onClickListener;
        this.layoutInflater = LayoutInflater.from(context);
        this.displayOnly=displayOnly;
        this.modelLis = list;

    }

    public interface OnClickListener {
        void onPlayClick(Record record);
        void onInfoClick(Record record);

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowHomeResultBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_home_result, parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final Record record = modelLis.get(position);
        holder.binding.txtLoteryName.setText(record.getName());
        // The selected state lets a marquee ellipsize set in the layout scroll the name. The time
        // text gets the same treatment below.
        holder.binding.txtLoteryName.setSelected(true);
        holder.binding.txtStatus.setText(record.getMsg());
        // Shown as "<open> - <close>", with the two times joined by a spaced hyphen.
        holder.binding.txtOpenCloseTime.setText(record.getOpenTime() + " - " + record.getCloseTime());
        holder.binding.txtOpenCloseTime.setSelected(true);
        holder.binding.txtNumber.setText(record.getResult());
        // The message is lowercased, so "Closed" and "CLOSED" both match, while a message such as
        // "Running" stays green. The message must not be null.
        if (record.getMsg().toLowerCase().contains("closed")) {
            holder.binding.txtStatus.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            holder.binding.txtStatus.setTextColor(context.getResources().getColor(R.color.green));
        }

        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When displayOnly is true, taps are ignored completely.
                if (!displayOnly) {
                    // Re-read at tap time, so a record whose message changed after binding is
                    // judged by its current text.
                    if (record.getMsg().toLowerCase().contains("closed")) {
                        Toasty.error(context, "Betting is closed").show();
                    } else {

                        onClickListener.onPlayClick(record);
                    }
                }


            }
        });
        // Tapping the times shows the market's bid and result times.
        holder.binding.txtOpenCloseTime.setOnClickListener(v -> onClickListener.onInfoClick(record));
        // The time listener set just above does not check displayOnly, so info taps still reach
        // onInfoClick in display-only mode. Only the play button is removed here.
        if (displayOnly)
        {
            // GONE also frees the button's space. displayOnly and the per-position view type never
            // change, so a holder hidden here is never reused for a row that needs the button.
            holder.binding.btnPlay.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return modelLis.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        private RowHomeResultBinding binding;


        public ViewHolder(View itemView, RowHomeResultBinding binding) {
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
