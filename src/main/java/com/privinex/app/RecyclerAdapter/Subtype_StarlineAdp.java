/*
 * Shows the draw times of a lottery, each with its result and whether it can still be played. Rows
 * are inflated from item_substarline. On bind, initializeViews logs the lottery name and sets the
 * converted time and the result. It then picks the icon and caption from the record's status
 * string. The list passed to the constructor is kept as is and read by position on every bind.
 */
package com.privinex.app.RecyclerAdapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privinex.app.InputOutputModel.Lotterysubtype.Lotterylist;
import com.privinex.app.R;

import java.util.ArrayList;
import java.util.List;

public class Subtype_StarlineAdp extends RecyclerView.Adapter<Subtype_StarlineAdp.ViewHolder> {

    List<Lotterylist>modelLis=new ArrayList<>();
    private Context context;
    private LayoutInflater layoutInflater;


    public Subtype_StarlineAdp(Context context, List<Lotterylist> modelLis) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.modelLis = modelLis;
    }

    private void initializeViews(final Lotterylist object, final ViewHolder holder, final int pos) {
        // Logs at error level on every bind, so a line appears each time a row is bound.
        Log.e("getLotteryName",object.getLotteryname());
        holder.tv_time.setText(object.getConverttime());
        holder.tv_result.setText(object.getResult());
        // The match is exact and case-sensitive. Only "False" shows the closed icon and "Game is
        // closed for today". "false", an empty string or any other value shows the play icon and
        // "Play the game".
        if(object.getStatus().equals("False")){
            holder.starlinegame.setText("Game is closed for today");
            holder.gifView1.setImageResource(R.drawable.ic_close_game);
        }else {
            holder.gifView1.setImageResource(R.drawable.ic_play_games);
            holder.starlinegame.setText("Play the game");
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_substarline, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        Lotterylist object = modelLis.get(i);
        initializeViews(object, viewHolder, i);
    }

    /**
     * Each position is its own view type, so holders are never shared between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return modelLis.size();
    }


    protected class ViewHolder extends RecyclerView.ViewHolder {
        ImageView gifView1;
        private TextView tv_time,tv_result,starlinegame;
        LinearLayout llayout_main;
        public ViewHolder(View itemView) {
            super(itemView);
            gifView1 = itemView.findViewById(R.id.gif1);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_result = itemView.findViewById(R.id.tv_result);
            llayout_main = itemView.findViewById(R.id.llayout_main);
            starlinegame = itemView.findViewById(R.id.starlinegame);
        }
    }
}
