/*
 * Runs one round of a ten-question multiple-choice quiz; each question is a song title, and its
 * answer is the artist at the same index of answers. onCreate sets the static questionNo to the
 * chosen quiz's first index. quizzing() then draws one question: it puts the right artist in a
 * random slot and distinct random names in the others, and attaches listeners. Those listeners
 * score the tap, advance questionNo and totalDone, and call quizzing() again until ten questions
 * are done, when GameOver starts. The score, counters and once-per-round helper flags are static,
 * so the menu and GameOver can read and reset them.
 */
package com.example.templatelyric;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

import the90s.william.R;

public class Quiz  extends Activity{

	TextView AnswerA,AnswerB,AnswerC,AnswerD,Question,tSkip1,tSkip2,fiftyFifty,Points;
	/**
	 * Slot of the right artist for the current question, counted from 1 (1 = AnswerA, 4 =
	 * AnswerD).
	 */
	int correctA;
	 Random rand = new Random();
	/**
	 * The four displayed choices. Entries from the previous question stay until they are
	 * overwritten, so the distinctness checks below also compare against them.
	 */
	String[] ans = new String[]{"","","",""};
	 /**
	  * Index into both questions and answers; questions[i] pairs with answers[i].
	  */
	 static int questionNo =0;
	 /**
	  * Round score: one point is added for each correct answer and one taken away for each wrong
	  * one, never going below 0.
	  */
	 static int totalC =0;
	 /**
	  * Questions answered or skipped this round; reaching 10 ends the round.
	  */
	 static int totalDone =0;
	 /**
	  * Counts the choices hidden by the current fifty-fifty click; it only matters within that one
	  * click.
	  */
	 int totalW =0;
	 static boolean fiftyFiftyU = false;   
	 static boolean skip1=false;
	 static boolean skip2= false;
	 private InterstitialAd interstitial;
	 
	 String[] answers = new String[]{
			"Wilson Phillips","Bell Biv Devoe","Roxette",
			"Sinead O'Connor","Phil Collins","Billy Idol","Madonna",
			"Mariah Carey","Jon Bon Jovi","En Vogue","Michael Bolton",
			"Paula Abdul","Allanah Myles","Technotronic","Bell Biv Devoe",
			"Maxi Priest","Janet Jackson","Heart","Linda Ronstadt and Aaron Neville",
			"Wilson Phillips","Nelson","Johnny Gill","Calloway"
			,"Lisa Stansfield","Seduction","Sweet Sensatation","Snap"
			,"Glenn Mederios feat. Bobby Brown","Taylor Dayne","Jane Child"
			,"Poison","Rod Stewart","New Kids on the Block","Billy Joel","Roxette"
			,"B-52's","Linear","Janet Jackson","Tommy Page","Janet Ingram"
			,"Janet Jackson","Vanilla Ice","Soul II Soul","Luther Vandross","M.C. Hammer"
			,"Jody Watley","Michel'le","Milli Vanilli","Taylor Dayne","Janet Jackson"};
	 
	 String[] questions = new String[]{
			"Hold On","Poison","It Must Have Been Love","Nothing Compares 2 U"
			,"Another Day In Paradise","Cradle of Love","Vogue","Vision of Love"
			,"Blaze of Glory","Hold On","How Am I Supposed to Live WIthout You"
			,"Opposites Attract", "Black Velvet","Pump Up the Jam","Do Me!"
			, "Close to You", "Escapade", "All I Wanna Do iIs Make Love to You"
			,"Don't Know Much","Release Me", "(Can't Live Without Your) Love and Affection"
			, "Rub You the Right Way","I Wanna be Rich", "All Around the World"
			, "Two to Make it Right", "If Wishes Came True", "The Power"
			, "She Ain't Worth it", "Love Will Lead You Back", "Don't Wanna Fall in Love"
			, "Unskiny Bop", "Downtown Train", "Step by Step"
			, "We Didn't Start the Fire", "Dangeous", "Roam"
			, "Sending All My Love", "Rhythm Nation", "I'll be Your Everything"
			, "I don't have a Heart", "Alright", "Ice Ice Baby"
			, "Back to Life", "Here and Now", "Have You Seen Her"
			, "Everything", "No More Lies", "Blame it on the Rain"
			, "With Every Beat of my Heart", "Come Back to Me"};
	 
	 /**
	  * Redraws the screen for questions[questionNo] and rebinds every listener. onCreate calls it
	  * once, then each answer or skip listener calls it again after the counters have moved on.
	  */
	 public void quizzing() {
		// Gives a one-in-four chance per question of showing an interstitial, if one has loaded.
		int ran = rand.nextInt(4);
	    if(ran ==0){
			displayInterstitial();    
	    }	
		// Brings back any choices hidden by a fifty-fifty on the previous question.
		AnswerA.setVisibility(View.VISIBLE);
		AnswerB.setVisibility(View.VISIBLE);
		AnswerC.setVisibility(View.VISIBLE);
		AnswerD.setVisibility(View.VISIBLE);
		Points.setText("Points: " + totalC);
		// e.g. correctA 3 puts the right artist in ans[2], which AnswerC shows.
		correctA = rand.nextInt(4) +1;  
		// Fill the other slots with random wrong answers that differ from the right one and each other
		for(int x = 0; x<4;x++){
			if(x != correctA-1){
				do{
				// The == checks compare references. Equal string literals are the same interned
				// object, so a repeat of the right artist's name elsewhere in answers is rejected
				// as well. The draw repeats until the slot differs from the right artist and from
				// the other three slots.
				int var = rand.nextInt(answers.length);
				ans[x] = answers[var];
				}while(ans[x] == answers[questionNo] || ans[x] == ans[(x+1)%4] || ans[x] == ans[(x+2)%4] || ans[x] == ans[(x+3)%4]);
			}
			
			else if(x == correctA-1){
				ans[x] = answers[questionNo];
			}
				}
		AnswerA.setText(""+ans[0]);  
		AnswerB.setText(""+ans[1]);  
		AnswerC.setText(""+ans[2]);  
		AnswerD.setText(""+ans[3]);  
		Question.setText(""+questions[questionNo]);
		// Each of the four answer listeners counts the question as done and advances questionNo
		// before scoring, so quizzing() shows the next question. It then toasts the result,
		// changes totalC, and either draws the next question or, on the tenth, starts GameOver.
		AnswerA.setOnClickListener(new View.OnClickListener() {
	    	public void onClick(View v) {
	    		totalDone++;
	    		questionNo++;
	    		if(correctA == 1)
	    			{
	    			Toast.makeText(Quiz.this.getApplicationContext(), "Correct!" , Toast.LENGTH_SHORT).show();
	    			totalC++;
	    			// e.g. after the tenth tap totalDone is 10, so no new question is drawn and
	    			// GameOver shows the final totalC.
	    			if(totalDone < 10)
	    				quizzing();
	    			if(totalDone == 10 ){
			    		Intent myIntent = new Intent (Quiz.this,GameOver.class);
			    		Quiz.this.startActivity(myIntent);
			    	}
	    			
	    			}
	    		
	    		else {
	    			Toast.makeText(Quiz.this.getApplicationContext(), "Incorrect!" , Toast.LENGTH_SHORT).show();
	    			// A wrong answer costs a point, but the score stops at 0; e.g. 0 stays 0 and 3
	    			// becomes 2.
	    			if(totalC != 0)
	    				totalC--;
	    			if(totalDone < 10)
	    				quizzing();
	    			if(totalDone == 10 ){
			    		Intent myIntent = new Intent (Quiz.this,GameOver.class);
			    		Quiz.this.startActivity(myIntent);
			    	}
	    		}
	    	}  
	    	
		} );
		AnswerB.setOnClickListener(new View.OnClickListener() {
	    	public void onClick(View v) {
	    		totalDone++;
	    		questionNo++;
	    		
	    		if(correctA == 2)
	    			{
	    			Toast.makeText(Quiz.this.getApplicationContext(), "Correct!" , Toast.LENGTH_SHORT).show();
	    			totalC++;
	    			if(totalDone < 10)
	    				quizzing();
	    			
	    			if(totalDone == 10 ){
			    		Intent myIntent = new Intent (Quiz.this,GameOver.class);
			    		Quiz.this.startActivity(myIntent);
			    	}
	    			}
	    		
	    		else {
	    			Toast.makeText(Quiz.this.getApplicationContext(), "Incorrect!" , Toast.LENGTH_SHORT).show();
	    			if(totalC != 0)
	    				totalC--;
	    			if(totalDone < 10)
	    				quizzing();
	    			if(totalDone == 10 ){
			    		Intent myIntent = new Intent (Quiz.this,GameOver.class);
			    		Quiz.this.startActivity(myIntent);
			    	}
	    		}
	    	}  
	    	
		} );
		AnswerC.setOnClickListener(new View.OnClickListener() {
	    	public void onClick(View v) {
	    		totalDone++;
	    		questionNo++;
	    		if(correctA == 3)
	    			{
	    			Toast.makeText(Quiz.this.getApplicationContext(), "Correct!" , Toast.LENGTH_SHORT).show();
	    			totalC++;
	    			if(totalDone < 10)
	    				quizzing();
	    			if(totalDone == 10 ){
			    		Intent myIntent = new Intent (Quiz.this,GameOver.class);
			    		Quiz.this.startActivity(myIntent);
			    	}
	    			}
	    		
	    		else {
	    			Toast.makeText(Quiz.this.getApplicationContext(), "Incorrect!" , Toast.LENGTH_SHORT).show();
	    			if(totalC != 0)
	    				totalC--;
	    			if(totalDone < 10)
	    				quizzing();
	    			if(totalDone == 10 ){
			    		Intent myIntent = new Intent (Quiz.this,GameOver.class);
			    		Quiz.this.startActivity(myIntent);
			    	}
	    		}
	    	}  
	    	
		} );
		
		AnswerD.setOnClickListener(new View.OnClickListener() {
	    	public void onClick(View v) {
	    		totalDone++;
	    		questionNo++;
	    		
	    		if(correctA == 4)
	    			{
	    			Toast.makeText(Quiz.this.getApplicationContext(), "Correct!" , Toast.LENGTH_SHORT).show();
	    			totalC++;
	    			if(totalDone < 10)
	    				quizzing();
	    			if(totalDone == 10 ){
			    		Intent myIntent = new Intent (Quiz.this,GameOver.class);
			    		Quiz.this.startActivity(myIntent);
			    	}
	    			}
	    		
	    		else {
	    			Toast.makeText(Quiz.this.getApplicationContext(), "Incorrect!" , Toast.LENGTH_SHORT).show();
	    			if(totalC != 0)
	    				totalC--;
	    			if(totalDone < 10)
	    				quizzing();
	    			if(totalDone == 10 ){
			    		Intent myIntent = new Intent (Quiz.this,GameOver.class);
			    		Quiz.this.startActivity(myIntent);
			    	}
	    		}
	    	}  
	    	
		} );
		
		// The skip listener is only attached while that skip is unused. Once used, the view is
		// hidden, and the static flag keeps it unbound for later questions until the menu or
		// GameOver clears it.
		if(!skip1)
		{
		tSkip1.setOnClickListener(new View.OnClickListener() {
	    	public void onClick(View v) {
	    		// A skip uses up one of the ten questions without changing the score.
	    		totalDone++;
	    		skip1 = true;
	    		questionNo++;
	    		tSkip1.setVisibility(View.INVISIBLE);
	    		if(totalDone < 10)
	    			quizzing();
	    		if(totalDone == 10 ){
		    		Intent myIntent = new Intent (Quiz.this,GameOver.class);
		    		Quiz.this.startActivity(myIntent);
		    	}
	    	}  
	    	
		} );
		}
		if(!skip2){
		tSkip2.setOnClickListener(new View.OnClickListener() {
	    	public void onClick(View v) {
	    		totalDone++;
	    		skip2 = true;
	    		questionNo++;
	    		tSkip2.setVisibility(View.INVISIBLE);
	    		if(totalDone < 10)
	    			quizzing();
	    		
	    		if(totalDone == 10 ){
		    		Intent myIntent = new Intent (Quiz.this,GameOver.class);
		    		Quiz.this.startActivity(myIntent);
		    	}
	    	}  
	    	
		} );
		}
		if(!fiftyFiftyU)
		{
		// Hides two of the wrong answers
		fiftyFifty.setOnClickListener(new View.OnClickListener() {
	    	// Hides the first two wrong slots in A-to-D order, with totalW capping the count at
	    	// two; e.g. with correctA 2, AnswerA and AnswerC go while B and D stay.
	    	public void onClick(View v) {
	    		fiftyFiftyU = true;
	    		if(totalW <2 && correctA != 1){
    				AnswerA.setVisibility(View.INVISIBLE);
    				totalW++;
    			}
	    		if(totalW <2 && correctA != 2){
    				AnswerB.setVisibility(View.INVISIBLE);
    				totalW++;
    			}
	    		if(totalW <2 && correctA != 3){
    				AnswerC.setVisibility(View.INVISIBLE);
    				totalW++;
    			}
	    		if(totalW <2 && correctA != 4){
    				AnswerD.setVisibility(View.INVISIBLE);
    				totalW++;
    			}
	    		// Resets the count so a later click starts again from zero.
	    		totalW = 0;
	    		fiftyFifty.setVisibility(View.INVISIBLE);
	    	}  
	    	
		} );
		}
	}
	 
	  
	/**
	 * Builds the screen, requests the ad, shows the helper views hidden in a previous round again,
	 * and derives the start index from MainActivity.quizNo before drawing the first question.
	 * totalC is not reset here; the menu and GameOver reset it.
	 */
	@Override  
	protected void onCreate( Bundle savedInstanceState) {  
	    super.onCreate( savedInstanceState);  
	    setContentView(R.layout.quiz_class); 
	    
	    interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
    
		final String fontPath = "fonts/effloresce.ttf";
		
		AnswerA = (TextView)findViewById(R.id.AnswerA); 
		AnswerB = (TextView)findViewById(R.id.AnswerB); 
		AnswerC = (TextView)findViewById(R.id.AnswerC); 
		AnswerD = (TextView)findViewById(R.id.AnswerD); 
		Question = (TextView)findViewById(R.id.Question); 
		Points = (TextView)findViewById(R.id.Points); 
		tSkip1 = (TextView)findViewById(R.id.Skip1); 
		tSkip2 = (TextView)findViewById(R.id.Skip2); 
		fiftyFifty = (TextView)findViewById(R.id.FiftyFifty); 
		
    	Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);
		AnswerA.setTypeface(tf);
		AnswerB.setTypeface(tf);
		AnswerC.setTypeface(tf);
		AnswerD.setTypeface(tf);
		Points.setTypeface(tf);
		tSkip1.setTypeface(tf);
		tSkip2.setTypeface(tf);
		fiftyFifty.setTypeface(tf);
		Question.setTypeface(tf);  
		 totalW =0;
	 	tSkip1.setVisibility(View.VISIBLE);
		tSkip2.setVisibility(View.VISIBLE);
		fiftyFifty.setVisibility(View.VISIBLE);
		
		// Quiz n starts at index 10*(n-1); e.g. quiz 4 begins at index 30 and runs to 39.
		if(MainActivity.quizNo ==1)
    		questionNo =0;
    	else if (MainActivity.quizNo ==2)
    		questionNo = 10;
    	else if(MainActivity.quizNo ==3)
    		questionNo =20; 
    	else if(MainActivity.quizNo ==4)
    		questionNo =30; 
    	else if(MainActivity.quizNo ==5)
    		questionNo =40; 
		totalDone =0;
		quizzing();
	}  
	@Override  
	public boolean onCreateOptionsMenu(Menu menu) {  
	    return true;  
	}  
	/**
	 * Shows the interstitial only once it has finished loading; otherwise the question appears
	 * without an ad.
	 */
	public void displayInterstitial() {
	    if (interstitial.isLoaded()) {
	      interstitial.show();
	    }
	  }
}
