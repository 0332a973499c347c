/*
 * Renders one row per Liveresult with the lottery name, open and close times, open and close
 * results, and a short form of both results. Each holder looks up its six TextViews once, and
 * binding only copies the current object's values into them. The caller's list is held by
 * reference.
 */
package com.privinex.app.RecyclerAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privinex.app.InputOutputModel.Liveresult;
import com.privinex.app.R;

import java.util.ArrayList;
import java.util.List;

public class LiveResultAdapter extends RecyclerView.Adapter<LiveResultAdapter.ViewHolder> {

    List<Liveresult> modelLis= new ArrayList<>();
    private Context context;
    private LayoutInflater layoutInflater;



    /**
     * The list must not be null, because getItemCount reads its size.
     */
    public LiveResultAdapter(Context con,List<Liveresult> list) {
        this.context = con;
        this.layoutInflater = LayoutInflater.from(context);
        this.modelLis= list;

    }

    private void initializeViews(final Liveresult object, final ViewHolder holder, final int pos) {

        holder.loteryName.setText(object.getLotteryName());
        holder.openTime.setText(object.getOpentime());
        holder.closeTime.setText(object.getClosetime());
        holder.openResult.setText(object.getOpenResult());
        holder.closeResult.setText(object.getCloseResult());
        // Shows the short open result followed by the short close result, joined with +. For the
        // strings "4" and "7", this shows "47".
        holder.shortTxt.setText(object.getShortoperesult()+object.getShortcloseResult());





    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_live_resule, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // Binding goes through initializeViews with the object at this position.
        initializeViews(modelLis.get(position), viewHolder, position);

    }

    @Override
    public int getItemCount() {
        return modelLis.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        private TextView openResult,closeResult;
        private TextView openTime,closeTime,loteryName,shortTxt;

        public ViewHolder(View itemView) {
            super(itemView);

            openResult=itemView.findViewById(R.id.openResult);
            closeResult=itemView.findViewById(R.id.closeResult);
            openTime=itemView.findViewById(R.id.openTime);
            closeTime=itemView.findViewById(R.id.closeTime);
            loteryName=itemView.findViewById(R.id.lotteryName);
            shortTxt=itemView.findViewById(R.id.shortTxt);
              }
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type means a holder is reused only for the same position.
        return position;
    }


}
