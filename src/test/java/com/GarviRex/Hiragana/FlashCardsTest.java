/*
 * Drives FlashCards under Robolectric and reads each drawable back to the resource name it was
 * made from, so a test can tell which card is on show and which answers the buttons hold. Card
 * numbers are parsed from names such as "flash_17_a". FlashCards.difficulty is a static field read
 * in onCreate, so each test sets it, or goes through the title screen's dialog, before building
 * the activity.
 */
package com.GarviRex.Hiragana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlashCardsTest {

    static String text(FlashCards game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    static String drawableName(FlashCards game, android.graphics.drawable.Drawable drawable) {
        return game.getResources().getResourceEntryName(shadowOf(drawable).getCreatedFromResId());
    }

    static String face(FlashCards game) {
        return drawableName(game, game.findViewById(R.id.textView1).getBackground());
    }

    static int cardOnShow(FlashCards game) {
        // For "flash_17_a" this gives 17; on the back, "flash_card_back", parsing "card" would
        // throw, so call it only while a face is shown.
        return Integer.parseInt(face(game).split("_")[1]);
    }

    @Test
    public void okStartsTheGameAtTheChosenDifficulty() {
        FlashCards game = Robolectric.buildActivity(FlashCards.class, TitleScreenTest.play(1)).setup().get();
        int card = cardOnShow(game);
        // Difficulty 1 spans cards 0 to 45, so the deck holds 46 and none has been dealt yet.
        assertTrue(card >= 0 && card <= 45);
        assertEquals("Remaining: 46", text(game, R.id.textViewRemain));
        assertEquals("Score: 0", text(game, R.id.textViewScore));

        Set<String> answers = new HashSet<String>();
        for (int i = 0; i < 3; i++) {
            String answer = drawableName(game, game.imageButtons[i].getDrawable());
            int other = Integer.parseInt(answer.split("_")[1]);
            assertTrue(other >= 0 && other <= 45);
            // Only the answer button shows the face card's "_b" image; the other two show
            // "_c_filler" images of other cards.
            assertEquals(i == game.answer ? "flash_" + card + "_b" : "flash_" + other + "_c_filler", answer);
            answers.add(answer);
        }
        // The fillers come from the deck minus the face card, each taken once, so all three names
        // differ.
        assertEquals(3, answers.size());
    }

    @Test
    public void rightButtonScoresWrongOneDoesNotAndBothDealTheNextCard() {
        FlashCards.difficulty = 4;
        FlashCards game = Robolectric.buildActivity(FlashCards.class).setup().get();
        int first = cardOnShow(game);
        assertTrue(first >= 92 && first <= 106);

        game.imageButtons[game.answer].performClick();
        assertEquals("Score: 1", text(game, R.id.textViewScore));
        // Difficulty 4 spans cards 92 to 106, 15 cards, and one has now been dealt.
        assertEquals("Remaining: 14", text(game, R.id.textViewRemain));
        int second = cardOnShow(game);
        assertNotEquals(first, second);

        // One past the answer, wrapping at 3, is always a wrong button.
        game.imageButtons[(game.answer + 1) % 3].performClick();
        assertEquals("Score: 1", text(game, R.id.textViewScore));
        assertEquals("Remaining: 13", text(game, R.id.textViewRemain));
        assertNotEquals(second, cardOnShow(game));
    }

    @Test
    public void theEndOfTheDeckShowsTheBackAndTheFinalScore() {
        FlashCards.difficulty = 2;
        FlashCards game = Robolectric.buildActivity(FlashCards.class).setup().get();
        Set<Integer> seen = new HashSet<Integer>();
        // Difficulty 2 spans cards 46 to 70, 25 cards: the first 10 are answered right and the
        // other 15 wrong, so the score ends at 10.
        for (int i = 0; i < 25; i++) {
            seen.add(cardOnShow(game));
            game.imageButtons[i < 10 ? game.answer : (game.answer + 1) % 3].performClick();
        }
        assertEquals(25, seen.size());
        assertEquals("flash_card_back", face(game));
        assertEquals("Remaining: 0", text(game, R.id.textViewRemain));
        assertEquals("Score: 10", text(game, R.id.textViewScore));
        for (int i = 0; i < 3; i++) {
            assertEquals(View.GONE, game.imageButtons[i].getVisibility());
        }
    }
}
