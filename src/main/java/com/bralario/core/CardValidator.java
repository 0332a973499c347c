package com.bralario.core;

public class CardValidator {
    /** A card number of 12 to 19 digits that passes the Luhn check. */
    public static boolean isValidCard(String number) {
        if (!number.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            // Every second digit from the right is doubled. Subtracting 9 equals adding its
            // digits, e.g. 8 → 16 → 7.
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
