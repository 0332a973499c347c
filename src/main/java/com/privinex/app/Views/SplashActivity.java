package com.privinex.app.Views;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.privinex.app.BuildConfig;
import com.privinex.app.InputOutputModel.output_model.CheckVersionOutputModel;
import com.privinex.app.R;
import com.privinex.app.Utilities.APIInterface;
import com.privinex.app.Utilities.RetrofitClientInstance;
import com.privinex.app.Utilities.SessionManager;
import com.privinex.app.databinding.UpdateLayoutBinding;
import com.privinex.app.databinding.VersionTextBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: stores the server's version details, asks for an update when the server's version
 * code is newer than this build's, and otherwise opens the home screen for a logged-in user and the
 * login screen for anyone else.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Created in onCreate before the request is queued, so both callbacks can read it.
     */
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VersionTextBinding binding = VersionTextBinding.inflate(getLayoutInflater());
        binding.tvAppVersion.setText(getString(R.string.app_name) + "\nVersion " + BuildConfig.VERSION_NAME);
        binding.tvAppVersion.setGravity(Gravity.CENTER);
        setContentView(binding.getRoot());
        sessionManager = new SessionManager(this);

        // Runs once per launch. Every path ends either in next() or in the update dialog, which
        // has no way forward.
        RetrofitClientInstance.getClient().create(APIInterface.class).checkVersion().enqueue(new Callback<CheckVersionOutputModel>() {
            @Override
            public void onResponse(@NonNull Call<CheckVersionOutputModel> call, @NonNull Response<CheckVersionOutputModel> response) {
                // A response without a body, such as an HTTP error, stores nothing and carries on
                // as if no update were needed.
                CheckVersionOutputModel details = response.body();
                if (details == null) {
                    next();
                    return;
                }
                // Stored before the comparison, so the details are kept even when the update
                // dialog then blocks the app.
                sessionManager.setVersionDetails(details);
                // The server's "version" is the version code of its latest build.
                if (details.getVersion() != null && Integer.parseInt(details.getVersion()) > BuildConfig.VERSION_CODE) {
                    showUpdateDialog(details);
                } else {
                    // Example: server "42" against VERSION_CODE 41 shows the dialog. "41",
                    // anything lower, or a null version lands here.
                    next();
                }
            }

            @Override
            public void onFailure(@NonNull Call<CheckVersionOutputModel> call, @NonNull Throwable t) {
                // Offline: go on with the details stored last time.
                next();
            }
        });
    }

    private void next() {
        // finish() removes the splash from the back stack, so Back from the next screen leaves the
        // app.
        startActivity(new Intent(this, sessionManager.isLoggedIn() ? HomeActivity.class : LoginActivity.class));
        finish();
    }

    /** The update can't be skipped: Update opens the new build's link, closing leaves the app. */
    private void showUpdateDialog(CheckVersionOutputModel details) {
        Dialog dialog = new Dialog(this);
        UpdateLayoutBinding binding = UpdateLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        // Not cancelable, so neither Back nor a tap outside can dismiss it and fall through to
        // next().
        dialog.setCancelable(false);
        // The dialog stays open after this, so coming back from the browser still shows it.
        binding.btnUpdate.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(details.getApk()))));
        binding.imgClose.setOnClickListener(v -> finish());
        dialog.show();
    }
}
