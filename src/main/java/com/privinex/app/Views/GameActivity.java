package com.privinex.app.Views;

import androidx.appcompat.app.AppCompatActivity;

// Placeholder that the play/bids issue grows into the game-type screen; HomeFragment's Play starts it.
public class GameActivity extends AppCompatActivity {
}
