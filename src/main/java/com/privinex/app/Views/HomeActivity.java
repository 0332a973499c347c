package com.privinex.app.Views;

import androidx.appcompat.app.AppCompatActivity;

public class HomeActivity extends AppCompatActivity {

    // The API token RetrofitClientInstance sends as authorization_token; "" sends none.
    public static String token = "";
}
