/*
 * Shows the server's notification list page by page and guards the screen behind a login check.
 * onCreate styles the window, and through initToolbar it sets up the session, toolbar and list
 * with a PaginationScrollListener, then loads page 1. When scrolling asks for more, the listener
 * raises isLoading, advances page_number and calls NotificationAPI after a delay. NotificationAPI
 * creates the adapter from a non-empty first page and appends later pages. onResume sends a
 * logged-out user to SplashActivity.
 */
package com.privinex.app.Views;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privinex.app.InputOutputModel.Notification.NotificationList;
import com.privinex.app.R;
import com.privinex.app.RecyclerAdapter.NotificationAdp;
import com.privinex.app.Utilities.APIInterface;
import com.privinex.app.Utilities.Config;
import com.privinex.app.Utilities.PaginationScrollListener;
import com.privinex.app.Utilities.ProgressDialog;
import com.privinex.app.Utilities.RetrofitClientInstance;
import com.privinex.app.Utilities.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationActivity extends AppCompatActivity {


    Toolbar toolbar;
    SessionManager manager;
    APIInterface apiInterface;
    ProgressDialog progressDialog;
    RecyclerView recyclerView;
    private NotificationAdp adapter;
    private LinearLayoutManager linearLayoutManager;

    String userid;
    Call<NotificationList> notificationCall;
    RelativeLayout layRecy, noDataLayout;




    private static final int TOTAL_PAGES = 100;
    private boolean isLoading;
    private boolean isLastPage = false;

    private int page_number = 1;


    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the check applies on first open. manager
        // must already exist, which initToolbar ensures. This activity is not finished, so it
        // stays beneath the splash screen.
        if (!manager.isLoggedIn()) {
            startActivity(new Intent(NotificationActivity.this, SplashActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);


        // initToolbar creates manager and the RecyclerView as well, so it must run before
        // NotificationAPI and before onResume reads manager.
        initToolbar();
        setStatusBarGradiant(NotificationActivity.this);

        layRecy = findViewById(R.id.layRecy);
        noDataLayout = findViewById(R.id.noDataFound);

        progressDialog = new ProgressDialog(this,R.style.AlertDialogCustom);
        apiInterface = RetrofitClientInstance.getClient().create(APIInterface.class);



        NotificationAPI();

    }

    /**
     * Applies only on API 21 and up. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the transparent status
     * and navigation bar colours take effect, so the background_header drawable set as the window
     * background shows behind both bars.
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


    private void initToolbar() {

        manager = new SessionManager(getApplicationContext());

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorWhite));

        setSupportActionBar(toolbar);
        // The action bar's own title is hidden, and the visible heading is the layout's title
        // TextView set below.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setTitle("Notification");

        TextView title = findViewById(R.id.title);
        title.setText("Notification");

        // The up arrow arrives as android.R.id.home and is handled in onOptionsItemSelected by
        // finishing.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.notificationlist);
        recyclerView.setHasFixedSize(false);
        linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The listener reads isLoading, isLastPage and the 100-page total through these overrides
        // to decide whether to call loadMoreItems.
        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Sets isLoading and advances page_number, then fetches that page after a short
                // delay; both callbacks of NotificationAPI clear isLoading again.
                isLoading = true;
                //Increment page index to load the next one
                page_number += 1;
                // A Handler created without a looper binds to the current one, the UI thread here,
                // so NotificationAPI runs on the main thread one second later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        NotificationAPI();
                    }
                }, 1000);
            }

            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGES;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });


    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Requests page page_number with no user parameter. A missing body makes the
     * getNotificationList call throw inside the try, and the catch turns that into an error toast.
     * The dialog and isLoading are cleared before that point, so they reset either way.
     */
    public void NotificationAPI() {

        progressDialog.show();
        notificationCall = apiInterface.donotificationlist(page_number);
        notificationCall.enqueue(new Callback<NotificationList>() {
            @Override
            public void onResponse(Call<NotificationList> call, Response<NotificationList> response) {
                NotificationList notificationList = response.body();
                try {
                    progressDialog.dismiss();
                    isLoading = false;

                    // Later pages append to the adapter built from page 1.
                    if (page_number > 1) {
                        adapter.addItems(notificationList.getNotificationList());
                    } else {

                        // An empty first page creates no adapter and leaves both layouts as the
                        // XML sets them.
                        if (notificationList.getNotificationList().size() != 0) {

                            adapter = new NotificationAdp(getApplicationContext(),  notificationList.getNotificationList());
                            recyclerView.setAdapter(adapter);
                            Log.e("list_notification", "" + notificationList.getNotificationList().size());
                            layRecy.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.GONE);

                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Config.toastyerror(NotificationActivity.this,"No Response From Server....Contact Admin");
                }
            }

            @Override
            public void onFailure(Call<NotificationList> call, Throwable t) {
                // A transport failure only clears the loading state, with no message; page_number
                // keeps its advanced value.
                progressDialog.dismiss();
                isLoading = false;
                call.cancel();
            }
        });

    }


}
