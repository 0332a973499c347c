/*
 * Drives a points top-up screen. onCreate builds the amount grid, shows the balance passed in by
 * the launching screen and, when online, fetches payment-option data that stays in responseModel
 * for later use. Pay Now checks that the amount lies between 500 and 25000. If the server data
 * allows adding funds, it opens a method chooser whose entries either load a web gateway page or
 * launch the SDK activity through resultLauncher. The SDK outcome arrives either as an activity
 * result, which is reported to the payment table endpoint, or through the listener callbacks,
 * which set transStatus and then show a status dialog. A separate contact popup offers dial,
 * Telegram, WhatsApp and web support routes.
 */
package com.privinex.app.Views;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.bralario.core.BralaRioListener;
import com.privinex.app.InputOutputModel.CommonModel;
import com.privinex.app.InputOutputModel.UpiDetailsOutputModel;
import com.privinex.app.R;
import com.privinex.app.RecyclerAdapter.AmountAdapter;
import com.privinex.app.Utilities.APIInterface;
import com.privinex.app.Utilities.Config;
import com.privinex.app.Utilities.ProgressDialog;
import com.privinex.app.Utilities.RetrofitClientInstance;
import com.privinex.app.Utilities.SessionManager;
import com.privinex.app.custom.CustomTextViewMedium;
import com.torvinix.android.TorviNixActivity;

import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for topping up a wallet balance: the user picks or types an amount, the server's UPI
 * details decide which payment options are offered, and the TorviNix SDK reports the result back
 * through the launcher or the BralaRio listener callbacks.
 */
public class AddPointsActivity extends AppCompatActivity implements AmountAdapter.OnAmountClickListener, View.OnClickListener, BralaRioListener {
    /**
     * Session store that is read throughout for login details (id, token, mobile, name) and for
     * server-supplied version details such as the support contacts. It is created in onCreate
     * before any other use.
     */
    private SessionManager manager;
    /**
     * Must be registered during onCreate, because activity-result launchers can only be registered
     * before the activity reaches STARTED; onPaymentClick launches it later.
     */
    private ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Both preset taps and free typing write into this field. Validation, the gateway URLs and the
     * SDK intent all read its text at the moment they run.
     */
    TextInputEditText amount;
    String src="";
    private CustomTextViewMedium mobile;
    private LinearLayout layoutUPI,layoutOther;
    private final String adminmobile="";
    private TextView balance;
    APIInterface apiInterface;
    ProgressDialog progressDialog;
    /**
     * Payment-option data from GetUPIDATA. It stays null until that call returns a body, and while
     * it is null a valid Pay Now tap opens nothing.
     */
    private UpiDetailsOutputModel responseModel;
    /**
     * On API 21 and later, makes the status and navigation bars transparent and paints the window
     * background with the header drawable so it shows behind them. The system-bar flag is needed
     * for the transparent bar colors to take effect. Older versions are left untouched.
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
        // Checked on every resume, not only at creation, so a session that ends while this screen
        // is in the background sends the user to the splash screen on return.
        if (!manager.isLoggedIn()) {
            startActivity(new Intent(this, SplashActivity.class));
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarGradiant(this);
        setContentView(R.layout.activity_add_points);
        manager = new SessionManager(this);
        mobile = findViewById(R.id.mobile);
        balance=findViewById(R.id.bal);
        layoutUPI = findViewById(R.id.layoutUPI);
        layoutOther = findViewById(R.id.layoutOther);
        amount = findViewById(R.id.amount);
        proceed = findViewById(R.id.btnPayNow);
        recyclerViewAmount = findViewById(R.id.recyclerViewAmount);
        proceed.setOnClickListener(this);
        // Four columns, so the eight entries below fill two rows. The last entry is the sentinel
        // that onAmountClick treats as a request for a custom amount.
        recyclerViewAmount.setLayoutManager(new GridLayoutManager(this, 4));
        List<String> amountsList = new ArrayList<>();
        amountsList.add("500");
        amountsList.add("1000");
        amountsList.add("2000");
        amountsList.add("3000");
        amountsList.add("5000");
        amountsList.add("10000");
        amountsList.add("20000");
        amountsList.add("Other");
        AmountAdapter amountAdapter = new AmountAdapter(this, amountsList, this);
        recyclerViewAmount.setAdapter(amountAdapter);
        mobile.setText(manager.getVersionDetails().getShowNumber());
        progressDialog=new ProgressDialog(this,R.style.AlertDialogCustom);
        apiInterface = RetrofitClientInstance.getClient().create(APIInterface.class);
        // Without a connection neither the balance label nor the payment data is loaded, so
        // responseModel stays null and Pay Now cannot open the method chooser.
        if(Config.hasInternet(getApplicationContext())){
            progressDialog.show();
            // The balance comes only from the "wbal" extra supplied by the launching screen; this
            // screen does not fetch it. The progress dialog shown just above is dismissed by
            // either GetUPIDATA callback.
            balance.setText("My Points : "+getIntent().getStringExtra("wbal"));
            GetUPIDATA();
        }else {
            Config.toasty(this,"Check your network connection. | अपना नेटवर्क कनेक्शन जांचें।");
        }
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        findViewById(R.id.mobile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               callPopup();
            }
        });
        try {
            resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // Only RESULT_OK is reported; any other code is logged as a cancellation and the
                // screen stays open. The amount sent is re-read from the field, so it is whatever
                // the field holds when the result arrives.
                if (RESULT_OK == result.getResultCode()) {
                    Log.i("Test_Switch_Pay", "OrderId String:" + result.getData().getStringExtra("order_id"));
                    Log.i("Test_Switch_Pay", "TransactionId String:" + result.getData().getStringExtra("txnId"));
                    Log.i("Test_Switch_Pay", "Status String:" + result.getData().getStringExtra("Status"));

                    // Any successful SDK result is reported to the backend's payment table, which
                    // credits it when the status is success, and closes the screen.
                    addpaymentTable(manager.getLoginDetails().getId(), result.getData().getStringExtra("txnId"),
                            result.getData().getStringExtra("order_id"), amount.getText().toString(),
                            result.getData().getStringExtra("Status"));
                    finish();
                } else {
                    Log.i("Test_Switch_Pay", "Payment Cancelled.");
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Shows a dialog that cannot be cancelled; its only exit is the close button, which also
     * finishes the activity. The icon is picked from the transStatus field, which each listener
     * callback sets just before calling here. For example, "pending" or "submitted" gives the
     * pending icon, and any unmatched value, including the initial "Ds", gives the cancelled icon.
     */
    public void successDialog(String description, String status){
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_success);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        TextView statusDes = dialog.findViewById(R.id.status);
        ImageView statusImage=dialog.findViewById(R.id.statusImage);
        statusDes.setText(description);
        Button close=dialog.findViewById(R.id.btnclose);
        if(transStatus.equalsIgnoreCase("success")) {
            statusImage.setImageResource(R.drawable.ic_stat_success);
        }else if(transStatus.equalsIgnoreCase("submitted") || transStatus.equalsIgnoreCase("pending")){
            statusImage.setImageResource(R.drawable.ic_stat_pending);
        }else if(transStatus.equalsIgnoreCase("failure")){
            statusImage.setImageResource(R.drawable.ic_stat_failed);
        }else{
            statusImage.setImageResource(R.drawable.ic_stat_cancelled);
        }

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
        Window window = dialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The cast truncates any fraction, e.g. a 1080 px wide display gives a 918 px dialog;
        // callPopup and chooseMethod size their dialogs the same way.
        layoutParams.width = (int) (display.getWidth() * 0.85); //85% of screen
        window.setAttributes(layoutParams);
        dialog.show();
    }

    /**
     * Builds the contact popup. Every target (dial number, Telegram URL, WhatsApp number, support
     * label and URL) is read from the session's version details at the moment of the tap, not when
     * the popup opens.
     */
    public void callPopup(){
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup_call);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button close=dialog.findViewById(R.id.btnclose);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + manager.getVersionDetails().getCall()));
                startActivity(intent);
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.telegram).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = manager.getVersionDetails().getTelegram();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
               dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.whatsapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWhatsApp(manager.getVersionDetails().getWhatsapp());
            }
        });

        TextView support=dialog.findViewById(R.id.support);
        support.setText(manager.getVersionDetails().getSupport_button_name());
        dialog.findViewById(R.id.support).setOnClickListener(v -> {
            Intent intent=new Intent(this,WebviewActivity.class);
            // The button's label doubles as the page title passed to WebviewActivity.
            intent.putExtra("Webpage",support.getText().toString());
            intent.putExtra("url",manager.getVersionDetails().getSupport_url());
            startActivity(intent);
        });


        dialog.findViewById(R.id.imgClose).setOnClickListener(v -> {
            dialog.dismiss();
        });
        Window window = dialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (display.getWidth() * 0.85); //85% of screen
        window.setAttributes(layoutParams);
        dialog.show();
    }

    /**
     * Builds a send link with a fixed URL-encoded greeting and pins it to the WhatsApp package. If
     * no installed activity in that package can handle it, resolveActivity returns null and the
     * tap does nothing. Encoding errors are printed and swallowed.
     */
    private void openWhatsApp(String number) {
        PackageManager packageManager = getPackageManager();
        Intent i = new Intent(Intent.ACTION_VIEW);
        try {
            String url = "https://api.whatsapp.com/send?phone="+number+"&text=" + URLEncoder.encode("Hello Admin !", "UTF-8");
            i.setPackage("com.whatsapp");
            i.setData(Uri.parse(url));
            if (i.resolveActivity(packageManager) != null) {
                startActivity(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the user id and access token and stores the body in responseModel. Both outcomes
     * dismiss the progress dialog shown in onCreate. A non-successful HTTP status gives Retrofit a
     * null body, which leads to the server error toast.
     */
    public void GetUPIDATA(){
        Map<String, String> map = new HashMap<>();
        map.put("user_id", manager.getLoginDetails().getId());
        map.put("api_access_token", manager.getLoginDetails().getApiAccessToken());
        apiInterface.getUpiInfo(map).enqueue(new Callback<UpiDetailsOutputModel>() {
            @Override
            public void onResponse(Call<UpiDetailsOutputModel> call, Response<UpiDetailsOutputModel> response) {
                responseModel=response.body();
                progressDialog.dismiss();
                if (responseModel == null) {
                    Config.toastyerror(AddPointsActivity.this, "No Response From Server....Contact Admin");
                }
            }
            @Override
            public void onFailure(Call<UpiDetailsOutputModel> call, Throwable t) {
                progressDialog.dismiss();
                Config.toastyerror(AddPointsActivity.this, "Check your network connection. | अपना नेटवर्क कनेक्शन जांचें।");
                call.cancel();
            }
        });
    }

    /**
     * Reports an SDK result without waiting for the outcome. The response body is not read,
     * nothing is shown to the user on either path, and the caller finishes the activity right
     * after enqueuing.
     */
    public void addpaymentTable(String userId, String transactionId, String gatewayId, String amount,String status){
        apiInterface.addpaymentTable(userId,transactionId,gatewayId,amount,status).enqueue(new Callback<CommonModel>() {
            @Override
            public void onResponse(Call<CommonModel> call, Response<CommonModel> response) {
            }
            @Override
            public void onFailure(Call<CommonModel> call, Throwable t) {
                call.cancel();
            }
        });
    }
    /**
     * Shows the payment-method dialog for a response that already passed the add-fund check. Each
     * of the three options is hidden when its flag is "0". When all three are "0", the placeholder
     * is shown instead, so the dialog is not left empty.
     */
    public void chooseMethod(final UpiDetailsOutputModel response){
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.choose_pay_option);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout pay1 = dialog.findViewById(R.id.switch_pay);
        TextView pay1_name=dialog.findViewById(R.id.txt_switch_pay);
        LinearLayout layoutPlaceholder = dialog.findViewById(R.id.layoutPlaceholder);
        Button btnOk = dialog.findViewById(R.id.btnOk);
        LinearLayout pay2 = dialog.findViewById(R.id.mb_payment_gateway);
        LinearLayout pay3 = dialog.findViewById(R.id.llMb1);
        TextView pay2_name =dialog.findViewById(R.id.txt_mb_payment_gateway);
        TextView pay3_name =dialog.findViewById(R.id.txtMb1);

        pay1_name.setText(response.getTorvinixPGNAME());
        pay3_name.setText(response.getMbPaymentGatewayName_2());
        pay2_name.setText(response.getMbPaymentGatewayName());

        if (response.getMbPaymentGateway().equalsIgnoreCase("0")) {
            pay2.setVisibility(View.GONE);
        }
        if (response.getMbPaymentGateway_2().equalsIgnoreCase("0")) {
            pay3.setVisibility(View.GONE);
        }
        if (response.getTorvinixPG().equalsIgnoreCase("0")) {
            pay1.setVisibility(View.GONE);
        }
        if (response.getMbPaymentGateway().equalsIgnoreCase("0") && response.getTorvinixPG().equalsIgnoreCase("0") && response.getMbPaymentGateway_2().equalsIgnoreCase("0")) {
            pay2.setVisibility(View.GONE);
            pay1.setVisibility(View.GONE);
            pay3.setVisibility(View.GONE);
            layoutPlaceholder.setVisibility(View.VISIBLE);
        }

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.imgClose).setOnClickListener(view ->{
            dialog.dismiss();
        });

        pay2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both web gateways receive the same query string, built from the user id, access
                // token, the fixed version "2.3", the package name and the current amount text.
                // For example, id 7 and amount 500 give
                // base?id=7&api_access_token=...&version=2.3&package_name=...&amount=500.
                String url = response.getMbPaymentGatewayUrl() + "?id=" + manager.getLoginDetails().getId() + "&api_access_token="+manager.getLoginDetails().getApiAccessToken()+"&version="+"2.3"+"&package_name="+getPackageName()+"&amount=" + amount.getText().toString();
                Intent intent = new Intent(AddPointsActivity.this, WebPaymentActivity.class);
                intent.putExtra("URL", url);
                startActivity(intent);
            }
        });
        pay3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = response.getMbPaymentGatewayUrl_2() + "?id=" + manager.getLoginDetails().getId() + "&api_access_token="+manager.getLoginDetails().getApiAccessToken()+"&version="+"2.3"+"&package_name="+getPackageName()+"&amount=" + amount.getText().toString();
                Intent intent = new Intent(AddPointsActivity.this, WebPaymentActivity.class);
                intent.putExtra("URL", url);
                startActivity(intent);
            }
        });
        pay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPaymentClick(response);
            }
        });
        Window window = dialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (display.getWidth() * 0.85);
        window.setAttributes(layoutParams);
        dialog.show();
    }

    public void onPaymentClick(UpiDetailsOutputModel responseModel) {
        String phoneNumber = manager.getLoginDetails().getMobile().replace("+91","");
        // A fresh 25-character random order id is made for each tap. The result handler in
        // onCreate reads an "order_id" extra from the returned data.
        String uniqueOrderId = getRandomString(25);
        try {
            Intent intent = new Intent(this, TorviNixActivity.class);
            intent.putExtra("amount", amount.getText().toString());
            intent.putExtra("description", "Payment to DP");
            intent.putExtra("name", manager.getLoginDetails().getName().trim());
            intent.putExtra("mobile", phoneNumber);
            Log.w("Mobile Number",phoneNumber);
            Log.w("orderId",uniqueOrderId);
            intent.putExtra("email", manager.getLoginDetails().getId() + "@gmail.com");
            intent.putExtra("user_uuid",responseModel.getTorvinixUSERUUID().trim());
            intent.putExtra("bearer_token", responseModel.getTorvinixBEARERTOKEN().trim());
            intent.putExtra("base_url", responseModel.getTorvinixBASEURL().trim());
            intent.putExtra("order_id", uniqueOrderId);
            resultLauncher.launch(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The submitted and failed callbacks only show a toast and leave the screen open.
     */
    public void onTransactionSubmitted() {
        Toast toast = Toast.makeText(this, "Pending | Submitted", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM, 0, 0);
        toast.show();
    }

    public void onTransactionFailed() {
        Config.toastyerror(this,"Your payment is failed please try again. | आपका भुगतान विफल है कृपया पुनः प्रयास करें।");
    }

    /**
     * transStatus must be set before successDialog is called, because the dialog reads this field
     * to choose its icon.
     */
    @Override
    public void onTransactionSuccess(String txnId) {
        transStatus="success";
        successDialog("Your transaction successful and points credited to your wallet. / आपका लेन-देन सफल और अंक आपके बटुए में जमा हुआ।","success");
    }

    @Override
    public void onTransactionFailure(String error, String txnId) {
        transStatus="failure";
        successDialog("Your transaction is cancelled. Please try again. / आपका लेनदेन रद्द कर दिया गया है। कृपया पुन: प्रयास करें। \nError :"+error,"failure");
    }

    @Override
    public void onTransactionPending(String error, String txnId) {
        transStatus="pending";
        successDialog("Your transaction still pending, once it is success, points will be credited to your wallet./ सफलता मिलने के बाद भी आपका लेन-देन लंबित है, अंक आपके बटुए में जमा हो जाएंगे।\nError :"+error,"pending");

    }

    @Override
    public void onTransactionCancelled() {
        Config.toastyerror(this,"Cancelled");
    }


    /**
     * Pay Now button; its clicks reach onClick because this activity is registered as the
     * listener.
     */
    private Button proceed;
    private RecyclerView recyclerViewAmount;

    /**
     * transId and transRefId are filled only by initUPIPay, with 12 random characters and with
     * "MB" plus 6 random characters respectively.
     */
    private String transRefId="";
    private String transId="";
    /**
     * Last status reported by a listener callback and read by successDialog. Its initial value
     * matches none of the statuses successDialog checks.
     */
    private String transStatus="Ds";
    /**
     * Request code passed with the UPI chooser in initUPIPay.
     */
    private static final int REQUEST_CODE = 1001;
    /**
     * Picks each character independently from a 47-symbol alphabet (26 lowercase letters,
     * uppercase A to T, and '-') using SecureRandom, so length 25 allows 47^25 strings. A length
     * of 0 returns an empty string.
     */
    public static String getRandomString(int length){
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRST-";
        char[] stringChars = chars.toCharArray();
        StringBuilder stringBuilder = new StringBuilder();
        SecureRandom random = new SecureRandom();
        for (int i = 0; i < length; i++) {
            stringBuilder.append(stringChars[random.nextInt(stringChars.length)]);
        }
        return stringBuilder.toString();
    }
    public void initUPIPay(String name,String id){
        transId=getRandomString(12);
        transRefId="MB"+getRandomString(6);
        Uri uri = Uri.parse("upi://pay").buildUpon()
                .appendQueryParameter("pa", id)
                .appendQueryParameter("pn", manager.getUserDetails().get("id"))
                .appendQueryParameter("tn", "Payment to MB")
                .appendQueryParameter("am", String.valueOf(Double.parseDouble(amount.getText().toString())))
                .appendQueryParameter("cu", "INR")
                .build();
        Intent upiIntent = new Intent(Intent.ACTION_VIEW);
        upiIntent.setData(uri);
        Intent chooser = Intent.createChooser(upiIntent, "Pay with");
        startActivityForResult(chooser, REQUEST_CODE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Empty text is rejected first. Then the parsed value must lie in 500 to 25000 inclusive: 499
     * and 25000.5 are refused, while 500 and 25000 pass. A valid amount still does nothing while
     * responseModel is null; otherwise getAddFund() of 1 opens chooseMethod and any other value
     * shows the unavailable toast.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnPayNow) {
            if (amount.getText().toString().equalsIgnoreCase("")) {
                Config.toastyerror(this,"Please enter amount | कृपया राशि दर्ज करें");
                return;
            }
            Double amt = Double.parseDouble(amount.getText().toString());
            if (amt < 500) {
                Config.toastyerror(this,"Minimum Rs. 500 amount is allowed | न्यूनतम रु। 500 राशि की अनुमति है");
                return;
            }
            if (amt > 25000.0d) {
                Config.toastyerror(this,"Maximum Rs. 25000 amount is allowed | ज्यादा से ज्यादा रु। 25000 राशि की अनुमति है");
                return;
            }
            if (responseModel != null) {
                if (responseModel.getAddFund() == 1) {
                    this.chooseMethod(responseModel);
                } else {
                    Config.toastyerror(this,"Online payment is not available.");
                }
            }
        }
    }

    /**
     * Only delegates to the superclass; the request code used by initUPIPay is not examined here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Matches the "Other" entry regardless of case: it clears the field, focuses it and raises the
     * keyboard for typing. Any preset fills the field and moves the cursor to the end, e.g. "2000"
     * puts it at position 4.
     */
    @Override
    public void onAmountClick(String amount) {
        if(amount.equalsIgnoreCase("other")) {
            this.amount.setText("");
            this.amount.requestFocus();
            this.amount.setSelection(this.amount.getText().length());
            // Show the keyboard so a custom amount can be typed
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(this.amount, InputMethodManager.SHOW_IMPLICIT);
        }else{
            this.amount.setText(amount);
            this.amount.setSelection(this.amount.getText().length());
        }
    }
}
