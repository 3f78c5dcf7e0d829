package com.privanex.mousesounds;

import android.app.AlertDialog;

/**
 * The first-run consent form, which can't be cancelled: one of its three choices must be made.
 * Run it on the UI thread.
 */
final class ConsentFormTask implements Runnable {

    private final MainActivity activity;

    ConsentFormTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ConsentChoiceListener listener = new ConsentChoiceListener(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.information);
        builder.setMessage(activity.getString(R.string.consent_text) + "\n\n" + activity.getString(R.string.you_will_still));
        // Each button text matches the string ConsentChoiceListener stores for that choice.
        builder.setPositiveButton("I accept", listener);
        builder.setNeutralButton(R.string.if_you_are_under, listener);
        builder.setNegativeButton(R.string.if_you_dont_want, listener);
        // Not cancellable, so neither back nor a tap outside can close it and leave consentMode at
        // 0.
        builder.setCancelable(false);
        builder.show();
    }
}
