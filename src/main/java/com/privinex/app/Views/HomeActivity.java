/*
 * Builds the home screen. It reads the stored token and wallet balance, shows the balance, places
 * HomeFragment in the container on first creation, and builds the drawer from the drawer_titles
 * string array. The drawer rows are matched by position against three parallel arrays: SCREENS,
 * PNAMES and ICONS. A drawer click looks up its row and either opens that screen with the Pname
 * and balance as extras or, for the null screen, clears the token and logs out.
 */
package com.privinex.app.Views;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privinex.app.InputOutputModel.DrawerModel;
import com.privinex.app.InputOutputModel.service.CashbackIntentService;
import com.privinex.app.R;
import com.privinex.app.RecyclerAdapter.DrawerAdapter;
import com.privinex.app.Utilities.SessionManager;
import com.privinex.app.Views.fragments.HomeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen: HomeFragment's markets under a bar with the wallet balance, and a drawer that
 * opens every other screen and logs out.
 */
public class HomeActivity extends AppCompatActivity implements DrawerAdapter.DrawerListener {

    // The API token RetrofitClientInstance sends as authorization_token; "" sends none.
    public static String token = "";

    /** The drawer's screens, in the order of the titles in drawer_titles, and their "Pname" extra; the last row logs out. */
    private static final Class<?>[] SCREENS = {ProfileActivity.class, MyPointsActivity.class,
            AddPointsActivity.class, TransactionPage.class, TransactionPage.class, TransactionPage.class,
            TransactionPage.class, NotificationActivity.class, MarketRatesActivity.class, null};
    /**
     * Index i matches SCREENS[i] and ICONS[i]. The four TransactionPage rows differ only in their
     * Pname, such as "bidding" or "fund".
     */
    private static final String[] PNAMES = {null, null, null, "transaction", "bidding", "starline_bidding", "fund",
            null, null, null};
    /**
     * onCreate indexes this array by each title's position, so drawer_titles can have at most ten
     * entries.
     */
    private static final int[] ICONS = {R.drawable.ic_drawer_profile, R.drawable.ic_drawer_points,
            R.drawable.ic_drawer_add_points, R.drawable.ic_drawer_history, R.drawable.ic_drawer_history,
            R.drawable.ic_drawer_history, R.drawable.ic_drawer_history, R.drawable.ic_drawer_notification,
            R.drawable.ic_drawer_rates, R.drawable.ic_drawer_logout};

    public TextView wbal;
    DrawerLayout drawerLayout;
    SessionManager sessionManager;
    /**
     * onDrawerClick finds a row by indexOf on this list, so the clicked DrawerModel must be one of
     * these entries.
     */
    private final List<DrawerModel> drawerItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        sessionManager = new SessionManager(this);
        // Loaded before any fragment is added, so calls made from the home screen carry the stored
        // token.
        token = sessionManager.getUserDetails().get(SessionManager.KEY_TOKEN);
        // The same stored balance fills the top bar and goes to HomeFragment.
        String bal = sessionManager.getUserDetails().get(SessionManager.KEY_WalletBalance);

        wbal = findViewById(R.id.wbal);
        wbal.setText(bal);
        drawerLayout = findViewById(R.id.drawer_layout);
        findViewById(R.id.menu).setOnClickListener(v -> drawerLayout.openDrawer(GravityCompat.START));

        String[] titles = getResources().getStringArray(R.array.drawer_titles);
        for (int i = 0; i < titles.length; i++) {
            drawerItems.add(new DrawerModel(titles[i], ICONS[i]));
        }
        RecyclerView drawerList = findViewById(R.id.drawerList);
        drawerList.setLayoutManager(new LinearLayoutManager(this));
        drawerList.setAdapter(new DrawerAdapter(this, drawerItems, this));

        // savedInstanceState is null only on the first creation. On recreation the fragment
        // manager restores HomeFragment, and adding it again would replace the restored one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container,
                    HomeFragment.newInstance(sessionManager.getVersionDetails().getCall(), bal)).commit();
        }
        // The service is started on each creation until the session records that the push token
        // was sent.
        if (!sessionManager.isFirebaseSent()) {
            startService(new Intent(this, CashbackIntentService.class));
        }
    }

    /** The support page of the stored version details, under the given title. */
    public void openSupport(String label) {
        // The URL comes from the stored version details; the label only sets the page's title
        // extra.
        Intent intent = new Intent(this, WebviewActivity.class);
        intent.putExtra("Webpage", label);
        intent.putExtra("url", sessionManager.getVersionDetails().getSupport_url());
        startActivity(intent);
    }

    @Override
    public void onDrawerClick(DrawerModel drawerModel) {
        drawerLayout.closeDrawer(GravityCompat.START);
        // Position 9, the last row, has a null screen.
        int row = drawerItems.indexOf(drawerModel);
        // A null screen is the logout row. Clearing token first means no later call sends the old
        // token.
        if (SCREENS[row] == null) {
            token = "";
            sessionManager.logoutUser();
            return;
        }
        Intent intent = new Intent(this, SCREENS[row]);
        // Rows without a history kind put a null Pname extra.
        intent.putExtra("Pname", PNAMES[row]);
        // Passes the balance currently on screen, not the stored one.
        intent.putExtra("wbal", wbal.getText().toString());
        startActivity(intent);
    }
}
