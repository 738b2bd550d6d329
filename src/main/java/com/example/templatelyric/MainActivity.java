/*
 * Serves as the menu of five quizzes. Tapping one of the five title views clears the per-round
 * state held in Quiz's static fields, records the chosen quiz in the shared static quizNo and
 * opens the Quiz activity. Quiz.onCreate and GameOver's retry button later read quizNo back to
 * find where that quiz's ten questions begin. All views share one font loaded from the app's
 * assets.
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

import the90s.william.R;

public class MainActivity extends Activity {

	TextView Quiz1,Quiz2,Quiz3,Quiz4,Quiz5,Title,MSG;
	/**
	 * Chosen quiz, 1 to 5. Quiz n covers question indices 10*(n-1) to 10*(n-1)+9, so quiz 3 uses
	 * indices 20 to 29. It starts at 1, so the first quiz is used until another is picked.
	 */
	public static int quizNo = 1;
	
	@Override  
	protected void onCreate( Bundle savedInstanceState) {  
	    super.onCreate( savedInstanceState);  
	    setContentView(R.layout.activity_main);  
	    
	    final String fontPath = "fonts/effloresce.ttf";
		
		Quiz1 = (TextView)findViewById(R.id.Quiz1); 
		Quiz2 = (TextView)findViewById(R.id.Quiz2); 
		Quiz3 = (TextView)findViewById(R.id.Quiz3); 
		Quiz4 = (TextView)findViewById(R.id.Quiz4); 
		Quiz5 = (TextView)findViewById(R.id.Quiz5); 
		Title = (TextView)findViewById(R.id.Title); 
		MSG = (TextView)findViewById(R.id.MSG);
		
    	Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);
		Quiz1.setTypeface(tf);
		Quiz2.setTypeface(tf);
		Quiz3.setTypeface(tf);
		Quiz4.setTypeface(tf);
		Quiz5.setTypeface(tf);
		Title.setTypeface(tf);
		MSG.setTypeface(tf);
		
		Quiz1.setOnClickListener(new View.OnClickListener() {
	    	public void onClick(View v) {
	    	
	    		// The skip and fifty-fifty flags must be cleared because Quiz only attaches those
	    		// helpers' listeners while the flags are false. As statics, they keep their values
	    		// from one round to the next.
	    		Toast.makeText(MainActivity.this.getApplicationContext(), "Loading!" , Toast.LENGTH_SHORT).show();
	    		Quiz.skip1 = false;
	    		Quiz.skip2 =false;
	    		Quiz.fiftyFiftyU = false;
	    		Quiz.totalDone =0;    
	    		Quiz.totalC =0;
	    		quizNo =1;
	    		// quizNo was just set to 1, so this chain always takes its first branch;
	    		// Quiz.onCreate recomputes questionNo from quizNo in the same way anyway.
	    		if(quizNo ==1)
	  	    		Quiz.questionNo =0;
	  	    	else if (quizNo ==2)
	  	    		Quiz.questionNo = 10;
	  	    	else if(quizNo ==3)
	  	    		Quiz.questionNo =20; 
	  	    	else if(quizNo ==4)
	  	    		Quiz.questionNo =30; 
	  	    	else if(quizNo ==5)
	  	    		Quiz.questionNo =40; 
	    		Intent myIntent = new Intent (MainActivity.this,Quiz.class);
	    		MainActivity.this.startActivity(myIntent); 
	    	}
			
		} );
		
		Quiz2.setOnClickListener(new View.OnClickListener() {
	    	public void onClick(View v) {
	    	
	    		Toast.makeText(MainActivity.this.getApplicationContext(), "Loading!" , Toast.LENGTH_SHORT).show();
	    		Quiz.skip1 = false;
	    		Quiz.skip2 =false;
	    		Quiz.fiftyFiftyU = false;
	    		// Starting the activity before the counters and quizNo are set still works,
	    		// because startActivity only queues the launch. Quiz.onCreate runs on the same
	    		// main thread after this handler returns, and by then quizNo is 2.
	    		Intent myIntent1 = new Intent (MainActivity.this,Quiz.class);
	    		MainActivity.this.startActivity(myIntent1); 
	    		Quiz.totalDone =0;    
	    		Quiz.totalC =0;
	    		quizNo = 2;
	    		if(quizNo ==1)
	  	    		Quiz.questionNo =0;
	  	    	else if (quizNo ==2)
	  	    		Quiz.questionNo = 10;
	  	    	else if(quizNo ==3)
	  	    		Quiz.questionNo =20; 
	  	    	else if(quizNo ==4)
	  	    		Quiz.questionNo =30; 
	  	    	else if(quizNo ==5)
	  	    		Quiz.questionNo =40; 
	    	}
			
		} );
		
		Quiz3.setOnClickListener(new View.OnClickListener() {
	    	public void onClick(View v) {
	    	
	    		Toast.makeText(MainActivity.this.getApplicationContext(), "Loading!" , Toast.LENGTH_SHORT).show();
	    		Quiz.skip1 = false;
	    		Quiz.skip2 =false;
	    		Quiz.fiftyFiftyU = false;
	    		// Same order as the second quiz; quizNo 3 gives a start index of 20.
	    		Intent myIntent3 = new Intent (MainActivity.this,Quiz.class);
	    		MainActivity.this.startActivity(myIntent3); 
	    		Quiz.totalDone =0;    
	    		Quiz.totalC =0;
	    		quizNo = 3;
	    		if(quizNo ==1)
	  	    		Quiz.questionNo =0;
	  	    	else if (quizNo ==2)
	  	    		Quiz.questionNo = 10;
	  	    	else if(quizNo ==3)
	  	    		Quiz.questionNo =20; 
	  	    	else if(quizNo ==4)
	  	    		Quiz.questionNo =30; 
	  	    	else if(quizNo ==5)
	  	    		Quiz.questionNo =40; 
	    	}
			
		} );
		
		Quiz4.setOnClickListener(new View.OnClickListener() {
	    	public void onClick(View v) {
	    	
	    		Toast.makeText(MainActivity.this.getApplicationContext(), "Loading!" , Toast.LENGTH_SHORT).show();
	    		Quiz.skip1 = false;
	    		Quiz.skip2 =false;
	    		Quiz.fiftyFiftyU = false;
	    		// quizNo 4 gives a start index of 30.
	    		Intent myIntent4 = new Intent (MainActivity.this,Quiz.class);
	    		MainActivity.this.startActivity(myIntent4); 
	    		Quiz.totalDone =0;    
	    		Quiz.totalC =0;
	    		quizNo = 4;
	    		if(quizNo ==1)
	  	    		Quiz.questionNo =0;
	  	    	else if (quizNo ==2)
	  	    		Quiz.questionNo = 10;
	  	    	else if(quizNo ==3)
	  	    		Quiz.questionNo =20; 
	  	    	else if(quizNo ==4)
	  	    		Quiz.questionNo =30; 
	  	    	else if(quizNo ==5)
	  	    		Quiz.questionNo =40; 
	    	}
			
		} );
		
		Quiz5.setOnClickListener(new View.OnClickListener() {
	    	public void onClick(View v) {
	    	
	    		Toast.makeText(MainActivity.this.getApplicationContext(), "Loading!" , Toast.LENGTH_SHORT).show();
	    		Quiz.skip1 = false;
	    		Quiz.skip2 =false;
	    		Quiz.fiftyFiftyU = false;
	    		// quizNo 5 gives a start index of 40, so this quiz reads indices 40 to 49.
	    		Intent myIntent5 = new Intent (MainActivity.this,Quiz.class);
	    		MainActivity.this.startActivity(myIntent5); 
	    		Quiz.totalDone =0;    
	    		Quiz.totalC =0;
	    		quizNo =5;
	    		if(quizNo ==1)
	  	    		Quiz.questionNo =0;
	  	    	else if (quizNo ==2)
	  	    		Quiz.questionNo = 10;
	  	    	else if(quizNo ==3)
	  	    		Quiz.questionNo =20; 
	  	    	else if(quizNo ==4)
	  	    		Quiz.questionNo =30; 
	  	    	else if(quizNo ==5)
	  	    		Quiz.questionNo =40; 
	    	}
			
		} );
	 
	}  
	  
	
	/**
	 * Returns true without adding items, so the activity offers no menu entries.
	 */
	@Override  
	public boolean onCreateOptionsMenu(Menu menu) {  
	    return true;  
	}  

}
