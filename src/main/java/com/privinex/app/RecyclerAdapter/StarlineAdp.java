/*
 * Lists starline games and, for games still taking bets, opens a bid screen. Each row is inflated
 * from item_starline. initializeViews fills in the name, message and result, then styles the row
 * from the record's betting flag. A "no" gives a red message, the closed button background, the
 * title "Closed" and a gray info icon. Any other value gives a green message and a click that
 * starts StarlineSubmitActivity with the record as the "data" extra. The displayOnly flag is
 * checked after this styling on each bind.
 */
package com.privinex.app.RecyclerAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privinex.app.InputOutputModel.output_model.starline.StarlineRecord;
import com.privinex.app.R;
import com.privinex.app.Views.StarlineSubmitActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows starline games with their message, result and play button. When displayOnly is set, the play
 * button is hidden on every row.
 */
public class StarlineAdp extends RecyclerView.Adapter<StarlineAdp.ViewHolder> {

    List<StarlineRecord>modelLis=new ArrayList<>();
    private Context context;
    private LayoutInflater layoutInflater;
    boolean displayOnly;

    public StarlineAdp(Context context, List<StarlineRecord> modelLis,boolean displayOnly) {
        this.displayOnly = displayOnly;
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.modelLis = modelLis;
    }



    private void initializeViews(final StarlineRecord object, final ViewHolder holder, final int pos) {

        holder.starlinegame.setText(object.getName());
        holder.msg.setText(object.getMsg());
        holder.result.setText(object.getResult());
        // The match ignores case, so "No" or "NO" also closes the game; any other value, including
        // an empty string, counts as open.
        if(object.getIsBettingOn().equalsIgnoreCase("no")){
            holder.msg.setTextColor(context.getResources().getColor(R.color.red));
            holder.btnPlay.setBackground(context.getResources().getDrawable(R.drawable.ic_play_game_background_closed));
            holder.btnTitle.setText("Closed");
            holder.imgInfo.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.gray)));
        }else {
            holder.msg.setTextColor(context.getResources().getColor(R.color.green));
            holder.btnPlay.setBackground(context.getResources().getDrawable(R.drawable.button_background));
            // The whole record goes into the intent as the "data" extra, so StarlineRecord must be
            // Parcelable or Serializable for this putExtra call to compile.
            holder.btnPlay.setOnClickListener(v -> context.startActivity(new Intent(context, StarlineSubmitActivity.class).putExtra("data", object)));
        }
        // This check runs after both branches, so a display-only row still gets the open or closed
        // colours but never shows the button, and its click listener can't be reached.
        if (displayOnly){
            holder.btnPlay.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_starline, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        StarlineRecord object = modelLis.get(i);
        initializeViews(object, viewHolder, i);
    }

    /**
     * Each position is its own view type, so a holder is only recycled for the position that
     * created it.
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
        private TextView btnTitle,starlinegame,result,msg;
        private LinearLayout btnPlay;
        private ImageView imgInfo;

        public ViewHolder(View itemView) {
            super(itemView);

            btnTitle = itemView.findViewById(R.id.btnTitle);
            starlinegame = itemView.findViewById(R.id.txtLoteryName);
            // result is bound to txtTime and msg to txtStatus, so the game's result text appears
            // in the view with the time id.
            result = itemView.findViewById(R.id.txtTime);
            msg = itemView.findViewById(R.id.txtStatus);
            btnPlay = itemView.findViewById(R.id.btnPlay);
            imgInfo = itemView.findViewById(R.id.imgInfo);
        }
    }
}
