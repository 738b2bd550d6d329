/*
 * Shows the end-of-round screen for a ten-question quiz round. It reads the static score
 * Quiz.totalC, picks a verdict message from it and offers two buttons. The Right view clears every
 * static round flag and counter in Quiz and starts the quiz again at the block chosen by
 * MainActivity.quizNo. The Left view returns to the menu activity and zeroes only the two
 * counters. An interstitial ad is requested here and is shown only if it has already finished
 * loading.
 */
package com.example.templatelyric;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

import the90s.william.R;

public class GameOver extends Activity {
	Random rand = new Random();
	TextView Left,Right,Score,Message;
	private InterstitialAd interstitial1;
    
	@Override  
	protected void onCreate( Bundle savedInstanceState) {  
	    super.onCreate( savedInstanceState);  
	    setContentView(R.layout.game_over);
	    
	    interstitial1 = new InterstitialAd(this);
		interstitial1.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest1 = new AdRequest.Builder().build();
		interstitial1.loadAd(adRequest1);
		displayInterstitial1();
	    

		final String fontPath = "fonts/effloresce.ttf";
		
		Left = (TextView)findViewById(R.id.Left); 
		Right = (TextView)findViewById(R.id.Right); 
		Score = (TextView)findViewById(R.id.Score);
		Message = (TextView) findViewById(R.id.Message);
		
    	Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);
		Left.setTypeface(tf);
		Right.setTypeface(tf);
		Score.setTypeface(tf);
		Message.setTypeface(tf);
		
		// totalC gains at most one per answer and never drops below 0, so it stays within 0 to 10
		// and these ranges cover every value; e.g. 7 gives "You passed!" and 6 gives
		// "Unacceptable!".
		if(Quiz.totalC >=7 && Quiz.totalC <10)
			Message.setText("You passed!");
		else if(Quiz.totalC <7)
			Message.setText("Unacceptable!");
		else if(Quiz.totalC ==10)
			Message.setText("Perfect!");
		
		Score.setText(""+Quiz.totalC);		
		
		Right.setOnClickListener(new View.OnClickListener() {
	    	public void onClick(View v) {
	    		Quiz.skip1 = false;
	    		Quiz.skip2 =false;
	    		Quiz.fiftyFiftyU = false;
	    		Quiz.totalDone =0;    
	    		Quiz.totalC =0;
	    		// Quiz number n starts at question index 10*(n-1), the same mapping Quiz.onCreate
	    		// applies again when it starts.
	    		if(MainActivity.quizNo ==1)
	  	    		Quiz.questionNo =0;
	  	    	else if (MainActivity.quizNo ==2)
	  	    		Quiz.questionNo = 10;
	  	    	else if(MainActivity.quizNo ==3)
	  	    		Quiz.questionNo =20; 
	  	    	else if(MainActivity.quizNo ==4)
	  	    		Quiz.questionNo =30; 
	  	    	else if(MainActivity.quizNo ==5)
	  	    		Quiz.questionNo =40; 
	    		Intent myIntent2 = new Intent (GameOver.this,Quiz.class);
	    		GameOver.this.startActivity(myIntent2); 	
	    	}
	    	
		} );
		
			// Only the counters are zeroed here, because the menu clears the helper flags itself
			// when a quiz is picked.
			Left.setOnClickListener(new View.OnClickListener() {
		    	public void onClick(View v) {
		    	
		    		Intent myIntent3 = new Intent (GameOver.this,MainActivity.class);
		    		GameOver.this.startActivity(myIntent3); 
		    		Quiz.totalDone =0;    
		    		Quiz.totalC =0;
		    	}
				
			} );
	}
	
	@Override  
	public boolean onCreateOptionsMenu(Menu menu) {  
	    return true;  
	}  
	/**
	 * Does nothing unless the ad has finished loading.
	 */
	public void displayInterstitial1() {
	    if (interstitial1.isLoaded()) {
	      interstitial1.show();
	    }
	  }
}
