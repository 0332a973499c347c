/*
 * Fetches the starline games once, when the screen is created, and lists them top to bottom. A
 * progress dialog covers the wait, and each callback dismisses it first. A response with a body
 * fills the list through StarlineAdp, which gets the records and the value of SessionManager's
 * getdmac. A failed call leaves the list empty and shows an error toast.
 */
package com.privinex.app.Views;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privinex.app.InputOutputModel.output_model.starline.StarlineGameOutputModel;
import com.privinex.app.R;
import com.privinex.app.RecyclerAdapter.StarlineAdp;
import com.privinex.app.Utilities.APIInterface;
import com.privinex.app.Utilities.Config;
import com.privinex.app.Utilities.ProgressDialog;
import com.privinex.app.Utilities.RetrofitClientInstance;
import com.privinex.app.Utilities.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The day's starline games (from HomeFragment's starline tile), with their results and state; an
 * open game's Play opens StarlineSubmitActivity. Demo accounts see no Play, as on the home list.
 */
public class StarlineActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starline);
        ((TextView) findViewById(R.id.title)).setText(R.string.starline);
        RecyclerView games = findViewById(R.id.recyclerView);
        games.setLayoutManager(new LinearLayoutManager(this));
        // Shown before the request is queued, so it stays up for the whole call and comes down in
        // whichever callback runs.
        ProgressDialog progressDialog = new ProgressDialog(this, R.style.AlertDialogCustom);
        progressDialog.show();
        RetrofitClientInstance.getClient().create(APIInterface.class).getStarlineGames().enqueue(new Callback<StarlineGameOutputModel>() {
            @Override
            public void onResponse(Call<StarlineGameOutputModel> call, Response<StarlineGameOutputModel> response) {
                progressDialog.dismiss();
                // Retrofit gives a null body for an unsuccessful HTTP status, so such an answer
                // leaves the list without an adapter and shows no message.
                if (response.body() != null) {
                    games.setAdapter(new StarlineAdp(StarlineActivity.this, response.body().getRecords(),
                            new SessionManager(StarlineActivity.this).getdmac()));
                }
            }

            @Override
            public void onFailure(Call<StarlineGameOutputModel> call, Throwable t) {
                progressDialog.dismiss();
                // The toast carries the same message in English and in Hindi.
                Config.toastyerror(StarlineActivity.this, "Check your network connection. | अपना नेटवर्क कनेक्शन जांचें।");
            }
        });
    }
}
