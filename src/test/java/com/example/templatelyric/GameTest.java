package com.example.templatelyric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import the90s.william.R;

/**
 * Starts the game from the manifest's launcher intent, as Android does.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

	static final int[] ENTRIES = {R.id.Quiz1, R.id.Quiz2, R.id.Quiz3, R.id.Quiz4, R.id.Quiz5};

	static Activity start(Intent intent) throws Exception {
		Class<? extends Activity> screen =
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static Activity menu() throws Exception {
		return start(RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("the90s.william"));
	}

	@Test
	public void launcherOpensMenu() throws Exception {
		Activity menu = menu();
		assertTrue(menu instanceof MainActivity);
		for (int i = 0; i < 5; i++)
			assertEquals("Quiz " + (i + 1), ((TextView) menu.findViewById(ENTRIES[i])).getText().toString());
	}
}
