/*
 * Fills a list with one row per DrawerModel, showing its title and icon, and hands the tapped
 * model to a DrawerListener. getItemViewType is not overridden, so rows are recycled across
 * positions. Every bind resets the title, icon and click listener, so a reused row shows only its
 * new item.
 */
package com.privinex.app.RecyclerAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privinex.app.InputOutputModel.DrawerModel;
import com.privinex.app.R;

import java.util.List;

public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.MyViewHolder> {
    Context mcontext;
    List<DrawerModel> drawerList;
    DrawerListener drawerListener;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView img_icon;
        private LinearLayout drawer_row;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            drawer_row = view.findViewById(R.id.drawer_row);
            img_icon = view.findViewById(R.id.imgIcon);
        }
    }

    /**
     * The list is kept by reference and must not be null, because getItemCount reads its size.
     */
    public DrawerAdapter(Context context, List<DrawerModel> drawerList, DrawerListener drawerListener) {
        this.mcontext = context;
        this.drawerListener =  drawerListener;
        this.drawerList = drawerList;
    }


    public interface DrawerListener {
        void onDrawerClick(DrawerModel drawerModel);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_drawer, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final DrawerModel drawerModel = drawerList.get(position);

        holder.title.setText(drawerModel.getTitle());
        // getIcon must return a drawable resource id.
        holder.img_icon.setImageResource(drawerModel.getIcon());
        holder.drawer_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the model object captured at bind time, not an index.
                drawerListener.onDrawerClick(drawerModel);
            }
        });

    }

    @Override
    public int getItemCount() {
        return drawerList.size();
    }
}
