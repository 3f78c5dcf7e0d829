/*
 * Builds and shows a feedback dialog on the activity reached through the holder, with Later and
 * Now buttons whose listeners each hold that activity.
 */
package com.privanex.mousesounds;

import android.app.AlertDialog;
import android.os.Build;
import android.widget.TextView;

final class FeedbackDialogTask
  implements Runnable
{
  private ActivityHolder owner;

  FeedbackDialogTask(ActivityHolder holder)
  {
    this.owner = holder;
  }

  @Override
  public final void run()
  {
    MainActivity activity = this.owner.parent.activity;
    // Set to 2 on every run, whatever its earlier value.
    activity.alertShownCount = 2;
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setTitle(R.string.app_name);
    builder.setIcon(R.drawable.icon);
    TextView textView = new TextView(activity);
    textView.setText(R.string.feedbackdescription2);
    builder.setView(textView);
    builder.setPositiveButton(R.string.later, new DialogPositiveListener(activity));
    builder.setNegativeButton(R.string.now, new RateDialogClickListener(activity));
    // setOnDismissListener is only available from API 17
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
    {
      builder.setOnDismissListener(new DialogDismissListener(activity));
      // Dismissing the ad overlay and switching the scene both sit inside the API 17 check, so
      // older devices show the dialog without either step.
      activity.dismissAdOverlay();
      activity.currentScene = "alertDialogScene";
    }
    builder.show();
  }
}
