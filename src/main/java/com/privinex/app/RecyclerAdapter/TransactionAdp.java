/*
 * Renders transaction, bid and fund history rows from one details_transdata layout through data
 * binding. The type string given to the constructor decides which views initializeViews fills or
 * hides. "transaction" shows the date and time without a result. "bidding" and "starline_bidding"
 * show a result message and the bid time, with the balance hidden. "fund" hides the history,
 * digit, balance, game type and result rows and shows the status. After that branch, every row
 * gets its credit or debit colour and the shared text fields. setModelLis appends to the held list
 * and redraws.
 */
package com.privinex.app.RecyclerAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.privinex.app.InputOutputModel.output_model.transaction.Record;
import com.privinex.app.R;
import com.privinex.app.databinding.DetailsTransdataBinding;

import java.util.List;

public class TransactionAdp extends RecyclerView.Adapter<TransactionAdp.ViewHolder> {

    /**
     * Holds the caller's list itself with no default, so if the constructor is given null,
     * getItemCount throws.
     */
    List<Record>modelLis;
    private Context context;
    private String type;

    public TransactionAdp(Context context, List<Record> modelLis,String type) {
        this.context = context;
        this.modelLis = modelLis;
        this.type = type;
    }

    /**
     * Adds to the current items instead of replacing them. For example, 10 rows followed by
     * setModelLis with 5 items gives 15 rows. Because the list belongs to the caller, the caller
     * sees the added items too.
     */
    public void setModelLis(List<Record> items) {
        modelLis.addAll(items);
        notifyDataSetChanged();
    }

    private void initializeViews(final Record object, final ViewHolder holder, final int pos) {
        // The type is matched exactly and case-sensitively. A type that matches none of the four
        // branches only gets the shared fields set below.
        if (type.equals("transaction")){
            holder.detailsTransdataBinding.txtPlayOn.setText(object.getDate() + " "+object.getTime());
            // Unlike the bid types, this branch leaves the balance row visible.
            holder.detailsTransdataBinding.txtResult.setVisibility(View.GONE);
        }else if (type.equals("bidding")){
            // The result is first read as a status word: "lose" and "pending", in any case, get
            // fixed messages. Any other value is taken as the amount won, so a result of "50"
            // reads "You won Rs.50" followed by an emoji.
            if(object.getResult().equalsIgnoreCase("lose")){
                holder.detailsTransdataBinding.txtResult.setTextColor(context.getResources().getColor(R.color.red));
                holder.detailsTransdataBinding.txtResult.setText("Better Luck next Time!!!\uD83D\uDE14");
            }else if (object.getResult().equalsIgnoreCase("pending")){
                holder.detailsTransdataBinding.txtResult.setTextColor(context.getResources().getColor(R.color.colorAccent));
                holder.detailsTransdataBinding.txtResult.setText("Bid Placed Successfully. Wait for Result. \u231B");
            }else {
                holder.detailsTransdataBinding.txtResult.setTextColor(context.getResources().getColor(R.color.green));
                holder.detailsTransdataBinding.txtResult.setText("You won Rs."+object.getResult()+" \uD83D\uDE00");
            }
            holder.detailsTransdataBinding.llBalance.setVisibility(View.GONE);
            holder.detailsTransdataBinding.txtPlayOn.setText(object.getBid_time());
        }else if (type.equals("starline_bidding")){
            if(object.getResult().equalsIgnoreCase("lose")){
                holder.detailsTransdataBinding.txtResult.setTextColor(context.getResources().getColor(R.color.red));
                holder.detailsTransdataBinding.txtResult.setText("Better Luck next Time!!!\uD83D\uDE14");
            }else if (object.getResult().equalsIgnoreCase("pending")){
                holder.detailsTransdataBinding.txtResult.setTextColor(context.getResources().getColor(R.color.colorAccent));
                holder.detailsTransdataBinding.txtResult.setText("Bid Placed Successfully. Wait for Result. \u231B");
            }else {
                holder.detailsTransdataBinding.txtResult.setTextColor(context.getResources().getColor(R.color.green));
                holder.detailsTransdataBinding.txtResult.setText("You won Rs."+object.getResult()+" \uD83D\uDE00");
            }
            holder.detailsTransdataBinding.llBalance.setVisibility(View.GONE);
            holder.detailsTransdataBinding.txtPlayOn.setText(object.getBid_time());
            holder.detailsTransdataBinding.llBalance.setVisibility(View.GONE);

        }else if (type.equals("fund")){
            holder.detailsTransdataBinding.txtTransactionHist.setVisibility(View.GONE);
            holder.detailsTransdataBinding.llDigit.setVisibility(View.GONE);
            holder.detailsTransdataBinding.llBalance.setVisibility(View.GONE);
            holder.detailsTransdataBinding.llGameType.setVisibility(View.GONE);
            holder.detailsTransdataBinding.txtResult.setVisibility(View.GONE);
            // Only this branch sets the status row visible and fills in its text.
            holder.detailsTransdataBinding.llStatus.setVisibility(View.VISIBLE);
            holder.detailsTransdataBinding.txtPlayOn.setText(object.getDate() + " "+object.getTime());
            holder.detailsTransdataBinding.txtStatusType.setText(object.getStatus());
        }
        // A case-insensitive "credit" is coloured green; debit and any other value, including an
        // empty one, is red.
        if (object.getTransType().equalsIgnoreCase("credit")){
            holder.detailsTransdataBinding.txtTransactionType.setTextColor(context.getResources().getColor(R.color.green));
        }else {
            holder.detailsTransdataBinding.txtTransactionType.setTextColor(context.getResources().getColor(R.color.red));

        }

        // These lines run for every type, so views hidden above are still filled, and only their
        // visibility keeps them off screen.
        holder.detailsTransdataBinding.txtAmount.setText(object.getAmount());
        holder.detailsTransdataBinding.txtDigit.setText(object.getDigit());
        holder.detailsTransdataBinding.txtGameType.setText(object.getGameType());
        holder.detailsTransdataBinding.txtBalance.setText(object.getBalance());
        holder.detailsTransdataBinding.txtTransactionID.setText(object.getId());
        holder.detailsTransdataBinding.txtTransactionType.setText(object.getTransType()
        );
        holder.detailsTransdataBinding.txtTransactionHist.setText(object.getNarration());

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself. The binding is kept
        // in the holder so binds use its generated fields instead of findViewById.
        DetailsTransdataBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.details_transdata, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(itemBinding.getRoot(), itemBinding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        Record object = modelLis.get(i);
        initializeViews(object, viewHolder, i);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only at its own position.
        return position;
    }

    @Override
    public int getItemCount() {
        return modelLis.size();
    }


    protected class ViewHolder extends RecyclerView.ViewHolder {
        DetailsTransdataBinding detailsTransdataBinding;
        public ViewHolder(View itemView,DetailsTransdataBinding detailsTransdataBinding) {
            super(itemView);
            this.detailsTransdataBinding=detailsTransdataBinding;

        }
    }
}
