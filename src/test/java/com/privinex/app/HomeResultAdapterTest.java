/*
 * Binds a single Record from JSON through HomeResultAdapter into one view holder, then checks the
 * row's texts, status colour, play button and what a tap on the row does. The listener records
 * play taps in a list, so an empty list means the tap was ignored. The two inputs are the market
 * message and the display-only flag.
 */
package com.privinex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.privinex.app.InputOutputModel.output_model.Record;
import com.privinex.app.RecyclerAdapter.HomeResultAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeResultAdapterTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by onPlayClick. JUnit builds a new instance for each test, so the list starts empty
     * in every test.
     */
    private final List<Record> played = new ArrayList<>();
    private Record record;

    private View bind(String msg, boolean displayOnly) {
        // msg is pasted into the JSON as it is, so it must not contain quotes.
        record = new Gson().fromJson("{\"name\":\"Kalyan\",\"open_time\":\"10:00 AM\",\"close_time\":\"11:00 AM\","
                + "\"result\":\"123-6\",\"msg\":\"" + msg + "\"}", Record.class);
        // The raw type lets the test call createViewHolder and bindViewHolder without naming the
        // adapter's holder class.
        @SuppressWarnings({"rawtypes", "unchecked"})
        RecyclerView.Adapter adapter = new HomeResultAdapter(app, Collections.singletonList(record),
                new HomeResultAdapter.OnClickListener() {
                    @Override
                    public void onPlayClick(Record r) {
                        played.add(r);
                    }

                    @Override
                    public void onInfoClick(Record r) {
                    }
                }, displayOnly);
        // The FrameLayout only serves as the parent for inflating the row; the holder is never
        // attached to it.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(app), adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        return holder.itemView;
    }

    private TextView text(View row, int id) {
        return row.findViewById(id);
    }

    @Test
    public void runningMarketIsGreenAndATapPlaysIt() {
        View row = bind("Betting is running", false);
        assertEquals("Kalyan", text(row, R.id.txtLoteryName).getText().toString());
        assertEquals("10:00 AM - 11:00 AM", text(row, R.id.txtOpenCloseTime).getText().toString());
        assertEquals("123-6", text(row, R.id.txtNumber).getText().toString());
        // "Betting is running" gives a green status.
        assertEquals(app.getColor(R.color.green), text(row, R.id.txtStatus).getCurrentTextColor());
        assertEquals(View.VISIBLE, row.findViewById(R.id.btnPlay).getVisibility());
        // The tap goes to the whole row, not to btnPlay.
        row.performClick();
        assertEquals(Collections.singletonList(record), played);
    }

    @Test
    public void closedMarketIsRedAndATapOnlyWarns() {
        View row = bind("Betting is Closed for today", false);
        assertEquals(app.getColor(R.color.red), text(row, R.id.txtStatus).getCurrentTextColor());
        row.performClick();
        // A closed market answers a tap with a toast instead of calling onPlayClick.
        assertEquals("Betting is closed", ShadowToast.getTextOfLatestToast());
        assertTrue(played.isEmpty());
    }

    @Test
    public void displayOnlyRowsHidePlayAndIgnoreTaps() {
        View row = bind("Betting is running", true);
        // Display-only rows hide play even while the market is running.
        assertEquals(View.GONE, row.findViewById(R.id.btnPlay).getVisibility());
        row.performClick();
        assertTrue(played.isEmpty());
    }
}
