/*
 * Shows the user's points balance and a paged list of wallet transactions, and links to withdrawal
 * and to the support number. onCreate wires the views, registers a scroll listener that advances
 * page_number and calls WalletTransactionAPI, then, if online, fetches page 1 and the profile
 * balance. WalletTransactionAPI builds the adapter from page 1 and appends later pages to it. The
 * balance that getProfile stores in points, with adminmobile, goes to WithdrawActivity.
 * walletToupup posts a payment record, and successDialog picks its icon from the transStatus
 * field. Both network calls show and dismiss the same progressDialog.
 */
package com.privinex.app.Views;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.privinex.app.InputOutputModel.TransactionModel;
import com.privinex.app.InputOutputModel.WalletTransactionList.Wallet_TransactionList;
import com.privinex.app.InputOutputModel.input_model.MyProfileInputModel;
import com.privinex.app.InputOutputModel.output_model.MyProfileOutputModel;
import com.privinex.app.R;
import com.privinex.app.RecyclerAdapter.WalletAdp;
import com.privinex.app.Utilities.APIInterface;
import com.privinex.app.Utilities.Config;
import com.privinex.app.Utilities.EndlessRecyclerOnScrollListener;
import com.privinex.app.Utilities.ProgressDialog;
import com.privinex.app.Utilities.RetrofitClientInstance;
import com.privinex.app.Utilities.SessionManager;

import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPointsActivity extends AppCompatActivity implements View.OnClickListener {


    private TextView balance;
    private TextView trans;
    private TextView nodata;
    APIInterface apiInterface;

    String userid;
    Call<Wallet_TransactionList> transaaction;
    SessionManager manager;
    ProgressDialog progressDialog;
    BottomSheetDialog bottomSheetDialog;


    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private WalletAdp adapter;

    private static final int TOTAL_PAGES = 100;
    private boolean isLoading;
    private boolean isLastPage = false;
    String src = "";
    private String transRefId = "";
    private String transId = "";
    private String transStatus = "Ds";
    private String UPIID = "payee0000@okaxis";
    private int page_number = 1;
    private TextView withdrawButton;
    private String points = "";
    /**
     * The support number from the stored version details, the one HomeActivity hands HomeFragment;
     * the withdraw intent and the dial dialog get it.
     */
    String adminmobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_points);

        manager = new SessionManager(getApplicationContext());
        adminmobile = manager.getVersionDetails().getCall();

        balance = findViewById(R.id.bal);
        trans = findViewById(R.id.trans);
        nodata = findViewById(R.id.nodata);
        withdrawButton = findViewById(R.id.wdrfnd);




        recyclerView = findViewById(R.id.walletrecycler);
        recyclerView.setHasFixedSize(false);
        linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The listener calls onLoadMore, which moves page_number on by one before fetching, so
        // WalletTransactionAPI always requests the page after the last one asked for.
        recyclerView.setOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {

                page_number++;

                WalletTransactionAPI();

            }
        });

        // The user id from the session's user-details map keys the transaction history, while
        // getProfile takes its id from the login details instead.
        userid = manager.getUserDetails().get("id");
        progressDialog = new ProgressDialog(this,R.style.AlertDialogCustom);

        apiInterface = RetrofitClientInstance.getClient().create(APIInterface.class);

        // The transaction list and the profile each check connectivity on their own, so when
        // offline the user sees the network toast twice.
        if (Config.hasInternet(getApplicationContext())) {

            WalletTransactionAPI();
        } else {
            Config.toasty(MyPointsActivity.this, "Check your network connection.  | अपना नेटवर्क कनेक्शन जांचें। ");
        }

        if (Config.hasInternet(getApplicationContext())) {

            // Only the profile call is preceded by show() here; WalletTransactionAPI shows the
            // same dialog itself, and whichever response arrives first dismisses it.
            progressDialog.show();
            getProfile();
        } else {
            Config.toasty(MyPointsActivity.this, "Check your network connection.   | अपना नेटवर्क कनेक्शन जांचें।");
        }

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // points stays "" until getProfile succeeds, so a tap before then passes an empty points
        // extra to WithdrawActivity.
        withdrawButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(MyPointsActivity.this,WithdrawActivity.class);
                intent.putExtra("mobile",adminmobile);
                intent.putExtra("points",points);
                startActivity(intent);
            }
        });

        findViewById(R.id.rqstfund).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });





    }


    /**
     * Returns true only when the adapter has items and the last completely visible position is the
     * final index. For example, with 10 items it is true only when position 9 is fully on screen.
     * It casts the layout manager and calls the adapter, so both must already be attached.
     */
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        if (recyclerView.getAdapter().getItemCount() != 0) {
            int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1)
                return true;
        }
        return false;
    }


    /**
     * The icon follows the transStatus field, not the status argument. The dialog cannot be
     * dismissed by back or by an outside touch, so the close button is the only way out, and it
     * also finishes this activity.
     */
    public void successDialog(String msg, String status) {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_success);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        TextView statusText = dialog.findViewById(R.id.status);
        ImageView statusImage = dialog.findViewById(R.id.statusImage);
        statusText.setText(msg);


        Button close = dialog.findViewById(R.id.btnclose);
        // Matching ignores case. "submitted" and "pending" share the pending icon, and any other
        // value, including the initial "Ds", gets the cancelled icon.
        if (transStatus.equalsIgnoreCase("success"))
            statusImage.setImageResource(R.drawable.ic_stat_success);
        else if (transStatus.equalsIgnoreCase("submitted") || transStatus.equalsIgnoreCase("pending"))
            statusImage.setImageResource(R.drawable.ic_stat_pending);
        else if (transStatus.equalsIgnoreCase("failure"))
            statusImage.setImageResource(R.drawable.ic_stat_failed);
        else
            statusImage.setImageResource(R.drawable.ic_stat_cancelled);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

        Window window = dialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is 85% of the display width, truncated by the cast: 1080 px gives 918, and 720
        // px gives 612.
        params.width = (int) (display.getWidth() * 0.85);
        window.setAttributes(params);

        dialog.show();
    }

    /**
     * Shows adminmobile in a dialog that ignores outside touches but not back. Tapping the number
     * opens the dialer prefilled with it, which needs no call permission, and closes the dialog.
     */
    public void addpointdailog(){

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.details_addpoint);
        dialog.setCanceledOnTouchOutside(false);

        TextView mobile = dialog.findViewById(R.id.mobile);
        Button close = dialog.findViewById(R.id.btnclose);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        mobile.setText(adminmobile);

        dialog.findViewById(R.id.mobile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:"+adminmobile));
                startActivity(callIntent);
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (display.getWidth() * 0.85);
        window.setAttributes(params);

        dialog.show();

    }

    /**
     * Loads the balance. A missing response body, such as on an HTTP error, leaves it as it is,
     * like a status other than 1.
     */
    public void getProfile(){
        // The request carries the logged-in id and API access token from the session.
        Call<MyProfileOutputModel> profileAPI = apiInterface.getProfileDetails(
                new MyProfileInputModel(manager.getLoginDetails().getId(),
                        manager.getLoginDetails().getApiAccessToken()));
        profileAPI.enqueue(new Callback<MyProfileOutputModel>() {
            @Override
            public void onResponse(Call<MyProfileOutputModel> call, Response<MyProfileOutputModel> response) {
                MyProfileOutputModel myProfileOutputModel = response.body();
                // The dialog is dismissed before the body is checked, so it closes on every
                // response, including HTTP errors.
                progressDialog.dismiss();
                if (myProfileOutputModel != null && myProfileOutputModel.getStatus().equals(1)){
                    // The balance is kept as text in points because it is passed on as a string
                    // intent extra.
                    points=""+myProfileOutputModel.getBalance();
                    balance.setText("" + myProfileOutputModel.getBalance());
                }


            }

            @Override
            public void onFailure(Call<MyProfileOutputModel> call, Throwable t) {
                progressDialog.dismiss();
                // A transport failure gives the only user-visible error here; a rejected status
                // stays silent.
                Config.toastyerror(MyPointsActivity.this, "Check your network connection.   | अपना नेटवर्क कनेक्शन जांचें।");
                call.cancel();
            }
        });

    }



    /**
     * Requests page page_number of userid's history. Page 1 replaces the adapter, or shows nodata
     * if the status is not "1", while later pages append to the existing adapter. isLoading is
     * cleared on every outcome, and a null body returns without touching the list.
     */
    public void WalletTransactionAPI() {

        progressDialog.show();
        Call<Wallet_TransactionList> listCall = apiInterface.doTransactionhistory(userid,page_number);
        listCall.enqueue(new Callback<Wallet_TransactionList>() {
            @Override
            public void onResponse(Call<Wallet_TransactionList> call, Response<Wallet_TransactionList> response) {
                Wallet_TransactionList walletTransactionList = response.body();
                Log.e("text", "" + walletTransactionList);
                progressDialog.dismiss();
                isLoading = false;
                if (walletTransactionList == null) return;

                // For later pages a status other than "1" changes nothing, so the list keeps what
                // it already shows. The status here is compared as the string "1", unlike the
                // numeric 1 in getProfile.
                if (page_number > 1) {

                    if (walletTransactionList.getStatus().equals("1")) {
                        adapter.addItems(walletTransactionList.getWalletTransactionhistory());
                        Log.e("sizeLottery", "" + walletTransactionList.getWalletTransactionhistory().size());
                    }
                } else {

                    if (walletTransactionList.getStatus().equals("1")) {
                        adapter = new WalletAdp(getApplicationContext(), walletTransactionList.getWalletTransactionhistory());
                        recyclerView.setAdapter(adapter);
                        Log.e("sizeLottery", "" + walletTransactionList.getWalletTransactionhistory().size());
                    } else {
                        // Only a failed first page swaps the list for the no-data text.
                        nodata.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }

                }

            }

            @Override
            public void onFailure(Call<Wallet_TransactionList> call, Throwable t) {
                progressDialog.dismiss();
                call.cancel();
                isLoading = false;
            }
        });
    }




    /**
     * Sends the payment fields to insertPaymentTransaction in the order given, then reports the
     * outcome through successDialog. It only dismisses the progress dialog, so a caller that shows
     * it first gets it closed either way. A transport failure shows no dialog.
     */
    public void walletToupup(String approvalRef, String transID,
                             String transRefNumber, String userid,
                             String amount, String source, String status) {

        Call<TransactionModel> tranState = apiInterface.insertPaymentTransaction(approvalRef,
                transID,
                transRefNumber,
                userid,
                amount,
                source,
                status);

        tranState.enqueue(new Callback<TransactionModel>() {
            @Override
            public void onResponse(Call<TransactionModel> call, Response<TransactionModel> response) {


                TransactionModel transactionModel = response.body();
                Log.e("text", "" + transactionModel);
                progressDialog.dismiss();

                // A status of 1 means the server accepted the record, and the message then depends
                // on transStatus. For example, "PENDING" matches the submitted/pending branch.
                if (transactionModel.getStatus() == 1) {
                    if (transStatus.equalsIgnoreCase("success"))
                        successDialog("Your transaction successful and points credited to your wallet. / आपका लेन-देन सफल और अंक आपके बटुए में जमा हुआ।", transStatus);
                    else if (transStatus.equalsIgnoreCase("submitted") || transStatus.equalsIgnoreCase("pending"))
                        successDialog("Your transaction still pending once it is success, points will be credited to your wallet./ सफलता मिलने के बाद भी आपका लेन-देन लंबित है, अंक आपके बटुए में जमा हो जाएंगे।", transStatus);
                    else if (transStatus.equalsIgnoreCase("failure"))
                        successDialog("Your transaction is failed. Money will be credited into your account within 48 Hours if debited. / आपका लेन-देन विफल है। यदि डेबिट किया जाता है तो 48 घंटों के भीतर आपके खाते में पैसा जमा कर दिया जाएगा।", transStatus);
                    else
                        successDialog("Your transaction is cancelled. Please try again. / आपका लेनदेन रद्द कर दिया गया है। कृपया पुन: प्रयास करें।", transStatus);
                } else {

                    // Any other status gives the generic failure text, but the icon inside
                    // successDialog still follows transStatus.
                    successDialog("Your transaction is failed. Please try again. / आपका लेन-देन विफल है। कृपया पुन: प्रयास करें", transStatus);
                }


            }

            @Override
            public void onFailure(Call<TransactionModel> call, Throwable t) {
                progressDialog.dismiss();
                call.cancel();

            }
        });


    }


    /**
     * Green success toast via Config.
     */
    public void onTransactionSuccess() {
        Config.toastysuccess(MyPointsActivity.this, "Success | सफलता");
    }

    /**
     * A plain Toast pinned to the bottom edge, with no offset.
     */
    public void onTransactionSubmitted() {
        Toast toast = Toast.makeText(this, "Pending | Submitted", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM, 0, 0);
        toast.show();
    }

    /**
     * Error-styled toast via Config.
     */
    public void onTransactionFailed() {
        Config.toastyerror(MyPointsActivity.this, "Your payment is failed please try again. | आपका भुगतान विफल है कृपया पुनः प्रयास करें।");
    }

    /**
     * Builds a string of length characters, each drawn uniformly from the 46 letters a–z and A–T
     * with a fresh java.util.Random. For example, length 3 could give "kQb", and length 0 gives
     * "".
     */
    public static String getRandomString(int length) {


        char[] chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRST".toCharArray();

        StringBuilder sb = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < length; i++) {
            char c = chars[random.nextInt(chars.length)];
            sb.append(c);
        }
        String output = sb.toString();

        return output;
    }

    /**
     * Required by View.OnClickListener; the buttons in onCreate use their own anonymous listeners,
     * so this body does nothing.
     */
    @Override
    public void onClick(View v) {

    }
}
