/*
 * Shows TypeDialogDetails in a fresh FragmentActivity built from a Tbean's open and close lottery
 * ids plus a market name, and records each listener call in a list. A session is chosen by
 * clicking its row, and with no session the close button is used. After each click, pending
 * transactions are run so the test can check whether the dialog dismissed itself.
 */
package com.privinex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.privinex.app.InputOutputModel.Tbean;
import com.privinex.app.Views.Popups.TypeDialogDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TypeDialogDetailsTest {
    /**
     * Each onDialogAction call adds the bean's selected type, and each onOkClick adds "ok".
     */
    private final List<String> calls = new ArrayList<>();
    private FragmentActivity activity;

    /**
     * A non-empty id makes its session row appear, and an empty id hides it.
     */
    private TypeDialogDetails show(String openId, String closeId) {
        Tbean tbean = new Tbean();
        tbean.setOpenlotteryId(openId);
        tbean.setCloselotteryId(closeId);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TypeDialogDetails dialog = new TypeDialogDetails(tbean, new TypeDialogDetails.TypeDialogListener() {
            @Override
            public void onDialogAction(Tbean chosen, int position) {
                calls.add(chosen.getSelectedType());
            }

            @Override
            public void onOkClick() {
                calls.add("ok");
            }
        }, "Kalyan");
        dialog.show(activity.getSupportFragmentManager(), "type");
        activity.getSupportFragmentManager().executePendingTransactions();
        return dialog;
    }

    private void click(TypeDialogDetails dialog, int id) {
        dialog.requireView().findViewById(id).performClick();
        // The dismissal a click causes lands only once its transaction runs, so isAdded is read
        // after this.
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    @Test
    public void choosingTheOpenSessionTagsTheBeanAndCloses() {
        // Only the open id is set, so the close row and the not-found message stay hidden.
        TypeDialogDetails dialog = show("7", "");
        View root = dialog.requireView();
        assertEquals("Kalyan Open", ((TextView) root.findViewById(R.id.txtOpen)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.layoutClose).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.layoutNotFound).getVisibility());
        click(dialog, R.id.layoutOpen);
        // The listener gets the bean already tagged "open", and exactly one call is made.
        assertEquals(Collections.singletonList("open"), calls);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void withNoSessionTheCloseButtonReportsOk() {
        // With both ids empty, only the not-found layout and its close button are shown.
        TypeDialogDetails dialog = show("", "");
        assertEquals(View.VISIBLE, dialog.requireView().findViewById(R.id.layoutNotFound).getVisibility());
        click(dialog, R.id.btnclose);
        assertEquals(Collections.singletonList("ok"), calls);
        assertFalse(dialog.isAdded());
    }
}
