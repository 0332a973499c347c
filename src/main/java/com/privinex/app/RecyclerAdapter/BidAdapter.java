/*
 * Lists the bids being placed, showing digits, points and type for each, with "close" types in red
 * and all others in green. The delete icon asks for confirmation. On Yes, the bid is removed from
 * the caller's list, and the new total is the starting grand total minus that bid's points. The
 * new total and the remaining bid count then go to tottals on whichever of seven bid screens the
 * Context is. The list is shared by reference, so the screen sees the removal both directly and
 * through the callback. Any other Context sees only the list change, with no total update.
 */
package com.privinex.app.RecyclerAdapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privinex.app.InputOutputModel.Biding_Model;
import com.privinex.app.R;
import com.privinex.app.Views.DoublePattiActivity;
import com.privinex.app.Views.HalfSangamActivity;
import com.privinex.app.Views.JodiActivity;
import com.privinex.app.Views.Singleactivity;
import com.privinex.app.Views.SinglepattiActivity;
import com.privinex.app.Views.StarlineSubmitActivity;
import com.privinex.app.Views.TripplePattiActivity;

import java.util.List;

public class BidAdapter extends RecyclerView.Adapter<BidAdapter.MyViewHolder> {
    /**
     * Grand total passed to the constructor. The delete handler subtracts the removed bid's points
     * from it.
     */
    int totals;
    Context mcontext;
    List<Biding_Model> bidlist;
    /**
     * Results of the last delete: totalschanges is the new total and totalbid is the list size
     * before removal. For example, with 3 bids, totalbid is 3 while 2 is passed to tottals.
     */
    public int totalschanges, totalbid;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView digits, point, type;
        private ImageView deletes;

        public MyViewHolder(View view) {
            super(view);
            digits = view.findViewById(R.id.digits);
            point = view.findViewById(R.id.points);
            type = view.findViewById(R.id.types);
            deletes = view.findViewById(R.id.delete);
        }
    }

    /**
     * The list is kept, not copied, so removals here change the caller's list.
     */
    public BidAdapter(Context context, List<Biding_Model> bidlist, int grandamount) {
        this.mcontext = context;
        this.bidlist = bidlist;
        this.totals = grandamount;
    }

    @Override
    public BidAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.details_digitdata, parent, false);

        return new BidAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BidAdapter.MyViewHolder holder, final int position) {
        Biding_Model bid = bidlist.get(position);

        holder.digits.setText(bid.getDigits());
        holder.point.setText(bid.getPoints());

        holder.type.setText(bid.getTypeName());
        // The match ignores case, so "Close" and "CLOSE" are red, and any other type, such as
        // "open", is green. The type name must not be null.
        if (bid.getTypeName().equalsIgnoreCase("close")) {
            holder.type.setTextColor(mcontext.getResources().getColor(R.color.red));
        } else {
            holder.type.setTextColor(mcontext.getResources().getColor(R.color.green));
        }
        holder.deletes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built from mcontext, so that Context must be able to show a
                // dialog, as an Activity can.
                AlertDialog.Builder builder1 = new AlertDialog.Builder(mcontext, android.R.style.Theme_DeviceDefault_Light_Dialog);
                builder1.setTitle(R.string.removitem);
                builder1.setMessage(R.string.deleteitemmsg);

                builder1.setPositiveButton(
                        "Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Points are stored as text and must parse as an int. Otherwise a
                                // NumberFormatException is thrown before anything is removed.
                                // Example: totals 500 and points "100" give totalschanges 400.
                                totalschanges = totals - Integer.parseInt(bidlist.get(position).getPoints());
                                // Read before removal, so the count includes the bid being
                                // deleted.
                                totalbid = bidlist.size();
                                // Removes by index, using the position captured when this row was
                                // bound.
                                bidlist.remove(position);
                                // A full refresh rebinds every row, so each remaining row gets a
                                // click listener holding its new position.
                                notifyDataSetChanged();
                                // Each check is independent, and the Context must be the activity
                                // itself, not a wrapper, to match. A matching screen receives the
                                // new total and the count after removal.
                                if (mcontext instanceof Singleactivity) {
                                    ((Singleactivity) mcontext).tottals(totalschanges, bidlist.size());
                                }
                                if (mcontext instanceof SinglepattiActivity) {
                                    ((SinglepattiActivity) mcontext).tottals(totalschanges, bidlist.size());
                                }
                                if (mcontext instanceof DoublePattiActivity) {
                                    ((DoublePattiActivity) mcontext).tottals(totalschanges, bidlist.size());
                                }

                                if (mcontext instanceof TripplePattiActivity) {
                                    ((TripplePattiActivity) mcontext).tottals(totalschanges, bidlist.size());
                                }
                                if (mcontext instanceof JodiActivity) {
                                    ((JodiActivity) mcontext).tottals(totalschanges, bidlist.size());
                                }
                                if (mcontext instanceof StarlineSubmitActivity) {
                                    ((StarlineSubmitActivity) mcontext).tottals(totalschanges, bidlist.size());
                                }
                                if (mcontext instanceof HalfSangamActivity) {
                                    ((HalfSangamActivity) mcontext).tottals(totalschanges, bidlist.size());
                                }

                                dialog.dismiss();
                            }
                        });

                builder1.setNegativeButton(
                        "No",
                        new DialogInterface.OnClickListener() {
                            // Only dismisses the dialog; the list and totals stay as they were.
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });

                AlertDialog alert11 = builder1.create();
                alert11.show();


            }


        });

    }

    @Override
    public int getItemCount() {
        return bidlist.size();
    }
}
