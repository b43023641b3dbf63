/*
 * Launches TitleScreen as the package's launcher would and checks its images, that both the help
 * button and the Help menu item open CheatSheet, and that Ok in the Set Difficulty dialog starts
 * FlashCards with the chosen row stored in FlashCards.difficulty. The play helper is also used by
 * FlashCardsTest to begin a game through the dialog.
 */
package com.GarviRex.Hiragana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TitleScreenTest {

    static int drawableOf(ImageView view) {
        // Compares the resource id a drawable was made from, since drawable objects can't be
        // compared directly.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static TitleScreen launch() {
        // The package's launch intent resolves to its launcher activity, so building with it
        // starts the app as a user would.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.GarviRex.Hiragana");
        return Robolectric.buildActivity(TitleScreen.class, launcher).setup().get();
    }

    @Test
    public void startShowsTheMainScreen() {
        TitleScreen title = launch();
        assertEquals(R.drawable.main_menu_bg, drawableOf(title.findViewById(R.id.imageViewMainScreen)));
        assertEquals(R.drawable.version, drawableOf(title.findViewById(R.id.imageViewVersion)));
        assertEquals(R.drawable.help, drawableOf(title.findViewById(R.id.imageButtonHelp)));
        assertEquals(R.drawable.play, drawableOf(title.findViewById(R.id.imageButtonPlay)));
    }

    @Test
    public void helpButtonOpensTheCheatSheet() {
        TitleScreen title = launch();
        title.findViewById(R.id.imageButtonHelp).performClick();
        Intent started = shadowOf(title).getNextStartedActivity();
        assertEquals(CheatSheet.class.getName(), started.getComponent().getClassName());

        CheatSheet sheet = Robolectric.buildActivity(CheatSheet.class, started).setup().get();
        View table = sheet.findViewById(R.id.cheat_sheet);
        assertEquals(R.drawable.cheat_sheet, shadowOf(table.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.flash_0_b, drawableOf(sheet.findViewById(R.id.imageView00)));
        assertEquals(R.drawable.flash_29_b, drawableOf(sheet.findViewById(R.id.imageView29)));
    }

    @Test
    public void helpMenuItemOpensTheCheatSheet() {
        TitleScreen title = launch();
        RoboMenu menu = new RoboMenu(title);
        title.onCreateOptionsMenu(menu);
        assertEquals("Help", menu.getItem(0).getTitle());
        title.onOptionsItemSelected(menu.getItem(0));
        assertEquals(CheatSheet.class.getName(), shadowOf(title).getNextStartedActivity().getComponent().getClassName());

        // Id 42 matches no menu item, so the screen is expected to report it unhandled.
        assertFalse(title.onOptionsItemSelected(new RoboMenuItem(42)));
    }

    /** Opens the dialog, taps the given row (none when negative) and Ok; returns what Ok started. */
    static Intent play(int row) {
        TitleScreen title = launch();
        title.findViewById(R.id.imageButtonPlay).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Set Difficulty", shadowOf(dialog).getTitle());
        assertEquals(R.drawable.icon, drawableOf(dialog.findViewById(android.R.id.icon)));
        // One row for each of the five difficulties FlashCards knows.
        assertEquals(5, shadowOf(dialog).getItems().length);
        // A negative row taps Ok without choosing, leaving the stored difficulty as it was.
        if (row >= 0) {
            shadowOf(dialog).clickOnItem(row);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs work posted to the main looper so that whatever Ok starts has been recorded before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void playSetsTheDifficultyAndOkStartsTheGame() {
        // The field is static, so it is reset to 0 here to show that the dialog, not an earlier
        // test, sets it to 3.
        FlashCards.difficulty = 0;
        Intent started = play(3);
        assertEquals(3, FlashCards.difficulty);
        assertEquals(FlashCards.class.getName(), started.getComponent().getClassName());

        // Ok with no row picked must keep the 3 stored by the previous call.
        play(-1);
        assertEquals(3, FlashCards.difficulty);
    }
}
