/*
 * Shows the balance and support number passed in by the caller, reads an amount, and sends one
 * withdraw request per button press. onCreate wires the views and shares the progress dialog and
 * amount field with WithdrawAPI. WithdrawAPI reads the saved login's id and token from
 * SessionManager and posts the amount text. A status of "1" toasts the server's message and closes
 * the screen; any other answer toasts its message and keeps the screen open for another try.
 */
package com.privinex.app.Views;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.privinex.app.InputOutputModel.UpdatedWalletBalance;
import com.privinex.app.InputOutputModel.output_model.LoginOutputModel;
import com.privinex.app.R;
import com.privinex.app.Utilities.APIInterface;
import com.privinex.app.Utilities.Config;
import com.privinex.app.Utilities.ProgressDialog;
import com.privinex.app.Utilities.RetrofitClientInstance;
import com.privinex.app.Utilities.SessionManager;
import com.privinex.app.databinding.ActivityWithdrawBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the backend to pay points out to the user's bank account. The balance ("points") and the
 * support number ("mobile", which opens the dialer) come from MyPointsActivity or HomeFragment;
 * the backend refuses more than the balance.
 */
public class WithdrawActivity extends AppCompatActivity {

    EditText amount;
    ProgressDialog progressDialog;
    String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and then set as the content; the views are still found by id
        // below, since this binding class holds no view fields.
        ActivityWithdrawBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_withdraw, null, false);
        setContentView(binding.getRoot());
        mobile = getIntent().getStringExtra("mobile");
        ((TextView) findViewById(R.id.bal)).setText(getIntent().getStringExtra("points"));
        ((TextView) findViewById(R.id.mobile)).setText(mobile);
        amount = findViewById(R.id.amount);
        progressDialog = new ProgressDialog(this, R.style.AlertDialogCustom);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // The stored number goes into a tel: URI and ACTION_DIAL, which opens the dialer with it
        // rather than placing the call.
        findViewById(R.id.mobile).setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile))));
        // Each press shows the dialog and sends one request; the callbacks in WithdrawAPI are what
        // dismiss it.
        findViewById(R.id.withdrawbtn).setOnClickListener(v -> {
            progressDialog.show();
            WithdrawAPI();
        });
    }

    public void WithdrawAPI() {
        LoginOutputModel login = new SessionManager(this).getLoginDetails();
        // The amount text is sent as typed, with no local check, so the backend's reply message is
        // what the user sees for a bad value.
        RetrofitClientInstance.getClient().create(APIInterface.class)
                .withdrawPoints(login.getId(), login.getApiAccessToken(), amount.getText().toString())
                .enqueue(new Callback<UpdatedWalletBalance>() {
                    @Override
                    public void onResponse(@NonNull Call<UpdatedWalletBalance> call, @NonNull Response<UpdatedWalletBalance> response) {
                        progressDialog.dismiss();
                        UpdatedWalletBalance answer = response.body();
                        // Success is the status string "1"; a null status fails this test and
                        // falls to the error toast below.
                        if (answer != null && "1".equals(answer.getStatus())) {
                            Config.toastysuccess(WithdrawActivity.this, answer.getMessage());
                            finish();
                        } else if (answer != null) {
                            Config.toastyerror(WithdrawActivity.this, answer.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<UpdatedWalletBalance> call, @NonNull Throwable t) {
                        progressDialog.dismiss();
                        // No toast is shown on failure, so the screen just stays open with the
                        // amount still entered.
                        call.cancel();
                    }
                });
    }
}
