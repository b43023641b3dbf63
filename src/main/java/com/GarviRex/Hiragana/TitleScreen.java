/*
 * Title screen with two image buttons: help opens the CheatSheet screen, and play opens a
 * difficulty dialog. Picking a row in that dialog stores its index in the static
 * FlashCards.difficulty field, and pressing Ok then starts FlashCards, which shares that value.
 * The options menu's Help item takes the same help() path as the help button.
 */
package com.GarviRex.Hiragana;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

public class TitleScreen extends Activity implements View.OnClickListener {
    ImageButton imageButtonHelp;
    ImageButton imageButtonPlay;
    /**
     * Menu.FIRST gives the Help item the id that onOptionsItemSelected matches against.
     */
    private static final int MENU_HELP = Menu.FIRST;
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        imageButtonHelp = findViewById(R.id.imageButtonHelp);
        imageButtonHelp.setOnClickListener(this);
        
        imageButtonPlay = findViewById(R.id.imageButtonPlay);
        imageButtonPlay.setOnClickListener(this);
        
    }

	@Override
	public void onClick(View src) {
		// Both buttons share this listener, so the view id decides which action runs, and clicks
		// from any other view do nothing.
		switch(src.getId())
		{
		case R.id.imageButtonHelp:
			
			help();
			
			break;
			
		case R.id.imageButtonPlay:
			
			setDifficulty();
			
			break;
		}
		
	}
	
	@Override
	   public boolean onCreateOptionsMenu(Menu menu) {
	      menu.add(Menu.NONE, MENU_HELP, Menu.NONE, "Help");
	    
	      return true;
	   }

	   @Override
	   public boolean onOptionsItemSelected(MenuItem item) {
	      boolean result = true;
	      switch (item.getItemId()) {
	         case MENU_HELP:
	        	 help();
	            break;

	         default:
	            // Returning false for ids this menu did not add leaves the item to other handlers.
	            result = false;
	            break;
	      }

	      return result;
	   }
	   
	   public void help()
	   {
		   Intent i = new Intent(this, CheatSheet.class);
		   startActivity(i);
	   }
	   
	   public void setDifficulty()
	   {
		   final CharSequence[] Difficulty = {"All Hiragana", "Monographs", "Diacritics", "Digraphs", "Digraphs w/ Diacritics"};
		   
		   AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		   alt_bld.setIcon(R.drawable.icon);
		   alt_bld.setTitle("Set Difficulty");
		   // The -1 means no row starts checked. Picking a row only records its index and leaves
		   // the dialog open, and the five ifs map rows 0 to 4 to the same numbers.
		   alt_bld.setSingleChoiceItems(Difficulty, -1,  new DialogInterface.OnClickListener() {
		       public void onClick(DialogInterface dialog, int item) {
		    	   if(item == 0)
		    	   {
		    		   FlashCards.difficulty = 0;
		    	   }
		    	   if(item == 1)
		    	   {
		    		   FlashCards.difficulty = 1;
		    	   }
		    	   if(item == 2)
		    	   {
		    		   FlashCards.difficulty = 2;
		    	   }
		    	   if(item == 3)
		    	   {
		    		   FlashCards.difficulty = 3;
		    	   }
		    	   if(item == 4)
		    	   {
		    		   FlashCards.difficulty = 4;
		    	   }
		    	   
		       }
		   });
		   alt_bld.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
		        public void onClick(DialogInterface dialog, int whichButton) {
		        	// If no row was picked, FlashCards starts with whatever difficulty value was
		        	// stored before.
		        	Intent i = new Intent(getBaseContext(), FlashCards.class);
		        	startActivity(i);
		        }
		    });
		   
		   AlertDialog alert = alt_bld.create();
		   alert.show();
	   }
}
