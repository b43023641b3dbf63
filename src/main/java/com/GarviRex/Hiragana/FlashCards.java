package com.GarviRex.Hiragana;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FlashCards extends Activity implements View.OnClickListener {
    // Set by TitleScreen's Set Difficulty dialog: 0 All Hiragana, 1 Monographs, 2 Diacritics,
    // 3 Digraphs, 4 Digraphs w/ Diacritics.
    static int difficulty = 0;
    private static final int[] FIRST_CARD = {0, 0, 46, 71, 92};
    private static final int[] LAST_CARD = {106, 45, 70, 91, 106};

    TextView textViewCard;
    TextView textViewRemain;
    TextView textViewScore;
    ImageButton[] imageButtons = new ImageButton[3];
    ArrayList<Integer> deck = new ArrayList<Integer>();
    Random random = new Random();
    int dealt;
    int answer;
    int score;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game);

        textViewCard = findViewById(R.id.textView1);
        textViewRemain = findViewById(R.id.textViewRemain);
        textViewScore = findViewById(R.id.textViewScore);

        LinearLayout linearLayout1 = findViewById(R.id.linearLayout1);
        for (int i = 0; i < imageButtons.length; i++) {
            imageButtons[i] = new ImageButton(this);
            imageButtons[i].setOnClickListener(this);
            linearLayout1.addView(imageButtons[i]);
        }

        for (int card = FIRST_CARD[difficulty]; card <= LAST_CARD[difficulty]; card++) {
            deck.add(card);
        }
        Collections.shuffle(deck, random);
        deal();
    }

	@Override
	public void onClick(View src) {
		if(src == imageButtons[answer])
		{
			score++;
		}
		dealt++;
		deal();
	}

	/**
	 * Shows the face of the next card in the deck and its answer on one of the three buttons,
	 * beside two wrong answers of the same difficulty; shows the back of a card when the deck is done.
	 */
	public void deal()
	{
		textViewRemain.setText("Remaining: " + (deck.size() - dealt));
		textViewScore.setText("Score: " + score);

		if(dealt == deck.size())
		{
			textViewCard.setBackgroundResource(drawable("flash_card_back"));
			for(ImageButton imageButton : imageButtons)
			{
				imageButton.setVisibility(View.GONE);
			}
			return;
		}

		int card = deck.get(dealt);
		textViewCard.setBackgroundResource(drawable("flash_" + card + "_a"));

		ArrayList<Integer> others = new ArrayList<Integer>(deck);
		others.remove(Integer.valueOf(card));
		Collections.shuffle(others, random);

		answer = random.nextInt(imageButtons.length);
		for(int i = 0; i < imageButtons.length; i++)
		{
			if(i == answer)
			{
				imageButtons[i].setImageResource(drawable("flash_" + card + "_b"));
			}
			else
			{
				imageButtons[i].setImageResource(drawable("flash_" + others.remove(0) + "_c_filler"));
			}
		}
	}

	private int drawable(String name)
	{
		return getResources().getIdentifier(name, "drawable", getPackageName());
	}
}
