package com.privinex.app.Views;

import androidx.appcompat.app.AppCompatActivity;

// Placeholder that the play/bids issue grows into the Starline list; HomeFragment's Starline starts it.
public class StarlineActivity extends AppCompatActivity {
}
