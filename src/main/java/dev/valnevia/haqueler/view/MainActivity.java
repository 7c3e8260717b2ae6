/*
 * Main screen activity that runs the base activity setup and then shows the activity_main layout.
 */
package dev.valnevia.haqueler.view;

import android.os.Bundle;

import activity.BaseActivity;

import meep.games.skins.roblox.R;

public final class MainActivity extends BaseActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(
        R.layout.activity_main);
  }
}
