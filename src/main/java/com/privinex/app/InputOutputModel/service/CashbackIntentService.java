/*
 * On each start, this service fetches the current Firebase Instance ID token and sends it,
 * together with the device's ANDROID_ID, through APIInterface.addfirebasetoken. When the server
 * replies with status 1, it records in SessionManager that the token was sent. The work is a chain
 * of two asynchronous callbacks: the Firebase task listener starts the Retrofit call, and the
 * Retrofit callback updates the session. onHandleIntent only registers the first listener and
 * returns, so the lookup and the upload finish after it has returned. A failure at any step ends
 * the chain and leaves the sent flag untouched.
 */
package com.privinex.app.InputOutputModel.service;

import android.app.IntentService;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.privinex.app.InputOutputModel.CommonModel;
import com.privinex.app.Utilities.APIInterface;
import com.privinex.app.Utilities.AppSignatureHelper;
import com.privinex.app.Utilities.RetrofitClientInstance;
import com.privinex.app.Utilities.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CashbackIntentService extends IntentService {

    /**
     * Set again on every handled intent and read later by the Retrofit success callback.
     */
    private SessionManager sessionManager;

    static final String CASHBACK_INFO = "cashback_info";
    public CashbackIntentService() {
        super("Cashback IntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Built here rather than in the constructor, because a Service gets its usable Context
        // only after the system attaches it, which happens after construction.
        sessionManager =new SessionManager(this);

        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        // A failed token lookup is only logged, and no request is made.
                        if (!task.isSuccessful()) {
                            Log.w(AppSignatureHelper.TAG, "getInstanceId failed", task.getException());
                            return;
                        }
                        // Get new Instance ID token
                        String token = task.getResult().getToken();
                        APIInterface apiService = RetrofitClientInstance.getClient().create(APIInterface.class);
                        String androidId = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                                Settings.Secure.ANDROID_ID);
                        Call<CommonModel> call = apiService.addfirebasetoken(androidId, "1", token);
                        call.enqueue(new Callback<CommonModel>() {
                            @Override
                            public void onResponse(Call<CommonModel> call, Response<CommonModel> response) {
                                CommonModel model = response.body();
                                // Retrofit returns a null body for non-2xx replies, so those
                                // replies end here with nothing recorded.
                                if (model == null) {
                                    return;
                                }
                                // Status is a boxed value, so null is turned into 0 first. Without
                                // this, the == 1 check below would unbox null and throw.
                                if (model.getStatus() == null) {
                                    model.setStatus(0);
                                }
                                if (model.getStatus() == 1) {
                                    Log.w("token", "sent");
                                    // Only status 1 marks the token as sent. Any other status
                                    // leaves the flag as it was.
                                    sessionManager.isFirebaseSent(true);

                                }

                            }


                            @Override
                            public void onFailure(Call<CommonModel> call, Throwable t) {
                                // Network or conversion failures cancel the call and leave the
                                // sent flag unchanged.
                                call.cancel();
                            }
                        });

                    }
                });
    }
}
