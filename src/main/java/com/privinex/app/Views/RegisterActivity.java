/*
 * Collects four sign-up fields and posts them through doRegister. The click handler refuses if any
 * field is empty; otherwise it shows the progress dialog and calls RegisterAPI. The callback
 * dismisses the dialog in every case and closes the screen only when the reply's status is 200.
 * Closing the screen returns the user to the login screen.
 */
package com.privinex.app.Views;

import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.privinex.app.InputOutputModel.output_model.RegisterOutputModel;
import com.privinex.app.R;
import com.privinex.app.Utilities.APIInterface;
import com.privinex.app.Utilities.Config;
import com.privinex.app.Utilities.ProgressDialog;
import com.privinex.app.Utilities.RetrofitClientInstance;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-up screen opened from the login screen: sends the new account's name, username, mobile and
 * password, and goes back to the login screen once the backend has created it.
 */
public class RegisterActivity extends AppCompatActivity {

    /**
     * Read only as text and sent exactly as typed, with no trimming.
     */
    EditText name, username, mobile, passwrd;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        name = findViewById(R.id.name);
        username = findViewById(R.id.username);
        mobile = findViewById(R.id.mobile);
        passwrd = findViewById(R.id.passwrd);
        progressDialog = new ProgressDialog(this, R.style.AlertDialogCustom);
        // The login link just finishes, since this screen is opened from the login screen.
        findViewById(R.id.login).setOnClickListener(v -> finish());
        findViewById(R.id.registerbtn).setOnClickListener(v -> {
            // All four fields are required. Any empty one shows the error and sends nothing.
            if (name.getText().toString().equals("") || username.getText().toString().equals("")
                    || mobile.getText().toString().equals("") || passwrd.getText().toString().equals("")) {
                Config.toastyerror(this, getString(R.string.erfields));
            } else {
                // Shown here, before the call; both callbacks dismiss it.
                progressDialog.show();
                RegisterAPI();
            }
        });
    }

    /**
     * Reads the fields at call time, so any edits made after the click are what get sent.
     */
    public void RegisterAPI() {
        RetrofitClientInstance.getClient().create(APIInterface.class)
                .doRegister(name.getText().toString(), username.getText().toString(),
                        mobile.getText().toString(), passwrd.getText().toString())
                .enqueue(new Callback<RegisterOutputModel>() {
                    @Override
                    public void onResponse(@NonNull Call<RegisterOutputModel> call, @NonNull Response<RegisterOutputModel> response) {
                        progressDialog.dismiss();
                        RegisterOutputModel registered = response.body();
                        // getStatus is an Integer, so it is null-checked before the comparison
                        // unboxes it. A null status falls through to the message branch.
                        if (registered != null && registered.getStatus() != null && registered.getStatus() == 200) {
                            Config.toastysuccess(RegisterActivity.this, registered.getMsg());
                            // Finishing returns to the login screen that opened this one.
                            finish();
                        } else if (registered != null) {
                            Config.toastyerror(RegisterActivity.this, registered.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<RegisterOutputModel> call, @NonNull Throwable t) {
                        // The spinner is dismissed so that the form can be used again; no message
                        // is shown for a failed call.
                        progressDialog.dismiss();
                        call.cancel();
                    }
                });
    }
}
