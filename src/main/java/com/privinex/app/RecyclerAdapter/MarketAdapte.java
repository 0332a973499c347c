/*
 * Shows one row per MarketModel with its rate and game name. Both TextViews are looked up once per
 * holder and filled on each bind. The list passed in is used directly.
 */
package com.privinex.app.RecyclerAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privinex.app.InputOutputModel.MarketModel;
import com.privinex.app.R;

import java.util.ArrayList;
import java.util.List;

public class MarketAdapte extends RecyclerView.Adapter<MarketAdapte.ViewHolder> {

    List<MarketModel> modelLis= new ArrayList<>();
    private Context context;
    private LayoutInflater layoutInflater;


    public MarketAdapte(Context con,List<MarketModel> list) {
        this.context = con;

        this.layoutInflater = LayoutInflater.from(context);
        // Must not be null, because getItemCount reads its size.
        this.modelLis= list;

    }

    private void initializeViews(final MarketModel object, final ViewHolder holder, final int pos) {
        // Rate and game are copied as-is, with no formatting.
        holder.rate.setText(object.getRate());
        holder.market.setText(object.getGame());

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_market, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        initializeViews(modelLis.get(position), viewHolder, position);

    }

    @Override
    public int getItemCount() {
        return modelLis.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        private TextView rate,market;


        public ViewHolder(View itemView) {
            super(itemView);

            rate=itemView.findViewById(R.id.rate);
            market=itemView.findViewById(R.id.market);
              }
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each row its own holder type.
        return position;
    }


}
