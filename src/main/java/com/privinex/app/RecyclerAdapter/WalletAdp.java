/*
 * Shows wallet history rows with the balance, the credit or debit type, the bid date and the
 * winning value. Each row is inflated from details_wallet. initializeViews writes the balance and
 * type, adds the bid date only when there is one, and shows the winning-value line only when it is
 * above zero. It also chooses the plus or minus icon from the type. addItems appends to the list
 * given to the constructor and redraws all rows.
 */
package com.privinex.app.RecyclerAdapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privinex.app.InputOutputModel.WalletTransactionList.WalletTransactionhistory;
import com.privinex.app.R;

import java.util.ArrayList;
import java.util.List;

public class WalletAdp extends RecyclerView.Adapter<WalletAdp.ViewHolder> {

    /**
     * The constructor replaces this empty list, so the adapter reads and grows the caller's own
     * list.
     */
    List<WalletTransactionhistory> modelLis = new ArrayList<>();

    private Context context;
    private LayoutInflater layoutInflater;

    public WalletAdp(Context context, List<WalletTransactionhistory> modelLis) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.modelLis = modelLis;
    }

    /**
     * Appends to the shared list and rebinds every visible row, since no changed range is
     * reported.
     */
    public void addItems(List<WalletTransactionhistory> feeds) {
        modelLis.addAll(feeds);
        notifyDataSetChanged();
    }

    private void initializeViews(final WalletTransactionhistory object, final ViewHolder holder, final int pos) {
        holder.walletamnt.setText(object.getBalance());
        holder.wallettxt.setText(object.getTranstype());

        // An empty bid date leaves the date view with the layout's text. Otherwise it reads "Bid
        // Date: " followed by the date.
        if (!object.getBiddate().equals("")) {
            holder.dates.setText("Bid Date: " + object.getBiddate());

        }
        // The text is set even when the view is then hidden. For example, 0 gives "Winning value:
        // 0" but the view is GONE, while 25 shows "Winning value: 25".
        holder.tvwinningvalue.setText("Winning value: " + object.getWinningvalue());
        if (object.getWinningvalue() > 0) {
            holder.tvwinningvalue.setVisibility(View.VISIBLE);
        } else {
            holder.tvwinningvalue.setVisibility(View.GONE);
        }

        // The match is case-sensitive. Only "Debit" turns the type text red and uses the minus
        // icon. "debit" or any other value gets the plus icon and keeps the layout's text colour.
        if (object.getTranstype().equals("Debit")) {
            holder.wallettxt.setTextColor(Color.RED);
            holder.walletamnt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_walletminuss, 0, 0, 0);
        } else {
            holder.walletamnt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_walletplus, 0, 0, 0);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.details_wallet, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        WalletTransactionhistory object = modelLis.get(i);
        initializeViews(object, viewHolder, i);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are reused only at the position that
        // created them.
        return position;
    }

    @Override
    public int getItemCount() {
        return modelLis.size();
    }


    protected class ViewHolder extends RecyclerView.ViewHolder {
        TextView wallettxt, dates, walletamnt,tvwinningvalue;
        ImageView icon;

        public ViewHolder(View itemView) {
            super(itemView);

            wallettxt = itemView.findViewById(R.id.wallettxt);
            tvwinningvalue = itemView.findViewById(R.id.tvwinningvalue);
            dates = itemView.findViewById(R.id.wdate);
            walletamnt = itemView.findViewById(R.id.waltamnt);
            icon = itemView.findViewById(R.id.walleticon);

        }
    }
}
