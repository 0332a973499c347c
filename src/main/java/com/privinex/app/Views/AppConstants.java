/*
 * Four shared string constants whose values label notification categories: main, jackpot, starline
 * and general game.
 */
package com.privinex.app.Views;

public class AppConstants {

    public static final String MAIN_MARKET = "main_notification";
    public static final String JACKPOT_MARKET = "jackpot_notification";
    public static final String STAR_MARKET = "starline_notification";
    public static final String COMMON = "game_notification";
}
