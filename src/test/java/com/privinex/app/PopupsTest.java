/*
 * Shows GameTypeDialogDetails and DateListDialogDetails in a bare FragmentActivity and checks what
 * each one displays and reports. Each popup's listener writes into a local list, and tests then
 * check that list and whether the dialog is still added. Dialogs are shown and dismissed through
 * fragment transactions, so pending transactions are run before the views or isAdded are read.
 */
package com.privinex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privinex.app.InputOutputModel.Datelist;
import com.privinex.app.InputOutputModel.output_model.gametype.Record;
import com.privinex.app.Views.Popups.DateListDialogDetails;
import com.privinex.app.Views.Popups.GameTypeDialogDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The game-type and date popups, shown through their bindings as the bid and home screens do. */
@RunWith(RobolectricTestRunner.class)
public class PopupsTest {
    /**
     * Built anew for each test instance, so earlier popups never remain in its fragment manager.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    /**
     * The GameTypeDialogDetails listeners record here what they were handed.
     */
    private final List<String> chosen = new ArrayList<>();

    private View show(DialogFragment dialog) {
        dialog.show(activity.getSupportFragmentManager(), "popup");
        // The fragment's view exists only after the show transaction runs, and requireView throws
        // before that.
        activity.getSupportFragmentManager().executePendingTransactions();
        return dialog.requireView();
    }

    private List<Record> types(String json) {
        // The TypeToken keeps the generic List<Record> type so Gson builds gametype Records.
        return new Gson().fromJson(json, new TypeToken<List<Record>>() { }.getType());
    }

    @Test
    public void gameTypesOfferOpenAndCloseAndReportTheChoice() {
        // The listener records id@position, so a tap on the close row reports "3-close@1", its
        // index in the list.
        GameTypeDialogDetails dialog = new GameTypeDialogDetails(types(
                "[{id:'3-open',name:'KALYAN OPEN',type:'open'},{id:'3-close',name:'KALYAN CLOSE',type:'close'}]"),
                (record, position) -> chosen.add(record.getId() + "@" + position), true);
        View root = show(dialog);
        assertEquals("KALYAN OPEN", ((TextView) root.findViewById(R.id.txtOpen)).getText().toString());
        assertEquals("KALYAN CLOSE", ((TextView) root.findViewById(R.id.txtClosed)).getText().toString());
        root.findViewById(R.id.llClosed).performClick();
        assertEquals("[3-close@1]", chosen.toString());
        // Choosing dismisses the dialog through a transaction, which has to run before isAdded
        // turns false.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void aClosedOpenSessionIgnoresTapsAndNoTypesShowTheMessage() {
        View root = show(new GameTypeDialogDetails(types("[{id:'3-open',name:'OPEN',type:'open'},{id:'3-close',name:'CLOSE',type:'close'}]"),
                (record, position) -> chosen.add(record.getId()), false));
        root.findViewById(R.id.llOpen).performClick();
        assertTrue(chosen.isEmpty());

        // With an empty list the session rows are hidden and the bidType message shows.
        View empty = show(new GameTypeDialogDetails(types("[]"), (record, position) -> chosen.add("x"), true));
        assertEquals(View.GONE, empty.findViewById(R.id.llParent).getVisibility());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.bidType).getVisibility());
    }

    @Test
    public void twoOpenSessionsOfferNoUntaggedCloseRow() {
        View root = show(new GameTypeDialogDetails(types("[{id:'3-open',name:'OPEN',type:'open'},{id:'4-open',name:'OPEN 2',type:'open'}]"),
                (record, position) -> chosen.add(record.getId()), true));
        // With no close-type entry, the close row is hidden.
        assertEquals(View.GONE, root.findViewById(R.id.llClosed).getVisibility());
        root.findViewById(R.id.llOpen).performClick();
        // With two open entries, the open row reports the later one, 4-open.
        assertEquals("[4-open]", chosen.toString());
    }

    @Test
    public void datesListTheirRowsAndHandBackTheSelectedOne() {
        List<Datelist> dates = new Gson().fromJson(
                "[{date:'2026-12-12',day:'Saturday',status:'Bet Closed'},{date:'2026-12-13',day:'Sunday',status:'Bet Open'}]",
                new TypeToken<List<Datelist>>() { }.getType());
        List<Datelist> handedBack = new ArrayList<>();
        // The listener is handed the whole list, so the choice is read from each entry's selected
        // flag.
        DateListDialogDetails dialog = new DateListDialogDetails(dates, (list, position) -> handedBack.addAll(list));
        RecyclerView list = show(dialog).findViewById(R.id.recyclerView);
        list.measure(0, 0);
        // Layout creates the rows that getChildAt reads; without it the list has no children.
        list.layout(0, 0, 480, 800);
        View closed = list.getChildAt(0);
        // The "Bet Closed" status is drawn in red.
        assertEquals(activity.getColor(R.color.red), ((TextView) closed.findViewById(R.id.txtStatus)).getCurrentTextColor());
        View open = list.getChildAt(1);
        assertEquals("Sunday", ((TextView) open.findViewById(R.id.txtDay)).getText().toString());
        open.performClick();
        assertTrue(handedBack.get(1).isSelected());
        assertFalse(handedBack.get(0).isSelected());
        activity.getSupportFragmentManager().executePendingTransactions();
        // The dialog dismisses itself once a date is picked.
        assertFalse(dialog.isAdded());
    }
}
