/*
 * Binds notification records to RecyclerView rows, one item_notification layout per record.
 * onCreateViewHolder inflates a row, and the ViewHolder looks up its three text views once.
 * onBindViewHolder takes the record at that position, and initializeViews copies its title, date
 * and description into those views. addItems appends to the list given to the constructor and then
 * redraws.
 */
package com.privinex.app.RecyclerAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privinex.app.InputOutputModel.Notification.NotificationList_item;
import com.privinex.app.R;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdp extends RecyclerView.Adapter<NotificationAdp.ViewHolder> {

    /**
     * The constructor replaces this empty list, so the adapter works on the caller's list object,
     * not a copy.
     */
    List<NotificationList_item> modelLis = new ArrayList<>();
    private Context context;
    private LayoutInflater layoutInflater;


    public NotificationAdp(Context context, List<NotificationList_item> modelLis) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.modelLis = modelLis;
    }

    /**
     * Appends to the held list, so the caller's list grows as well. notifyDataSetChanged reports
     * no ranges, so every visible row rebinds.
     */
    public void addItems(List<NotificationList_item> feeds) {
        modelLis.addAll(feeds);
        notifyDataSetChanged();
    }

    private void initializeViews(final NotificationList_item object, final ViewHolder holder, final int pos) {

        holder.tv_notititle.setText(object.getTitle());
        holder.dates.setText(object.getDate());
        holder.tv_notidesc.setText(object.getDescription());

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_notification, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        NotificationList_item object = modelLis.get(i);
        initializeViews(object, viewHolder, i);
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView only reuses a
     * holder for the position it was created for.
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
        private TextView tv_notititle,dates ,tv_notidesc;
        public ViewHolder(View itemView) {
            super(itemView);

            tv_notititle = itemView.findViewById(R.id.tv_notititle);
            dates = itemView.findViewById(R.id.tv_datetime);
            tv_notidesc = itemView.findViewById(R.id.tv_notidesc);

        }
    }
}
