/*
 * Shows a list of market rates for a category chosen in a spinner, and sends the user to the
 * splash screen whenever the session is not logged in. onCreate tints the system bars, then
 * initToolbar builds the views and loads the "main" category. Each spinner choice calls
 * getMarketRates with the item text in lower case. ratesCall holds the newest request, so replies
 * to older requests are dropped, and onDestroy cancels only the newest one.
 */
package com.privinex.app.Views;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privinex.app.InputOutputModel.GameRatesOutputModel;
import com.privinex.app.R;
import com.privinex.app.RecyclerAdapter.MarketAdapte;
import com.privinex.app.Utilities.APIInterface;
import com.privinex.app.Utilities.Config;
import com.privinex.app.Utilities.ProgressDialog;
import com.privinex.app.Utilities.RetrofitClientInstance;
import com.privinex.app.Utilities.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MarketRatesActivity extends AppCompatActivity {

    private TextView tv_balance;
    Toolbar toolbar;
    LinearLayout llayout_name;
    Spinner spinerType;
    ProgressDialog progressDialog;
    APIInterface apiInterface;
    Call<GameRatesOutputModel> ratesCall;
    private TextView nodata;
    private RecyclerView recyclerView;
    private SessionManager manager;
    private MarketAdapte adapter;

    /**
     * From Lollipop on, makes the status and navigation bars transparent and sets the header
     * drawable as the window background, so the drawable shows behind both bars; older versions
     * keep the default bars.
     */
    public static void setStatusBarGradiant(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            Drawable background = activity.getResources().getDrawable(R.drawable.background_header);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SessionManager sessionManager = new SessionManager(MarketRatesActivity.this);
        // Checked on every resume, so a logout made elsewhere redirects here too; this activity is
        // not finished and stays under the splash screen.
        if (!sessionManager.isLoggedIn()) {
            Intent intent = new Intent(MarketRatesActivity.this, SplashActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarGradiant(MarketRatesActivity.this);

        setContentView(R.layout.activity_market_rates);
        initToolbar();
    }

    private void initToolbar() {
        manager = new SessionManager(getApplicationContext());

        nodata = findViewById(R.id.nodata);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorWhite));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setTitle("Market Rates");
        ((TextView) findViewById(R.id.title)).setText("Market Rates");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        llayout_name = findViewById(R.id.llayout_name);
        spinerType = findViewById(R.id.spinerType);
        tv_balance = findViewById(R.id.tv_balance);
        recyclerView = findViewById(R.id.translist);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The first list is fetched by the "main" call below, before the selection listener is
        // attached.
        spinerType.setSelection(1);

        progressDialog = new ProgressDialog(this, R.style.AlertDialogCustom);
        apiInterface = RetrofitClientInstance.getClient().create(APIInterface.class);

        getMarketRates("main");

        spinerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each selection starts a new call; the previous call is not cancelled, but only
                // the call last stored in ratesCall may replace the adapter.
                getMarketRates(spinerType.getSelectedItem().toString().toLowerCase());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    /**
     * The toolbar's up arrow closes this screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling makes the pending call end in onFailure, where isCanceled stops any toast
        // after the screen is gone.
        ratesCall.cancel();
        progressDialog.dismiss();
    }

    public void getMarketRates(String category) {
        // Each call shows the same dialog; only a reply or failure of a call that gets past the
        // checks below dismisses it.
        progressDialog.show();
        ratesCall = apiInterface.getMarketRate(category);
        ratesCall.enqueue(new Callback<GameRatesOutputModel>() {
            @Override
            public void onResponse(@NonNull Call<GameRatesOutputModel> call, @NonNull Response<GameRatesOutputModel> response) {
                // If the user picks category A and then B, A's reply finds ratesCall now holding
                // B's call and is dropped, leaving B to fill the list.
                if (call != ratesCall) return;
                // A null body on a non-2xx reply ends here, as a failed call does.
                GameRatesOutputModel rates = response.body();
                progressDialog.dismiss();
                if (rates == null) return;
                llayout_name.setVisibility(View.VISIBLE);
                // A new adapter is built for each accepted reply, replacing the earlier list
                // entirely.
                adapter = new MarketAdapte(getApplicationContext(), rates.getRecords());

                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onFailure(@NonNull Call<GameRatesOutputModel> call, @NonNull Throwable t) {
                // A cancelled call returns here without touching the dialog or showing a message.
                if (call.isCanceled()) return;
                progressDialog.dismiss();
                Config.toastyerror(MarketRatesActivity.this, "Check your network connection. | अपना नेटवर्क कनेक्शन जांचें।");
                call.cancel();
            }
        });
    }
}
