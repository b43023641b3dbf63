/*
 * Shows a static reference screen whose whole content comes from the cheat_sheet layout resource.
 */
package com.GarviRex.Hiragana;

import android.app.Activity;
import android.os.Bundle;

public class CheatSheet extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cheat_sheet);
    }
}
