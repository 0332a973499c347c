/*
 * Lets a logged-in user view and edit their bank account details, with each change confirmed by a
 * one-time code sent to the session's mobile number. onCreate reads the login record from the
 * session, fetches the stored profile and fills the four fields. The add button validates the
 * fields and calls sendOTP, which makes a four-digit code, asks the server to deliver it and, on
 * success, swaps the form for the code-entry layout. The verify button compares the typed code
 * with otpserver and only then calls UpdateProfile, which posts the field values and closes the
 * screen. progressDialog is shown before each request and dismissed in each callback.
 */
package com.privinex.app.Views;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.mukesh.OtpView;
import com.privinex.app.InputOutputModel.input_model.MyProfileInputModel;
import com.privinex.app.InputOutputModel.input_model.UpdateProfileInputModel;
import com.privinex.app.InputOutputModel.output_model.LoginOutputModel;
import com.privinex.app.InputOutputModel.output_model.MyProfileOutputModel;
import com.privinex.app.InputOutputModel.output_model.SendOTPOutputModel;
import com.privinex.app.InputOutputModel.output_model.UpdateProfileOutputUpdate;
import com.privinex.app.R;
import com.privinex.app.Utilities.APIInterface;
import com.privinex.app.Utilities.Config;
import com.privinex.app.Utilities.ProgressDialog;
import com.privinex.app.Utilities.RetrofitClientInstance;
import com.privinex.app.Utilities.SessionManager;

import java.security.SecureRandom;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileActivity extends AppCompatActivity {
    SessionManager sessionManager;
    ProgressDialog progressDialog;
    APIInterface apiInterface;
    EditText accountHolderName, acno, ifsccode, bankname;
    Button addButton;
    /**
     * userid is copied from the session in onCreate and used only by GetProfile; UpdateProfile
     * reads the id from loginDetails directly.
     */
    String userid, status = "", username = "ddd";
    TextView usernameText;
    Toolbar toolbar;
    /**
     * The login record is read once in onCreate and supplies the id, mobile number and access
     * token for all three requests.
     */
    private LoginOutputModel loginDetails;

    /**
     * Holds the latest code made by sendOTP and is null until the first send, so an early verify
     * fails, because String.equals(null) is false; each new send replaces it, so only the latest
     * code matches.
     */
    private String otpserver;
    private OtpView otpView;

    private AppCompatButton verifyButton;

    /**
     * These two layouts are switched only in sendOTP's success branch, and nothing in this class
     * switches them back.
     */
    private LinearLayout llAddAccountDetails, llVerifyLayout;

    /**
     * On API 21 and up, this makes the status and navigation bars transparent and paints the
     * header drawable as the window background so it shows behind them;
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets the bar colours take effect. Older versions
     * are left unchanged.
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

    private boolean isFirstTime = false;

    @Override
    protected void onResume() {
        super.onResume();
        // When the session is no longer logged in, this opens SplashActivity; this activity is not
        // finished, so it stays on the back stack.
        if (!sessionManager.isLoggedIn()) {
            startActivity(new Intent(this, SplashActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarGradiant(ProfileActivity.this);
        setContentView(R.layout.activity_profile);
        //Initialize all views
        sessionManager = new SessionManager(this);
        // This is read before the views are set up because userid and every request depend on it.
        loginDetails = sessionManager.getLoginDetails();
        userid = loginDetails.getId();
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar's own title is hidden; the visible title comes from the layout's title
        // TextView set just below.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setTitle("My Profile");
        ((TextView) findViewById(R.id.title)).setText("My Profile");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        llAddAccountDetails = findViewById(R.id.llAddAccountDetails);
        llVerifyLayout = findViewById(R.id.llVerifyLayout);
        usernameText = findViewById(R.id.username);
        bankname = findViewById(R.id.bankname);
        accountHolderName = findViewById(R.id.accountholdername);
        acno = findViewById(R.id.accntno);
        ifsccode = findViewById(R.id.ifsc);
        addButton = findViewById(R.id.addbtn);
        otpView = findViewById(R.id.otp_view);
        verifyButton = findViewById(R.id.verifybtn);
        verifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comparison is an exact string match, so a code sent as "0427" must be typed
                // with its leading zero. progressDialog is assigned later in onCreate, before any
                // click can reach here, and is dismissed by UpdateProfile's callbacks.
                if (otpView.getText().toString().equals(otpserver)) {
                    progressDialog.show();
                    UpdateProfile();
                } else {
                    Config.toasty(ProfileActivity.this, "Check Your OTP.!! | अपने OTP की जाँच करें !!");
                }
            }
        });
        //Initialize progress dialog
        progressDialog = new ProgressDialog(this, R.style.AlertDialogCustom);
        //Init the api interface
        apiInterface = RetrofitClientInstance.getClient().create(APIInterface.class);

        // The profile is fetched only if the network is up when the screen is created; otherwise
        // the fields stay empty and nothing retries.
        if (Config.hasInternet(this.getApplicationContext())) {
            progressDialog.show();
            //Get profile data from server
            GetProfile();
        } else {
            Config.toasty(ProfileActivity.this, "Check your network connection.   | अपना नेटवर्क कनेक्शन जांचें।");
        }

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order, and the first failure shows its toast and stops. For
                // example, account number "12345678" has 8 characters and fails the under-9 check.
                // An IFSC needs at least 11 characters, and longer values pass. Only emptiness and
                // length are checked, not the characters.
                if (bankname.getText().toString().equals("")) {
                    Config.toasty(ProfileActivity.this, getResources().getString(R.string.erbnkname));
                } else if (accountHolderName.getText().toString().equals("")) {
                    Config.toasty(ProfileActivity.this, getResources().getString(R.string.erbnkholder));
                } else if (acno.getText().toString().equals("")) {
                    Config.toasty(ProfileActivity.this, getResources().getString(R.string.eracno));
                } else if (acno.getText().toString().length() < 9) {
                    Config.toasty(ProfileActivity.this, getResources().getString(R.string.eracno));
                } else if (ifsccode.getText().toString().equals("")) {
                    Config.toasty(ProfileActivity.this, getResources().getString(R.string.erifsc));
                } else if (ifsccode.getText().toString().length() < 11) {
                    Config.toasty(ProfileActivity.this, getResources().getString(R.string.erifsclength));
                } else {
                    sendOTP();
                }
            }
        });
    }

    public void sendOTP() {
        progressDialog.show();
        // Four-digit code, checked locally against what the user types in
        otpserver = String.format("%04d", new SecureRandom().nextInt(10000));
        Call<SendOTPOutputModel> call = apiInterface.sendotp(loginDetails.getMobile(), otpserver, "");
        call.enqueue(new Callback<SendOTPOutputModel>() {
            @Override
            public void onResponse(Call<SendOTPOutputModel> call, Response<SendOTPOutputModel> response) {
                final SendOTPOutputModel data = response.body();
                // This logs the parsed body, or "null", at error level.
                Log.e("text", "" + data);
                progressDialog.dismiss();
                // The layout switches only when the body reports code 200; any other code just
                // closes the dialog and leaves the form showing with no message.
                if (data != null && data.getCode() == 200) {
                    llVerifyLayout.setVisibility(View.VISIBLE);
                    llAddAccountDetails.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<SendOTPOutputModel> call, Throwable t) {
                progressDialog.dismiss();
                Config.toastyerror(ProfileActivity.this, "Check your network connection.   | अपना नेटवर्क कनेक्शन जांचें।");
                call.cancel();
            }
        });
    }

    public void GetProfile() {
        // The request carries the user id and the session's access token.
        Call<MyProfileOutputModel> call = apiInterface.getProfileDetails(new MyProfileInputModel(userid, loginDetails.getApiAccessToken()));
        call.enqueue(new Callback<MyProfileOutputModel>() {
            @Override
            public void onResponse(Call<MyProfileOutputModel> call, Response<MyProfileOutputModel> response) {
                MyProfileOutputModel myProfileOutputModel = response.body();
                progressDialog.dismiss();
                // Retrofit gives a null body for non-2xx responses, so those close the dialog
                // without any message.
                if (myProfileOutputModel == null) return;
                // Status is compared as a number equal to 1; any other value shows the server's
                // msg and leaves the fields as they were.
                if (myProfileOutputModel.getStatus().equals(1)) {
                    ifsccode.setText(myProfileOutputModel.getIfsc());
                    bankname.setText(myProfileOutputModel.getBankName());
                    accountHolderName.setText(myProfileOutputModel.getAccountHolderName());
                    // Concatenating with "" turns the account number into text whatever type the
                    // model returns.
                    acno.setText("" + myProfileOutputModel.getAccountNumber());
                } else {
                    Config.toastyerror(ProfileActivity.this, myProfileOutputModel.getMsg());
                }
            }

            @Override
            public void onFailure(Call<MyProfileOutputModel> call, Throwable t) {
                progressDialog.dismiss();
                Config.toastyerror(ProfileActivity.this, "Check your network connection.   | अपना नेटवर्क कनेक्शन जांचें।");
                call.cancel();
            }
        });
    }

    public void UpdateProfile() {
        // The form is hidden once the code is sent, so these are the same values that passed the
        // add-button checks.
        UpdateProfileInputModel model = new UpdateProfileInputModel();
        model.setAccountHolderName(accountHolderName.getText().toString());
        model.setBankName(bankname.getText().toString());
        model.setApiAccessToken(loginDetails.getApiAccessToken());
        model.setIfsc(ifsccode.getText().toString());
        model.setAccountNumber(acno.getText().toString());
        // The id comes from loginDetails, which holds the same value as userid.
        model.setUserId(loginDetails.getId());
        Call<UpdateProfileOutputUpdate> call = apiInterface.updateProfile("bank_details", model);
        call.enqueue(new Callback<UpdateProfileOutputUpdate>() {
            @Override
            public void onResponse(Call<UpdateProfileOutputUpdate> call, Response<UpdateProfileOutputUpdate> response) {
                UpdateProfileOutputUpdate updateProfileOutput = response.body();
                progressDialog.dismiss();
                if (updateProfileOutput == null) return;
                String msg = updateProfileOutput.getMessage();
                // Status is compared as the string "200", unlike GetProfile's numeric 1. On
                // success the screen finishes; otherwise the server message is shown and the
                // verify layout stays, so the user can try again.
                if (updateProfileOutput.getStatus().equals("200")) {
                    Config.toasty(ProfileActivity.this, "Profile & bank info updated successfully. | \u092a\u094d\u0930\u094b\u092b\u093c\u093e\u0907\u0932 \u0914\u0930 \u092c\u0948\u0902\u0915 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0938\u092b\u0932\u0924\u093e\u092a\u0942\u0930\u094d\u0935\u0915 \u0905\u092a\u0921\u0947\u091f \u0915\u0940 \u0917\u0908\u0964");
                    ProfileActivity.this.finish();
                } else {
                    Config.toastyerror(ProfileActivity.this, msg);
                }
            }

            @Override
            public void onFailure(Call<UpdateProfileOutputUpdate> call, Throwable t) {
                progressDialog.dismiss();
                Config.toastyerror(ProfileActivity.this, "Check your network connection.   | अपना नेटवर्क कनेक्शन जांचें।");
                call.cancel();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar menu items
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate arrives as android.R.id.home; finishing returns to
            // the previous screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
