/*
 * Shows one of several server-side history lists, chosen by the "Pname" intent extra, in a paged
 * RecyclerView. onCreate builds the toolbar and list, reads the user id and access token from the
 * stored login, and requests page 1 through TransactionAPI, which creates the adapter. When the
 * user scrolls near the end, the pagination listener raises currentPage, and one second later
 * loadNextPage fetches that page from the same endpoint and hands its records to the existing
 * adapter. The listener and both network callbacks share the isLoading and currentPage fields, and
 * a progress dialog covers each request.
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privinex.app.InputOutputModel.output_model.LoginOutputModel;
import com.privinex.app.InputOutputModel.output_model.transaction.TransactionOutputModel;
import com.privinex.app.R;
import com.privinex.app.RecyclerAdapter.TransactionAdp;
import com.privinex.app.Utilities.APIInterface;
import com.privinex.app.Utilities.Config;
import com.privinex.app.Utilities.PaginationScrollListener;
import com.privinex.app.Utilities.ProgressDialog;
import com.privinex.app.Utilities.RetrofitClientInstance;
import com.privinex.app.Utilities.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransactionPage extends AppCompatActivity {

    private RecyclerView recyclerView;
    private SessionManager manager;
    private TransactionAdp adapter;
    String userid;


    private TextView tv_balance, nodata;
    //////////////// pagination value
    private int TOTAL_PAGES = 10;
    /**
     * The scroll listener raises isLoading before a fetch, and either callback of loadNextPage
     * clears it, so the listener does not ask for another page while one is pending.
     */
    private boolean isLastPage = false;
    private boolean isLoading = false;
    /**
     * Page number sent with every request; it starts at 1 for the first call, goes up by one for
     * each scroll-triggered load, and goes back down by one when that load fails.
     */
    private int currentPage = 1;
    private String api_access_token = "";
    Toolbar toolbar;
    ///////////////
    public static void setStatusBarGradiant(Activity activity) {
        // Status bar styling needs API 21, so on older devices the window is left unchanged.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the bars, and making them
        // transparent lets the header drawable, set as the window background, show through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            Drawable background=activity.getResources().getDrawable( R.drawable.background_header);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }private String pname;


    @Override
    protected void onResume() {
        super.onResume();
        // manager is created in initToolbar during onCreate, which runs before onResume. If the
        // session is no longer logged in, the splash screen is started on top, but this activity
        // is not finished here.
        if (!manager.isLoggedIn()){
            Intent intent = new Intent(this, SplashActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarGradiant(this);
        setContentView(R.layout.activity_transaction_page);
        pname = getIntent().getStringExtra("Pname");

        // initToolbar must run before the login lookup below, because that is where manager is
        // created.
        initToolbar(pname);

        LoginOutputModel model = manager.getLoginDetails();
        userid = model.getId();
        api_access_token = model.getApiAccessToken();

        progressDialog = new ProgressDialog(this, R.style.AlertDialogCustom);

        apiInterface = RetrofitClientInstance.getClient().create(APIInterface.class);

        // Replaces the raw pname title set by initToolbar with a readable heading for the four
        // known keys; any other value keeps pname as the title.
        if (pname.equals("transaction")){
            ((TextView)findViewById(R.id.title)).setText("Transaction History");
        }if (pname.equals("bidding")){
            ((TextView)findViewById(R.id.title)).setText("Bidding History");
        }if (pname.equals("starline_bidding")){
            ((TextView)findViewById(R.id.title)).setText("Staline Bidding History");
        }if (pname.equals("fund")){
            ((TextView)findViewById(R.id.title)).setText("Fund History");
        }

        TransactionAPI();
    }


    private void initToolbar(String pname) {
        manager = new SessionManager(getApplicationContext());
        nodata = findViewById(R.id.nodata);
        toolbar = findViewById(R.id.toolbar);

        toolbar.setTitleTextColor(getResources().getColor(R.color.colorWhite));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.getSupportActionBar().setTitle(pname);
                    ((TextView)findViewById(R.id.title)).setText(pname);

      final LinearLayoutManager layoutManager=new LinearLayoutManager(getApplicationContext());
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      tv_balance = findViewById(R.id.tv_balance);

      recyclerView = findViewById(R.id.translist);
      recyclerView.setHasFixedSize(false);
      recyclerView.setLayoutManager(layoutManager);
      recyclerView.setItemAnimator(new DefaultItemAnimator());
      // The listener drives paging: it checks isLoading and isLastPage, calls loadMoreItems when
      // more rows are needed, and is given TOTAL_PAGES as the page count.
      recyclerView.addOnScrollListener(new PaginationScrollListener(layoutManager) {
          @Override
          protected void loadMoreItems() {
              isLoading = true;
              // Example: after page 1, the first load-more asks for page 2; if that fails,
              // onFailure puts currentPage back to 1, so the next scroll asks for page 2 again.
              currentPage += 1;

              // request the next page after a short delay
              new Handler().postDelayed(new Runnable() {
                  @Override
                  public void run() {
                      if (pname != null){
                          loadNextPage();
                      }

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


    private void loadNextPage() {

        // Same endpoint and arguments as the first-page call, except for the advanced currentPage.
        nextPageCall = apiInterface.getTransactionHistory(pname,userid,api_access_token,currentPage);
        progressDialog.show();
        nextPageCall.enqueue(new Callback<TransactionOutputModel>() {
            @Override
            public void onResponse(Call<TransactionOutputModel> call, Response<TransactionOutputModel> response) {
                progressDialog.dismiss();
                TransactionOutputModel model = response.body();
                isLoading = false;
                Log.e("text", "" + model);

                // Records go to the existing adapter only when the body is present and non-empty;
                // an empty or missing page only clears isLoading.
                if (model != null && model.getRecords().size()>0){
                    adapter.setModelLis(model.getRecords());
                }

            }

            @Override
            public void onFailure(Call<TransactionOutputModel> call, Throwable t) {
                progressDialog.dismiss();
                call.cancel();
                isLoading = false;
                // Undoes the increment from loadMoreItems so the failed page is requested again.
                currentPage -= 1;

            }
        });
    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in initToolbar closes this screen.
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
    ProgressDialog progressDialog;

    //accessing api's declaration
    Call<TransactionOutputModel> firstPageCall;
    Call<TransactionOutputModel> nextPageCall;
    APIInterface apiInterface;

    /**
     * Fetches the first page and builds the adapter from it; later pages reuse that adapter
     * through loadNextPage.
     */
    public void TransactionAPI(){
        progressDialog.show();
        firstPageCall = apiInterface.getTransactionHistory(pname,userid,api_access_token,currentPage);
        firstPageCall.enqueue(new Callback<TransactionOutputModel>() {
            @Override
            public void onResponse(Call<TransactionOutputModel> call, Response<TransactionOutputModel> response) {
                TransactionOutputModel model = response.body();
                progressDialog.dismiss();
                if (model!= null){
                    if (model.getRecords().size()>0){
                        adapter=
                                new TransactionAdp(getApplicationContext(),model.getRecords(),pname);

                        recyclerView.setAdapter(adapter);
                    }else {
                        nodata.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }


                }
                else {
                    // A null body, which Retrofit returns for a non-success HTTP response, gets an
                    // error toast and leaves the list untouched.
                    Config.toastyerror(TransactionPage.this,"No Response From Server....Contact Admin");
                }

            }
            @Override
            public void onFailure(Call<TransactionOutputModel> call, Throwable t) {
                progressDialog.dismiss();
                // onFailure leaves the list empty and shows a network error; the dialog is
                // dismissed.
                Config.toastyerror(TransactionPage.this,"Check your network connection. | अपना नेटवर्क कनेक्शन जांचें।");
                call.cancel();

            }
        });

    }


}
