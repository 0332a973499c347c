/*
 * These tests bind a single wallet row through WalletAdp and read the views it fills. The bind
 * helper parses one JSON row with Gson, creates a view holder through the adapter's public create
 * and bind calls, and returns the row's item view. One test checks a debit row and the other a
 * credit row, covering the type text and colour, the balance, the date prefix and whether the
 * winning value is shown.
 */
package com.privinex.app;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.privinex.app.InputOutputModel.WalletTransactionList.WalletTransactionhistory;
import com.privinex.app.RecyclerAdapter.WalletAdp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WalletAdpTest {

    /**
     * The adapter is built on the application context with a one-row list, so position 0 is the
     * only valid position.
     */
    private View bind(String json) {
        List<WalletTransactionhistory> rows = new ArrayList<>();
        rows.add(new Gson().fromJson(json, WalletTransactionhistory.class));
        // A raw type is used so the test can call createViewHolder and bindViewHolder without
        // naming the adapter's holder class.
        @SuppressWarnings({"rawtypes", "unchecked"})
        RecyclerView.Adapter adapter = new WalletAdp(RuntimeEnvironment.getApplication(), rows);
        // The FrameLayout only serves as the parent needed to inflate the row layout. The row is
        // never attached to it.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(
                new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        return holder.itemView;
    }

    @Test
    public void debitRowIsRedAndHidesAZeroWinning() {
        // A debit row is coloured red. A winning value of 0 hides the winning field altogether,
        // rather than showing zero.
        View row = bind("{\"transtype\":\"Debit\",\"balance\":\"450\",\"biddate\":\"2026-12-01\",\"winningvalue\":0}");
        TextView type = row.findViewById(R.id.wallettxt);
        assertEquals("Debit", type.getText().toString());
        assertEquals(Color.RED, type.getCurrentTextColor());
        assertEquals("450", ((TextView) row.findViewById(R.id.waltamnt)).getText().toString());
        assertEquals("Bid Date: 2026-12-01", ((TextView) row.findViewById(R.id.wdate)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.tvwinningvalue).getVisibility());
    }

    @Test
    public void creditRowShowsItsWinning() {
        View row = bind("{\"transtype\":\"Credit\",\"balance\":\"900\",\"biddate\":\"\",\"winningvalue\":25}");
        TextView winning = row.findViewById(R.id.tvwinningvalue);
        assertEquals(View.VISIBLE, winning.getVisibility());
        // The winning value is shown as a decimal, so the integer 25 from the JSON appears as
        // "25.0".
        assertEquals("Winning value: 25.0", winning.getText().toString());
        // An empty bid date leaves the date view empty, without the "Bid Date: " prefix that a
        // non-empty date gets.
        assertEquals("", ((TextView) row.findViewById(R.id.wdate)).getText().toString());
    }
}
