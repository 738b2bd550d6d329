/*
 * Plays the quiz app end to end under Robolectric. Each test opens the launcher's menu and clicks
 * an entry, then builds every later screen from the Intent the previous screen started, so
 * navigation is checked as the app does it. Quiz keeps its run state in static fields: totalDone,
 * totalC, questionNo and the lifeline flags skip1, skip2 and fiftyFiftyU. The tests read these
 * fields directly, preset some of them, and expect opening a quiz to reset them. The helpers chain
 * in order: menu(), then quiz(), then answer clicks, and finish() goes on to GameOver.
 */
package com.example.templatelyric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import the90s.william.R;

/**
 * Plays the game through its own screens: the menu from the launcher intent, each next screen from
 * the Intent that the code started.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

	/**
	 * Menu buttons in order. Entry i opens a block whose first question is questions[10 * i], so
	 * entry 1 starts at questions[10].
	 */
	static final int[] ENTRIES = {R.id.Quiz1, R.id.Quiz2, R.id.Quiz3, R.id.Quiz4, R.id.Quiz5};
	/**
	 * Answer buttons in slots 0 to 3. Quiz.correctA counts from 1, so the right answer sits in
	 * slot correctA - 1.
	 */
	static final int[] ANSWERS = {R.id.AnswerA, R.id.AnswerB, R.id.AnswerC, R.id.AnswerD};

	/**
	 * Takes the screen class from the Intent's component and runs it through setup(). The screen
	 * built is therefore the one the app asked for, not one the test picks.
	 */
	static Activity start(Intent intent) throws Exception {
		Class<? extends Activity> screen =
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static Activity menu() throws Exception {
		return start(RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("the90s.william"));
	}

	/**
	 * getNextStartedActivity removes the Intent it returns, so a second call on the same screen
	 * returns a later Intent or null.
	 */
	static Activity next(Activity from) throws Exception {
		return start(Shadows.shadowOf(from).getNextStartedActivity());
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/**
	 * Builds a new menu on every call, so each call starts a fresh run.
	 */
	static Quiz quiz(int entry) throws Exception {
		Activity menu = menu();
		menu.findViewById(ENTRIES[entry]).performClick();
		return (Quiz) next(menu);
	}

	static View rightAnswer(Quiz quiz) {
		return quiz.findViewById(ANSWERS[quiz.correctA - 1]);
	}

	/**
	 * Spends all three lifelines, then answers rightly until ten questions are done. Skips count
	 * toward totalDone, so two skips and eight answers reach ten, and the last answer starts
	 * GameOver.
	 */
	static GameOver finish(int entry) throws Exception {
		Quiz quiz = quiz(entry);
		quiz.findViewById(R.id.Skip1).performClick();
		quiz.findViewById(R.id.Skip2).performClick();
		quiz.findViewById(R.id.FiftyFifty).performClick();
		while (Quiz.totalDone < 10)
			rightAnswer(quiz).performClick();
		return (GameOver) next(quiz);
	}

	@Test
	public void launcherOpensMenu() throws Exception {
		Activity menu = menu();
		assertTrue(menu instanceof MainActivity);
		for (int i = 0; i < 5; i++)
			assertEquals("Quiz " + (i + 1), text(menu, ENTRIES[i]));
	}

	@Test
	public void eachEntryOpensItsBlockAfresh() throws Exception {
		for (int i = 0; i < 5; i++) {
			Quiz.totalC = 5;
			Quiz.skip1 = Quiz.skip2 = Quiz.fiftyFiftyU = true;
			Quiz quiz = quiz(i);
			assertEquals("Loading!", ShadowToast.getTextOfLatestToast());
			assertEquals(quiz.questions[10 * i], text(quiz, R.id.Question));
			assertEquals("Points: 0", text(quiz, R.id.Points));
			assertFalse(Quiz.skip1 || Quiz.skip2 || Quiz.fiftyFiftyU);
		}
	}

	@Test
	public void answersScoreNeverBelowZeroAndOfferOneRightChoice() throws Exception {
		// Clicks A, B, C, D in turn, over fresh runs, until each slot has been right, wrong at 0 and
		// wrong above 0
		Quiz quiz = quiz(4);
		int points = 0, seen = 0;
		// seen has one bit per slot and outcome: slot * 3 plus 0 for right, 1 for wrong at zero
		// points and 2 for wrong above zero. 4095 means all twelve bits are set. For example, a
		// wrong click on C with 3 points sets bit 2 * 3 + 2 = 8.
		for (int step = 0; seen != 4095; step++) {
			// Four different artists, so the song's own stands in slot correctA alone
			HashSet<String> choices = new HashSet<String>();
			for (int slot : ANSWERS)
				choices.add(text(quiz, slot));
			assertEquals(4, choices.size());
			assertEquals(quiz.answers[Quiz.questionNo], text(quiz, ANSWERS[quiz.correctA - 1]));
			boolean right = quiz.correctA == step % 4 + 1;
			quiz.findViewById(ANSWERS[step % 4]).performClick();
			seen |= 1 << (step % 4 * 3 + (right ? 0 : points == 0 ? 1 : 2));
			// Scoring the test expects: plus one when right, minus one when wrong, never below
			// zero.
			points = right ? points + 1 : Math.max(points - 1, 0);
			assertEquals(right ? "Correct!" : "Incorrect!", ShadowToast.getTextOfLatestToast());
			assertEquals("Points: " + points, text(quiz, R.id.Points));
			assertEquals(quiz.questions[Quiz.questionNo], text(quiz, R.id.Question));
			// Starts a new run after nine answers, because a tenth would leave the Quiz screen for
			// GameOver.
			if (Quiz.totalDone == 9) {
				quiz = quiz(4);
				points = 0;
			}
		}
	}

	@Test
	public void skipsMoveOnOnceKeepingTheScore() throws Exception {
		Quiz quiz = quiz(1);
		rightAnswer(quiz).performClick();
		quiz.findViewById(R.id.Skip1).performClick();
		assertEquals(quiz.questions[12], text(quiz, R.id.Question));
		assertEquals(View.VISIBLE, quiz.findViewById(R.id.Skip2).getVisibility());
		quiz.findViewById(R.id.Skip2).performClick();
		assertEquals(quiz.questions[13], text(quiz, R.id.Question));
		rightAnswer(quiz).performClick();
		assertEquals(4, Quiz.totalDone);
		assertEquals("Points: 2", text(quiz, R.id.Points));
		assertEquals(View.INVISIBLE, quiz.findViewById(R.id.Skip1).getVisibility());
		assertEquals(View.INVISIBLE, quiz.findViewById(R.id.Skip2).getVisibility());
	}

	@Test
	public void fiftyFiftyHidesTwoWrongAnswersOnce() throws Exception {
		// Fresh runs until the right answer has stood in each of the four slots
		for (int right = 1; right <= 4; ) {
			Quiz quiz = quiz(2);
			// The right slot changes from run to run. A run that does not match is dropped without
			// advancing right, and a fresh run is opened.
			if (quiz.correctA != right)
				continue;
			right++;
			quiz.findViewById(R.id.FiftyFifty).performClick();
			int hidden = 0;
			for (int i = 0; i < 4; i++)
				if (quiz.findViewById(ANSWERS[i]).getVisibility() != View.VISIBLE) {
					assertNotEquals(quiz.correctA - 1, i);
					hidden++;
				}
			assertEquals(2, hidden);
			// Answering brings the hidden buttons back, and the lifeline stays used up.
			rightAnswer(quiz).performClick();
			for (int slot : ANSWERS)
				assertEquals(View.VISIBLE, quiz.findViewById(slot).getVisibility());
			assertEquals(View.INVISIBLE, quiz.findViewById(R.id.FiftyFifty).getVisibility());
		}
	}

	@Test
	public void tenthAnswerOrSkipOpensTheVerdict() throws Exception {
		Quiz quiz = quiz(0);
		while (Quiz.totalDone < 9)
			rightAnswer(quiz).performClick();
		// After nine answers no screen has been started yet. The skip that follows counts as the
		// tenth question.
		assertNull(Shadows.shadowOf(quiz).getNextStartedActivity());
		quiz.findViewById(R.id.Skip1).performClick();
		Intent over = Shadows.shadowOf(quiz).getNextStartedActivity();
		Activity gameOver = start(over);
		assertEquals("9", text(gameOver, R.id.Score));
		assertEquals("You passed!", text(gameOver, R.id.Message));
		int[] scores = {10, 7, 6};
		String[] verdicts = {"Perfect!", "You passed!", "Unacceptable!"};
		// Reuses the same Intent with totalC preset, which shows the verdict is read from that
		// static field. 10 gives Perfect, 7 passes and 6 fails.
		for (int i = 0; i < 3; i++) {
			Quiz.totalC = scores[i];
			assertEquals(verdicts[i], text(start(over), R.id.Message));
		}
	}

	@Test
	public void replayStartsTheSameQuizAfresh() throws Exception {
		GameOver over = finish(2);
		// Right replays the quiz, which should start again at block 2's first question,
		// questions[20].
		over.findViewById(R.id.Right).performClick();
		Quiz quiz = (Quiz) next(over);
		assertEquals(quiz.questions[20], text(quiz, R.id.Question));
		assertEquals("Points: 0", text(quiz, R.id.Points));
		assertFalse(Quiz.skip1 || Quiz.skip2 || Quiz.fiftyFiftyU);
		for (int lifeline : new int[] {R.id.Skip1, R.id.Skip2, R.id.FiftyFifty})
			assertEquals(View.VISIBLE, quiz.findViewById(lifeline).getVisibility());
	}

	@Test
	public void menuReturnsToTheMenu() throws Exception {
		GameOver over = finish(0);
		// Left leads back to the menu.
		over.findViewById(R.id.Left).performClick();
		assertTrue(next(over) instanceof MainActivity);
	}
}
