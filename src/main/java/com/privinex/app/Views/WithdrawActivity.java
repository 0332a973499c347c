package com.privinex.app.Views;

import androidx.appcompat.app.AppCompatActivity;

// Placeholder that the wallet/history issue grows into the withdraw screen; HomeFragment and MyPointsActivity start it.
public class WithdrawActivity extends AppCompatActivity {
}
