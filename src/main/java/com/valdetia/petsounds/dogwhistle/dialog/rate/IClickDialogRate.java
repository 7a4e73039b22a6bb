package com.valdetia.petsounds.dogwhistle.dialog.rate;

/**
 * Answers of the rating dialog: "Not now", "Rate us" with four or five stars, and "Rate us" with
 * one to three stars.
 */
public interface IClickDialogRate {
    void later();

    void rate();

    void send();
}
